/*
 * Loads a notice hosted on a server and shows it as an AlertDialog on the calling Activity. show
 * or showAlways keep the activity weakly and the default SharedPreferences in static fields, turn
 * the tag into a URL and run the task. doInBackground fetches and decrypts the page, cuts out a
 * body section and fills a NoticeInfo from keyed markers; onPostExecute then builds, styles and
 * shows the dialog, and onClick runs the action text attached to the pressed button. Failures go
 * through publishProgress, and onProgressUpdate shows them as a stack-trace dialog only in debug
 * mode. Almost every literal is built at run time from the shared table by decoder helpers, often
 * followed by decrypt.
 */
package jp.galrenia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import jp.galtenor.ShortXorCodec;
import jp.galtenor.HexXorCodec;
import jp.soltarix.StringDecoder;
import jp.dorvevan.AES;

/**
 * Acts both as the background task and as the click listener for every button of the notice
 * dialog, so the listener reads its actions from NoticeInfo's static fields and not from the task
 * result.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
	/**
	 * Source data for every string in the class; each call site passes an offset, a length and a
	 * per-string number to a decoder, so inserting or removing entries would shift every later
	 * offset.
	 */
	private static final short[] table = { 2155, 563, 555, 560, 2586, 2587, 2569, 2658, 2679, 1000, 1001, 1019, 912,
			901, 994, 994, 998, 928, 909, 1481, 1478, 1484, 1498, 1479, 1473, 1484, 1414, 1479, 1499, 1414, 1513, 1499,
			1489, 1478, 1483, 1532, 1481, 1499, 1475, 2353, 2332, 2304, 2304, 2308, 1364, 1352, 1352, 1356, 1853, 1852,
			1838, 1861, 1872, 1913, 1912, 1898, 1793, 1812, 1963, 1963, 1967, 1682, 1727, 664, 663, 669, 651, 662, 656,
			669, 727, 662, 650, 727, 696, 650, 640, 663, 666, 685, 664, 650, 658, 2215, 2186, 2198, 2198, 2194, 1147,
			1127, 1127, 1123, 3003, 3003, 3007, 1150, 1144, 1125, 1117, 1130, 1089, 1054, 1101, 1096, 1098, 1047, 1141,
			1122, 1116, 1144, 1111, 1097, 1049, 1049, 1092, 1101, 1116, 1047, 1123, 1095, 1118, 1120, 1134, 1148, 1122,
			1099, 1024, 1117, 1098, 1146, 1028, 1093, 1028, 1120, 1129, 1130, 1124, 1134, 1042, 2540, 2554, 2499, 2476,
			2519, 2540, 2545, 2498, 2559, 2525, 2551, 2509, 2548, 2499, 2546, 2555, 2464, 2509, 2518, 2476, 2540, 2523,
			2555, 2471, 2469, 2556, 2513, 2522, 2529, 2496, 2512, 2541, 2543, 2466, 2524, 2556, 2522, 2525, 2490, 2555,
			2545, 2545, 2540, 2529, 2518, 2548, 2555, 2497, 2511, 2503, 2526, 2498, 2521, 2525, 2534, 2548, 2512, 2521,
			2553, 2548, 2548, 2518, 2469, 2509, 2817, 2870, 2829, 2830, 2819, 2863, 2854, 2856, 2871, 2861, 2838, 2849,
			2863, 2817, 2825, 2816, 2878, 2859, 2862, 2900, 2833, 2902, 2832, 2871, 2863, 2869, 2845, 2911, 2857, 2816,
			2857, 2838, 2850, 2866, 2825, 2850, 2865, 2857, 2902, 2867, 2831, 2824, 2903, 2906, 626, 593, 604, 549, 583,
			634, 626, 601, 545, 602, 617, 605, 606, 635, 626, 584, 636, 634, 595, 545, 633, 634, 630, 604, 603, 575,
			598, 597, 578, 618, 586, 552, 618, 584, 635, 618, 596, 601, 615, 605, 628, 578, 548, 557, 2122, 2116, 2130,
			2169, 2129, 2119, 2089, 2143, 2169, 2085, 2091, 2098, 2164, 2085, 2137, 2119, 2094, 2134, 2084, 2121, 2122,
			2090, 2151, 2116, 2132, 2154, 2094, 2155, 2095, 2167, 2102, 2093, 2092, 2163, 2171, 2142, 2125, 2122, 2174,
			2125, 2136, 2160, 2175, 2098, 2120, 2172, 2151, 2139, 2131, 2142, 2121, 2124, 2156, 2152, 2094, 2098, 2155,
			2098, 2168, 2160, 2153, 2094, 2085, 2155, 1495, 1504, 1499, 1496, 1493, 1529, 1520, 1534, 1505, 1531, 1472,
			1527, 1529, 1495, 1503, 1494, 1512, 1533, 1528, 1410, 1479, 1408, 1478, 1505, 1529, 1507, 1483, 1417, 1535,
			1494, 1535, 1472, 1524, 1508, 1503, 1524, 1511, 1535, 1408, 1509, 1497, 1502, 1409, 1420, 617, 586, 583,
			574, 604, 609, 617, 578, 570, 577, 626, 582, 581, 608, 617, 595, 615, 609, 584, 570, 610, 609, 621, 583,
			576, 548, 589, 590, 601, 625, 593, 563, 625, 595, 608, 625, 591, 578, 636, 582, 623, 601, 575, 566, 31697,
			31707, 1838, -27069, 30816, 18691, 23682, 25210, 2975, 3041, 2822, 1345, 1291, 1299, 1372, 1884, 1230, 1167,
			1180, 1235, 442, 1334, 1384, 1400, 1322, 1322, 1317, 1332, 515, 605, 589, 513, 1154, 1195, 1262, 1262, 1261,
			1181, 2856, 1658, 1590, 1656, 1658, 1572, 1588, 1656, 1658, 1641, 1590, 1656, 2210, 2286, 2208, 2210, 2225,
			2286, 2208, 559, 572, 631, 634, 613, 557, 559, 631, 634, 613, 557, 2597, 2683, 2667, 2599, 840, 859, 772,
			842, 840, 772, 842, 1258, 1204, 1188, 1256, 1598, 1571, 1626, 1539, 1582, 1617, 1575, 1564, 1584, 1577,
			1551, 1569, 1546, 1626, 1629, 1554, 1629, 1578, 1542, 1585, 1536, 1593, 1621, 1621, 2588, 2566, 2571, 2591,
			2648, 2618, 2587, 2592, 2631, 2618, 2614, 2628, 2590, 2598, 2610, 2561, 2614, 2563, 2617, 2593, 2623, 2580,
			2638, 2638, 938, 986, 978, 1001, 976, 947, 947, 992, 961, 1000, 1014, 1014, 940, 1020, 1015, 981, 937, 974,
			941, 1013, 1018, 969, 933, 933, 1729, 1740, 1732, 1737, 1738, 1730, 1779, 1728, 1751, 1175, 1248, 1276,
			1194, 1188, 1190, 1178, 1273, 1209, 1207, 1209, 1166, 1274, 1181, 1210, 1274, 1206, 1160, 1275, 1213, 1191,
			1192, 1266, 1266, 1528, 1511, 1483, 1473, 1468, 1510, 1478, 1469, 1466, 1485, 1499, 1465, 1531, 1531, 1517,
			1529, 1499, 1508, 1477, 1471, 1503, 1471, 1531, 1474, 1510, 1535, 1525, 1469, 1475, 1478, 1472, 1494, 1483,
			1508, 1505, 1509, 1514, 1478, 1443, 1509, 1483, 1479, 1473, 1457, 2606, 2576, 2625, 2625, 2560, 2574, 2605,
			2621, 2625, 2604, 2621, 2566, 2604, 2563, 2643, 2650, 2575, 2617, 2654, 2618, 2572, 2619, 2647, 2647, 2596,
			2648, 2621, 2662, 2666, 2670, 2617, 2637, 2679, 2660, 2678, 2664, 2655, 2653, 2618, 2630, 2668, 2659, 2629,
			2596, 2685, 2655, 2653, 2651, 2659, 2660, 2617, 2648, 2677, 2669, 2614, 2633, 2651, 2636, 2656, 2592, 2655,
			2648, 2667, 2592, 2658, 2653, 2646, 2610, 876, 817, 878, 874, 877, 791, 812, 780, 795, 800, 810, 823, 776,
			831, 824, 819, 797, 828, 819, 779, 824, 814, 868, 868, 2686, 2639, 2573, 2644, 2675, 2684, 2572, 2632, 2682,
			2667, 2576, 2684, 2666, 2638, 2642, 2646, 2669, 2646, 2644, 2686, 2566, 2648, 2562, 2562, 3029, 3027, 3044,
			3041, 2980, 3029, 3061, 3067, 3027, 3050, 3059, 3071, 2983, 3067, 2978, 2984, 2985, 3013, 3011, 3034, 2976,
			3025, 2989, 2989, 791, 787, 878, 883, 804, 773, 884, 795, 878, 784, 793, 783, 819, 888, 812, 889, 881, 820,
			795, 773, 827, 806, 892, 892, 2682, 2629, 2636, 2652, 2633, 2669, 2663, 2660, 2624, 2564, 2677, 2651, 2589,
			2666, 2663, 2637, 2588, 2670, 2687, 2653, 2637, 2686, 2578, 2578, 2841, 2929, 2913, 2909, 2881, 2906, 2936,
			2891, 2843, 2926, 2899, 2842, 2841, 2918, 2844, 2883, 2942, 2908, 2833, 2897, 2892, 2925, 2896, 2916, 2927,
			2911, 2895, 2893, 2938, 2843, 2897, 2843, 2914, 2938, 2822, 2884, 2904, 2920, 2841, 2914, 2844, 2936, 2894,
			2836, 1677, 1735, 1671, 1744, 1779, 1784, 1758, 1774, 1670, 1738, 1733, 1765, 1734, 1734, 1754, 1755, 1671,
			1765, 1789, 1750, 1677, 1733, 1781, 1738, 1767, 1775, 1783, 1784, 1746, 1768, 1673, 1775, 1679, 1779, 1674,
			1757, 1680, 1744, 1744, 1734, 1749, 1752, 1748, 1666, 2477, 2448, 2477, 2494, 2538, 2448, 2452, 2447, 2449,
			2445, 2536, 2486, 2487, 2452, 2469, 2541, 2460, 2452, 2487, 2445, 2471, 2548, 2460, 2493, 2446, 2489, 2443,
			2535, 2462, 2440, 2443, 2478, 2459, 2537, 2539, 2455, 2437, 2489, 2485, 2475, 2487, 2457, 2492, 2530, 856,
			776, 876, 872, 847, 853, 836, 891, 874, 872, 846, 873, 785, 777, 838, 840, 789, 855, 848, 851, 880, 879,
			771, 771, 2885, 2923, 2867, 2863, 2932, 2873, 2899, 2933, 2871, 2899, 2921, 2868, 2937, 2866, 2867, 2903,
			2864, 2869, 2923, 2936, 2919, 2888, 2929, 2936, 2933, 2932, 2905, 2865, 2881, 2888, 2868, 2929, 2920, 2923,
			2936, 2938, 2896, 2895, 2881, 2921, 2887, 2867, 2885, 2877, 1837, 1861, 1820, 1816, 1826, 1827, 1855, 1860,
			1846, 1859, 1846, 1796, 1799, 1868, 1847, 1809, 1822, 1853, 1816, 1851, 1837, 1839, 1812, 1836, 1846, 1839,
			1819, 1852, 1857, 1868, 1828, 1817, 1810, 1837, 1863, 1798, 1886, 1797, 1844, 1861, 1860, 1862, 1822, 1864,
			551, 554, 553, 541, 596, 559, 553, 546, 551, 519, 605, 535, 551, 520, 601, 517, 582, 513, 541, 523, 607,
			551, 601, 605, 540, 547, 537, 597, 558, 571, 554, 565, 573, 552, 582, 550, 543, 524, 605, 565, 565, 578,
			544, 592, 1869, 1860, 1884, 1883, 1915, 1910, 1911, 1862, 1868, 1880, 1863, 1879, 1793, 1876, 1903, 1919,
			1893, 1862, 1869, 1794, 1861, 1874, 1800, 1800, 3323, 3312, 3268, 3278, 3303, 3307, 3221, 3306, 3271, 3226,
			3273, 3289, 3283, 3223, 3317, 3275, 3271, 3316, 3312, 3319, 3290, 3219, 3314, 3309, 3298, 3272, 3304, 3322,
			3303, 3297, 3304, 3269, 3269, 3226, 3223, 3265, 3305, 3277, 3264, 3310, 3305, 3318, 3306, 3230, 317, 283,
			312, 258, 291, 322, 313, 273, 260, 298, 287, 298, 317, 262, 344, 345, 347, 288, 351, 296, 347, 261, 322,
			337, 305, 307, 260, 266, 304, 300, 284, 307, 299, 299, 257, 307, 275, 287, 260, 293, 292, 315, 337, 340,
			1842, 1818, 1798, 1861, 1812, 1831, 1857, 1826, 1801, 1883, 1887, 1818, 1831, 1865, 1857, 1818, 1844, 1797,
			1825, 1818, 1834, 1854, 1820, 1818, 1843, 1810, 1887, 1802, 1797, 1823, 1798, 1834, 1822, 1809, 1816, 1863,
			1853, 1864, 1824, 1858, 1887, 1883, 1829, 1869, 1890, 1887, 1880, 1882, 1897, 1880, 1907, 1913, 1857, 1916,
			1880, 1888, 1892, 1892, 1851, 1830, 1886, 1909, 1886, 1889, 1919, 1857, 1837, 1837, 631, 596, 605, 548, 601,
			622, 607, 548, 551, 551, 576, 624, 594, 612, 612, 635, 581, 609, 549, 582, 624, 625, 555, 555, 3022, 3053,
			3044, 2973, 3040, 3031, 3046, 2973, 2974, 2974, 3065, 3017, 3051, 3037, 3037, 3010, 3068, 3032, 2972, 3071,
			3017, 3016, 2962, 2962, 3312, 3283, 3290, 3235, 3294, 3305, 3288, 3235, 3232, 3232, 3271, 3319, 3285, 3299,
			3299, 3324, 3266, 3302, 3234, 3265, 3319, 3318, 3244, 3244, 2059, 2071, 2071, 2055, 2070, 2063, 2140, 2121,
			2121, 2053, 2055, 2068, 2050, 2121, 2069, 2062, 2057, 2065, 2105, 2070, 2069, 2058, 2053, 2055, 2068, 2050,
			2137, 2069, 2068, 2053, 2105, 2066, 2079, 2070, 2051, 2139, 2063, 2056, 2066, 2051, 2068, 2056, 2055, 2058,
			2112, 2069, 2057, 2067, 2068, 2053, 2051, 2139, 2069, 2062, 2055, 2068, 2051, 2053, 2055, 2068, 2050, 2112,
			2064, 2051, 2068, 2069, 2063, 2057, 2056, 2139, 2135, 2112, 2067, 2063, 2056, 2139, 2931, 2940, 2934, 2912,
			2941, 2939, 2934, 2876, 2939, 2940, 2918, 2935, 2940, 2918, 2876, 2931, 2929, 2918, 2939, 2941, 2940, 2876,
			2884, 2907, 2903, 2885, 888, 850, 861, 828, 893, 859, 853, 861, 890, 814, 805, 804, 893, 800, 836, 869, 882,
			864, 865, 833, 854, 836, 880, 838, 888, 801, 803, 870, 883, 870, 889, 864, 847, 883, 832, 828, 806, 891,
			863, 828, 890, 889, 862, 810, 1715, 1707, 1664, 1677, 1665, 1720, 1713, 1664, 1710, 1719, 1684, 1678, 1700,
			1717, 1679, 1717, 1715, 1746, 1754, 1704, 1679, 1685, 1759, 1759, 409, 442, 435, 458, 439, 384, 433, 458,
			457, 457, 430, 414, 444, 394, 394, 405, 427, 399, 459, 424, 414, 415, 453, 453, 1605, 1638, 1647, 1558,
			1643, 1628, 1645, 1558, 1557, 1557, 1650, 1602, 1632, 1622, 1622, 1609, 1655, 1619, 1559, 1652, 1602, 1603,
			1561, 1561, 1853, 1822, 1815, 1902, 1811, 1828, 1813, 1902, 1901, 1901, 1802, 1850, 1816, 1838, 1838, 1841,
			1807, 1835, 1903, 1804, 1850, 1851, 1889, 1889, 1745, 1741, 1741, 1757, 1740, 1749, 1670, 1683, 1683, 1759,
			1757, 1742, 1752, 1683, 1743, 1748, 1747, 1739, 1763, 1740, 1743, 1744, 1759, 1757, 1742, 1752, 1667, 1743,
			1742, 1759, 1763, 1736, 1733, 1740, 1753, 1665, 1749, 1746, 1736, 1753, 1742, 1746, 1757, 1744, 1690, 1738,
			1753, 1742, 1743, 1749, 1747, 1746, 1665, 1677, 1690, 1737, 1749, 1746, 1665, 678, 739, 737, 754, 740, 735,
			756, 761, 752, 741, 701, 743, 754, 751, 757, 752, 678, 755, 751, 757, 754, 739, 741, 701, 753, 754, 739,
			751, 740, 741, 710, 713, 707, 725, 712, 718, 707, 649, 718, 713, 723, 706, 713, 723, 649, 710, 708, 723,
			718, 712, 713, 649, 753, 750, 738, 752, 1829, 1807, 1792, 1889, 1824, 1798, 1800, 1792, 1831, 1907, 1912,
			1913, 1824, 1917, 1817, 1848, 1839, 1853, 1852, 1820, 1803, 1817, 1837, 1819, 1829, 1916, 1918, 1851, 1838,
			1851, 1828, 1853, 1810, 1838, 1821, 1889, 1915, 1830, 1794, 1889, 1831, 1828, 1795, 1911, 559, 559, 627,
			639, 546, 611, 605, 605, 596, 633, 579, 604, 581, 613, 580, 606, 614, 634, 607, 599, 596, 625, 555, 555,
			563, 528, 537, 608, 541, 554, 539, 608, 611, 611, 516, 564, 534, 544, 544, 575, 513, 549, 609, 514, 564,
			565, 623, 623, 613, 582, 591, 566, 587, 636, 589, 566, 565, 565, 594, 610, 576, 630, 630, 617, 599, 627,
			567, 596, 610, 611, 569, 569, 420, 391, 398, 503, 394, 445, 396, 503, 500, 500, 403, 419, 385, 439, 439,
			424, 406, 434, 502, 405, 419, 418, 504, 504, 1134, 1138, 1138, 1140, 1139, 1122, 1081, 1068, 1068, 1130,
			1134, 1068, 1120, 1131, 1122, 1143, 1084, 1120, 1131, 1122, 1143, 1116, 1143, 1146, 1139, 1126, 1086, 1140,
			1139, 1122, 1061, 1142, 1130, 1133, 1086, 2767, 2719, 2700, 2715, 2714, 2688, 2694, 2695, 2772, 2776, 2767,
			2714, 2715, 2698, 2742, 2717, 2704, 2713, 2700, 2772, 2718, 2700, 2699, 685, 674, 680, 702, 675, 677, 680,
			738, 677, 674, 696, 681, 674, 696, 738, 685, 687, 696, 677, 675, 674, 738, 666, 645, 649, 667, 1331, 1305,
			1302, 1399, 1334, 1296, 1310, 1302, 1329, 1381, 1390, 1391, 1334, 1387, 1295, 1326, 1337, 1323, 1322, 1290,
			1309, 1295, 1339, 1293, 1331, 1386, 1384, 1325, 1336, 1325, 1330, 1323, 1284, 1336, 1291, 1399, 1389, 1328,
			1300, 1399, 1329, 1330, 1301, 1377, 1582, 1596, 1589, 1594, 1592, 1612, 1577, 1559, 1546, 1558, 1590, 1555,
			1567, 1565, 1581, 1590, 1599, 1615, 2409, 2401, 2421, 2425, 2394, 2375, 2317, 2383, 2309, 2373, 2383, 2358,
			571, 570, 552, 579, 598, 2908, 2904, 2894, 413, 409, 399, 499, 415, 414, 415, 499, 396, 407, 415, 399, 489,
			396, 445, 440, 440, 437, 434, 443, 2279, 2188, 2204, 2196, 2176, 2195, 2300, 2190, 2200, 2278, 2185, 2205,
			2185, 2204, 2260, 2296, 2791, 2790, 2804, 2719, 2698, 14852, 14445, 13457, 1206, 13743, 1091, 1089, 1104,
			3135, 3097, 3087, 3096, 3143, 3115, 3085, 3087, 3076, 3102, 3162, 3192, 3181, 3198, 3195, 3195, 3190, 3128,
			3106, 3129, 3111, 3127, 3135, 3198, 3143, 3199, 3192, 3193, 3186, 3116, 3127, 3138, 3116, 3127, 3156, 3143,
			3138, 3127, 3198, 3143, 3199, 3192, 3193, 3186, 3127, 3160, 3140, 3127, 3107, 3144, 3111, 3127, 3195, 3198,
			3196, 3186, 3127, 3162, 3190, 3188, 3127, 3160, 3140, 3127, 3151, 3116, 3127, 3186, 3193, 3130, 3170, 3172,
			3134, 3127, 3158, 3175, 3175, 3195, 3186, 3136, 3186, 3189, 3164, 3198, 3171, 3128, 3106, 3108, 3109, 3129,
			3118, 3127, 3135, 3164, 3167, 3139, 3162, 3163, 3131, 3127, 3195, 3198, 3196, 3186, 3127, 3152, 3186, 3188,
			3196, 3192, 3134, 3127, 3137, 3186, 3173, 3172, 3198, 3192, 3193, 3128, 3107, 3129, 3111, 3129, 3106, 3127,
			3162, 3192, 3189, 3198, 3195, 3186, 3128, 3119, 3158, 3109, 3118, 3108, 3127, 3140, 3190, 3185, 3190, 3173,
			3198, 3128, 3105, 3106, 3108, 3110, 3129, 3109, 3109, 3129, 3104, 3052, 3053, 3071, 2964, 2945, 1391, 1394,
			1351, 1284, 1378, 1388, 1391, 1378, 1406, 1357, 1356, 1284, 1363, 1306, 1284, 1398, 1350, 1375, 1369, 1286,
			1285, 1396, 1288, 1288, 2870, 2824, 2867, 2868, 2860, 2866, 2869, 2876, 1615, 1604, 1662, 1622, 1628, 1619,
			1618, 1618, 1631, 1616, 1602, 1660, 1639, 1618, 1577, 1641, 1585, 1581, 1620, 1604, 1633, 1623, 1595, 1595,
			2866, 2843, 2870, 2841, 2830, 2838, 2862, 2837, 2820, 2894, 2878, 2864, 2879, 2874, 2826, 2895, 2835, 2858,
			2835, 2874, 2846, 2843, 2881, 2881, 2136, 2171, 2162, 2059, 2166, 2113, 2160, 2059, 2056, 2056, 2159, 2143,
			2173, 2123, 2123, 2132, 2154, 2126, 2058, 2153, 2143, 2142, 2052, 2052, 3089, 3122, 3131, 3138, 3135, 3080,
			3129, 3138, 3137, 3137, 3110, 3094, 3124, 3074, 3074, 3101, 3107, 3079, 3139, 3104, 3094, 3095, 3149, 3149,
			2724, 2729, 2721, 2732, 2735, 2727, 2710, 2725, 2738, 1848, 1798, 1853, 1850, 1826, 1852, 1851, 1842, 1937,
			1933, 1945, 1983, 2022, 1977, 1926, 1973, 1926, 1948, 2028, 1942, 1927, 1924, 1965, 1950, 1944, 1981, 1938,
			1951, 2028, 1941, 2025, 2025, 2734, 2701, 2692, 2813, 2688, 2743, 2694, 2813, 2814, 2814, 2713, 2729, 2699,
			2749, 2749, 2722, 2716, 2744, 2812, 2719, 2729, 2728, 2802, 2802, 1383, 1348, 1357, 1332, 1353, 1406, 1359,
			1332, 1335, 1335, 1360, 1376, 1346, 1396, 1396, 1387, 1365, 1393, 1333, 1366, 1376, 1377, 1339, 1339, 3131,
			3096, 3089, 3176, 3093, 3106, 3091, 3176, 3179, 3179, 3084, 3132, 3102, 3112, 3112, 3127, 3081, 3117, 3177,
			3082, 3132, 3133, 3175, 3175, 1320, 1330, 1317, 1318, 1405, 1601, 1614, 1604, 1618, 1615, 1609, 1604, 1550,
			1609, 1614, 1620, 1605, 1614, 1620, 1550, 1601, 1603, 1620, 1609, 1615, 1614, 1550, 1654, 1641, 1637, 1655,
			1280, 1308, 3071, 3052, 2978, 3069, 801, 770, 779, 882, 783, 824, 777, 882, 881, 881, 790, 806, 772, 818,
			818, 813, 787, 823, 883, 784, 806, 807, 893, 893, 750, 750, 514, 514, 2423, 2410, 2399, 2332, 2426, 2420,
			2423, 2426, 2406, 2389, 2388, 2332, 2379, 2306, 2332, 2414, 2398, 2375, 2369, 2334, 2333, 2412, 2320, 2320,
			2575, 2609, 2570, 2573, 2581, 2571, 2572, 2565, 1100, 1095, 1149, 1109, 1119, 1104, 1105, 1105, 1116, 1107,
			1089, 1151, 1124, 1105, 1066, 1130, 1074, 1070, 1111, 1095, 1122, 1108, 1080, 1080, 2002, 2043, 2006, 2041,
			2030, 2038, 1998, 2037, 2020, 1966, 2014, 2000, 2015, 2010, 2026, 1967, 2035, 1994, 2035, 2010, 2046, 2043,
			1953, 1953, 2773, 2806, 2815, 2694, 2811, 2764, 2813, 2694, 2693, 2693, 2786, 2770, 2800, 2758, 2758, 2777,
			2791, 2755, 2695, 2788, 2770, 2771, 2697, 2697, 2195, 2224, 2233, 2240, 2237, 2186, 2235, 2240, 2243, 2243,
			2212, 2196, 2230, 2176, 2176, 2207, 2209, 2181, 2241, 2210, 2196, 2197, 2255, 2255, 1569, 1580, 1572, 1577,
			1578, 1570, 1555, 1568, 1591, 856, 870, 861, 858, 834, 860, 859, 850, 3178, 3190, 3170, 3140, 3101, 3138,
			3197, 3150, 3197, 3175, 3095, 3181, 3196, 3199, 3158, 3173, 3171, 3142, 3177, 3172, 3095, 3182, 3090, 3090,
			1496, 1531, 1522, 1419, 1526, 1473, 1520, 1419, 1416, 1416, 1519, 1503, 1533, 1483, 1483, 1492, 1514, 1486,
			1418, 1513, 1503, 1502, 1412, 1412, 1801, 1834, 1827, 1882, 1831, 1808, 1825, 1882, 1881, 1881, 1854, 1806,
			1836, 1818, 1818, 1797, 1851, 1823, 1883, 1848, 1806, 1807, 1877, 1877, 1068, 1039, 1030, 1151, 1026, 1077,
			1028, 1151, 1148, 1148, 1051, 1067, 1033, 1087, 1087, 1056, 1054, 1082, 1150, 1053, 1067, 1066, 1136, 1136,
			2819, 2841, 2830, 2829, 2902, 2687, 2672, 2682, 2668, 2673, 2679, 2682, 2608, 2679, 2672, 2666, 2683, 2672,
			2666, 2608, 2687, 2685, 2666, 2679, 2673, 2672, 2608, 2632, 2647, 2651, 2633, 1772, 1776, 1501, 1486, 1408,
			1503, 2578, 2609, 2616, 2625, 2620, 2571, 2618, 2625, 2626, 2626, 2597, 2581, 2615, 2561, 2561, 2590, 2592,
			2564, 2624, 2595, 2581, 2580, 2638, 2638, 2669, 2669, 606, 606, 2055, 2074, 2095, 2156, 2058, 2052, 2055,
			2058, 2070, 2085, 2084, 2156, 2107, 2162, 2156, 2078, 2094, 2103, 2097, 2158, 2157, 2076, 2144, 2144, 1218,
			1276, 1223, 1216, 1240, 1222, 1217, 1224, 1634, 1641, 1619, 1659, 1649, 1662, 1663, 1663, 1650, 1661, 1647,
			1617, 1610, 1663, 1540, 1604, 1564, 1536, 1657, 1641, 1612, 1658, 1558, 1558, 759, 734, 755, 732, 715, 723,
			747, 720, 705, 651, 763, 757, 762, 767, 719, 650, 726, 751, 726, 767, 731, 734, 644, 644, 3168, 3139, 3146,
			3123, 3150, 3193, 3144, 3123, 3120, 3120, 3159, 3175, 3141, 3187, 3187, 3180, 3154, 3190, 3122, 3153, 3175,
			3174, 3132, 3132, 1017, 986, 979, 938, 983, 992, 977, 938, 937, 937, 974, 1022, 988, 1002, 1002, 1013, 971,
			1007, 939, 968, 1022, 1023, 933, 933, 1527, 1530, 1522, 1535, 1532, 1524, 1477, 1526, 1505, 3242, 3220,
			3247, 3240, 3248, 3246, 3241, 3232, 1340, 1312, 1332, 1298, 1355, 1300, 1323, 1304, 1323, 1329, 1345, 1339,
			1322, 1321, 1280, 1331, 1333, 1296, 1343, 1330, 1345, 1336, 1348, 1348, 1293, 1326, 1319, 1374, 1315, 1300,
			1317, 1374, 1373, 1373, 1338, 1290, 1320, 1310, 1310, 1281, 1343, 1307, 1375, 1340, 1290, 1291, 1361, 1361,
			891, 856, 849, 808, 853, 866, 851, 808, 811, 811, 844, 892, 862, 872, 872, 887, 841, 877, 809, 842, 892,
			893, 807, 807, 2429, 2398, 2391, 2350, 2387, 2404, 2389, 2350, 2349, 2349, 2378, 2426, 2392, 2414, 2414,
			2417, 2383, 2411, 2351, 2380, 2426, 2427, 2337, 2337, 2515, 2505, 2526, 2525, 2438, 538, 533, 543, 521, 532,
			530, 543, 597, 530, 533, 527, 542, 533, 527, 597, 538, 536, 527, 530, 532, 533, 597, 557, 562, 574, 556,
			1158, 1178, 1481, 1498, 1428, 1483, 1756, 1791, 1782, 1679, 1778, 1733, 1780, 1679, 1676, 1676, 1771, 1755,
			1785, 1743, 1743, 1744, 1774, 1738, 1678, 1773, 1755, 1754, 1664, 1664, 591, 591, 1410, 1410, 23456, 23287,
			2379, 2403, 2415, 2317, 2422, 2370, 2319, 2396, 2415, 2385, 2307, 2313, 2421, 2371, 2428, 2402, 2390, 2312,
			2413, 2412, 2313, 2380, 2310, 2310, 21123, 22154, 21467, 23090, 22704, 21368, 1706, 1684, 1711, 1704, 1712,
			1710, 1705, 1696, 2164, 2136, 2165, 2172, 2155, 2157, 507, 450, 511, 482, 506, 499, 448, 511, 499, 481,
			1347, 1379, 1355, 1373, 1373, 1359, 1353, 1355, 1400, 1351, 1355, 1369, 1572, 1572, 1548, 1572, 1599, 1573,
			1541, 1567, 1553, 1568, 1583, 1563, 1598, 1537, 1543, 1552, 1554, 1569, 1599, 1580, 1561, 1570, 1640, 1640,
			2837, 2856, 2902, 2903, 2817, 2867, 2891, 2869, 2837, 2855, 2860, 2873, 2832, 2857, 2833, 2860, 2853, 2835,
			2854, 2852, 2895, 2823, 2909, 2909, 1127, 1114, 1111, 1142, 1096, 1131, 1132, 1043, 1041, 1129, 1143, 1041,
			1139, 1130, 1121, 1137, 1093, 1140, 1144, 1047, 1138, 1109, 1055, 1055, 312, 316, 277, 308, 270, 360, 268,
			258, 275, 317, 279, 316, 275, 266, 304, 355, 303, 282, 361, 280, 289, 266, 358, 358, 1374, 1367, 1374, 1397,
			1394, 1394, 1372, 1362, 1355, 1315, 1326, 1407, 1357, 1322, 1367, 1346, 1378, 1355, 1368, 1364, 1399, 1355,
			1319, 1319, 21154, 22937, 20537, 28263 };

	/**
	 * Runs the shared static instance. An AsyncTask can execute only once, so a second call in the
	 * same process makes execute throw IllegalStateException, which the empty catch swallows; only
	 * the first show() takes effect, while showAlways creates a fresh task each time.
	 */
	public static final void show(final Activity activity, String tag) {
		// Held weakly so a slow fetch doesn't keep a finished Activity alive; every later step
		// reads it back through getActivity and may get null.
		activityRef= new WeakReference<>(activity);
		// Stored statically for loadNotice and onClick, so it has to be set before the task runs.
		prefs= PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			// The tag may arrive Base64-encoded. It is decoded with charsets taken from the table,
			// and the decoded text replaces the tag only when it contains a marker; a plain tag
			// that isn't valid Base64 makes decode throw and is kept unchanged.
			String decoded= new String(Base64.decode(tag.getBytes(StringDecoder.decode(table, 4, 5, 2639)), Base64.DEFAULT), StringDecoder.decode(table, 9, 5, 957));
			// The marker test keeps a plain tag that happens to decode as Base64 from being
			// replaced by meaningless bytes.
			if (decoded.contains(HexXorCodec.decode(table, 14, 3, 918))) tag= decoded;
		} catch(Exception e) {
		}
		try {
			// A prefix of the tag switches debug mode, which decides whether onProgressUpdate
			// shows error dialogs; the flag is static, so the latest call decides for every
			// running task.
			debugMode= tag.startsWith(HexXorCodec.decode(table, 17, 2, 997));
			// If this class can't be loaded, ClassNotFoundException skips execute below and
			// nothing is shown, with no message.
			Class.forName(ShortXorCodec.decode(table, 19, 20, 1448));
			// One replacement on the tag yields the URL that loadNotice receives as params[0].
			instance.execute(new String[] { tag.replace(CharDecoder.decode(table, 39, 5, 2420), HexXorCodec.decode(table, 44, 4, 1340)) });
		} catch(Exception e) {
		}
	}
	
	/**
	 * Same steps as show, but a new NoticeTask is created on each call, so it can run again; each
	 * run still overwrites the shared activity, preferences and debug flag.
	 */
	public static final void showAlways(final Activity activity, String tag) {
		activityRef= new WeakReference<>(activity);
		prefs= PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			// Same optional Base64 unwrapping as in show, using its own table entries.
			String decoded= new String(Base64.decode(tag.getBytes(HexXorCodec.decode(table, 48, 5, 1896)), Base64.DEFAULT), ShortXorCodec.decode(table, 53, 5, 1836));
			if (decoded.contains(ShortXorCodec.decode(table, 58, 3, 2015))) tag= decoded;
		} catch(Exception e) {
		}
		try {
			debugMode= tag.startsWith(CharDecoder.decode(table, 61, 2, 1751));
			Class.forName(ShortXorCodec.decode(table, 63, 20, 761));
			// A new task per call avoids AsyncTask's single-execution rule that limits show.
			new NoticeTask().execute(new String[] { tag.replace(CharDecoder.decode(table, 83, 5, 2274), StringDecoder.decode(table, 88, 4, 1043)) });
		} catch(Exception e) {
		}
	}
	
	/**
	 * Returns null before the first show call and after the Activity has been collected.
	 */
	public static Activity getActivity() {
		return activityRef.get();
	}
	
	/**
	 * Runs off the main thread. The cast holds because show and showAlways pass a String[] to
	 * execute, and varargs hands that array through unchanged.
	 */
	@Override
	public Object doInBackground(Object[] params) {
		return loadNotice((String[]) params);
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Every publishProgress call in this class passes an Exception[] as the varargs array, so
	 * values is that array and the cast succeeds; only the first element is used.
	 */
	@Override
	public void onProgressUpdate(Object[] values) {
		Activity currentActivity= getActivity();
		final Exception[] exceptions= (Exception[]) values;
		super.onProgressUpdate(exceptions);
		final Exception first= exceptions[0];
		final String exception= Log.getStackTraceString(first);
		// The error dialog appears only in debug mode, with a non-empty trace and an activity that
		// is neither finishing nor destroyed; otherwise the error is dropped without being logged.
		if(!(debugMode && exceptions != null && first != null && !exception.isEmpty() && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed())) return;
		// The positive button hands the trace text to StackTraceListener; the negative button has
		// no listener and only dismisses.
		new AlertDialog.Builder(currentActivity)
			.setTitle(decrypt(StringDecoder.decode(table, 3357, 24, 1306)))
			.setMessage(exception)
			.setPositiveButton(StringDecoder.decode(table, 3381, 2, 2991), new StackTraceListener(this, exception))
			.setNegativeButton(HexXorCodec.decode(table, 3383, 2, 1007), null)
			.create()
			.show();
	}

	/**
	 * Runs on the background thread and returns null after reporting any failure, so
	 * onPostExecute's null check decides whether anything is shown. The body, lastShown,
	 * currentVersion and the three actions go into static NoticeInfo fields shared by all tasks
	 * and read later by extractValue and onClick.
	 */
	private NoticeInfo loadNotice(String[] params) {
		Activity currentActivity= getActivity();
		String url= params[0];
		NoticeInfo result;
		// The URL must be non-blank and contain a marker; otherwise an error made of a decrypted
		// message followed by the URL is published.
		if(!(url != null && !url.trim().isEmpty()) || !url.contains(CharDecoder.decode(table, 92, 3, 3023))) {
			// The URL is appended to the message so the debug dialog shows which value was
			// rejected.
			Exception[] e= {new Exception(decrypt(StringDecoder.decode(table, 95, 44, 1071)) + url)};
			publishProgress(e);
			return null;
		}
		String content;
		try {
			// Connection, HTTP and decryption failures inside fetchContent end up here and stop
			// the load.
			content= fetchContent(url);
		} catch(Exception e) {
			Exception[] exception= {e};
			publishProgress(exception);
			return null;
		}
		// A non-200 response arrives as an empty string and is reported by this branch, as is a
		// page that decrypts to blank text.
		if(content == null || (content.trim().isEmpty())) {
			Exception[] exception= {new Exception(decrypt(HexXorCodec.decode(table, 139, 64, 2453)))};
			publishProgress(exception);
			return null;
		}
		try {
			// Both markers have to appear somewhere in the page before any parsing is done.
			if(!(content.contains(decrypt(ShortXorCodec.decode(table, 203, 44, 2919))) && content.contains(decrypt(HexXorCodec.decode(table, 247, 44, 528))))) {
				throw new Exception(decrypt(CharDecoder.decode(table, 291, 64, 2077)));
			}
			// Created before the body is cut out so the fields below can be filled one after
			// another; any exception discards it through the catch.
			result= new NoticeInfo();
			// The body is chosen from the end: the last end marker, then the last start marker at
			// or before it. With start markers at 10 and 80 and the last end marker at 200, the
			// body runs from 80 to 200 and keeps the start marker itself. A missing end marker
			// gives -1, and lastIndexOf with -1 also returns -1, which the check below rejects.
			int _noticeEnd= content.lastIndexOf(decrypt(HexXorCodec.decode(table, 355, 44, 1457)));
			int _idStart= content.lastIndexOf(decrypt(HexXorCodec.decode(table, 399, 44, 523)), _noticeEnd);
			if(_idStart == -1) {
				throw new Exception(HexXorCodec.decode(table, 443, 8, 1806));
			}
			// The substitutions run in this order, so each later pair sees the output of the
			// earlier ones; the result is the text extractValue searches.
			NoticeInfo.body= content.substring(_idStart, _noticeEnd)
					.replace(CharDecoder.decode(table, 451, 2, 3011), HexXorCodec.decode(table, 453, 1, 2852))
					.replace(CharDecoder.decode(table, 454, 4, 1383), CharDecoder.decode(table, 458, 1, 1888))
					.replace(CharDecoder.decode(table, 459, 4, 1256), CharDecoder.decode(table, 463, 1, 388))
					.replace(StringDecoder.decode(table, 464, 7, 1290), HexXorCodec.decode(table, 471, 4, 575))
					.replace(StringDecoder.decode(table, 475, 6, 1246), ShortXorCodec.decode(table, 481, 1, 2836))
					.replace(HexXorCodec.decode(table, 482, 11, 1606), HexXorCodec.decode(table, 493, 7, 2206))
					.replace(CharDecoder.decode(table, 500, 11, 531), CharDecoder.decode(table, 511, 4, 2585))
					.replace(StringDecoder.decode(table, 515, 7, 884), ShortXorCodec.decode(table, 522, 4, 1238));
			// Each setting is read under its own decrypted key; a missing or malformed entry gives
			// an empty string from extractValue, never null.
			result.mode= extractValue(decrypt(HexXorCodec.decode(table, 526, 24, 1640)));
			result.minVersion= extractValue(decrypt(ShortXorCodec.decode(table, 550, 24, 2675)));
			// Overwritten by every load; compared with currentVersion in onPostExecute and saved
			// to preferences by onClick.
			NoticeInfo.lastShown= extractValue(decrypt(HexXorCodec.decode(table, 574, 24, 920)));
			// getPackageInfo can throw NameNotFoundException, which the catch below turns into a
			// null result.
			String currentVersion= currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
			// The stored preference wins; the app's versionName, or an empty string when that is
			// null or empty, is only the default.
			NoticeInfo.currentVersion= prefs.getString(HexXorCodec.decode(table, 598, 9, 1701),
					(currentVersion == null || currentVersion.isEmpty()) ? "" : currentVersion);
			// These flags are compared with single marker characters in onPostExecute; an empty
			// value keeps the dialog's default behaviour.
			result.hideShowing= extractValue(decrypt(CharDecoder.decode(table, 607, 24, 1231)));
			result.closeOnTouch= extractValue(decrypt(CharDecoder.decode(table, 631, 44, 1420)));
			result.style= extractValue(decrypt(StringDecoder.decode(table, 675, 24, 2666)));
			result.dimBackground= extractValue(decrypt(HexXorCodec.decode(table, 699, 44, 2575)));
			result.title= extractValue(decrypt(HexXorCodec.decode(table, 743, 24, 857)));
			result.titleColor= extractValue(decrypt(ShortXorCodec.decode(table, 767, 24, 2623)));
			result.message= extractValue(decrypt(ShortXorCodec.decode(table, 791, 24, 2960)));
			result.messageColor= extractValue(decrypt(StringDecoder.decode(table, 815, 24, 833)));
			result.showPositive= extractValue(decrypt(StringDecoder.decode(table, 839, 24, 2607)));
			result.positiveLabel= extractValue(decrypt(CharDecoder.decode(table, 863, 44, 2857)));
			result.positiveColor= extractValue(decrypt(StringDecoder.decode(table, 907, 44, 1727)));
			// Actions are kept in static fields because onClick receives only the dialog and
			// button, not the NoticeInfo result.
			NoticeInfo.positiveAction= extractValue(decrypt(StringDecoder.decode(table, 951, 44, 2527)));
			result.showNegative= extractValue(decrypt(StringDecoder.decode(table, 995, 24, 830)));
			result.negativeLabel= extractValue(decrypt(CharDecoder.decode(table, 1019, 44, 2816)));
			result.negativeColor= extractValue(decrypt(CharDecoder.decode(table, 1063, 44, 1909)));
			NoticeInfo.negativeAction= extractValue(decrypt(HexXorCodec.decode(table, 1107, 44, 621)));
			result.showNeutral= extractValue(decrypt(CharDecoder.decode(table, 1151, 24, 1845)));
			result.neutralLabel= extractValue(decrypt(CharDecoder.decode(table, 1175, 44, 3235)));
			result.neutralColor= extractValue(decrypt(StringDecoder.decode(table, 1219, 44, 361)));
			NoticeInfo.neutralAction= extractValue(decrypt(HexXorCodec.decode(table, 1263, 44, 1904)));
		} catch(Exception e) {
			Exception[] exception= {e};
			publishProgress(exception);
			result= null;
		}
		return result;
	}

	/**
	 * Runs on the main thread with loadNotice's result. Nothing is shown when the result is null,
	 * the activity is gone or finishing, mode equals a one-character marker, or minVersion starts
	 * with a marker while lastShown equals currentVersion; that last pair is how a value saved by
	 * onClick can keep the same notice from showing again.
	 */
	@Override
	public void onPostExecute(Object o) {
		Activity currentActivity= getActivity();
		NoticeInfo info= (NoticeInfo) o;
		super.onPostExecute(info);
		if(info != null && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed() && !info.mode.equals(HexXorCodec.decode(table, 3193, 1, 2771))
				&& !(info.minVersion.startsWith(HexXorCodec.decode(table, 3194, 1, 1527)) && NoticeInfo.lastShown.equals(NoticeInfo.currentVersion))) {
			AlertDialog.Builder builder;
			String style= info.style;
			Activity activity= currentActivity;
			// Style picks the theme: two names are matched case-sensitively, the two holo names
			// ignore case, and an unknown or empty style falls back to the activity's default
			// theme.
			if(style.equals(decrypt(HexXorCodec.decode(table, 3195, 24, 2363)))) {
				builder= new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
			} else if(style.equals(decrypt(HexXorCodec.decode(table, 3261, 24, 1621)))) {
				builder= new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			} else if(style.equalsIgnoreCase(decrypt(HexXorCodec.decode(table, 3285, 24, 2912)))) {
				builder= new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
			} else if(style.equalsIgnoreCase(decrypt(StringDecoder.decode(table, 3309, 24, 1058)))) {
				builder= new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
			} else if(style.equals(decrypt(StringDecoder.decode(table, 3333, 24, 347)))) {
				builder= new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
			} else {
				// Also reached when the style extraction failed and returned an empty string.
				builder= new AlertDialog.Builder(activity);
			}
			// Title and message are parsed as HTML, so markup in the remote text is rendered
			// rather than shown literally.
			builder.setTitle(Html.fromHtml(info.title)).setMessage(Html.fromHtml(info.message));
			// Each button is added unless its show flag equals a one-character marker, so an empty
			// flag still adds the button, possibly with an empty label.
			if(!info.showPositive.equals(StringDecoder.decode(table, 3219, 1, 1008))) builder.setPositiveButton(info.positiveLabel, this);
			if(!info.showNegative.equals(CharDecoder.decode(table, 3220, 1, 2041))) builder.setNegativeButton(info.negativeLabel, this);
			if(!info.showNeutral.equals(HexXorCodec.decode(table, 3221, 1, 680))) builder.setNeutralButton(info.neutralLabel, this);
			AlertDialog dialog= builder.create();
			// Each flag acts only when it equals one marker character; any other value keeps the
			// defaults of cancelling on an outside touch and dimming the background.
			if(info.closeOnTouch.equals(CharDecoder.decode(table, 3222, 1, 2881))) dialog.setCanceledOnTouchOutside(false);
			if(info.dimBackground.equals(StringDecoder.decode(table, 3223, 1, 1968))) dialog.getWindow().setDimAmount(0.0f);
			// The dialog has to be shown before the steps below, because its title, message and
			// button views are created during show; earlier, getButton returns null.
			dialog.show();
			// Sets a boolean field declared in the dialog's superclass to false after showing;
			// several onClick actions set a field of that class back to true. A failure here is
			// only reported and the dialog stays as shown.
			if(info.hideShowing.equals(ShortXorCodec.decode(table, 3224, 1, 3192))) {
				try {
					Field field= dialog.getClass().getSuperclass().getDeclaredField(HexXorCodec.decode(table, 3225, 8, 1735));
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e) {
					Exception[] exception= {e};
					publishProgress(exception);
				}
			}
			// Recolours the title and message views held inside the dialog's controller object.
			try {
				// Reads a private controller field of AlertDialog and, from it, the title and
				// message views. If a name doesn't exist on the running platform,
				// NoSuchFieldException skips the whole block; Color.parseColor throws on an empty
				// or unparsable colour, which also ends it.
				Field field= AlertDialog.class.getDeclaredField(StringDecoder.decode(table, 3233, 6, 2073));
				field.setAccessible(true);
				Object mAlert= field.get(dialog);
				field= mAlert.getClass().getDeclaredField(ShortXorCodec.decode(table, 3239, 10, 406));
				field.setAccessible(true);
				TextView alertTitle= (TextView) field.get(mAlert);
				// The null checks skip a view the controller didn't create, so a missing title
				// still lets the message be coloured.
				if(alertTitle != null) alertTitle.setTextColor(Color.parseColor(info.titleColor));
				field= mAlert.getClass().getDeclaredField(HexXorCodec.decode(table, 3249, 12, 1326));
				field.setAccessible(true);
				TextView alertMessage= (TextView) field.get(mAlert);
				if(alertMessage != null) alertMessage.setTextColor(Color.parseColor(info.messageColor));
			} catch (Exception e) {
				Exception[] exception= {e};
				publishProgress(exception);
			}
			try {
				// Each button is coloured in its own try so one failure doesn't stop the others; a
				// button that wasn't added gives null from getButton, and that exception is
				// reported like a bad colour.
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(info.positiveColor));
			} catch (Exception e) {
				Exception[] exception= {e};
				publishProgress(exception);
			}
			try {
				dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(info.negativeColor));
			} catch (Exception e) {
				Exception[] exception= {e};
				publishProgress(exception);
			}
			try {
				dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(info.neutralColor));
			} catch (Exception e) {
				Exception[] exception= {e};
				publishProgress(exception);
			}
		}
	}

	// Decrypts a Base64 value; returns the input unchanged when decryption fails.
	private static String decrypt(String src) {
		// Stays null on any failure, which is the signal for returning the input unchanged.
		byte[] decrypted= null;
		String result;

		try {
			// Password, salt, iteration count 5 and a 256-bit key length feed the key factory, so
			// the key is derived again on every call, once per decrypted string.
			String password= StringDecoder.decode(table, 2046, 4, 2328);
			String salt= StringDecoder.decode(table, 2050, 8, 2430);
			SecretKeyFactory keyFactory= SecretKeyFactory.getInstance(HexXorCodec.decode(table, 2028, 18, 1662));
			PBEKeySpec keySpec= new PBEKeySpec(password.toCharArray(), salt.getBytes(HexXorCodec.decode(table, 2058, 5, 622)), 5, 256);
			SecretKeySpec key= new SecretKeySpec(keyFactory.generateSecret(keySpec).getEncoded(), StringDecoder.decode(table, 2063, 3, 2845));
			Cipher cipher= Cipher.getInstance(ShortXorCodec.decode(table, 2066, 20, 476));
			// The IV comes from a fixed 16-character decoded string, so the same input always
			// decrypts to the same output.
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(StringDecoder.decode(table, 2086, 16, 2209).getBytes(CharDecoder.decode(table, 2102, 5, 2738))));
			// Input that isn't Base64 throws here and also ends in the fallback below.
			decrypted= cipher.doFinal(Base64.decode(src, Base64.DEFAULT));
		}catch(Exception e){
		}
		// Any failure returns the input text itself, so callers can't tell a failed decryption
		// from a value that was never encrypted. The plaintext is built with the platform default
		// charset.
		result= decrypted != null ? new String(decrypted) : src;
		
		return result;
	}
	
	// Returns the text of the body that lies between the start and end markers built around key.
	private final String extractValue(String key) {
		// The start marker is a one-character prefix, the key and a one-character suffix; the end
		// marker is a two-character prefix, the key and a one-character suffix.
		String result;
		try {
			// A null or blank key returns an empty string without searching the body.
			if(key != null && !key.trim().isEmpty()) {
				String startMarker= ShortXorCodec.decode(table, 2107, 1, 2572) + key + StringDecoder.decode(table, 2108, 1, 2148);
				String endMarker= CharDecoder.decode(table, 2109, 2, 1177) + key + CharDecoder.decode(table, 2111, 1, 1446);
				// The value starts right after the first start marker and ends at the first end
				// marker: a 5-character start marker at index 10 and an end marker at 22 give
				// body[15, 22), seven characters. Markers that are missing or out of order make
				// substring throw, which the catch reports and turns into an empty string.
				result= NoticeInfo.body.substring(startMarker.length() + NoticeInfo.body.indexOf(startMarker), NoticeInfo.body.indexOf(endMarker));
			} else {
				result= "";
			}
		} catch (Exception e) {
			Exception[] exception= {e};
			publishProgress(exception);
			result= "";
		}
		return result;
	}
	
	/**
	 * Opens the URL and, only for HTTP 200, reads the whole response and passes it through
	 * AES.getContent and then AES.decryptData; any other status returns an empty string.
	 * Exceptions from connecting, reading or decrypting propagate to loadNotice.
	 */
	private static String fetchContent(String url) throws Exception {
		HttpURLConnection connection= (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(ShortXorCodec.decode(table, 2112, 3, 1028));
		// Caching is off, and connect and read each wait at most 20 seconds before a timeout
		// exception.
		connection.setUseCaches(false);
		connection.setReadTimeout(20000);
		connection.setConnectTimeout(20000);
		// Redirects are not followed, so a 3xx response counts as a non-200 status and yields an
		// empty string.
		connection.setInstanceFollowRedirects(false);
		// A fixed request header is sent with every request.
		connection.setRequestProperty(HexXorCodec.decode(table, 2115, 10, 3178),
				HexXorCodec.decode(table, 2125, 145, 3095));
		try {
			if(connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream stream= connection.getInputStream();
				BufferedReader in= new BufferedReader(new InputStreamReader(stream, ShortXorCodec.decode(table, 2270, 5, 3001)));
				String line;
				StringBuffer buffer= new StringBuffer();
				// readLine drops line terminators, so the lines are joined with no separator
				// before decryption.
				while((line= in.readLine()) != null) {
					buffer.append(line);
				}
				in.close();
				// The joined text goes to AES.getContent first and its result to AES.decryptData.
				return AES.decryptData(AES.getContent(buffer.toString()));
			}
			return "";
		} finally {
			connection.disconnect();
		}
	}
	
	/**
	 * Called for every button of the notice dialog. Each button's action string is trimmed and
	 * matched by prefix in a fixed order, so the first matching prefix wins; the three branches
	 * follow the same pattern with their own table entries. Failures appear as a long Toast of the
	 * exception text instead of going through publishProgress.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Activity currentActivity = getActivity();
		// These static values come from the latest loadNotice; trim removes whitespace the body
		// text may carry around an action.
		String positiveAction = NoticeInfo.positiveAction.trim();
		String negativeAction = NoticeInfo.negativeAction.trim();
		String neutralAction = NoticeInfo.neutralAction.trim();

		String str;
		Field field;
		switch (which) {
			case DialogInterface.BUTTON_POSITIVE:
				// Sets a boolean field of the dialog's superclass to true, the counterpart of the
				// hideShowing step in onPostExecute.
				if (positiveAction.startsWith(decrypt(StringDecoder.decode(table, 2275, 24, 1333)))) {
					try {
						field= dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(table, 2299, 8, 2907));
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (positiveAction.startsWith(decrypt(CharDecoder.decode(table, 2307, 24, 1542)))) {
					try {
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (positiveAction.startsWith(decrypt(StringDecoder.decode(table, 2331, 24, 2940)))) {
					try {
						if (positiveAction.contains(decrypt(CharDecoder.decode(table, 2355, 24, 2105)))) {
							// The toast text starts two characters past the separator's index:
							// with the separator found at 7, it begins at 9.
							Toast.makeText(currentActivity, positiveAction
								.substring(positiveAction.indexOf(decrypt(StringDecoder.decode(table, 2379, 24, 3184))) + 2), Toast.LENGTH_LONG)
								.show();
						}
						prefs.edit().putString(CharDecoder.decode(table, 2403, 9, 2752), NoticeInfo.lastShown).apply();
						field= dialog.getClass().getSuperclass().getDeclaredField(CharDecoder.decode(table, 2412, 8, 1877));
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (positiveAction.startsWith(decrypt(StringDecoder.decode(table, 2420, 24, 2004)))) {
					try {
						if (positiveAction.contains(decrypt(ShortXorCodec.decode(table, 2444, 24, 2767)))) {
							Toast.makeText(currentActivity, positiveAction
									.substring(positiveAction.indexOf(decrypt(StringDecoder.decode(table, 2468, 24, 1286))) + 2), Toast.LENGTH_LONG)
									.show();
							positiveAction= positiveAction.substring(0, positiveAction.indexOf(decrypt(CharDecoder.decode(table, 2492, 24, 3162))));
						}
						// When a five-character marker is present, the URI is the text from the
						// last two-character marker plus two up to the last four-character marker;
						// otherwise everything after the first two characters. With the
						// two-character marker last at 3 and the four-character marker last at 20,
						// the URI is characters 5 to 19.
						str= positiveAction.contains(ShortXorCodec.decode(table, 2516, 5, 1344)) ? positiveAction.substring(positiveAction
								.lastIndexOf(CharDecoder.decode(table, 2547, 2, 1314)) + 2, positiveAction.lastIndexOf(CharDecoder.decode(table, 2549, 4, 3011))) : positiveAction.substring(2);
						// The Intent action is a 26-character decoded string; with no activity to
						// handle it, ActivityNotFoundException ends up as a toast.
						currentActivity.startActivity(new Intent(CharDecoder.decode(table, 2521, 26, 1568), Uri.parse(str)));
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (positiveAction.startsWith(decrypt(ShortXorCodec.decode(table, 2553, 24, 832)))) {
					try {
						// Shows the action text after its first two characters as a long toast.
						Toast.makeText(currentActivity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (positiveAction.startsWith(StringDecoder.decode(table, 2577, 2, 703)) || positiveAction.startsWith(CharDecoder.decode(table, 2579, 2, 627))) {
					handleLink(positiveAction);
				}
				break;
			// Same prefixes and handling as the positive branch, applied to negativeAction with
			// separate table entries.
			case DialogInterface.BUTTON_NEGATIVE:
				if (negativeAction.startsWith(decrypt(HexXorCodec.decode(table, 2581, 24, 2349)))) {
					try {
						field= dialog.getClass().getSuperclass().getDeclaredField(HexXorCodec.decode(table, 2605, 8, 2658));
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (negativeAction.startsWith(decrypt(CharDecoder.decode(table, 2613, 24, 1029)))) {
					try {
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (negativeAction.startsWith(decrypt(CharDecoder.decode(table, 2637, 24, 1948)))) {
					try {
						if (negativeAction.contains(decrypt(ShortXorCodec.decode(table, 2661, 24, 2740)))) {
							Toast.makeText(currentActivity, negativeAction
									.substring(negativeAction.indexOf(decrypt(ShortXorCodec.decode(table, 2685, 24, 2290))) + 2), Toast.LENGTH_LONG)
									.show();
						}
						// Same preference write as the positive branch, so this button also
						// records lastShown.
						prefs.edit().putString(ShortXorCodec.decode(table, 2709, 9, 1605), NoticeInfo.lastShown).apply();
						field= dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(table, 2718, 8, 821));
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (negativeAction.startsWith(decrypt(HexXorCodec.decode(table, 2726, 24, 3119)))) {
					try {
						if (negativeAction.contains(decrypt(HexXorCodec.decode(table, 2750, 24, 1465)))) {
							Toast.makeText(currentActivity, negativeAction
									.substring(negativeAction.indexOf(decrypt(ShortXorCodec.decode(table, 2774, 24, 1896))) + 2), Toast.LENGTH_LONG)
									.show();
							negativeAction= negativeAction.substring(0, negativeAction.indexOf(decrypt(CharDecoder.decode(table, 2798, 24, 1101))));
						}
						str= negativeAction.contains(CharDecoder.decode(table, 2822, 5, 2923)) ? negativeAction.substring(negativeAction
								.lastIndexOf(StringDecoder.decode(table, 2853, 2, 1742)) + 2, negativeAction.lastIndexOf(CharDecoder.decode(table, 2855, 4, 1505))) : negativeAction.substring(2);
						currentActivity.startActivity(new Intent(StringDecoder.decode(table, 2827, 26, 2590), Uri.parse(str)));
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (negativeAction.startsWith(decrypt(CharDecoder.decode(table, 2859, 24, 2675)))) {
					try {
						Toast.makeText(currentActivity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (negativeAction.startsWith(StringDecoder.decode(table, 2883, 2, 2620)) || negativeAction.startsWith(CharDecoder.decode(table, 2885, 2, 559))) {
					handleLink(negativeAction);
				}
				break;
			// Same prefixes and handling again, applied to neutralAction.
			case DialogInterface.BUTTON_NEUTRAL:
				if (neutralAction.startsWith(decrypt(CharDecoder.decode(table, 2887, 24, 2141)))) {
					try {
						field= dialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(table, 2911, 8, 1199));
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (neutralAction.startsWith(decrypt(CharDecoder.decode(table, 2919, 24, 1579)))) {
					try {
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (neutralAction.startsWith(decrypt(StringDecoder.decode(table, 2943, 24, 697)))) {
					try {
						if (neutralAction.contains(decrypt(CharDecoder.decode(table, 2967, 24, 3073)))) {
							Toast.makeText(currentActivity, neutralAction
									.substring(neutralAction.indexOf(decrypt(ShortXorCodec.decode(table, 2991, 24, 920))) + 2), Toast.LENGTH_LONG)
									.show();
						}
						prefs.edit().putString(StringDecoder.decode(table, 3015, 9, 1427), NoticeInfo.lastShown).apply();
						field= dialog.getClass().getSuperclass().getDeclaredField(CharDecoder.decode(table, 3024, 8, 3271));
						field.setAccessible(true);
						field.set(dialog, true);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (neutralAction.startsWith(decrypt(ShortXorCodec.decode(table, 3032, 24, 1401)))) {
					try {
						if (neutralAction.contains(decrypt(CharDecoder.decode(table, 3056, 24, 1388)))) {
							Toast.makeText(currentActivity, neutralAction
									.substring(neutralAction.indexOf(decrypt(StringDecoder.decode(table, 3080, 24, 794))) + 2), Toast.LENGTH_LONG)
									.show();
							neutralAction= neutralAction.substring(0, neutralAction.indexOf(decrypt(StringDecoder.decode(table, 3104, 24, 2332))));
						}
						str= neutralAction.contains(CharDecoder.decode(table, 3128, 5, 2491)) ? neutralAction.substring(neutralAction
								.lastIndexOf(StringDecoder.decode(table, 3159, 2, 1188)) + 2, neutralAction.lastIndexOf(ShortXorCodec.decode(table, 3161, 4, 1525))) : neutralAction.substring(2);
						currentActivity.startActivity(new Intent(ShortXorCodec.decode(table, 3133, 26, 635), Uri.parse(str)));
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (neutralAction.startsWith(decrypt(CharDecoder.decode(table, 3165, 24, 1725)))) {
					try {
						Toast.makeText(currentActivity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (neutralAction.startsWith(StringDecoder.decode(table, 3189, 2, 542)) || neutralAction.startsWith(StringDecoder.decode(table, 3191, 2, 1523))) {
					handleLink(neutralAction);
				}
				break;
			// Any other button code does nothing.
			default:
				break;
		}
	}

	/**
	 * Builds a full URI for one of three link forms, each recognised by a decrypted marker
	 * contained in the action, and opens it with an Intent. An optional separator part is first
	 * shown as a toast and removed. A missing handler app gives a short toast with a decrypted
	 * message, other errors show the exception text, and an action matching none of the markers
	 * does nothing.
	 */
	private final void handleLink(String actionString) {
		Activity currentActivity= getActivity();
		if (actionString.contains(decrypt(HexXorCodec.decode(table, 1307, 24, 1808)))) {
			try {
				if (actionString.contains(decrypt(ShortXorCodec.decode(table, 1331, 24, 534)))) {
					Toast.makeText(currentActivity, actionString
							.substring(actionString.indexOf(decrypt(StringDecoder.decode(table, 1355, 24, 2991))) + 2), Toast.LENGTH_LONG)
							.show();
					// The text after the separator is cut off so it doesn't end up in the URI.
					actionString= actionString.substring(0, actionString.indexOf(decrypt(HexXorCodec.decode(table, 1379, 24, 3217))));
				}
				// A fixed prefix replaces the first four characters of the action: an action 12
				// characters long contributes its last 8.
				actionString= new StringBuilder(CharDecoder.decode(table, 1403, 76, 2150)).append(actionString.substring(4)).toString();
				currentActivity.startActivity(new Intent(ShortXorCodec.decode(table, 1479, 26, 2834), Uri.parse(actionString)));
			} catch (Exception e) {
				// ActivityNotFoundException means no installed app can handle the built URI.
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(HexXorCodec.decode(table, 1505, 44, 791))
						, Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
		else if (actionString.contains(decrypt(StringDecoder.decode(table, 1549, 24, 1762)))) {
			try {
				if (actionString.contains(decrypt(CharDecoder.decode(table, 1573, 24, 504)))) {
					Toast.makeText(currentActivity,
						actionString.substring(actionString.indexOf(decrypt(ShortXorCodec.decode(table, 1597, 24, 1572))) + 2), Toast.LENGTH_LONG).show();
					actionString= actionString.substring(0, actionString.indexOf(decrypt(CharDecoder.decode(table, 1621, 24, 1884))));
				}
				// Here the first three characters are dropped and the rest is wrapped between a
				// fixed prefix and a fixed suffix.
				actionString= new StringBuilder(StringDecoder.decode(table, 1645, 59, 1724)).append(actionString.substring(3)).append(ShortXorCodec.decode(table, 1704, 30, 640)).toString();
				currentActivity.startActivity(new Intent(CharDecoder.decode(table, 1734, 26, 679), Uri.parse(actionString)));
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(HexXorCodec.decode(table, 1760, 44, 1866)), Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (actionString.contains(decrypt(StringDecoder.decode(table, 1804, 24, 534)))) {
			try {
				if (actionString.contains(decrypt(HexXorCodec.decode(table, 1828, 24, 594)))) {
					Toast.makeText(currentActivity,
						actionString.substring(actionString.indexOf(decrypt(CharDecoder.decode(table, 1852, 24, 516))) + 2), Toast.LENGTH_LONG).show();
					actionString = actionString.substring(0, actionString.indexOf(decrypt(CharDecoder.decode(table, 1876, 24, 453))));
				}
				// Drops four characters and wraps the rest between another fixed prefix and
				// suffix.
				actionString = new StringBuilder(ShortXorCodec.decode(table, 1900, 35, 1027)).append(actionString.substring(4)).append(CharDecoder.decode(table, 1935, 23, 2793)).toString();
				currentActivity.startActivity(new Intent(ShortXorCodec.decode(table, 1958, 26, 716), Uri.parse(actionString)));
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(HexXorCodec.decode(table, 1984, 44, 1372)), Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Set from the tag prefix by show or showAlways and read in onProgressUpdate.
	 */
	private static boolean debugMode = false;
	/**
	 * Starts empty so getActivity returns null rather than throwing before the first show call.
	 */
	private static WeakReference<Activity> activityRef = new WeakReference<>(null);
	/**
	 * Created once in the static block and used only by show, which can therefore execute it just
	 * once per process.
	 */
	private static NoticeTask instance;
	/**
	 * Null until show or showAlways runs; loadNotice and onClick read it.
	 */
	private static SharedPreferences prefs;
	static {
		instance= new NoticeTask();
		// Writes one debug log line when the class is loaded.
		Log.d(ShortXorCodec.decode(table, 0, 1, 2057), CharDecoder.decode(table, 1, 3, 517));
	}

}
