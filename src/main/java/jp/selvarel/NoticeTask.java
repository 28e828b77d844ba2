/*
 * Shows a notice dialog over an Android activity, configured by a document fetched from a remote
 * URL. show or showAlways stores the activity and its default preferences in static fields,
 * optionally Base64-unwraps the caller's string into a URL, and runs this AsyncTask.
 * doInBackground downloads the document, cuts one delimited section into the static
 * UpdateInfo.content and fills an UpdateInfo through extractValue lookups. onPostExecute builds an
 * AlertDialog from that UpdateInfo, and its buttons call onClick, which acts on the button's
 * configured URL string and may pass it to openLink. Errors go through publishProgress to
 * onProgressUpdate, which only displays them in debugMode; almost every string constant is built
 * at run time from the encodedStrings table, often then passed through decrypt.
 */
package jp.selvarel;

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

import jp.dorvevan.AES;
import jp.dorvevan.ErrorReportListener;

/**
 * One object is both the task that fetches the notice and the click listener for every button of
 * the dialog it builds. Its state is static, so concurrent tasks share activityRef, prefs,
 * debugMode and the UpdateInfo statics. The last caller of show or showAlways decides which
 * activity the dialogs and toasts use.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
	/**
	 * Held weakly so a pending task does not keep the activity alive. It starts empty, so
	 * getActivity returns null until show or showAlways has run, and again once the activity has
	 * been collected.
	 */
	private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Reset from the activity's default preferences on every show or showAlways call.
     * doInBackground reads currentVersion from it and onClick writes savedVersion into it, so
     * neither may run before one of those entry points.
     */
    private static SharedPreferences prefs;//Preferencesを使用

    /**
     * Set anew by each show or showAlways call from the prefix of its content string. Being
     * static, it applies to every running task; onProgressUpdate shows error dialogs only while it
     * is true.
     */
    private static boolean debugMode = false;
    /**
     * Created once in the static initializer and executed only by show. An AsyncTask can be
     * executed a single time, so a second show call fails inside execute and ends in show's empty
     * catch. Only showAlways can run the notice again.
     */
    private static NoticeTask instance;

	/**
	 * Table behind nearly every string in the class. Each decode call reads a contiguous slice
	 * given by a start index and a length, and the slices follow one another: 0 and 1, then 1 and
	 * 3, then 4 and 5, then 9 and 5. Inserting values anywhere but at the end shifts the start
	 * index of every later call.
	 */
	private static final short[] encodedStrings = {530, 1158, 1182, 1157, 1394, 1395, 1377, 1290, 1311, 313, 312, 298, 321, 340,
            1668, 1668, 1664, 762, 727, 2941, 2930, 2936, 2926, 2931, 2933, 2936, 2866, 2931, 2927, 2866, 2909, 2927,
            2917, 2930, 2943, 2888, 2941, 2927, 2935, 2580, 2617, 2597, 2597, 2593, 1581, 1585, 1585, 1589, 1532, 1533,
            1519, 1412, 1425, 3306, 3307, 3321, 3218, 3207, 1664, 1664, 1668, 2844, 2865, 1845, 1850, 1840, 1830, 1851,
            1853, 1840, 1914, 1851, 1831, 1914, 1813, 1831, 1837, 1850, 1847, 1792, 1845, 1831, 1855, 1275, 1238, 1226,
            1226, 1230, 2661, 2681, 2681, 2685, 388, 388, 384, 569, 575, 546, 538, 557, 518, 601, 522, 527, 525, 592,
            562, 549, 539, 575, 528, 526, 606, 606, 515, 522, 539, 592, 548, 512, 537, 551, 553, 571, 549, 524, 583,
            538, 525, 573, 579, 514, 579, 551, 558, 557, 547, 553, 597, 2340, 2354, 2315, 2404, 2335, 2340, 2361, 2314,
            2359, 2325, 2367, 2309, 2364, 2315, 2362, 2355, 2408, 2309, 2334, 2404, 2340, 2323, 2355, 2415, 2413, 2356,
            2329, 2322, 2345, 2312, 2328, 2341, 2343, 2410, 2324, 2356, 2322, 2325, 2418, 2355, 2361, 2361, 2340, 2345,
            2334, 2364, 2355, 2313, 2311, 2319, 2326, 2314, 2321, 2325, 2350, 2364, 2328, 2321, 2353, 2364, 2364, 2334,
            2413, 2309, 1621, 1634, 1625, 1626, 1623, 1659, 1650, 1660, 1635, 1657, 1602, 1653, 1659, 1621, 1629, 1620,
            1642, 1663, 1658, 1536, 1605, 1538, 1604, 1635, 1659, 1633, 1609, 1547, 1661, 1620, 1661, 1602, 1654, 1638,
            1629, 1654, 1637, 1661, 1538, 1639, 1627, 1628, 1539, 1550, 2467, 2432, 2445, 2548, 2454, 2475, 2467, 2440,
            2544, 2443, 2488, 2444, 2447, 2474, 2467, 2457, 2477, 2475, 2434, 2544, 2472, 2475, 2471, 2445, 2442, 2542,
            2439, 2436, 2451, 2491, 2459, 2553, 2491, 2457, 2474, 2491, 2437, 2440, 2486, 2444, 2469, 2451, 2549, 2556,
            2340, 2346, 2364, 2327, 2367, 2345, 2375, 2353, 2327, 2379, 2373, 2396, 2330, 2379, 2359, 2345, 2368, 2360,
            2378, 2343, 2340, 2372, 2313, 2346, 2362, 2308, 2368, 2309, 2369, 2329, 2392, 2371, 2370, 2333, 2325, 2352,
            2339, 2340, 2320, 2339, 2358, 2334, 2321, 2396, 2342, 2322, 2313, 2357, 2365, 2352, 2343, 2338, 2306, 2310,
            2368, 2396, 2309, 2396, 2326, 2334, 2311, 2368, 2379, 2309, 1541, 1586, 1545, 1546, 1543, 1579, 1570, 1580,
            1587, 1577, 1554, 1573, 1579, 1541, 1549, 1540, 1594, 1583, 1578, 1616, 1557, 1618, 1556, 1587, 1579, 1585,
            1561, 1627, 1581, 1540, 1581, 1554, 1574, 1590, 1549, 1574, 1589, 1581, 1618, 1591, 1547, 1548, 1619, 1630,
            3312, 3283, 3294, 3239, 3269, 3320, 3312, 3291, 3235, 3288, 3307, 3295, 3292, 3321, 3312, 3274, 3326, 3320,
            3281, 3235, 3323, 3320, 3316, 3294, 3289, 3261, 3284, 3287, 3264, 3304, 3272, 3242, 3304, 3274, 3321, 3304,
            3286, 3291, 3301, 3295, 3318, 3264, 3238, 3247, 31095, 31101, 1416, -27419, 31430, 19365, 24100, 24796,
            1182, 1248, 2891, 2334, 2388, 2380, 2307, 2974, 1076, 1141, 1126, 1065, 1618, 2121, 2071, 2055, 2133, 2133,
            2138, 2123, 1609, 1559, 1543, 1611, 1376, 1353, 1292, 1292, 1295, 1407, 2569, 2796, 2720, 2798, 2796, 2738,
            2722, 2798, 2796, 2815, 2720, 2798, 1491, 1439, 1489, 1491, 1472, 1439, 1489, 602, 585, 514, 527, 528, 600,
            602, 514, 527, 528, 600, 367, 305, 289, 365, 2555, 2536, 2487, 2553, 2555, 2487, 2553, 3014, 2968, 2952,
            3012, 1280, 1309, 1380, 1341, 1296, 1391, 1305, 1314, 1294, 1303, 1329, 1311, 1332, 1380, 1379, 1324, 1379,
            1300, 1336, 1295, 1342, 1287, 1387, 1387, 1807, 1813, 1816, 1804, 1867, 1833, 1800, 1843, 1876, 1833, 1829,
            1879, 1805, 1845, 1825, 1810, 1829, 1808, 1834, 1842, 1836, 1799, 1885, 1885, 1354, 1338, 1330, 1289, 1328,
            1363, 1363, 1280, 1313, 1288, 1302, 1302, 1356, 1308, 1303, 1333, 1353, 1326, 1357, 1301, 1306, 1321, 1349,
            1349, 2551, 2554, 2546, 2559, 2556, 2548, 2501, 2550, 2529, 1114, 1069, 1073, 1127, 1129, 1131, 1111, 1076,
            1140, 1146, 1140, 1091, 1079, 1104, 1143, 1079, 1147, 1093, 1078, 1136, 1130, 1125, 1087, 1087, 794, 773,
            809, 803, 862, 772, 804, 863, 856, 815, 825, 859, 793, 793, 783, 795, 825, 774, 807, 861, 829, 861, 793,
            800, 772, 797, 791, 863, 801, 804, 802, 820, 809, 774, 771, 775, 776, 804, 833, 775, 809, 805, 803, 851,
            1687, 1705, 1784, 1784, 1721, 1719, 1684, 1668, 1784, 1685, 1668, 1727, 1685, 1722, 1770, 1763, 1718, 1664,
            1767, 1667, 1717, 1666, 1774, 1774, 2491, 2503, 2466, 2553, 2549, 2545, 2470, 2514, 2536, 2555, 2537, 2551,
            2496, 2498, 2469, 2521, 2547, 2556, 2522, 2491, 2530, 2496, 2498, 2500, 2556, 2555, 2470, 2503, 2538, 2546,
            2473, 2518, 2500, 2515, 2559, 2495, 2496, 2503, 2548, 2495, 2557, 2498, 2505, 2477, 2320, 2381, 2322, 2326,
            2321, 2411, 2384, 2416, 2407, 2396, 2390, 2379, 2420, 2371, 2372, 2383, 2401, 2368, 2383, 2423, 2372, 2386,
            2328, 2328, 313, 264, 330, 275, 308, 315, 331, 271, 317, 300, 343, 315, 301, 265, 277, 273, 298, 273, 275,
            313, 321, 287, 325, 325, 656, 662, 673, 676, 737, 656, 688, 702, 662, 687, 694, 698, 738, 702, 743, 749,
            748, 640, 646, 671, 741, 660, 744, 744, 1575, 1571, 1630, 1603, 1556, 1589, 1604, 1579, 1630, 1568, 1577,
            1599, 1539, 1608, 1564, 1609, 1601, 1540, 1579, 1589, 1547, 1558, 1612, 1612, 810, 789, 796, 780, 793, 829,
            823, 820, 784, 852, 805, 779, 845, 826, 823, 797, 844, 830, 815, 781, 797, 814, 834, 834, 529, 633, 617,
            597, 585, 594, 624, 579, 531, 614, 603, 530, 529, 622, 532, 587, 630, 596, 537, 601, 580, 613, 600, 620,
            615, 599, 583, 581, 626, 531, 601, 531, 618, 626, 526, 588, 592, 608, 529, 618, 532, 624, 582, 540, 2148,
            2094, 2158, 2105, 2074, 2065, 2103, 2055, 2159, 2083, 2092, 2060, 2095, 2095, 2099, 2098, 2158, 2060, 2068,
            2111, 2148, 2092, 2076, 2083, 2062, 2054, 2078, 2065, 2107, 2049, 2144, 2054, 2150, 2074, 2147, 2100, 2169,
            2105, 2105, 2095, 2108, 2097, 2109, 2155, 3106, 3103, 3106, 3121, 3173, 3103, 3099, 3072, 3102, 3074, 3175,
            3129, 3128, 3099, 3114, 3170, 3091, 3099, 3128, 3074, 3112, 3195, 3091, 3122, 3073, 3126, 3076, 3176, 3089,
            3079, 3076, 3105, 3092, 3174, 3172, 3096, 3082, 3126, 3130, 3108, 3128, 3094, 3123, 3181, 2307, 2387, 2359,
            2355, 2324, 2318, 2335, 2336, 2353, 2355, 2325, 2354, 2378, 2386, 2333, 2323, 2382, 2316, 2315, 2312, 2347,
            2356, 2392, 2392, 1264, 1246, 1158, 1178, 1217, 1164, 1254, 1216, 1154, 1254, 1244, 1153, 1228, 1159, 1158,
            1250, 1157, 1152, 1246, 1229, 1234, 1277, 1220, 1229, 1216, 1217, 1260, 1156, 1268, 1277, 1153, 1220, 1245,
            1246, 1229, 1231, 1253, 1274, 1268, 1244, 1266, 1158, 1264, 1160, 2713, 2801, 2728, 2732, 2710, 2711, 2699,
            2800, 2690, 2807, 2690, 2736, 2739, 2808, 2691, 2725, 2730, 2697, 2732, 2703, 2713, 2715, 2720, 2712, 2690,
            2715, 2735, 2696, 2805, 2808, 2704, 2733, 2726, 2713, 2803, 2738, 2794, 2737, 2688, 2801, 2800, 2802, 2730,
            2812, 3294, 3283, 3280, 3300, 3245, 3286, 3280, 3291, 3294, 3326, 3236, 3310, 3294, 3313, 3232, 3324, 3263,
            3320, 3300, 3314, 3238, 3294, 3232, 3236, 3301, 3290, 3296, 3244, 3287, 3266, 3283, 3276, 3268, 3281, 3263,
            3295, 3302, 3317, 3236, 3276, 3276, 3259, 3289, 3241, 1602, 1611, 1619, 1620, 1652, 1657, 1656, 1609, 1603,
            1623, 1608, 1624, 1550, 1627, 1632, 1648, 1642, 1609, 1602, 1549, 1610, 1629, 1543, 1543, 1242, 1233, 1253,
            1263, 1222, 1226, 1204, 1227, 1254, 1211, 1256, 1272, 1266, 1206, 1236, 1258, 1254, 1237, 1233, 1238, 1275,
            1202, 1235, 1228, 1219, 1257, 1225, 1243, 1222, 1216, 1225, 1252, 1252, 1211, 1206, 1248, 1224, 1260, 1249,
            1231, 1224, 1239, 1227, 1215, 2777, 2815, 2780, 2790, 2759, 2726, 2781, 2805, 2784, 2766, 2811, 2766, 2777,
            2786, 2748, 2749, 2751, 2756, 2747, 2764, 2751, 2785, 2726, 2741, 2773, 2775, 2784, 2798, 2772, 2760, 2808,
            2775, 2767, 2767, 2789, 2775, 2807, 2811, 2784, 2753, 2752, 2783, 2741, 2736, 1873, 1913, 1893, 1830, 1911,
            1860, 1826, 1857, 1898, 1848, 1852, 1913, 1860, 1834, 1826, 1913, 1879, 1894, 1858, 1913, 1865, 1885, 1919,
            1913, 1872, 1905, 1852, 1897, 1894, 1916, 1893, 1865, 1917, 1906, 1915, 1828, 1886, 1835, 1859, 1825, 1852,
            1848, 1862, 1838, 2685, 2624, 2631, 2629, 2678, 2631, 2668, 2662, 2654, 2659, 2631, 2687, 2683, 2683, 2596,
            2617, 2625, 2666, 2625, 2686, 2656, 2654, 2610, 2610, 732, 767, 758, 655, 754, 709, 756, 655, 652, 652, 747,
            731, 761, 719, 719, 720, 750, 714, 654, 749, 731, 730, 640, 640, 750, 717, 708, 701, 704, 759, 710, 701,
            702, 702, 729, 745, 715, 765, 765, 738, 732, 760, 700, 735, 745, 744, 690, 690, 1611, 1640, 1633, 1560,
            1637, 1618, 1635, 1560, 1563, 1563, 1660, 1612, 1646, 1624, 1624, 1607, 1657, 1629, 1561, 1658, 1612, 1613,
            1559, 1559, 777, 789, 789, 773, 788, 781, 862, 843, 843, 775, 773, 790, 768, 843, 791, 780, 779, 787, 827,
            788, 791, 776, 775, 773, 790, 768, 859, 791, 790, 775, 827, 784, 797, 788, 769, 857, 781, 778, 784, 769,
            790, 778, 773, 776, 834, 791, 779, 785, 790, 775, 769, 857, 791, 780, 773, 790, 769, 775, 773, 790, 768,
            834, 786, 769, 790, 791, 781, 779, 778, 857, 853, 834, 785, 781, 778, 857, 2011, 2004, 2014, 1992, 2005,
            2003, 2014, 1940, 2003, 2004, 1998, 2015, 2004, 1998, 1940, 2011, 2009, 1998, 2003, 2005, 2004, 1940, 2028,
            2035, 2047, 2029, 1030, 1068, 1059, 1090, 1027, 1061, 1067, 1059, 1028, 1104, 1115, 1114, 1027, 1118, 1082,
            1051, 1036, 1054, 1055, 1087, 1064, 1082, 1038, 1080, 1030, 1119, 1117, 1048, 1037, 1048, 1031, 1054, 1073,
            1037, 1086, 1090, 1112, 1029, 1057, 1090, 1028, 1031, 1056, 1108, 1491, 1483, 1504, 1517, 1505, 1496, 1489,
            1504, 1486, 1495, 1524, 1518, 1476, 1493, 1519, 1493, 1491, 1458, 1466, 1480, 1519, 1525, 1471, 1471, 313,
            282, 275, 362, 279, 288, 273, 362, 361, 361, 270, 318, 284, 298, 298, 309, 267, 303, 363, 264, 318, 319,
            357, 357, 781, 814, 807, 862, 803, 788, 805, 862, 861, 861, 826, 778, 808, 798, 798, 769, 831, 795, 863,
            828, 778, 779, 849, 849, 1923, 1952, 1961, 2000, 1965, 1946, 1963, 2000, 2003, 2003, 1972, 1924, 1958, 1936,
            1936, 1935, 1969, 1941, 2001, 1970, 1924, 1925, 2015, 2015, 1701, 1721, 1721, 1705, 1720, 1697, 1778, 1767,
            1767, 1707, 1705, 1722, 1708, 1767, 1723, 1696, 1703, 1727, 1687, 1720, 1723, 1700, 1707, 1705, 1722, 1708,
            1783, 1723, 1722, 1707, 1687, 1724, 1713, 1720, 1709, 1781, 1697, 1702, 1724, 1709, 1722, 1702, 1705, 1700,
            1774, 1726, 1709, 1722, 1723, 1697, 1703, 1702, 1781, 1785, 1774, 1725, 1697, 1702, 1781, 950, 1011, 1009,
            994, 1012, 975, 996, 1001, 992, 1013, 941, 1015, 994, 1023, 997, 992, 950, 995, 1023, 997, 994, 1011, 1013,
            941, 993, 994, 1011, 1023, 1012, 1013, 2258, 2269, 2263, 2241, 2268, 2266, 2263, 2205, 2266, 2269, 2247,
            2262, 2269, 2247, 2205, 2258, 2256, 2247, 2266, 2268, 2269, 2205, 2277, 2298, 2294, 2276, 2483, 2457, 2454,
            2551, 2486, 2448, 2462, 2454, 2481, 2533, 2542, 2543, 2486, 2539, 2447, 2478, 2489, 2475, 2474, 2442, 2461,
            2447, 2491, 2445, 2483, 2538, 2536, 2477, 2488, 2477, 2482, 2475, 2436, 2488, 2443, 2551, 2541, 2480, 2452,
            2551, 2481, 2482, 2453, 2529, 2502, 2502, 2458, 2454, 2507, 2442, 2484, 2484, 2493, 2448, 2474, 2485, 2476,
            2444, 2477, 2487, 2447, 2451, 2486, 2494, 2493, 2456, 2498, 2498, 496, 467, 474, 419, 478, 489, 472, 419,
            416, 416, 455, 503, 469, 483, 483, 508, 450, 486, 418, 449, 503, 502, 428, 428, 1625, 1658, 1651, 1546,
            1655, 1600, 1649, 1546, 1545, 1545, 1646, 1630, 1660, 1610, 1610, 1621, 1643, 1615, 1547, 1640, 1630, 1631,
            1541, 1541, 305, 274, 283, 354, 287, 296, 281, 354, 353, 353, 262, 310, 276, 290, 290, 317, 259, 295, 355,
            256, 310, 311, 365, 365, 2824, 2836, 2836, 2834, 2837, 2820, 2911, 2890, 2890, 2828, 2824, 2890, 2822, 2829,
            2820, 2833, 2906, 2822, 2829, 2820, 2833, 2874, 2833, 2844, 2837, 2816, 2904, 2834, 2837, 2820, 2883, 2832,
            2828, 2827, 2904, 515, 595, 576, 599, 598, 588, 586, 587, 536, 532, 515, 598, 599, 582, 634, 593, 604, 597,
            576, 536, 594, 576, 583, 2717, 2706, 2712, 2702, 2707, 2709, 2712, 2770, 2709, 2706, 2696, 2713, 2706, 2696,
            2770, 2717, 2719, 2696, 2709, 2707, 2706, 2770, 2730, 2741, 2745, 2731, 481, 459, 452, 421, 484, 450, 460,
            452, 483, 439, 444, 445, 484, 441, 477, 508, 491, 505, 504, 472, 463, 477, 489, 479, 481, 440, 442, 511,
            490, 511, 480, 505, 470, 490, 473, 421, 447, 482, 454, 421, 483, 480, 455, 435, 858, 840, 833, 846, 844,
            824, 861, 867, 894, 866, 834, 871, 875, 873, 857, 834, 843, 827, 1755, 1747, 1735, 1739, 2549, 2536, 2466,
            2528, 2474, 2538, 2528, 2457, 2151, 2150, 2164, 2079, 2058, 2386, 2390, 2368, 2586, 2590, 2568, 2676, 2584,
            2585, 2584, 2676, 2571, 2576, 2584, 2568, 2670, 2571, 2618, 2623, 2623, 2610, 2613, 2620, 2420, 2335, 2319,
            2311, 2323, 2304, 2415, 2333, 2315, 2421, 2330, 2318, 2330, 2319, 2375, 2411, 2129, 2128, 2114, 2089, 2108,
            12963, 12980, 14788, 2531, 15357, 2257, 2259, 2242, 2028, 1994, 2012, 1995, 1940, 2040, 2014, 2012, 2007,
            1997, 3018, 3048, 3069, 3054, 3051, 3051, 3046, 2984, 2994, 2985, 2999, 2983, 2991, 3054, 3031, 3055, 3048,
            3049, 3042, 3004, 2983, 3026, 3004, 2983, 3012, 3031, 3026, 2983, 3054, 3031, 3055, 3048, 3049, 3042, 2983,
            3016, 3028, 2983, 2995, 3032, 2999, 2983, 3051, 3054, 3052, 3042, 2983, 3018, 3046, 3044, 2983, 3016, 3028,
            2983, 3039, 3004, 2983, 3042, 3049, 2986, 3058, 3060, 2990, 2983, 3014, 3063, 3063, 3051, 3042, 3024, 3042,
            3045, 3020, 3054, 3059, 2984, 2994, 2996, 2997, 2985, 3006, 2983, 2991, 3020, 3023, 3027, 3018, 3019, 2987,
            2983, 3051, 3054, 3052, 3042, 2983, 3008, 3042, 3044, 3052, 3048, 2990, 2983, 3025, 3042, 3061, 3060, 3054,
            3048, 3049, 2984, 2995, 2985, 2999, 2985, 2994, 2983, 3018, 3048, 3045, 3054, 3051, 3042, 2984, 3007, 3014,
            2997, 3006, 2996, 2983, 3028, 3046, 3041, 3046, 3061, 3054, 2984, 2993, 2994, 2996, 2998, 2985, 2997, 2997,
            2985, 2992, 2681, 2680, 2666, 2561, 2580, 1533, 1504, 1493, 1430, 1520, 1534, 1533, 1520, 1516, 1503, 1502,
            1430, 1473, 1416, 1430, 1508, 1492, 1485, 1483, 1428, 1431, 1510, 1434, 1434, 1033, 1079, 1036, 1035, 1043,
            1037, 1034, 1027, 957, 950, 908, 932, 942, 929, 928, 928, 941, 930, 944, 910, 917, 928, 987, 923, 963, 991,
            934, 950, 915, 933, 969, 969, 733, 756, 729, 758, 737, 761, 705, 762, 747, 673, 721, 735, 720, 725, 741,
            672, 764, 709, 764, 725, 753, 756, 686, 686, 2419, 2384, 2393, 2336, 2397, 2410, 2395, 2336, 2339, 2339,
            2372, 2420, 2390, 2400, 2400, 2431, 2369, 2405, 2337, 2370, 2420, 2421, 2351, 2351, 1463, 1428, 1437, 1508,
            1433, 1454, 1439, 1508, 1511, 1511, 1408, 1456, 1426, 1444, 1444, 1467, 1413, 1441, 1509, 1414, 1456, 1457,
            1515, 1515, 1152, 1165, 1157, 1160, 1163, 1155, 1202, 1153, 1174, 2346, 2324, 2351, 2344, 2352, 2350, 2345,
            2336, 539, 519, 531, 565, 620, 563, 524, 575, 524, 534, 614, 540, 525, 526, 551, 532, 530, 567, 536, 533,
            614, 543, 611, 611, 1159, 1188, 1197, 1236, 1193, 1182, 1199, 1236, 1239, 1239, 1200, 1152, 1186, 1172,
            1172, 1163, 1205, 1169, 1237, 1206, 1152, 1153, 1243, 1243, 994, 961, 968, 945, 972, 1019, 970, 945, 946,
            946, 981, 997, 967, 1009, 1009, 1006, 976, 1012, 944, 979, 997, 996, 958, 958, 3157, 3190, 3199, 3078, 3195,
            3148, 3197, 3078, 3077, 3077, 3170, 3154, 3184, 3142, 3142, 3161, 3175, 3139, 3079, 3172, 3154, 3155, 3081,
            3081, 1054, 1028, 1043, 1040, 1099, 2816, 2831, 2821, 2835, 2830, 2824, 2821, 2895, 2824, 2831, 2837, 2820,
            2831, 2837, 2895, 2816, 2818, 2837, 2824, 2830, 2831, 2895, 2871, 2856, 2852, 2870, 3263, 3235, 464, 451,
            397, 466, 2267, 2296, 2289, 2184, 2293, 2242, 2291, 2184, 2187, 2187, 2284, 2268, 2302, 2248, 2248, 2263,
            2281, 2253, 2185, 2282, 2268, 2269, 2183, 2183, 1632, 1632, 2105, 2105, 2883, 2910, 2923, 2856, 2894, 2880,
            2883, 2894, 2898, 2913, 2912, 2856, 2943, 2870, 2856, 2906, 2922, 2931, 2933, 2858, 2857, 2904, 2852, 2852,
            2811, 2757, 2814, 2809, 2785, 2815, 2808, 2801, 1441, 1450, 1424, 1464, 1458, 1469, 1468, 1468, 1457, 1470,
            1452, 1426, 1417, 1468, 1479, 1415, 1503, 1475, 1466, 1450, 1423, 1465, 1493, 1493, 1765, 1740, 1761, 1742,
            1753, 1729, 1785, 1730, 1747, 1689, 1769, 1767, 1768, 1773, 1757, 1688, 1732, 1789, 1732, 1773, 1737, 1740,
            1686, 1686, 1453, 1422, 1415, 1534, 1411, 1460, 1413, 1534, 1533, 1533, 1434, 1450, 1416, 1470, 1470, 1441,
            1439, 1467, 1535, 1436, 1450, 1451, 1521, 1521, 2826, 2857, 2848, 2905, 2852, 2835, 2850, 2905, 2906, 2906,
            2877, 2829, 2863, 2841, 2841, 2822, 2872, 2844, 2904, 2875, 2829, 2828, 2902, 2902, 1295, 1282, 1290, 1287,
            1284, 1292, 1341, 1294, 1305, 2745, 2695, 2748, 2747, 2723, 2749, 2746, 2739, 1956, 1976, 1964, 1930, 2003,
            1932, 1971, 1920, 1971, 1961, 2009, 1955, 1970, 1969, 1944, 1963, 1965, 1928, 1959, 1962, 2009, 1952, 2012,
            2012, 2204, 2239, 2230, 2255, 2226, 2181, 2228, 2255, 2252, 2252, 2219, 2203, 2233, 2191, 2191, 2192, 2222,
            2186, 2254, 2221, 2203, 2202, 2240, 2240, 1917, 1886, 1879, 1838, 1875, 1892, 1877, 1838, 1837, 1837, 1866,
            1914, 1880, 1902, 1902, 1905, 1871, 1899, 1839, 1868, 1914, 1915, 1825, 1825, 2430, 2397, 2388, 2349, 2384,
            2407, 2390, 2349, 2350, 2350, 2377, 2425, 2395, 2413, 2413, 2418, 2380, 2408, 2348, 2383, 2425, 2424, 2338,
            2338, 1933, 1943, 1920, 1923, 2008, 1617, 1630, 1620, 1602, 1631, 1625, 1620, 1566, 1625, 1630, 1604, 1621,
            1630, 1604, 1566, 1617, 1619, 1604, 1625, 1631, 1630, 1566, 1638, 1657, 1653, 1639, 567, 555, 596, 583, 521,
            598, 2136, 2171, 2162, 2059, 2166, 2113, 2160, 2059, 2056, 2056, 2159, 2143, 2173, 2123, 2123, 2132, 2154,
            2126, 2058, 2153, 2143, 2142, 2052, 2052, 1350, 1350, 651, 651, 2621, 2592, 2581, 2646, 2608, 2622, 2621,
            2608, 2604, 2591, 2590, 2646, 2561, 2632, 2646, 2596, 2580, 2573, 2571, 2644, 2647, 2598, 2650, 2650, 1530,
            1476, 1535, 1528, 1504, 1534, 1529, 1520, 1376, 1387, 1361, 1401, 1395, 1404, 1405, 1405, 1392, 1407, 1389,
            1363, 1352, 1405, 1286, 1350, 1310, 1282, 1403, 1387, 1358, 1400, 1300, 1300, 3161, 3184, 3165, 3186, 3173,
            3197, 3141, 3198, 3183, 3109, 3157, 3163, 3156, 3153, 3169, 3108, 3192, 3137, 3192, 3153, 3189, 3184, 3114,
            3114, 2161, 2130, 2139, 2082, 2143, 2152, 2137, 2082, 2081, 2081, 2118, 2166, 2132, 2146, 2146, 2173, 2115,
            2151, 2083, 2112, 2166, 2167, 2093, 2093, 816, 787, 794, 867, 798, 809, 792, 867, 864, 864, 775, 823, 789,
            803, 803, 828, 770, 806, 866, 769, 823, 822, 876, 876, 3175, 3178, 3170, 3183, 3180, 3172, 3157, 3174, 3185,
            2937, 2887, 2940, 2939, 2915, 2941, 2938, 2931, 411, 391, 403, 437, 492, 435, 396, 447, 396, 406, 486, 412,
            397, 398, 423, 404, 402, 439, 408, 405, 486, 415, 483, 483, 3176, 3147, 3138, 3131, 3142, 3185, 3136, 3131,
            3128, 3128, 3167, 3183, 3149, 3195, 3195, 3172, 3162, 3198, 3130, 3161, 3183, 3182, 3124, 3124, 545, 514,
            523, 626, 527, 568, 521, 626, 625, 625, 534, 550, 516, 562, 562, 557, 531, 567, 627, 528, 550, 551, 637,
            637, 646, 677, 684, 725, 680, 671, 686, 725, 726, 726, 689, 641, 675, 661, 661, 650, 692, 656, 724, 695,
            641, 640, 730, 730, 1392, 1386, 1405, 1406, 1317, 3198, 3185, 3195, 3181, 3184, 3190, 3195, 3121, 3190,
            3185, 3179, 3194, 3185, 3179, 3121, 3198, 3196, 3179, 3190, 3184, 3185, 3121, 3145, 3158, 3162, 3144, 2296,
            2276, 2403, 2416, 2366, 2401, 2644, 2679, 2686, 2567, 2682, 2637, 2684, 2567, 2564, 2564, 2659, 2643, 2673,
            2631, 2631, 2648, 2662, 2626, 2566, 2661, 2643, 2642, 2568, 2568, 1432, 1432, 2183, 2183, 21141, 22158,
            2801, 2777, 2773, 2743, 2764, 2808, 2741, 2790, 2773, 2795, 2745, 2739, 2767, 2809, 2758, 2776, 2796, 2738,
            2775, 2774, 2739, 2806, 2748, 2748, 21353, 21805, 23910, 23903, 23434, 22668, 3085, 3123, 3080, 3087, 3095,
            3081, 3086, 3079, 827, 791, 826, 819, 804, 802, 2213, 2204, 2209, 2236, 2212, 2221, 2206, 2209, 2221, 2239,
            2649, 2681, 2641, 2631, 2631, 2645, 2643, 2641, 2658, 2653, 2641, 2627, 1649, 1649, 1625, 1649, 1642, 1648,
            1616, 1610, 1604, 1653, 1658, 1614, 1643, 1620, 1618, 1605, 1607, 1652, 1642, 1657, 1612, 1655, 1597, 1597,
            953, 900, 1018, 1019, 941, 927, 999, 921, 953, 907, 896, 917, 956, 901, 957, 896, 905, 959, 906, 904, 995,
            939, 1009, 1009, 2515, 2542, 2531, 2498, 2556, 2527, 2520, 2471, 2469, 2525, 2499, 2469, 2503, 2526, 2517,
            2501, 2545, 2496, 2508, 2467, 2502, 2529, 2475, 2475, 2013, 2009, 2032, 2001, 2027, 1933, 2025, 2023, 2038,
            2008, 2034, 2009, 2038, 2031, 2005, 1926, 1994, 2047, 1932, 2045, 1988, 2031, 1923, 1923, 1507, 1514, 1507,
            1480, 1487, 1487, 1505, 1519, 1526, 1438, 1427, 1474, 1520, 1431, 1514, 1535, 1503, 1526, 1509, 1513, 1482,
            1526, 1434, 1434, 20574, 23397, 20687, 28305};

	static {
		// The shared task is built when the class is first loaded, before any show call has set
		// activityRef or prefs; nothing reads those until the task executes.
		instance = new NoticeTask();
		// Writes one debug log entry at class load, with both tag and message taken from the
		// table.
		Log.d(jp.galtenor.HexXorCodec.decode(encodedStrings, 0, 1, 624), jp.soltarix.StringDecoder.decode(encodedStrings, 1, 3, 1200));
	}

	/**
	 * Runs the shared task, at most once per process. The content may be plain text or
	 * Base64-wrapped, and every failure after preparation is swallowed without a trace.
	 */
	public static final void show(Activity activity, String content) {
		activityRef = new WeakReference<>(activity);
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			// Base64-decodes the bytes of content under one charset and rebuilds the text under
			// another. Bad Base64 or an unknown charset name throws into the catch below, and
			// content is then used unchanged.
			String contentAes = new String(Base64.decode(content.getBytes(jp.galtenor.HexXorCodec.decode(encodedStrings,  4, 5, 1319)), Base64.DEFAULT), jp.galrenia.HexXorDecoder.decode(encodedStrings,  9, 5, 364));
			// The decoded text replaces content only if it contains a marker. Input that merely
			// happens to be valid Base64 is still used as given.
			if (contentAes.contains(jp.soltarix.StringDecoder.decode(encodedStrings, 14, 3, 1776))) {
				content = contentAes;
			}
		}
		catch(Exception e) {
			// not Base64: the content is used as given
		}
		try {
			// A two-character prefix on the possibly unwrapped content turns debugMode on; any
			// other start turns it off, even if an earlier call had turned it on.
			if (content.startsWith(jp.soltarix.StringDecoder.decode(encodedStrings,17, 2, 703))) {
				debugMode = true;
			}
			else {
				debugMode = false;
			}
			// The task starts only if this class can be loaded. A ClassNotFoundException skips
			// execute and is absorbed by the empty catch.
			Class.forName(jp.galtenor.HexXorCodec.decode(encodedStrings, 19, 20, 2844));
			// The URL given to doInBackground is content with every occurrence of one
			// five-character string replaced by a four-character one, because String.replace
			// changes all matches. On a second show call, execute on the used instance throws
			// IllegalStateException, which is also absorbed here.
			instance.execute(new String[] {content.replace(jp.soltarix.StringDecoder.decode(encodedStrings, 39, 5, 2641), jp.galtenor.HexXorCodec.decode(encodedStrings, 44, 4, 1605))});
		}
		catch(Exception e) {
		}
	}

	/**
	 * Prepares the content the same way as show, with its own table slices for the marker, debug
	 * prefix, required class and replacement strings. It creates a fresh NoticeTask on every call,
	 * so the notice can be fetched and shown repeatedly in one process.
	 */
	public static final void showAlways(Activity activity, String content) {
		activityRef = new WeakReference<>(activity);
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			String contentAes = new String(Base64.decode(content.getBytes(jp.soltarix.StringDecoder.decode(encodedStrings, 48, 5, 1449)), Base64.DEFAULT), jp.soltarix.StringDecoder.decode(encodedStrings, 53, 5, 3263));
			if (contentAes.contains(jp.galtenor.ShortXorCodec.decode(encodedStrings, 58, 3, 1780))) {
				content = contentAes;
			}
		}
		catch(Exception e) {
			// not Base64: the content is used as given
		}
		try {
			if (content.startsWith(jp.soltarix.StringDecoder.decode(encodedStrings, 61, 2, 2905))) {
				debugMode = true;
			}
			else {
				debugMode = false;
			}
			Class.forName(jp.galtenor.HexXorCodec.decode(encodedStrings, 63, 20, 1876));
			// Several tasks started this way can run at once. They still share the static
			// activity, preferences, debugMode and UpdateInfo fields, so whichever writes last
			// wins.
			new NoticeTask().execute(new String[] {content.replace(jp.galrenia.HexXorDecoder.decode(encodedStrings, 83, 5, 1214), jp.soltarix.StringDecoder.decode(encodedStrings, 88, 4, 2573))});
		}
		catch(Exception e) {
		}
	}

    /**
     * Returns the activity from the most recent show or showAlways call, or null. onPostExecute
     * and onProgressUpdate check for null; doInBackground, onClick and openLink use the result
     * directly.
     */
    public static Activity getActivity() {
        return activityRef.get();
    }

	/**
	 * Runs on the worker thread and returns an UpdateInfo or null. A blank URL, or one without a
	 * three-character marker, publishes an exception naming the URL. A download failure is
	 * published and ends the task with null, and blank downloaded text is published as its own
	 * error. A document missing either required marker, or whose section cannot be located, raises
	 * an exception that is published; the partly filled UpdateInfo is then discarded.
	 */
	@Override
	public Object doInBackground(Object[] params) {
		Activity currentActivity = getActivity();
		// params is cast to String[] because show and showAlways always pass a one-element String
		// array; the raw AsyncTask type only exposes Object[].
		String url = ((String[])params)[0];
        String content = "";
        UpdateInfo updateInfo = null;
		if(url != null && !url.trim().isEmpty() && url.contains(jp.soltarix.StringDecoder.decode(encodedStrings, 92, 3, 496))) {
            try {
                // Any exception from fetchContent, including a timeout or a failure inside
                // AES.decryptData, is published below and ends the task with null.
                content = fetchContent(url);
            }
            catch(Exception e) {
                publishProgress(new Exception[] {e});
                return null;
            }
            
            if(content != null && !content.trim().isEmpty()) {
                try {
                    // Both markers must appear somewhere in the text. decrypt returns its input
                    // unchanged when it cannot decrypt, so a table value that does not decrypt is
                    // searched for literally.
                    if(!content.contains(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 203, 44, 1587))) || !content.contains(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 247, 44, 2497)))) {
                        throw new Exception(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 291, 64, 2419)));
                    }
                    updateInfo = new UpdateInfo();
                    // end is the last occurrence of one marker, and start is the last occurrence
                    // of another at or before end, so the final complete section wins. Example:
                    // first markers at 10 and 80 and second markers at 60 and 120 give start 80
                    // and end 120.
                    int end = content.lastIndexOf(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 355, 44, 1635)));
                    int start = content.lastIndexOf(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 399, 44, 3218)), end);
                    // start is -1 when no such marker comes before end. The message here is a
                    // plain table string, not passed through decrypt.
                    if(start == -1) {
                        throw new Exception(jp.galtenor.HexXorCodec.decode(encodedStrings, 443, 8, 1448));
                    }
                    // The section keeps its leading marker but not the trailing one, because
                    // substring stops just before end. extractValue reads this static field, so
                    // every extractValue call below must come after this assignment.
                    UpdateInfo.content = content.substring(start, end);
                    // The replacements run in a fixed order, each on the result of the one before.
                    // A later pair can match text produced by an earlier one, so reordering them
                    // can change what extractValue sees.
                    UpdateInfo.content = UpdateInfo.content.replace(jp.galrenia.HexXorDecoder.decode(encodedStrings, 451, 2, 1218), jp.soltarix.StringDecoder.decode(encodedStrings, 453, 1, 2921));
                    UpdateInfo.content = UpdateInfo.content.replace(jp.galtenor.ShortXorCodec.decode(encodedStrings, 454, 4, 2360), jp.galtenor.ShortXorCodec.decode(encodedStrings, 458, 1, 2978));
                    UpdateInfo.content = UpdateInfo.content.replace(jp.galtenor.ShortXorCodec.decode(encodedStrings, 459, 4, 1042), jp.galrenia.HexXorDecoder.decode(encodedStrings, 463, 1, 1644));
                    UpdateInfo.content = UpdateInfo.content.replace(jp.galrenia.HexXorDecoder.decode(encodedStrings, 464, 7, 2165), jp.galrenia.HexXorDecoder.decode(encodedStrings, 471, 4, 1653));
                    UpdateInfo.content = UpdateInfo.content.replace(jp.galtenor.ShortXorCodec.decode(encodedStrings, 475, 6, 1340), jp.galtenor.HexXorCodec.decode(encodedStrings, 481, 1, 2613));
                    UpdateInfo.content = UpdateInfo.content.replace(jp.galtenor.HexXorCodec.decode(encodedStrings, 482, 11, 2768), jp.galtenor.HexXorCodec.decode(encodedStrings, 493, 7, 1519));
                    UpdateInfo.content = UpdateInfo.content.replace(jp.galtenor.ShortXorCodec.decode(encodedStrings, 500, 11, 614), jp.galtenor.HexXorCodec.decode(encodedStrings, 511, 4, 339));
                    UpdateInfo.content = UpdateInfo.content.replace(jp.soltarix.StringDecoder.decode(encodedStrings, 515, 7, 2503), jp.galtenor.HexXorCodec.decode(encodedStrings, 522, 4, 3066));
                    // Each field is looked up with a decrypted key. If a lookup throws,
                    // extractValue publishes the error and returns "", so the field is empty
                    // rather than null and parsing continues.
                    updateInfo.status = extractValue(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 526, 24, 1366)));
                    updateInfo.mode = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 550, 24, 1888)));
                    // savedVersion, content and the three URLs are written through the class name.
                    // They are therefore shared by every UpdateInfo and every task, while the
                    // other fields belong to this instance.
                    UpdateInfo.savedVersion = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 574, 24, 1400)));
                    // getPackageInfo can throw NameNotFoundException, which falls into the catch
                    // below like any parsing error.
                    String version = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
                    // Replaces a missing version name with "", so the preference default passed
                    // below is never null.
                    if(version == null || version.isEmpty()) version = "";
                    // A string stored in preferences under this key takes precedence over the
                    // installed version name. onPostExecute compares the result with savedVersion,
                    // and onClick's save branches write savedVersion into preferences.
                    UpdateInfo.currentVersion  = prefs.getString(jp.soltarix.StringDecoder.decode(encodedStrings, 598, 9, 2451), version);
                    updateInfo.showFlag = extractValue(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 607, 24, 1026)));
                    updateInfo.outsideCancelFlag = extractValue(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 631, 44, 878)));
                    updateInfo.style = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 675, 24, 1747)));
                    updateInfo.dimFlag = extractValue(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 699, 44, 2448)));
                    updateInfo.title = extractValue(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 743, 24, 2341)));
                    updateInfo.titleColor  = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 767, 24, 376)));
                    updateInfo.message = extractValue(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 791, 24, 725)));
                    updateInfo.messageColor = extractValue(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 815, 24, 1649)));
                    updateInfo.positiveFlag = extractValue(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 839, 24, 895)));
                    updateInfo.positiveText = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 863, 44, 545)));
                    updateInfo.positiveColor = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 907, 44, 2134)));
                    UpdateInfo.positiveUrl = extractValue(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 951, 44, 3152)));
                    updateInfo.negativeFlag = extractValue(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 995, 24, 2405)));
                    updateInfo.negativeText = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1019, 44, 1205)));
                    updateInfo.negativeColor = extractValue(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 1063, 44, 2753)));
                    UpdateInfo.negativeUrl = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1107, 44, 3220)));
                    updateInfo.neutralFlag = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1151, 24, 1594)));
                    updateInfo.neutralText = extractValue(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 1175, 44, 1154)));
                    updateInfo.neutralColor = extractValue(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1219, 44, 2701)));
                    UpdateInfo.neutralUrl = extractValue(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1263, 44, 1811)));
                }
                catch(Exception e) {
                    // Clearing updateInfo makes onPostExecute return at once, so a partly parsed
                    // document never reaches the dialog.
                    publishProgress(new Exception[] {e});
                    updateInfo = null;
                }
            }
            else {
                // Reached when the download succeeded but gave blank text. This includes every
                // non-200 response, since fetchContent then returns "".
                publishProgress(new Exception[] {new Exception(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 139, 64, 2397)))});
            }
		}
        else {
            // The rejected URL is appended to the message so the debug dialog shows what was
            // refused.
            publishProgress(new Exception[] {new Exception(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 95, 44, 616)) + url)});
        }
        return updateInfo;
	}

	/**
	 * Handles all three buttons. Each button's URL string is trimmed and tested against prefixes
	 * from the table, most of them decrypted, and the first match picks one action. The actions
	 * are: set a private field of the dialog's superclass to true; end the process; show an
	 * optional message, save savedVersion and set that field; open a URI with a configured action;
	 * show a toast; or pass the string to openLink. A string matching no prefix does nothing here,
	 * and failures appear as long toasts rather than through publishProgress.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
        Activity currentActivity = getActivity();
        // The URLs come from the static UpdateInfo fields of the most recent parse, not from the
        // dialog that was clicked. With several showAlways tasks, the latest parse is the one in
        // effect.
        String positiveUrl = UpdateInfo.positiveUrl.trim();
        String negativeUrl = UpdateInfo.negativeUrl.trim();
        String neutralUrl = UpdateInfo.neutralUrl.trim();
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
            if(positiveUrl.startsWith(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2275, 24, 1447)))) {
				try {
					// getDeclaredField only finds fields declared directly on a class, so the
					// lookup goes one level above the dialog's runtime class. Any reflection
					// failure is shown as a toast.
					Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2299, 8, 1124));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(positiveUrl.startsWith(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 2307, 24, 1012)))) {
				try {
					// The activity is finished first, then killProcess is called on this process,
					// then System.exit(0).
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(positiveUrl.startsWith(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2331, 24, 659)))) {
				try {
					// An optional message can ride inside the URL string. When the marker is
					// present, the toast shows the text from two characters after the marker's
					// start; with the marker at index 10, everything from index 12 on is shown.
					if(positiveUrl.contains(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2355, 24, 2322)))) {
						Toast.makeText(currentActivity, positiveUrl.substring(positiveUrl.indexOf(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 2379, 24, 1494)))+2), Toast.LENGTH_LONG).show();
					}
					// Records savedVersion in the default preferences. doInBackground reads a
					// preference string into currentVersion, and onPostExecute skips the dialog in
					// one mode when the two values are equal.
					prefs.edit().putString(jp.galtenor.HexXorCodec.decode(encodedStrings, 2403, 9, 1252), UpdateInfo.savedVersion).apply();
					Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2412, 8, 2375));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(positiveUrl.startsWith(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2420, 24, 606)))) {
				try {
					// As in the save branch, a marker can carry a message. Here the string is also
					// cut at the marker's start, so the message never becomes part of the URI.
					if(positiveUrl.contains(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2444, 24, 1254)))) {
						Toast.makeText(currentActivity, positiveUrl.substring(positiveUrl.indexOf(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2468, 24, 899)))+2), Toast.LENGTH_LONG).show();
						positiveUrl = positiveUrl.substring(0, positiveUrl.indexOf(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2492, 24, 3124))));
					}
					Uri uri = null;
					// With a five-character marker present, the URI runs from two past the last
					// two-character marker to just before the last four-character marker; markers
					// at 5 and 20 give the characters at 7 through 19. Without it, only the first
					// two characters are dropped, so a 30-character string gives its last 28
					// characters.
					if(positiveUrl.contains(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2516, 5, 1142))) {
						uri = Uri.parse(positiveUrl.substring(positiveUrl.lastIndexOf(jp.soltarix.StringDecoder.decode(encodedStrings, 2547, 2, 3229))+2,positiveUrl.lastIndexOf(jp.galtenor.HexXorCodec.decode(encodedStrings, 2549, 4, 492))));
					}
					else {
						uri = Uri.parse(positiveUrl.substring(2));
					}
					// The Intent action comes from the table. ActivityNotFoundException from
					// startActivity is reported like any other failure, as a toast of its text.
					Intent intent = new Intent(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2521, 26, 2913), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(positiveUrl.startsWith(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 2553, 24, 2234)))) {
				try {
					// Shows the string without its first two characters.
					Toast.makeText(currentActivity, positiveUrl.substring(2), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(positiveUrl.startsWith(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2577, 2, 1585))||positiveUrl.startsWith(jp.galtenor.HexXorCodec.decode(encodedStrings, 2579, 2, 2120))) {
				openLink(positiveUrl);
			}
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			// Same sequence of branches as the positive button, each with its own table slices. A
			// change to one button's handling usually has to be repeated in the other two.
			if(negativeUrl.startsWith(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2581, 24, 2841)))) {
				try {
					Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2605, 8, 2710));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(negativeUrl.startsWith(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2613, 24, 1512)))) {
				try {
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(negativeUrl.startsWith(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2637, 24, 1707)))) {
				try {
					if(negativeUrl.contains(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 2661, 24, 1484)))) {
						Toast.makeText(currentActivity, negativeUrl.substring(negativeUrl.indexOf(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2685, 24, 2923)))+2), Toast.LENGTH_LONG).show();
					}
					// Writes the same static savedVersion as the positive branch, whichever task
					// parsed it last.
					prefs.edit().putString(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2709, 9, 1387), UpdateInfo.savedVersion).apply();
					Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.soltarix.StringDecoder.decode(encodedStrings, 2718, 8, 2772));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(negativeUrl.startsWith(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2726, 24, 2017)))) {
				try {
					if(negativeUrl.contains(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2750, 24, 2301)))) {
						Toast.makeText(currentActivity, negativeUrl.substring(negativeUrl.indexOf(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2774, 24, 1820)))+2), Toast.LENGTH_LONG).show();
						// The string is cut at the marker before URI parsing, so the toasted
						// message is not part of the URI.
						negativeUrl = negativeUrl.substring(0, negativeUrl.indexOf(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 2798, 24, 2335))));
					}
					Uri uri = null;
					if(negativeUrl.contains(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2822, 5, 2021))) {
						// The same slicing rule as the positive branch: from two past the last
						// two-character marker to the last four-character marker.
						uri = Uri.parse(negativeUrl.substring(negativeUrl.lastIndexOf(jp.galtenor.HexXorCodec.decode(encodedStrings, 2853, 2, 533))+2,negativeUrl.lastIndexOf(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2855, 4, 616))));
					}
					else {
						uri = Uri.parse(negativeUrl.substring(2));
					}
					Intent intent = new Intent(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2827, 26, 1584), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(negativeUrl.startsWith(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2859, 24, 2105)))) {
				try {
					Toast.makeText(currentActivity, negativeUrl.substring(2), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(negativeUrl.startsWith(jp.soltarix.StringDecoder.decode(encodedStrings, 2883, 2, 1303))||negativeUrl.startsWith(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2885, 2, 762))) {
				// Only strings starting with one of the two two-character prefixes reach openLink;
				// anything else falls through without effect.
				openLink(negativeUrl);
			}
			break;
		case DialogInterface.BUTTON_NEUTRAL:
			// Neutral button with the same branch order as the other two buttons.
			if(neutralUrl.startsWith(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2887, 24, 2663)))) {
				try {
					Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2911, 8, 1431));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(neutralUrl.startsWith(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 2919, 24, 1321)))) {
				try {
					currentActivity.finish();
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(0);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(neutralUrl.startsWith(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2943, 24, 3095))) ) {
				try {
					if(neutralUrl.contains(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2967, 24, 2064)))) {
						Toast.makeText(currentActivity, neutralUrl.substring(neutralUrl.indexOf(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 2991, 24, 849)))+2), Toast.LENGTH_LONG).show();
					}
					// Persists savedVersion as the other save branches do; the neutral flag in
					// onPostExecute decides whether this button exists at all.
					prefs.edit().putString(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3015, 9, 3075), UpdateInfo.savedVersion).apply();
					Field field = dialog.getClass().getSuperclass().getDeclaredField(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3024, 8, 2836));
					field.setAccessible(true);
					field.set(dialog, true);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(neutralUrl.startsWith(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3032, 24, 478)))) {
				try {
					if(neutralUrl.contains(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3056, 24, 3081)))) {
						Toast.makeText(currentActivity, neutralUrl.substring(neutralUrl.indexOf(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3080, 24, 576)))+2), Toast.LENGTH_LONG).show();
						neutralUrl = neutralUrl.substring(0, neutralUrl.indexOf(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3104, 24, 743))));
					}
					Uri uri = null;
					if(neutralUrl.contains(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3128, 5, 1304))) {
						// Same URI slicing as the other buttons; if either marker is missing,
						// substring throws and the error is toasted.
						uri = Uri.parse(neutralUrl.substring(neutralUrl.lastIndexOf(jp.soltarix.StringDecoder.decode(encodedStrings, 3159, 2, 2266))+2,neutralUrl.lastIndexOf(jp.soltarix.StringDecoder.decode(encodedStrings, 3161, 4, 2399))));
					}
					else {
						uri = Uri.parse(neutralUrl.substring(2));
					}
					Intent intent = new Intent(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3133, 26, 3103), uri);
					currentActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(neutralUrl.startsWith(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 3165, 24, 2613)))) {
				try {
					Toast.makeText(currentActivity, neutralUrl.substring(2), Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			} else if(neutralUrl.startsWith(jp.galtenor.HexXorCodec.decode(encodedStrings, 3189, 2, 1481))||neutralUrl.startsWith(jp.soltarix.StringDecoder.decode(encodedStrings, 3191, 2, 2294))) {
				openLink(neutralUrl);
			}
			break;
		}
	}

	/**
	 * Runs on the UI thread with the result of doInBackground. It returns without showing anything
	 * if parsing failed, the activity is gone or finishing, status equals a one-character value,
	 * or mode starts with a one-character value while savedVersion equals currentVersion.
	 * Otherwise it builds and shows the dialog and only then styles it, because getButton returns
	 * button views only after the dialog is shown. Each styling step publishes its own failure, so
	 * one bad colour does not stop the rest.
	 */
	@Override
	public void onPostExecute(Object result) {
		Activity currentActivity = getActivity();
		UpdateInfo updateInfo = (UpdateInfo)result;
		super.onPostExecute(updateInfo);
		// In the version-checked mode, the notice keeps appearing until savedVersion and
		// currentVersion are equal. Any other mode ignores the versions and shows it on every run.
		if(updateInfo == null || currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed() || updateInfo.status.equals(jp.soltarix.StringDecoder.decode(encodedStrings, 3193, 1, 998)) || (updateInfo.mode.startsWith(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3194, 1, 2446)) && UpdateInfo.savedVersion.equals(UpdateInfo.currentVersion))) return;
		AlertDialog.Builder alertDialogBuilder;
		// The first, second and fifth style names must match exactly, while the third and fourth
		// ignore case. Any other value, including "" from a failed lookup, gets the default dialog
		// theme.
		if(updateInfo.style.equals(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3195, 24, 2689)))) {
			alertDialogBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		}
		else if(updateInfo.style.equals(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 3261, 24, 1536)))) {
			alertDialogBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		}
		else if(updateInfo.style.equalsIgnoreCase(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 3285, 24, 972)))) {
			alertDialogBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_LIGHT);
		}
		else if(updateInfo.style.equalsIgnoreCase(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3309, 24, 2454)))) {
			alertDialogBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_DARK);
		}
		else if(updateInfo.style.equals(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 3333, 24, 1982)))) {
			alertDialogBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_TRADITIONAL);
		}
		else {
			alertDialogBuilder = new AlertDialog.Builder(currentActivity);
		}
		// Title and message are parsed as HTML, so markup in the document is rendered rather than
		// shown literally.
		alertDialogBuilder.setTitle(Html.fromHtml(updateInfo.title)).setMessage(Html.fromHtml(updateInfo.message));
		// A button is added only when its flag differs from a one-character value, so an empty
		// flag from a failed lookup still adds the button. This object is the listener, so all
		// three buttons reach onClick.
		if (!updateInfo.positiveFlag.equals(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3219, 1, 538))) {
			alertDialogBuilder.setPositiveButton(updateInfo.positiveText, this);
		}
		if (!updateInfo.negativeFlag.equals(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3220, 1, 1118))) {
			alertDialogBuilder.setNegativeButton(updateInfo.negativeText, this);
		}
		if (!updateInfo.neutralFlag.equals(jp.galtenor.HexXorCodec.decode(encodedStrings, 3221, 1, 3093))) {
			alertDialogBuilder.setNeutralButton(updateInfo.neutralText, this);
		}
		AlertDialog alertDialog = alertDialogBuilder.create();
		// Outside-touch cancelling and dimming are changed only when their flag equals a
		// one-character value; otherwise the chosen theme's defaults apply.
		if (updateInfo.outsideCancelFlag.equals(jp.soltarix.StringDecoder.decode(encodedStrings, 3222, 1, 3116))) {
			alertDialog.setCanceledOnTouchOutside(false);
		}
		if (updateInfo.dimFlag.equals(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3223, 1, 1162))) {
			// Applied to the created dialog's window. A dim amount of 0 leaves the activity behind
			// the dialog undimmed.
			alertDialog.getWindow().setDimAmount(0);
		}
		alertDialog.show();
		// After show, a private field of the dialog's superclass is set to false by reflection,
		// looked up one level above the runtime class as in onClick. Failures go to
		// publishProgress.
		if (updateInfo.showFlag.equals(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3224, 1, 1932))) {
			try {
				Field field = alertDialog.getClass().getSuperclass().getDeclaredField(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3225, 8, 3168));
				field.setAccessible(true);
				field.set(alertDialog, false);
			} catch (Exception e) {
				publishProgress(new Exception[] {e});
			}
		}
		Object controller;
		try {
			// colour the dialog's title and message views through its private controller
			Field controllerField = AlertDialog.class.getDeclaredField(jp.soltarix.StringDecoder.decode(encodedStrings, 3233, 6, 854));
			controllerField.setAccessible(true);
			controller =  controllerField.get(alertDialog);
			// Field names are looked up on the controller's runtime class. Color.parseColor throws
			// for an empty or unknown colour, and since title and message share one try block, a
			// bad title colour also skips the message colour.
			Field titleViewField = controller.getClass().getDeclaredField(jp.galtenor.HexXorCodec.decode(encodedStrings, 3239, 10, 2248));
			titleViewField.setAccessible(true);
			TextView titleTextView = (TextView) titleViewField.get(controller);
			if(titleTextView!=null)titleTextView.setTextColor(Color.parseColor(updateInfo.titleColor));
			Field messageViewField = controller.getClass().getDeclaredField(jp.galrenia.HexXorDecoder.decode(encodedStrings, 3249, 12, 2612));
			messageViewField.setAccessible(true);
			TextView messageTextView = (TextView) messageViewField.get(controller);
			if(messageTextView!=null)messageTextView.setTextColor(Color.parseColor(updateInfo.messageColor));
		} catch (Exception e) {
			publishProgress(new Exception[] {e});
		}
		try {
			// getButton returns null for a button that was never added, so its colour step throws
			// and is published. With debugMode off this is silent.
			alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(updateInfo.positiveColor));
		} catch (Exception e) {
			publishProgress(new Exception[] {e});
		}
		try {
			alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(updateInfo.negativeColor));
		} catch (Exception e) {
			publishProgress(new Exception[] {e});
		}
		try {
			alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(updateInfo.neutralColor));
		} catch (Exception e) {
			publishProgress(new Exception[] {e});
		}
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Runs on the UI thread for every published exception, including those from onPostExecute and
	 * extractValue. Only the first exception of each call is used, and it is shown only in
	 * debugMode while the activity is still usable. The positive button passes the stack trace to
	 * an ErrorReportListener built from this task; the negative button just closes the dialog.
	 */
	@Override
	public void onProgressUpdate(Object[] values) {
		Activity currentActivity = getActivity();
		Exception[] exceptions = (Exception[])values;
		super.onProgressUpdate(exceptions);
		Exception exception = exceptions[0];
		// Log.getStackTraceString returns "" for a null throwable and for a chain containing
		// UnknownHostException. The isEmpty test therefore also hides unknown-host network errors.
		String strace = Log.getStackTraceString(exception);
		if(debugMode && exceptions != null && exception != null && !strace.isEmpty() && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
			new AlertDialog.Builder(currentActivity)
			.setTitle(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 3357, 24, 1447)))
			.setMessage(strace)
			.setPositiveButton(jp.galtenor.HexXorCodec.decode(encodedStrings, 3381, 2, 2387), new ErrorReportListener(this,strace))
			.setNegativeButton(jp.galtenor.HexXorCodec.decode(encodedStrings, 3383, 2, 793), null)
			.create().show();
		}
	}	

	/**
	 * Handles strings that onClick routed here by one of two two-character prefixes. Three
	 * decrypted markers decide how the rest becomes a URI, using a table prefix, part of the
	 * string and sometimes a table suffix. An embedded message after a marker is toasted and cut
	 * off first. If no app handles the Intent, a short decrypted message is shown, and a string
	 * with none of the markers is ignored.
	 */
	private void openLink(String url){
		Activity currentActivity = getActivity();
		String altText = null;
		// The markers are tested in order and the first one found wins, so a string containing
		// several always takes the earliest branch.
		if (url.contains(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 1307, 24, 2575)))) {
			try {
				if (url.contains(decrypt(jp.soltarix.StringDecoder.decode(encodedStrings, 1331, 24, 701)))) {
					altText = url.substring(url.indexOf(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1355, 24, 655)))+2);
					Toast.makeText(currentActivity, altText, Toast.LENGTH_LONG).show();
					url = url.substring(0, url.indexOf(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 1379, 24, 1578))));
				}
				// The first four characters are dropped before the table prefix is added; a
				// 20-character string contributes its last 16.
				Uri uri = Uri.parse(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1403, 76, 868) + url.substring(4));
				Intent intent = new Intent(jp.soltarix.StringDecoder.decode(encodedStrings, 1479, 26, 1978), uri);
				currentActivity.startActivity(intent);
			}
			catch (Exception e) {
				// ActivityNotFoundException gets its own short decrypted message; other failures,
				// such as a substring index out of range, show their own text.
				if(e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1505, 44, 1129)), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (url.contains(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1549, 24, 1410)))) {
			try {
				if (url.contains(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1573, 24, 344)))) {
					altText = url.substring(url.indexOf(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1597, 24, 876)))+2);
					Toast.makeText(currentActivity, altText, Toast.LENGTH_LONG).show();
					url = url.substring(0, url.indexOf(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1621, 24, 2018))));
				}
				// This branch drops only three leading characters and appends a table suffix after
				// the rest.
				Uri uri = Uri.parse(jp.galtenor.HexXorCodec.decode(encodedStrings, 1645, 59, 1736) + url.substring(3) + jp.galrenia.HexXorDecoder.decode(encodedStrings, 1704, 30, 912));
				Intent intent = new Intent(jp.soltarix.StringDecoder.decode(encodedStrings, 1734, 26, 2227), uri);
				currentActivity.startActivity(intent);
			}
			catch (Exception e) {
				if(e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1760, 44, 2524)), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (url.contains(decrypt(jp.galrenia.HexXorDecoder.decode(encodedStrings, 1804, 24, 2559)))) {
			try {
				if (url.contains(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1828, 24, 401)))) {
					altText = url.substring(url.indexOf(decrypt(jp.galtenor.ShortXorCodec.decode(encodedStrings, 1852, 24, 1592)))+2);
					Toast.makeText(currentActivity, altText, Toast.LENGTH_LONG).show();
					url = url.substring(0, url.indexOf(decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1876, 24, 336))));
				}
				// Drops four leading characters and wraps the rest between a table prefix and a
				// table suffix.
				Uri uri = Uri.parse(jp.galtenor.HexXorCodec.decode(encodedStrings, 1900, 35, 2917) + url.substring(4) + jp.galtenor.ShortXorCodec.decode(encodedStrings, 1935, 23, 549));
				Intent intent = new Intent(jp.galtenor.ShortXorCodec.decode(encodedStrings, 1958, 26, 2812), uri);
				currentActivity.startActivity(intent);
			}
			catch (Exception e) {
				if(e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decrypt(jp.galtenor.HexXorCodec.decode(encodedStrings, 1984, 44, 398)), Toast.LENGTH_SHORT).show();
				}
				else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
	}

    /**
     * Decrypts a Base64 string with a key derived by SecretKeyFactory from a table password and
     * salt, with an iteration count of 5 and a 256-bit key length, and an IV built from a
     * sixteen-character table string. The key is derived again on every call. Any failure,
     * including input that is not Base64 or not ciphertext, returns the input unchanged, so
     * callers cannot tell a failed decryption from a plain-text value.
     */
    private static String decrypt(String encrypted) {
        String result = null;
        try {
            SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance(jp.soltarix.StringDecoder.decode(encodedStrings, 2028, 18, 778)).generateSecret(new PBEKeySpec(jp.soltarix.StringDecoder.decode(encodedStrings, 2046, 4, 1706).toCharArray(), jp.galrenia.HexXorDecoder.decode(encodedStrings, 2050, 8, 2513).getBytes(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2058, 5, 2098)), 5, 256)).getEncoded() , jp.galtenor.ShortXorCodec.decode(encodedStrings, 2063, 3, 2323));
            Cipher cipher = Cipher.getInstance(jp.galtenor.HexXorCodec.decode(encodedStrings, 2066, 20, 2651));
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2086, 16, 2354).getBytes(jp.galtenor.ShortXorCodec.decode(encodedStrings, 2102, 5, 2052))));
            // The decrypted bytes become a String in the platform default charset, whereas show's
            // Base64 step names its charsets.
            result = new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)));
        }
        catch (Exception e) {
        }
        return result == null ? encrypted : result;
    }

	/**
	 * Reads one value from UpdateInfo.content, so it needs doInBackground to have set that field
	 * first. The value is the text between the first opening pattern (character, key, character)
	 * and the first closing pattern (two characters, key, character). Example: a 9-character
	 * opening pattern at 40 and a closing pattern at 55 give the characters at 49 through 54. A
	 * null or blank key returns ""; a lookup that throws also returns "" and publishes the error.
	 */
	private final String extractValue(final String key) {
		try {
			if(key != null && !key.trim().isEmpty()) {
                String patternStart = jp.soltarix.StringDecoder.decode(encodedStrings, 2107, 1, 683) + key + jp.soltarix.StringDecoder.decode(encodedStrings, 2108, 1, 701);
                String patternEnd = jp.galrenia.HexXorDecoder.decode(encodedStrings, 2109, 2, 2508) + key + jp.galtenor.ShortXorCodec.decode(encodedStrings, 2111, 1, 3060);
                return UpdateInfo.content.substring(UpdateInfo.content.indexOf(patternStart)+patternStart.length(),UpdateInfo.content.indexOf(patternEnd));
			}
		}
		catch(Exception e) {
			publishProgress(new Exception[] {e});
		}
		return "";
	}

	/**
	 * Fetches url in one request and returns the processed body, or "" when the status is not 200.
	 * Caching is off and redirects are not followed, so a 3xx answer gives "". Connect and read
	 * each time out after 20 seconds (20*1000 ms). Lines are read under a table charset and joined
	 * without separators, since readLine strips line endings, then passed to AES.getContent and
	 * AES.decryptData. The connection is always disconnected; exceptions propagate to
	 * doInBackground.
	 */
	private static String fetchContent(String url) throws Exception {
		StringBuffer sb = new StringBuffer();
		String inputLine;
		BufferedReader in = null;
		String content = "";
		URL urlObject = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) urlObject.openConnection();
		connection.setRequestMethod(jp.soltarix.StringDecoder.decode(encodedStrings, 2112, 3, 2198));
		connection.setUseCaches(false);
		connection.setReadTimeout(20*1000);
		connection.setConnectTimeout(20*1000);
		connection.setInstanceFollowRedirects(false);
		// Sets a single request header, with name and value from the table.
		connection.setRequestProperty(jp.galrenia.HexXorDecoder.decode(encodedStrings, 2115, 10, 1977), jp.galtenor.HexXorCodec.decode(encodedStrings, 2125, 145, 2951));
		try {
			if ( connection.getResponseCode() == HttpURLConnection.HTTP_OK ){
				in = new BufferedReader(new InputStreamReader(connection.getInputStream(), jp.soltarix.StringDecoder.decode(encodedStrings, 2270, 5, 2604)));
				while (( inputLine = in.readLine() ) != null) {
					sb.append(inputLine);
				}
				in.close();
				content = AES.decryptData(AES.getContent(sb.toString()));
			} 
			return content;
		} finally {
			connection.disconnect();
		}
	}
}
