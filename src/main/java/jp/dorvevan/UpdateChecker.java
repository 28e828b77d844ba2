/*
 * Shows a remotely configured alert dialog over an Activity and acts on the button the user
 * presses. show or showAlways records the Activity, settles the address and starts an AsyncTask.
 * doInBackground fetches and decrypts a page, cuts one block out of it and fills an UpdateInfo
 * from tagged values. onPostExecute builds, themes and colours the AlertDialog from those values,
 * and onClick runs the command string tied to the pressed button. State is shared through static
 * fields: the Activity reference, the default SharedPreferences, the debug flag and several static
 * UpdateInfo fields, so show or showAlways must run before anything else reads them. Errors from
 * every stage go through publishProgress to onProgressUpdate, which shows them only in debug mode.
 */
package jp.dorvevan;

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

import jp.galtenor.HexXorCodec;
import jp.galtenor.ShortXorCodec;
import jp.soltarix.StringDecoder;
import jp.galrenia.HexXorDecoder;

/**
 * Raw AsyncTask that also serves as the click listener for all three buttons of the dialog it
 * builds, so one instance owns the fetch, the dialog and the button handling. Its type parameters
 * are Object, which is why doInBackground, onPostExecute and onProgressUpdate cast their arguments
 * back to String[], UpdateInfo and Exception[]. Those casts hold only because show passes a
 * String[], fetchUpdateInfo returns an UpdateInfo or null, and every publishProgress call passes
 * an Exception[].
 */
public class UpdateChecker extends AsyncTask implements DialogInterface.OnClickListener {
    /**
     * Default SharedPreferences of the last Activity passed to show or showAlways. It is null
     * until one of them runs, so fetchUpdateInfo and onClick depend on that call having happened.
     * fetchUpdateInfo reads the stored version from it, and the button handlers in onClick write
     * to it.
     */
    private static SharedPreferences prefs;
    
    /**
     * Weak so that holding the Activity here does not keep it alive. It starts out empty, which
     * makes getActivity return null until show or showAlways runs, and it can become null again
     * once the Activity is collected.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    
    /**
     * Backing data for every text literal in the class. Each StringDecoder, HexXorCodec,
     * ShortXorCodec or HexXorDecoder call passes this table, a start index, a count and a further
     * int. The runs lie end to end: 0 plus 1 gives 1, 1 plus 3 gives 4, 4 plus 5 gives 9. Editing
     * a value therefore changes whichever text covers that index, and inserting or removing one
     * shifts every later run.
     */
    private static final short[] stringTable = {593, 1609, 1617, 1610, 2791, 2790, 2804, 2719, 2698, 2523, 2522, 2504, 2467,
            2486, 1089, 1089, 1093, 533, 568, 3198, 3185, 3195, 3181, 3184, 3190, 3195, 3121, 3184, 3180, 3121, 3166,
            3180, 3174, 3185, 3196, 3147, 3198, 3180, 3188, 1201, 1180, 1152, 1152, 1156, 1477, 1497, 1497, 1501, 978,
            979, 961, 938, 959, 1793, 1792, 1810, 1913, 1900, 952, 952, 956, 2948, 2985, 1391, 1376, 1386, 1404, 1377,
            1383, 1386, 1312, 1377, 1405, 1312, 1359, 1405, 1399, 1376, 1389, 1370, 1391, 1405, 1381, 2714, 2743, 2731,
            2731, 2735, 1820, 1792, 1792, 1796, 1597, 1597, 1593, 1312, 1318, 1339, 1283, 1332, 1311, 1344, 1299, 1302,
            1300, 1353, 1323, 1340, 1282, 1318, 1289, 1303, 1351, 1351, 1306, 1299, 1282, 1353, 1341, 1305, 1280, 1342,
            1328, 1314, 1340, 1301, 1374, 1283, 1300, 1316, 1370, 1307, 1370, 1342, 1335, 1332, 1338, 1328, 1356, 2727,
            2737, 2696, 2791, 2716, 2727, 2746, 2697, 2740, 2710, 2748, 2694, 2751, 2696, 2745, 2736, 2795, 2694, 2717,
            2791, 2727, 2704, 2736, 2796, 2798, 2743, 2714, 2705, 2730, 2699, 2715, 2726, 2724, 2793, 2711, 2743, 2705,
            2710, 2801, 2736, 2746, 2746, 2727, 2730, 2717, 2751, 2736, 2698, 2692, 2700, 2709, 2697, 2706, 2710, 2733,
            2751, 2715, 2706, 2738, 2751, 2751, 2717, 2798, 2694, 661, 674, 665, 666, 663, 699, 690, 700, 675, 697, 642,
            693, 699, 661, 669, 660, 682, 703, 698, 704, 645, 706, 644, 675, 699, 673, 649, 715, 701, 660, 701, 642,
            694, 678, 669, 694, 677, 701, 706, 679, 667, 668, 707, 718, 1440, 1411, 1422, 1527, 1429, 1448, 1440, 1419,
            1523, 1416, 1467, 1423, 1420, 1449, 1440, 1434, 1454, 1448, 1409, 1523, 1451, 1448, 1444, 1422, 1417, 1517,
            1412, 1415, 1424, 1464, 1432, 1530, 1464, 1434, 1449, 1464, 1414, 1419, 1461, 1423, 1446, 1424, 1526, 1535,
            717, 707, 725, 766, 726, 704, 686, 728, 766, 674, 684, 693, 755, 674, 734, 704, 681, 721, 675, 718, 717,
            685, 736, 707, 723, 749, 681, 748, 680, 752, 689, 682, 683, 756, 764, 729, 714, 717, 761, 714, 735, 759,
            760, 693, 719, 763, 736, 732, 724, 729, 718, 715, 747, 751, 681, 693, 748, 693, 767, 759, 750, 681, 674,
            748, 1888, 1879, 1900, 1903, 1890, 1870, 1863, 1865, 1878, 1868, 1911, 1856, 1870, 1888, 1896, 1889, 1887,
            1866, 1871, 1845, 1904, 1847, 1905, 1878, 1870, 1876, 1916, 1854, 1864, 1889, 1864, 1911, 1859, 1875, 1896,
            1859, 1872, 1864, 1847, 1874, 1902, 1897, 1846, 1851, 1746, 1777, 1788, 1669, 1767, 1754, 1746, 1785, 1665,
            1786, 1737, 1789, 1790, 1755, 1746, 1768, 1756, 1754, 1779, 1665, 1753, 1754, 1750, 1788, 1787, 1695, 1782,
            1781, 1762, 1738, 1770, 1672, 1738, 1768, 1755, 1738, 1780, 1785, 1735, 1789, 1748, 1762, 1668, 1677, 31215,
            31205, 1296, -27523, 31326, 19261, 24252, 24644, 1900, 1810, 1111, 2452, 2526, 2502, 2441, 1413, 817, 880,
            867, 812, 1312, 2264, 2182, 2198, 2244, 2244, 2251, 2266, 1810, 1868, 1884, 1808, 1107, 1146, 1087, 1087,
            1084, 1100, 2081, 2324, 2392, 2326, 2324, 2378, 2394, 2326, 2324, 2311, 2392, 2326, 2053, 2121, 2055, 2053,
            2070, 2121, 2055, 566, 549, 622, 611, 636, 564, 566, 622, 611, 636, 564, 2123, 2069, 2053, 2121, 2537, 2554,
            2469, 2539, 2537, 2469, 2539, 3132, 3170, 3186, 3134, 3286, 3275, 3250, 3307, 3270, 3257, 3279, 3316, 3288,
            3265, 3303, 3273, 3298, 3250, 3253, 3322, 3253, 3266, 3310, 3289, 3304, 3281, 3261, 3261, 859, 833, 844,
            856, 799, 893, 860, 871, 768, 893, 881, 771, 857, 865, 885, 838, 881, 836, 894, 870, 888, 851, 777, 777,
            438, 454, 462, 501, 460, 431, 431, 508, 477, 500, 490, 490, 432, 480, 491, 457, 437, 466, 433, 489, 486,
            469, 441, 441, 1450, 1447, 1455, 1442, 1441, 1449, 1432, 1451, 1468, 319, 328, 340, 258, 268, 270, 306, 337,
            273, 287, 273, 294, 338, 309, 274, 338, 286, 288, 339, 277, 271, 256, 346, 346, 501, 490, 454, 460, 433,
            491, 459, 432, 439, 448, 470, 436, 502, 502, 480, 500, 470, 489, 456, 434, 466, 434, 502, 463, 491, 498,
            504, 432, 462, 459, 461, 475, 454, 489, 492, 488, 487, 459, 430, 488, 454, 458, 460, 444, 2326, 2344, 2425,
            2425, 2360, 2358, 2325, 2309, 2425, 2324, 2309, 2366, 2324, 2363, 2411, 2402, 2359, 2305, 2406, 2306, 2356,
            2307, 2415, 2415, 566, 586, 559, 628, 632, 636, 555, 607, 613, 630, 612, 634, 589, 591, 552, 596, 638, 625,
            599, 566, 623, 589, 591, 585, 625, 630, 555, 586, 615, 639, 548, 603, 585, 606, 626, 562, 589, 586, 633,
            562, 624, 591, 580, 544, 3098, 3143, 3096, 3100, 3099, 3169, 3162, 3194, 3181, 3158, 3164, 3137, 3198, 3145,
            3150, 3141, 3179, 3146, 3141, 3197, 3150, 3160, 3090, 3090, 2760, 2809, 2747, 2786, 2757, 2762, 2746, 2814,
            2764, 2781, 2726, 2762, 2780, 2808, 2788, 2784, 2779, 2784, 2786, 2760, 2736, 2798, 2740, 2740, 3214, 3208,
            3263, 3258, 3327, 3214, 3246, 3232, 3208, 3249, 3240, 3236, 3324, 3232, 3321, 3315, 3314, 3230, 3224, 3201,
            3323, 3210, 3318, 3318, 3078, 3074, 3199, 3170, 3125, 3092, 3173, 3082, 3199, 3073, 3080, 3102, 3106, 3177,
            3133, 3176, 3168, 3109, 3082, 3092, 3114, 3127, 3181, 3181, 1537, 1598, 1591, 1575, 1586, 1558, 1564, 1567,
            1595, 1663, 1550, 1568, 1638, 1553, 1564, 1590, 1639, 1557, 1540, 1574, 1590, 1541, 1641, 1641, 1562, 1650,
            1634, 1630, 1602, 1625, 1659, 1608, 1560, 1645, 1616, 1561, 1562, 1637, 1567, 1600, 1661, 1631, 1554, 1618,
            1615, 1646, 1619, 1639, 1644, 1628, 1612, 1614, 1657, 1560, 1618, 1560, 1633, 1657, 1541, 1607, 1627, 1643,
            1562, 1633, 1567, 1659, 1613, 1559, 2115, 2057, 2121, 2078, 2109, 2102, 2064, 2080, 2120, 2052, 2059, 2091,
            2056, 2056, 2068, 2069, 2121, 2091, 2099, 2072, 2115, 2059, 2107, 2052, 2089, 2081, 2105, 2102, 2076, 2086,
            2119, 2081, 2113, 2109, 2116, 2067, 2142, 2078, 2078, 2056, 2075, 2070, 2074, 2124, 1992, 2037, 1992, 2011,
            1935, 2037, 2033, 2026, 2036, 2024, 1933, 2003, 2002, 2033, 1984, 1928, 2041, 2033, 2002, 2024, 1986, 1937,
            2041, 2008, 2027, 2012, 2030, 1922, 2043, 2029, 2030, 1995, 2046, 1932, 1934, 2034, 2016, 2012, 2000, 1998,
            2002, 2044, 2009, 1927, 1936, 1984, 1956, 1952, 1927, 1949, 1932, 1971, 1954, 1952, 1926, 1953, 2009, 1985,
            1934, 1920, 2013, 1951, 1944, 1947, 1976, 1959, 1995, 1995, 1776, 1758, 1670, 1690, 1729, 1676, 1766, 1728,
            1666, 1766, 1756, 1665, 1740, 1671, 1670, 1762, 1669, 1664, 1758, 1741, 1746, 1789, 1732, 1741, 1728, 1729,
            1772, 1668, 1780, 1789, 1665, 1732, 1757, 1758, 1741, 1743, 1765, 1786, 1780, 1756, 1778, 1670, 1776, 1672,
            991, 951, 1006, 1002, 976, 977, 973, 950, 964, 945, 964, 1014, 1013, 958, 965, 995, 1004, 975, 1002, 969,
            991, 989, 998, 990, 964, 989, 1001, 974, 947, 958, 982, 1003, 992, 991, 949, 1012, 940, 1015, 966, 951, 950,
            948, 1004, 954, 395, 390, 389, 433, 504, 387, 389, 398, 395, 427, 497, 443, 395, 420, 501, 425, 490, 429,
            433, 423, 499, 395, 501, 497, 432, 399, 437, 505, 386, 407, 390, 409, 401, 388, 490, 394, 435, 416, 497,
            409, 409, 494, 396, 508, 1512, 1505, 1529, 1534, 1502, 1491, 1490, 1507, 1513, 1533, 1506, 1522, 1444, 1521,
            1482, 1498, 1472, 1507, 1512, 1447, 1504, 1527, 1453, 1453, 712, 707, 759, 765, 724, 728, 678, 729, 756,
            681, 762, 746, 736, 676, 710, 760, 756, 711, 707, 708, 745, 672, 705, 734, 721, 763, 731, 713, 724, 722,
            731, 758, 758, 681, 676, 754, 730, 766, 755, 733, 730, 709, 729, 685, 2626, 2660, 2631, 2685, 2652, 2621,
            2630, 2670, 2683, 2645, 2656, 2645, 2626, 2681, 2599, 2598, 2596, 2655, 2592, 2647, 2596, 2682, 2621, 2606,
            2638, 2636, 2683, 2677, 2639, 2643, 2659, 2636, 2644, 2644, 2686, 2636, 2668, 2656, 2683, 2650, 2651, 2628,
            2606, 2603, 2253, 2277, 2297, 2234, 2283, 2264, 2238, 2269, 2294, 2212, 2208, 2277, 2264, 2230, 2238, 2277,
            2251, 2298, 2270, 2277, 2261, 2241, 2275, 2277, 2252, 2285, 2208, 2293, 2298, 2272, 2297, 2261, 2273, 2286,
            2279, 2232, 2242, 2231, 2271, 2237, 2208, 2212, 2266, 2226, 899, 958, 953, 955, 904, 953, 914, 920, 928,
            925, 953, 897, 901, 901, 986, 967, 959, 916, 959, 896, 926, 928, 972, 972, 640, 675, 682, 723, 686, 665,
            680, 723, 720, 720, 695, 647, 677, 659, 659, 652, 690, 662, 722, 689, 647, 646, 732, 732, 1761, 1730, 1739,
            1714, 1743, 1784, 1737, 1714, 1713, 1713, 1750, 1766, 1732, 1778, 1778, 1773, 1747, 1783, 1715, 1744, 1766,
            1767, 1725, 1725, 870, 837, 844, 821, 840, 895, 846, 821, 822, 822, 849, 865, 835, 885, 885, 874, 852, 880,
            820, 855, 865, 864, 826, 826, 3135, 3107, 3107, 3123, 3106, 3131, 3176, 3197, 3197, 3121, 3123, 3104, 3126,
            3197, 3105, 3130, 3133, 3109, 3085, 3106, 3105, 3134, 3121, 3123, 3104, 3126, 3181, 3105, 3104, 3121, 3085,
            3110, 3115, 3106, 3127, 3183, 3131, 3132, 3110, 3127, 3104, 3132, 3123, 3134, 3188, 3105, 3133, 3111, 3104,
            3121, 3127, 3183, 3105, 3130, 3123, 3104, 3127, 3121, 3123, 3104, 3126, 3188, 3108, 3127, 3104, 3105, 3131,
            3133, 3132, 3183, 3171, 3188, 3111, 3131, 3132, 3183, 480, 495, 485, 499, 494, 488, 485, 431, 488, 495, 501,
            484, 495, 501, 431, 480, 482, 501, 488, 494, 495, 431, 471, 456, 452, 470, 916, 958, 945, 976, 913, 951,
            953, 945, 918, 962, 969, 968, 913, 972, 936, 905, 926, 908, 909, 941, 954, 936, 924, 938, 916, 973, 975,
            906, 927, 906, 917, 908, 931, 927, 940, 976, 970, 919, 947, 976, 918, 917, 946, 966, 1709, 1717, 1694, 1683,
            1695, 1702, 1711, 1694, 1712, 1705, 1674, 1680, 1722, 1707, 1681, 1707, 1709, 1740, 1732, 1718, 1681, 1675,
            1729, 1729, 1711, 1676, 1669, 1788, 1665, 1718, 1671, 1788, 1791, 1791, 1688, 1704, 1674, 1724, 1724, 1699,
            1693, 1721, 1789, 1694, 1704, 1705, 1779, 1779, 1253, 1222, 1231, 1206, 1227, 1276, 1229, 1206, 1205, 1205,
            1234, 1250, 1216, 1270, 1270, 1257, 1239, 1267, 1207, 1236, 1250, 1251, 1209, 1209, 597, 630, 639, 518, 635,
            588, 637, 518, 517, 517, 610, 594, 624, 582, 582, 601, 615, 579, 519, 612, 594, 595, 521, 521, 968, 980,
            980, 964, 981, 972, 927, 906, 906, 966, 964, 983, 961, 906, 982, 973, 970, 978, 1018, 981, 982, 969, 966,
            964, 983, 961, 922, 982, 983, 966, 1018, 977, 988, 981, 960, 920, 972, 971, 977, 960, 983, 971, 964, 969,
            899, 979, 960, 983, 982, 972, 970, 971, 920, 916, 899, 976, 972, 971, 920, 2081, 2148, 2150, 2165, 2147,
            2136, 2163, 2174, 2167, 2146, 2106, 2144, 2165, 2152, 2162, 2167, 2081, 2164, 2152, 2162, 2165, 2148, 2146,
            2106, 2166, 2165, 2148, 2152, 2147, 2146, 1265, 1278, 1268, 1250, 1279, 1273, 1268, 1214, 1273, 1278, 1252,
            1269, 1278, 1252, 1214, 1265, 1267, 1252, 1273, 1279, 1278, 1214, 1222, 1241, 1237, 1223, 876, 838, 841,
            808, 873, 847, 833, 841, 878, 826, 817, 816, 873, 820, 848, 881, 870, 884, 885, 853, 834, 848, 868, 850,
            876, 821, 823, 882, 871, 882, 877, 884, 859, 871, 852, 808, 818, 879, 843, 808, 878, 877, 842, 830, 2438,
            2438, 2522, 2518, 2443, 2506, 2548, 2548, 2557, 2512, 2538, 2549, 2540, 2508, 2541, 2551, 2511, 2515, 2550,
            2558, 2557, 2520, 2434, 2434, 1032, 1067, 1058, 1115, 1062, 1041, 1056, 1115, 1112, 1112, 1087, 1039, 1069,
            1051, 1051, 1028, 1082, 1054, 1114, 1081, 1039, 1038, 1108, 1108, 2735, 2700, 2693, 2812, 2689, 2742, 2695,
            2812, 2815, 2815, 2712, 2728, 2698, 2748, 2748, 2723, 2717, 2745, 2813, 2718, 2728, 2729, 2803, 2803, 3284,
            3319, 3326, 3207, 3322, 3277, 3324, 3207, 3204, 3204, 3299, 3283, 3313, 3271, 3271, 3288, 3302, 3266, 3206,
            3301, 3283, 3282, 3208, 3208, 2893, 2897, 2897, 2903, 2896, 2881, 2842, 2831, 2831, 2889, 2893, 2831, 2883,
            2888, 2881, 2900, 2847, 2883, 2888, 2881, 2900, 2943, 2900, 2905, 2896, 2885, 2845, 2903, 2896, 2881, 2822,
            2901, 2889, 2894, 2845, 1518, 1470, 1453, 1466, 1467, 1441, 1447, 1446, 1525, 1529, 1518, 1467, 1466, 1451,
            1431, 1468, 1457, 1464, 1453, 1525, 1471, 1453, 1450, 1602, 1613, 1607, 1617, 1612, 1610, 1607, 1549, 1610,
            1613, 1623, 1606, 1613, 1623, 1549, 1602, 1600, 1623, 1610, 1612, 1613, 1549, 1653, 1642, 1638, 1652, 2260,
            2302, 2289, 2192, 2257, 2295, 2297, 2289, 2262, 2178, 2185, 2184, 2257, 2188, 2280, 2249, 2270, 2252, 2253,
            2285, 2298, 2280, 2268, 2282, 2260, 2189, 2191, 2250, 2271, 2250, 2261, 2252, 2275, 2271, 2284, 2192, 2186,
            2263, 2291, 2192, 2262, 2261, 2290, 2182, 1770, 1784, 1777, 1790, 1788, 1672, 1773, 1747, 1742, 1746, 1778,
            1751, 1755, 1753, 1769, 1778, 1787, 1675, 2586, 2578, 2566, 2570, 1617, 1612, 1542, 1604, 1550, 1614, 1604,
            1597, 2517, 2516, 2502, 2477, 2488, 1985, 1989, 2003, 2535, 2531, 2549, 2441, 2533, 2532, 2533, 2441, 2550,
            2541, 2533, 2549, 2451, 2550, 2503, 2498, 2498, 2511, 2504, 2497, 2568, 2659, 2675, 2683, 2671, 2684, 2579,
            2657, 2679, 2569, 2662, 2674, 2662, 2675, 2619, 2583, 2023, 2022, 2036, 1951, 1930, 13036, 14278, 15464,
            3151, 14576, 2534, 2532, 2549, 1863, 1889, 1911, 1888, 1855, 1875, 1909, 1911, 1916, 1894, 1809, 1843, 1830,
            1845, 1840, 1840, 1853, 1907, 1897, 1906, 1900, 1916, 1908, 1845, 1804, 1844, 1843, 1842, 1849, 1895, 1916,
            1801, 1895, 1916, 1823, 1804, 1801, 1916, 1845, 1804, 1844, 1843, 1842, 1849, 1916, 1811, 1807, 1916, 1896,
            1795, 1900, 1916, 1840, 1845, 1847, 1849, 1916, 1809, 1853, 1855, 1916, 1811, 1807, 1916, 1796, 1895, 1916,
            1849, 1842, 1905, 1833, 1839, 1909, 1916, 1821, 1836, 1836, 1840, 1849, 1803, 1849, 1854, 1815, 1845, 1832,
            1907, 1897, 1903, 1902, 1906, 1893, 1916, 1908, 1815, 1812, 1800, 1809, 1808, 1904, 1916, 1840, 1845, 1847,
            1849, 1916, 1819, 1849, 1855, 1847, 1843, 1909, 1916, 1802, 1849, 1838, 1839, 1845, 1843, 1842, 1907, 1896,
            1906, 1900, 1906, 1897, 1916, 1809, 1843, 1854, 1845, 1840, 1849, 1907, 1892, 1821, 1902, 1893, 1903, 1916,
            1807, 1853, 1850, 1853, 1838, 1845, 1907, 1898, 1897, 1903, 1901, 1906, 1902, 1902, 1906, 1899, 2418, 2419,
            2401, 2314, 2335, 831, 802, 791, 852, 818, 828, 831, 818, 814, 797, 796, 852, 771, 842, 852, 806, 790, 783,
            777, 854, 853, 804, 856, 856, 863, 865, 858, 861, 837, 859, 860, 853, 1364, 1375, 1381, 1357, 1351, 1352,
            1353, 1353, 1348, 1355, 1369, 1383, 1404, 1353, 1330, 1394, 1322, 1334, 1359, 1375, 1402, 1356, 1312, 1312,
            1103, 1126, 1099, 1124, 1139, 1131, 1107, 1128, 1145, 1075, 1091, 1101, 1090, 1095, 1143, 1074, 1134, 1111,
            1134, 1095, 1123, 1126, 1084, 1084, 3176, 3147, 3138, 3131, 3142, 3185, 3136, 3131, 3128, 3128, 3167, 3183,
            3149, 3195, 3195, 3172, 3162, 3198, 3130, 3161, 3183, 3182, 3124, 3124, 1842, 1809, 1816, 1889, 1820, 1835,
            1818, 1889, 1890, 1890, 1797, 1845, 1815, 1825, 1825, 1854, 1792, 1828, 1888, 1795, 1845, 1844, 1902, 1902,
            1843, 1854, 1846, 1851, 1848, 1840, 1793, 1842, 1829, 2503, 2553, 2498, 2501, 2525, 2499, 2500, 2509, 1772,
            1776, 1764, 1730, 1691, 1732, 1787, 1736, 1787, 1761, 1681, 1771, 1786, 1785, 1744, 1763, 1765, 1728, 1775,
            1762, 1681, 1768, 1684, 1684, 2405, 2374, 2383, 2358, 2379, 2428, 2381, 2358, 2357, 2357, 2386, 2402, 2368,
            2422, 2422, 2409, 2391, 2419, 2359, 2388, 2402, 2403, 2361, 2361, 3019, 3048, 3041, 2968, 3045, 3026, 3043,
            2968, 2971, 2971, 3068, 3020, 3054, 3032, 3032, 3015, 3065, 3037, 2969, 3066, 3020, 3021, 2967, 2967, 2311,
            2340, 2349, 2388, 2345, 2334, 2351, 2388, 2391, 2391, 2352, 2304, 2338, 2324, 2324, 2315, 2357, 2321, 2389,
            2358, 2304, 2305, 2395, 2395, 2823, 2845, 2826, 2825, 2898, 2683, 2676, 2686, 2664, 2677, 2675, 2686, 2612,
            2675, 2676, 2670, 2687, 2676, 2670, 2612, 2683, 2681, 2670, 2675, 2677, 2676, 2612, 2636, 2643, 2655, 2637,
            2435, 2463, 814, 829, 883, 812, 1795, 1824, 1833, 1872, 1837, 1818, 1835, 1872, 1875, 1875, 1844, 1796,
            1830, 1808, 1808, 1807, 1841, 1813, 1873, 1842, 1796, 1797, 1887, 1887, 814, 814, 299, 299, 2660, 2681,
            2636, 2575, 2665, 2663, 2660, 2665, 2677, 2630, 2631, 2575, 2648, 2577, 2575, 2685, 2637, 2644, 2642, 2573,
            2574, 2687, 2563, 2563, 2764, 2802, 2761, 2766, 2774, 2760, 2767, 2758, 1126, 1133, 1111, 1151, 1141, 1146,
            1147, 1147, 1142, 1145, 1131, 1109, 1102, 1147, 1024, 1088, 1048, 1028, 1149, 1133, 1096, 1150, 1042, 1042,
            1644, 1605, 1640, 1607, 1616, 1608, 1648, 1611, 1626, 1552, 1632, 1646, 1633, 1636, 1620, 1553, 1613, 1652,
            1613, 1636, 1600, 1605, 1567, 1567, 2462, 2493, 2484, 2509, 2480, 2439, 2486, 2509, 2510, 2510, 2473, 2457,
            2491, 2445, 2445, 2450, 2476, 2440, 2508, 2479, 2457, 2456, 2498, 2498, 886, 853, 860, 805, 856, 879, 862,
            805, 806, 806, 833, 881, 851, 869, 869, 890, 836, 864, 804, 839, 881, 880, 810, 810, 3286, 3291, 3283, 3294,
            3293, 3285, 3300, 3287, 3264, 586, 628, 591, 584, 592, 590, 585, 576, 763, 743, 755, 725, 652, 723, 748,
            735, 748, 758, 646, 764, 749, 750, 711, 756, 754, 727, 760, 757, 646, 767, 643, 643, 1026, 1057, 1064, 1105,
            1068, 1051, 1066, 1105, 1106, 1106, 1077, 1029, 1063, 1041, 1041, 1038, 1072, 1044, 1104, 1075, 1029, 1028,
            1118, 1118, 3058, 3025, 3032, 2977, 3036, 3051, 3034, 2977, 2978, 2978, 3013, 3061, 3031, 3041, 3041, 3070,
            3008, 3044, 2976, 3011, 3061, 3060, 2990, 2990, 1746, 1777, 1784, 1665, 1788, 1739, 1786, 1665, 1666, 1666,
            1765, 1749, 1783, 1729, 1729, 1758, 1760, 1732, 1664, 1763, 1749, 1748, 1678, 1678, 260, 286, 265, 266, 337,
            1827, 1836, 1830, 1840, 1837, 1835, 1830, 1900, 1835, 1836, 1846, 1831, 1836, 1846, 1900, 1827, 1825, 1846,
            1835, 1837, 1836, 1900, 1812, 1803, 1799, 1813, 1994, 2006, 2306, 2321, 2399, 2304, 3277, 3310, 3303, 3230,
            3299, 3284, 3301, 3230, 3229, 3229, 3322, 3274, 3304, 3294, 3294, 3265, 3327, 3291, 3231, 3324, 3274, 3275,
            3217, 3217, 2112, 2112, 2704, 2704, 2165, 2152, 2141, 2078, 2168, 2166, 2165, 2168, 2148, 2135, 2134, 2078,
            2121, 2048, 2078, 2156, 2140, 2117, 2115, 2076, 2079, 2158, 2066, 2066, 1105, 1135, 1108, 1107, 1099, 1109,
            1106, 1115, 654, 645, 703, 663, 669, 658, 659, 659, 670, 657, 643, 701, 678, 659, 744, 680, 752, 748, 661,
            645, 672, 662, 762, 762, 396, 421, 392, 423, 432, 424, 400, 427, 442, 496, 384, 398, 385, 388, 436, 497,
            429, 404, 429, 388, 416, 421, 511, 511, 703, 668, 661, 748, 657, 678, 663, 748, 751, 751, 648, 696, 666,
            684, 684, 691, 653, 681, 749, 654, 696, 697, 739, 739, 440, 411, 402, 491, 406, 417, 400, 491, 488, 488,
            399, 447, 413, 427, 427, 436, 394, 430, 490, 393, 447, 446, 484, 484, 256, 269, 261, 264, 267, 259, 306,
            257, 278, 1380, 1370, 1377, 1382, 1406, 1376, 1383, 1390, 2897, 2893, 2905, 2943, 2854, 2937, 2886, 2933,
            2886, 2908, 2860, 2902, 2887, 2884, 2925, 2910, 2904, 2941, 2898, 2911, 2860, 2901, 2857, 2857, 2128, 2163,
            2170, 2051, 2174, 2121, 2168, 2051, 2048, 2048, 2151, 2135, 2165, 2115, 2115, 2140, 2146, 2118, 2050, 2145,
            2135, 2134, 2060, 2060, 659, 688, 697, 704, 701, 650, 699, 704, 707, 707, 676, 660, 694, 640, 640, 671, 673,
            645, 705, 674, 660, 661, 719, 719, 1272, 1243, 1234, 1195, 1238, 1249, 1232, 1195, 1192, 1192, 1231, 1279,
            1245, 1259, 1259, 1268, 1226, 1262, 1194, 1225, 1279, 1278, 1188, 1188, 2203, 2177, 2198, 2197, 2254, 1055,
            1040, 1050, 1036, 1041, 1047, 1050, 1104, 1047, 1040, 1034, 1051, 1040, 1034, 1104, 1055, 1053, 1034, 1047,
            1041, 1040, 1104, 1064, 1079, 1083, 1065, 424, 436, 1938, 1921, 1999, 1936, 993, 962, 971, 946, 975, 1016,
            969, 946, 945, 945, 982, 998, 964, 1010, 1010, 1005, 979, 1015, 947, 976, 998, 999, 957, 957, 2016, 2016,
            2673, 2673, 21617, 24181, 809, 769, 781, 879, 788, 800, 877, 830, 781, 819, 865, 875, 791, 801, 798, 768,
            820, 874, 783, 782, 875, 814, 868, 868, 20728, 23366, 22255, 20661, 22962, 23074, 1059, 1053, 1062, 1057,
            1081, 1063, 1056, 1065, 621, 577, 620, 613, 626, 628, 1402, 1347, 1406, 1379, 1403, 1394, 1345, 1406, 1394,
            1376, 703, 671, 695, 673, 673, 691, 693, 695, 644, 699, 695, 677, 2851, 2851, 2827, 2851, 2872, 2850, 2818,
            2840, 2838, 2855, 2856, 2844, 2873, 2822, 2816, 2839, 2837, 2854, 2872, 2859, 2846, 2853, 2927, 2927, 1287,
            1338, 1348, 1349, 1299, 1313, 1369, 1319, 1287, 1333, 1342, 1323, 1282, 1339, 1283, 1342, 1335, 1281, 1332,
            1334, 1373, 1301, 1359, 1359, 3033, 3044, 3049, 3016, 3062, 3029, 3026, 2989, 2991, 3031, 3017, 2991, 3021,
            3028, 3039, 3023, 3067, 3018, 3014, 2985, 3020, 3051, 2977, 2977, 1340, 1336, 1297, 1328, 1290, 1388, 1288,
            1286, 1303, 1337, 1299, 1336, 1303, 1294, 1332, 1383, 1323, 1310, 1389, 1308, 1317, 1294, 1378, 1378, 783,
            774, 783, 804, 803, 803, 781, 771, 794, 882, 895, 814, 796, 891, 774, 787, 819, 794, 777, 773, 806, 794,
            886, 886, 21951, 24196, 23197, 25795};
    
    /**
     * Set again on every show or showAlways call from the address prefix, and read only by
     * onProgressUpdate. When it is false, the exceptions published by the task are dropped without
     * being shown.
     */
    private static boolean debugMode = false;
    
    /**
     * The single task that show reuses. AsyncTask lets an instance execute only once, so the
     * second show call throws from execute, and that exception is swallowed in show. showAlways
     * avoids this by creating a new task each time.
     */
    private static UpdateChecker sharedInstance;
    
    static {
        // Built when the class is first loaded, so the shared task exists before show can reach
        // it.
        sharedInstance = new UpdateChecker();
        // Writes a debug log line whose tag and message both come from stringTable.
        Log.d(StringDecoder.decode(UpdateChecker.stringTable, 0, 1, 563), StringDecoder.decode(UpdateChecker.stringTable, 1, 3, 1663));
    }
    
    /**
     * Starts the check at most once per process, because it always reuses sharedInstance. It
     * stores the Activity and its preferences first, since the task and the click handler later
     * read both from the static fields. Any failure in the second try block, including a second
     * execute on the same task, is swallowed, and the dialog then simply does not appear.
     */
    public static final void show(final Activity activity, String url) {
        UpdateChecker.activityRef = new WeakReference<>(activity);
        UpdateChecker.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // Tries to read the address as Base64 text and turn the bytes back into a String,
            // using the byte and character encodings named by the table. Input that is not valid
            // Base64 throws here and is caught below.
            final String decoded = new String(Base64.decode(url.getBytes(HexXorCodec.decode(UpdateChecker.stringTable, 4, 5, 2738)), Base64.DEFAULT), StringDecoder.decode(UpdateChecker.stringTable, 9, 5, 2446));
            // Accepts the decoded form only if it contains a marker from the table. If it lacks
            // the marker, the original argument stays in use, which stops random Base64-shaped
            // text from replacing the address.
            if (decoded.contains(HexXorCodec.decode(UpdateChecker.stringTable, 14, 3, 1077))) {
                url = decoded;
            }
        }
        catch (final Exception e) {
            // not Base64: the address is used as given
        }
        try {
            // Debug mode depends only on whether the final address starts with a prefix from the
            // table. It is re-evaluated on each call, so a later call without the prefix turns
            // error dialogs off again.
            if (url.startsWith(ShortXorCodec.decode(UpdateChecker.stringTable, 17, 2, 592))) {
                UpdateChecker.debugMode = true;
            }
            else {
                UpdateChecker.debugMode = false;
            }
            // Loads a class named by the table before doing anything else. If that class cannot be
            // found, forName throws, the catch below swallows the exception, and execute is never
            // reached, so no check runs.
            Class.forName(HexXorDecoder.decode(UpdateChecker.stringTable, 19, 20, 3103));
            // Replaces every occurrence of one table sequence with another in the address, then
            // hands it to the shared task as a one-element String[], which becomes
            // doInBackground's array.
            UpdateChecker.sharedInstance.execute(new String[] { url.replace(StringDecoder.decode(UpdateChecker.stringTable, 39, 5, 1268), HexXorCodec.decode(UpdateChecker.stringTable, 44, 4, 1453)) });
        }
        catch (final Exception ex) {}
    }
    
    /**
     * Same preparation as show, with different table runs for the markers, but it builds a fresh
     * UpdateChecker for each call. A new check therefore runs every time it is called, instead of
     * only the first time.
     */
    public static final void showAlways(final Activity activity, String url) {
        UpdateChecker.activityRef = new WeakReference<>(activity);
        UpdateChecker.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            final String decoded = new String(Base64.decode(url.getBytes(HexXorDecoder.decode(UpdateChecker.stringTable, 48, 5, 903)), Base64.DEFAULT), HexXorDecoder.decode(UpdateChecker.stringTable, 53, 5, 1876));
            if (decoded.contains(StringDecoder.decode(UpdateChecker.stringTable, 58, 3, 972))) {
                url = decoded;
            }
        }
        catch (final Exception e) {
            // not Base64: the address is used as given
        }
        try {
            if (url.startsWith(HexXorCodec.decode(UpdateChecker.stringTable, 61, 2, 3009))) {
                UpdateChecker.debugMode = true;
            }
            else {
                UpdateChecker.debugMode = false;
            }
            Class.forName(StringDecoder.decode(UpdateChecker.stringTable, 63, 20, 1294));
            // A new instance is needed because an AsyncTask cannot be executed twice. Any earlier
            // instances still running write to the same static UpdateInfo fields, so results from
            // overlapping checks can mix.
            new UpdateChecker().execute(new String[] { url.replace(StringDecoder.decode(UpdateChecker.stringTable, 83, 5, 2783), ShortXorCodec.decode(UpdateChecker.stringTable, 88, 4, 1908)) });
        }
        catch (final Exception ex) {}
    }
    
    /**
     * Returns null before show runs or after the Activity has been collected. onPostExecute and
     * onProgressUpdate test for null, while fetchUpdateInfo, openLink and onClick call methods on
     * the result directly.
     */
    public static Activity getActivity() {
        return UpdateChecker.activityRef.get();
    }
    
    /**
     * Runs on the background thread and turns the address into a filled UpdateInfo, or returns
     * null after publishing the reason. The steps must run in this order: fetch and decrypt, check
     * that both block markers are present, cut out the block, store it in the static
     * UpdateInfo.content, and only then call extract. extract reads that static field, so calling
     * it before the assignment would read the previous check's block or null.
     */
    private UpdateInfo fetchUpdateInfo(final String[] array) {
        final Activity currentActivity = getActivity();
        final String s = array[0];
        UpdateInfo updateInfo;
        // Rejects a null, blank or unmarked address before any network work is done. The else
        // branch at the end reports the address itself, appended to a decrypted message.
        if (s != null && !s.trim().isEmpty() && s.contains(HexXorCodec.decode(UpdateChecker.stringTable, 92, 3, 1609))) {
            final String content;
            try {
                // fetchContent returns an empty string for any non-OK HTTP status, so only
                // transport or decryption errors end up in this catch block.
                content = fetchContent(s);
            }
            catch (final Exception ex) {
                // publishProgress queues the exception for onProgressUpdate on the main thread.
                // The method then returns null, which onPostExecute treats as nothing to show.
                this.publishProgress(new Exception[] { ex });
                return null;
            }
            // An empty or whitespace-only result, including the empty string fetchContent returns
            // for a non-OK status, goes to the else branch and is reported with its own message.
            if (content != null && !content.trim().isEmpty()) {
                try {
                    // Both markers must appear somewhere in the content. Otherwise an exception
                    // carrying a decrypted message is thrown and reported through the catch below.
                    if (!content.contains(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 203, 44, 755))) || !content.contains(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 247, 44, 1474)))) {
                        throw new Exception(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 291, 64, 666)));
                    }
                    updateInfo = new UpdateInfo();
                    // Uses the last occurrence of the closing marker, so if the page repeats the
                    // block, only the final copy is used.
                    final int end = content.lastIndexOf(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 355, 44, 1798)));
                    // Searches backwards from the end marker for the opening marker. If end were
                    // -1, this search would also return -1 and hit the throw below. Example: with
                    // the end marker at index 500 and openers at 40 and 300, start is 300.
                    final int start = content.lastIndexOf(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 399, 44, 1712)), end);
                    // Without an opener before the end marker there is no block to cut out, so the
                    // method stops here rather than let substring throw a less clear error.
                    if (start == -1) {
                        throw new Exception(HexXorCodec.decode(UpdateChecker.stringTable, 443, 8, 1328));
                    }
                    // The slice keeps the opening marker and drops the closing one. It then goes
                    // through eight chained replace calls, each swapping one table sequence for
                    // another, before it is stored. Because later pairs run on the output of
                    // earlier ones, reordering the chain can change the result.
                    UpdateInfo.content = content.substring(start, end).replace(HexXorCodec.decode(UpdateChecker.stringTable, 451, 2, 1840), ShortXorCodec.decode(UpdateChecker.stringTable, 453, 1, 1141)).replace(ShortXorCodec.decode(UpdateChecker.stringTable, 454, 4, 2482), StringDecoder.decode(UpdateChecker.stringTable, 458, 1, 1465)).replace(HexXorDecoder.decode(UpdateChecker.stringTable, 459, 4, 791), HexXorCodec.decode(UpdateChecker.stringTable, 463, 1, 1310)).replace(HexXorCodec.decode(UpdateChecker.stringTable, 464, 7, 2276), StringDecoder.decode(UpdateChecker.stringTable, 471, 4, 1838)).replace(StringDecoder.decode(UpdateChecker.stringTable, 475, 6, 1039), StringDecoder.decode(UpdateChecker.stringTable, 481, 1, 2077)).replace(HexXorCodec.decode(UpdateChecker.stringTable, 482, 11, 2344), HexXorDecoder.decode(UpdateChecker.stringTable, 493, 7, 2105)).replace(ShortXorCodec.decode(UpdateChecker.stringTable, 500, 11, 522), ShortXorCodec.decode(UpdateChecker.stringTable, 511, 4, 2167)).replace(HexXorCodec.decode(UpdateChecker.stringTable, 515, 7, 2517), ShortXorCodec.decode(UpdateChecker.stringTable, 522, 4, 3072));
                    // Each value is read by extract from UpdateInfo.content using a tag decrypted
                    // from the table. A missing tag gives an empty string, never null, so the
                    // later equals and startsWith calls on these fields do not need null checks.
                    updateInfo.alertType = extract(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 526, 24, 3200)));
                    updateInfo.minVersion = extract(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 550, 24, 820)));
                    // latestVersion is static, like content and the three command fields. The last
                    // check to finish therefore decides what onPostExecute compares and what
                    // onClick stores.
                    UpdateInfo.latestVersion = extract(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 574, 24, 388)));
                    // Throws NullPointerException here if the Activity has gone, and the exception
                    // is reported through the catch below. A missing versionName is replaced with
                    // an empty string so it can serve as the default below.
                    String versionName = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
                    if (versionName == null || versionName.isEmpty()) {
                        versionName = "";
                    }
                    // A version saved under this preference key takes priority over the installed
                    // versionName. onClick writes latestVersion into these same preferences, which
                    // is how a button press can change the comparison made in onPostExecute.
                    UpdateInfo.currentVersion = prefs.getString(HexXorDecoder.decode(UpdateChecker.stringTable, 598, 9, 1486), versionName);
                    updateInfo.reflectFlag = extract(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 607, 24, 359)));
                    updateInfo.cancelable = extract(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 631, 44, 385)));
                    updateInfo.titleStyle = extract(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 675, 24, 2386)));
                    updateInfo.dimFlag = extract(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 699, 44, 541)));
                    updateInfo.title = extract(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 743, 24, 3119)));
                    updateInfo.titleColor = extract(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 767, 24, 2697)));
                    updateInfo.message = extract(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 791, 24, 3275)));
                    updateInfo.messageColor = extract(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 815, 24, 3152)));
                    updateInfo.positiveAction = extract(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 839, 24, 1620)));
                    updateInfo.positiveLabel = extract(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 863, 44, 1578)));
                    updateInfo.colorPositive = extract(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 907, 44, 2161)));
                    // commandOne, commandTwo and commandThree are static and are read by onClick.
                    // A dialog's buttons therefore act on whatever the most recent check stored,
                    // not on the values that were loaded when that dialog was built.
                    UpdateInfo.commandOne = extract(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 951, 44, 1978)));
                    updateInfo.negativeAction = extract(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 995, 24, 2038)));
                    updateInfo.negativeLabel = extract(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 1019, 44, 1717)));
                    updateInfo.colorNegative = extract(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 1063, 44, 903)));
                    UpdateInfo.commandTwo = extract(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1107, 44, 449)));
                    updateInfo.neutralAction = extract(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1151, 24, 1424)));
                    updateInfo.neutralLabel = extract(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1175, 44, 656)));
                    updateInfo.colorNeutral = extract(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 1219, 44, 2582)));
                    UpdateInfo.commandThree = extract(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 1263, 44, 2191)));
                }
                catch (final Exception ex) {
                    this.publishProgress(new Exception[] { ex });
                    updateInfo = null;
                }
            }
            else {
                // Also reached when fetchContent returns "" for a non-OK status, so a server error
                // and an empty page produce the same message.
                this.publishProgress(new Exception[] { new Exception(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 139, 64, 2782))) });
                updateInfo = null;
            }
        }
        else {
            // The reported text is the decrypted message followed by the raw address, which may be
            // null here.
            final String message = new StringBuilder().append(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 95, 44, 1393))).append(s).toString();
            this.publishProgress(new Exception[] { new Exception(message) });
            updateInfo = null;
        }
        return updateInfo;
    }
    
    /**
     * Starts an external Activity from a command string that matched one of the two 2-character
     * prefixes in onClick. Three decrypted markers select a branch. Each branch builds the Uri
     * differently but handles an optional trailing note the same way. If no marker matches,
     * nothing happens. The caller has not checked that the Activity is still available.
     */
    private final void openLink(final String s) {
        final Activity currentActivity = getActivity();
        String substring = s;
        // The branches are tested in order and only the first match runs, so a string containing
        // more than one marker takes this branch.
        if (s.contains(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 1307, 24, 1009)))) {
            try {
                // If a note marker is present, the text starting two characters after the marker's
                // first character is shown as a toast. Everything from the marker onwards is then
                // cut off before the Uri is built.
                if (s.contains(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 1331, 24, 737)))) {
                    Toast.makeText(currentActivity, s.substring(s.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1355, 24, 1664))) + 2), Toast.LENGTH_LONG).show();
                    substring = s.substring(0, s.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1379, 24, 775))));
                }
                // Skips the first four characters of the remaining string and appends the rest to
                // a table prefix. Example: for "abcdX1", "X1" is appended. The Intent action is a
                // table string as well.
                currentActivity.startActivity(new Intent(HexXorDecoder.decode(UpdateChecker.stringTable, 1479, 26, 385), Uri.parse(new StringBuilder(HexXorCodec.decode(UpdateChecker.stringTable, 1403, 76, 3154)).append(substring.substring(4)).toString())));
            }
            catch (final Exception ex) {
                // A missing handler Activity gets a short fixed toast. Any other failure, such as
                // an index error on a string that is too short, shows the exception text instead.
                if (ex instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1505, 44, 1019)), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(currentActivity, ex.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        else if (s.contains(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 1549, 24, 1788)))) {
            try {
                // Same note handling as the first branch, but with this branch's own markers. The
                // toast always uses the full original string, while the Uri uses the shortened
                // one.
                if (s.contains(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 1573, 24, 1742)))) {
                    Toast.makeText(currentActivity, s.substring(s.indexOf(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 1597, 24, 1156))) + 2), Toast.LENGTH_LONG).show();
                    substring = s.substring(0, s.indexOf(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 1621, 24, 564))));
                }
                // This branch skips three characters instead of four and adds a table suffix after
                // the remaining text.
                currentActivity.startActivity(new Intent(StringDecoder.decode(UpdateChecker.stringTable, 1734, 26, 1168), Uri.parse(new StringBuilder(HexXorDecoder.decode(UpdateChecker.stringTable, 1645, 59, 933)).append(substring.substring(3)).append(StringDecoder.decode(UpdateChecker.stringTable, 1704, 30, 2055)).toString())));
            }
            catch (final Exception ex2) {
                if (ex2 instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1760, 44, 771)), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(currentActivity, ex2.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
        else if (s.contains(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 1804, 24, 2495)))) {
            // Third branch: it strips four leading characters, wraps the rest between its own
            // table prefix and suffix, and reports failures in the same way as the others.
            try {
                if (s.contains(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 1828, 24, 1129)))) {
                    Toast.makeText(currentActivity, s.substring(s.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 1852, 24, 2766))) + 2), Toast.LENGTH_LONG).show();
                    substring = s.substring(0, s.indexOf(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 1876, 24, 3253))));
                }
                currentActivity.startActivity(new Intent(StringDecoder.decode(UpdateChecker.stringTable, 1958, 26, 1571), Uri.parse(new StringBuilder(HexXorCodec.decode(UpdateChecker.stringTable, 1900, 35, 2848)).append(substring.substring(4)).append(HexXorDecoder.decode(UpdateChecker.stringTable, 1935, 23, 1480)).toString())));
            }
            catch (final Exception ex3) {
                if (ex3 instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 1984, 44, 2235)), Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(currentActivity, ex3.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }
    
    /**
     * Decrypts one Base64 payload with a key derived from fixed table values. On any failure it
     * returns the input unchanged, so callers cannot tell a decryption error from plain text and
     * will quietly use the raw string as a marker, tag or message. The key is derived again on
     * every call.
     */
    private static String decrypt(final String encrypted) {
        byte[] doFinal = null;
        try {
            // The key comes from a key factory given a table password and a table salt, with an
            // iteration count of 5 and a 256-bit length. The derived bytes are then wrapped as a
            // key for an algorithm named by the table.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance(ShortXorCodec.decode(UpdateChecker.stringTable, 2028, 18, 1722)).generateSecret(new PBEKeySpec(HexXorCodec.decode(UpdateChecker.stringTable, 2046, 4, 2667).toCharArray(), HexXorCodec.decode(UpdateChecker.stringTable, 2050, 8, 1653).getBytes(ShortXorCodec.decode(UpdateChecker.stringTable, 2058, 5, 2432)), 5, 256)).getEncoded(), HexXorCodec.decode(UpdateChecker.stringTable, 2063, 3, 1920));
            final Cipher cipher = Cipher.getInstance(ShortXorCodec.decode(UpdateChecker.stringTable, 2066, 20, 2470));
            // The IV is the bytes of a table string in a table-named encoding. Because it is
            // fixed, the same plaintext always gives the same ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ShortXorCodec.decode(UpdateChecker.stringTable, 2086, 16, 2638).getBytes(HexXorDecoder.decode(UpdateChecker.stringTable, 2102, 5, 1970))));
            // Malformed Base64, a wrong key or bad padding all throw before doFinal is assigned,
            // which leaves it null.
            doFinal = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        }
        catch (final Exception ex) {}
        // The result is turned into a String with the platform default charset, not with the named
        // encoding used for the salt and IV.
        if (doFinal != null) {
            return new String(doFinal);
        }
        return encrypted;
    }
    
    /**
     * Returns the text between an opening and a closing tag built around the name s, searching the
     * static UpdateInfo.content. It must run only after fetchUpdateInfo has set that field. A
     * blank name gives "", and any failure publishes the exception and also returns "".
     */
    private final String extract(final String s) {
        String empty = "";
        try {
            if (s != null && !s.trim().isEmpty()) {
                // The opening tag is a one-element table string, then the name, then another. The
                // closing tag at the next line uses a two-element lead instead.
                empty = new StringBuilder(HexXorDecoder.decode(UpdateChecker.stringTable, 2107, 1, 740)).append(s).append(HexXorCodec.decode(UpdateChecker.stringTable, 2108, 1, 1999)).toString();
                final String string = new StringBuilder(StringDecoder.decode(UpdateChecker.stringTable, 2109, 2, 3168)).append(s).append(StringDecoder.decode(UpdateChecker.stringTable, 2111, 1, 2297)).toString();
                // The value starts just after the first opening tag and ends at the first closing
                // tag. Example: an opening tag of length 8 found at index 20 with a closing tag at
                // 35 gives characters 28 to 34. A missing closing tag gives an end of -1, so
                // substring throws and the catch runs.
                empty = UpdateInfo.content.substring(empty.length() + UpdateInfo.content.indexOf(empty), UpdateInfo.content.indexOf(string));
            }
            return empty;
        }
        catch (final Exception ex) {
            // Runs on the background thread, the same as its caller. The published exception is
            // shown only when debugMode is on, but the empty result always stands in for the
            // value.
            this.publishProgress(new Exception[] { ex });
            return "";
        }
    }
    
    /**
     * Downloads the page at spec and returns its decrypted text. It returns "" for any status
     * other than 200, and throws on network or decryption errors, which leaves reporting to the
     * caller.
     */
    private static String fetchContent(final String spec) throws Exception {
        final HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(spec).openConnection();
        // The request method, header name and header value all come from the table. The header
        // value is the longest run in this method.
        httpURLConnection.setRequestMethod(HexXorDecoder.decode(UpdateChecker.stringTable, 2112, 3, 2465));
        httpURLConnection.setUseCaches(false);
        // Both timeouts are 20000 ms, so an unreachable or stalled server fails the background
        // task after about 20 seconds per phase instead of hanging.
        httpURLConnection.setReadTimeout(20000);
        httpURLConnection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx reply counts as a non-OK status and produces "".
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestProperty(HexXorDecoder.decode(UpdateChecker.stringTable, 2115, 10, 1810), ShortXorCodec.decode(UpdateChecker.stringTable, 2125, 145, 1884));
        try {
            if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                final InputStream inputStream = httpURLConnection.getInputStream();
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, HexXorCodec.decode(UpdateChecker.stringTable, 2270, 5, 2343)));
                final StringBuffer sb = new StringBuffer();
                // readLine removes line endings and append adds none back, so a body made of "ab"
                // and "cd" on two lines becomes "abcd". Whatever AES.getContent expects must not
                // rely on those newlines.
                while (true) {
                    final String line = bufferedReader.readLine();
                    if (line == null) {
                        bufferedReader.close();
                        // The joined body passes through AES.getContent and then AES.decryptData.
                        // Whatever the second returns is what fetchUpdateInfo checks for its
                        // markers.
                        return AES.decryptData(AES.getContent(sb.toString()));
                    }
                    sb.append(line);
                }
            }
            return "";
        } finally {
            // The finally block disconnects on every path, including the early return and any
            // exception. The reader is closed only on the success path.
            httpURLConnection.disconnect();
        }
    }
    
    /**
     * Runs off the main thread. The cast works because show and showAlways always pass an actual
     * String[].
     */
    @Override
    public Object doInBackground(final Object[] array) {
        return this.fetchUpdateInfo((String[])array);
    }
    
    /**
     * Handles all three buttons of the dialog built in onPostExecute. Each case tests its command
     * string against a fixed list of prefixes in order, and the first match wins. A matching
     * branch always breaks, even when its action fails, so an earlier prefix hides any later ones.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        final Activity currentActivity = getActivity();
        // Reads the static commands at click time, so a check that finished after this dialog was
        // shown changes what the buttons do. extract never returns null, so trim is safe once a
        // check has succeeded.
        String trim = UpdateInfo.commandOne.trim();
        String trim2 = UpdateInfo.commandTwo.trim();
        String trim3 = UpdateInfo.commandThree.trim();
        // The constants are BUTTON_NEUTRAL -3, BUTTON_NEGATIVE -2 and BUTTON_POSITIVE -1, matching
        // the three setXButton calls in onPostExecute.
        switch (n) {
            case DialogInterface.BUTTON_NEUTRAL: {
                // The first neutral prefix only writes TRUE into a field on the dialog's
                // superclass, which is Dialog for the AlertDialog built in onPostExecute. The
                // field's name comes from the table.
                if (trim3.startsWith(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 2887, 24, 2095)))) {
                    try {
                        // If the field is missing or not accessible, getDeclaredField or set
                        // throws, and the catch turns that into a long toast instead of a crash.
                        final Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(UpdateChecker.stringTable, 2911, 8, 1084));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, Boolean.TRUE);
                        break;
                    }
                    catch (final Exception ex) {
                        Toast.makeText(currentActivity, ex.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // finish is called first so the Activity ends normally, then the process kills
                // itself. System.exit runs only if killProcess returns.
                if (trim3.startsWith(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 2919, 24, 711)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        break;
                    }
                    catch (final Exception ex2) {
                        Toast.makeText(currentActivity, ex2.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // Shows an optional note, stores the fetched latestVersion in the default
                // preferences, and then sets the same kind of dialog field to TRUE. If the key
                // here matches the one fetchUpdateInfo reads, the next check sees current and
                // latest as equal.
                if (trim3.startsWith(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 2943, 24, 450)))) {
                    try {
                        if (trim3.contains(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 2967, 24, 734)))) {
                            Toast.makeText(currentActivity, trim3.substring(trim3.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2991, 24, 473))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // apply writes asynchronously, so the value is in memory at once even
                        // though it may reach storage later.
                        UpdateChecker.prefs.edit().putString(HexXorDecoder.decode(UpdateChecker.stringTable, 3015, 9, 356), UpdateInfo.latestVersion).apply();
                        final Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorCodec.decode(UpdateChecker.stringTable, 3024, 8, 1289));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, Boolean.TRUE);
                        break;
                    }
                    catch (final Exception ex3) {
                        Toast.makeText(currentActivity, ex3.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // Opens a Uri taken from the command. A trailing note is toasted and cut off
                // first, so it never becomes part of the Uri.
                if (trim3.startsWith(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 3032, 24, 2836)))) {
                    try {
                        if (trim3.contains(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 3056, 24, 2097)))) {
                            Toast.makeText(currentActivity, trim3.substring(trim3.indexOf(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 3080, 24, 754))) + 2), Toast.LENGTH_LONG).show();
                            trim3 = trim3.substring(0, trim3.indexOf(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 3104, 24, 1177))));
                        }
                        // If a table marker is present, the Uri is the text between the last
                        // 2-character opener plus two and the last closing sequence. Otherwise the
                        // first two characters are dropped: "xyABC" becomes "ABC". A missing
                        // closer gives -1 and makes substring throw.
                        final Uri uri = Uri.parse(!trim3.contains(StringDecoder.decode(UpdateChecker.stringTable, 3128, 5, 2291)) ? trim3.substring(2) : trim3.substring(trim3.lastIndexOf(HexXorCodec.decode(UpdateChecker.stringTable, 3159, 2, 394)) + 2, trim3.lastIndexOf(ShortXorCodec.decode(UpdateChecker.stringTable, 3161, 4, 1966))));
                        // The action is a table string, and failures, including a missing handler,
                        // end up as the exception toast below.
                        currentActivity.startActivity(new Intent(HexXorCodec.decode(UpdateChecker.stringTable, 3133, 26, 1150), uri));
                        break;
                    }
                    catch (final Exception ex4) {
                        Toast.makeText(currentActivity, ex4.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // Shows everything after the first two characters as a long toast. A command
                // shorter than two characters throws and is reported the same way.
                if (trim3.startsWith(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 3165, 24, 896)))) {
                    try {
                        Toast.makeText(currentActivity, trim3.substring(2), Toast.LENGTH_LONG).show();
                        break;
                    }
                    catch (final Exception ex5) {
                        Toast.makeText(currentActivity, ex5.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // Any command matching none of the prefixes, including an empty one, does nothing.
                // Only the two table prefixes are passed on to openLink, which runs its own marker
                // checks.
                if (!trim3.startsWith(ShortXorCodec.decode(UpdateChecker.stringTable, 3189, 2, 1969)) && !trim3.startsWith(HexXorDecoder.decode(UpdateChecker.stringTable, 3191, 2, 2560))) {
                    break;
                }
                this.openLink(trim3);
                break;
            }
            // Same sequence of prefix checks as the neutral case, using commandTwo and its own
            // table runs.
            case DialogInterface.BUTTON_NEGATIVE: {
                if (trim2.startsWith(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 2581, 24, 2622)))) {
                    try {
                        final Field declaredField2 = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(UpdateChecker.stringTable, 2605, 8, 2721));
                        declaredField2.setAccessible(true);
                        declaredField2.set(dialogInterface, Boolean.TRUE);
                        break;
                    }
                    catch (final Exception ex6) {
                        Toast.makeText(currentActivity, ex6.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim2.startsWith(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2613, 24, 1071)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        break;
                    }
                    catch (final Exception ex7) {
                        Toast.makeText(currentActivity, ex7.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim2.startsWith(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 2637, 24, 1570)))) {
                    try {
                        if (trim2.contains(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 2661, 24, 2559)))) {
                            Toast.makeText(currentActivity, trim2.substring(trim2.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2685, 24, 791))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Writes latestVersion to the same default preferences that
                        // fetchUpdateInfo reads currentVersion from, under a key from this
                        // branch's table run.
                        UpdateChecker.prefs.edit().putString(ShortXorCodec.decode(UpdateChecker.stringTable, 2709, 9, 3250), UpdateInfo.latestVersion).apply();
                        final Field declaredField2 = dialogInterface.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(UpdateChecker.stringTable, 2718, 8, 551));
                        declaredField2.setAccessible(true);
                        declaredField2.set(dialogInterface, Boolean.TRUE);
                        break;
                    }
                    catch (final Exception ex8) {
                        Toast.makeText(currentActivity, ex8.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim2.startsWith(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 2726, 24, 702)))) {
                    try {
                        if (trim2.contains(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2750, 24, 1123)))) {
                            Toast.makeText(currentActivity, trim2.substring(trim2.indexOf(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 2774, 24, 2963))) + 2), Toast.LENGTH_LONG).show();
                            trim2 = trim2.substring(0, trim2.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2798, 24, 1715))));
                        }
                        // Uses the same between-markers-or-drop-two rule as the neutral button,
                        // with this branch's own table strings.
                        final Uri uri2 = Uri.parse(!trim2.contains(StringDecoder.decode(UpdateChecker.stringTable, 2822, 5, 364)) ? trim2.substring(2) : trim2.substring(trim2.lastIndexOf(HexXorCodec.decode(UpdateChecker.stringTable, 2853, 2, 2024)) + 2, trim2.lastIndexOf(ShortXorCodec.decode(UpdateChecker.stringTable, 2855, 4, 2366))));
                        currentActivity.startActivity(new Intent(StringDecoder.decode(UpdateChecker.stringTable, 2827, 26, 1858), uri2));
                        break;
                    }
                    catch (final Exception ex9) {
                        Toast.makeText(currentActivity, ex9.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim2.startsWith(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2859, 24, 3244)))) {
                    try {
                        Toast.makeText(currentActivity, trim2.substring(2), Toast.LENGTH_LONG).show();
                        break;
                    }
                    catch (final Exception ex10) {
                        Toast.makeText(currentActivity, ex10.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // Unmatched negative commands fall through to nothing, like the neutral case.
                if (!trim2.startsWith(HexXorCodec.decode(UpdateChecker.stringTable, 2883, 2, 2065)) && !trim2.startsWith(StringDecoder.decode(UpdateChecker.stringTable, 2885, 2, 2785))) {
                    break;
                }
                this.openLink(trim2);
                break;
            }
            // Same sequence of prefix checks again, applied to commandOne.
            case DialogInterface.BUTTON_POSITIVE: {
                if (trim.startsWith(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 2275, 24, 869)))) {
                    try {
                        final Field declaredField3 = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(UpdateChecker.stringTable, 2299, 8, 818));
                        declaredField3.setAccessible(true);
                        declaredField3.set(dialogInterface, Boolean.TRUE);
                        break;
                    }
                    catch (final Exception ex11) {
                        Toast.makeText(currentActivity, ex11.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim.startsWith(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 2307, 24, 1309)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        break;
                    }
                    catch (final Exception ex12) {
                        Toast.makeText(currentActivity, ex12.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim.startsWith(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2331, 24, 1025)))) {
                    try {
                        if (trim.contains(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2355, 24, 3081)))) {
                            Toast.makeText(currentActivity, trim.substring(trim.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2379, 24, 1875))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Records latestVersion so the version gate in onPostExecute can stop
                        // re-showing the dialog, provided this key is the one being read.
                        UpdateChecker.prefs.edit().putString(HexXorCodec.decode(UpdateChecker.stringTable, 2403, 9, 1879), UpdateInfo.latestVersion).apply();
                        final Field declaredField3 = dialogInterface.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(UpdateChecker.stringTable, 2412, 8, 2474));
                        declaredField3.setAccessible(true);
                        declaredField3.set(dialogInterface, Boolean.TRUE);
                        break;
                    }
                    catch (final Exception ex13) {
                        Toast.makeText(currentActivity, ex13.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim.startsWith(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 2420, 24, 1705)))) {
                    try {
                        if (trim.contains(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 2444, 24, 2308)))) {
                            Toast.makeText(currentActivity, trim.substring(trim.indexOf(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 2468, 24, 2986))) + 2), Toast.LENGTH_LONG).show();
                            trim = trim.substring(0, trim.indexOf(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 2492, 24, 2406))));
                        }
                        // Same Uri rule: either the text between the last opener and the last
                        // closer, or the string with its first two characters removed.
                        final Uri uri3 = Uri.parse(!trim.contains(ShortXorCodec.decode(UpdateChecker.stringTable, 2516, 5, 2927)) ? trim.substring(2) : trim.substring(trim.lastIndexOf(StringDecoder.decode(UpdateChecker.stringTable, 2547, 2, 2465)) + 2, trim.lastIndexOf(HexXorCodec.decode(UpdateChecker.stringTable, 2549, 4, 786))));
                        currentActivity.startActivity(new Intent(HexXorCodec.decode(UpdateChecker.stringTable, 2521, 26, 2586), uri3));
                        break;
                    }
                    catch (final Exception ex14) {
                        Toast.makeText(currentActivity, ex14.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                if (trim.startsWith(decrypt(ShortXorCodec.decode(UpdateChecker.stringTable, 2553, 24, 1890)))) {
                    try {
                        Toast.makeText(currentActivity, trim.substring(2), Toast.LENGTH_LONG).show();
                        break;
                    }
                    catch (final Exception ex15) {
                        Toast.makeText(currentActivity, ex15.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                }
                // Only the two table prefixes reach openLink. Everything else that did not match
                // above is ignored.
                if (!trim.startsWith(HexXorCodec.decode(UpdateChecker.stringTable, 2577, 2, 895)) && !trim.startsWith(StringDecoder.decode(UpdateChecker.stringTable, 2579, 2, 346))) {
                    break;
                }
                this.openLink(trim);
                break;
            }
            default:
                break;
        }
    }
    
    /**
     * Runs on the main thread with the result of fetchUpdateInfo. It checks whether to show
     * anything, picks a theme, adds only the enabled buttons, shows the dialog, and then restyles
     * it. Styling must come after show, because the buttons and the controller's text views are
     * reached only through the created, shown dialog.
     */
    @Override
    public void onPostExecute(final Object o) {
        final Activity currentActivity = getActivity();
        final UpdateInfo updateInfo = (UpdateInfo)o;
        // The null guard below covers a failed fetch, a collected Activity, and one that is
        // closing or already destroyed.
        super.onPostExecute(updateInfo);
        // Shows nothing when alertType equals a one-element table value. When minVersion starts
        // with another table value, the dialog appears only while latestVersion differs from
        // currentVersion. Example: latest "2.1" and stored "2.1" suppress it, but stored "2.0"
        // shows it. Otherwise the dialog shows on every check.
        if (updateInfo != null && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed() && !updateInfo.alertType.equals(HexXorDecoder.decode(UpdateChecker.stringTable, 3193, 1, 1282)) && (!updateInfo.minVersion.startsWith(ShortXorCodec.decode(UpdateChecker.stringTable, 3194, 1, 373)) || !UpdateInfo.latestVersion.equals(UpdateInfo.currentVersion))) {
            final String titleStyle = updateInfo.titleStyle;
            AlertDialog.Builder tempBuilder;
            // Two of the theme names are compared case-sensitively and two ignoring case. Any
            // unmatched or empty titleStyle falls through to the default builder.
            if (titleStyle.equals(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 3195, 24, 857)))) {
                tempBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            }
            else if (titleStyle.equals(decrypt(StringDecoder.decode(UpdateChecker.stringTable, 3261, 24, 2898)))) {
                tempBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            }
            else if (titleStyle.equalsIgnoreCase(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 3285, 24, 1394)))) {
                // Matches its theme name regardless of case, like the branch after it.
                tempBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_LIGHT);
            }
            else if (titleStyle.equalsIgnoreCase(decrypt(HexXorDecoder.decode(UpdateChecker.stringTable, 3309, 24, 2972)))) {
                tempBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_DARK);
            }
            else if (titleStyle.equals(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 3333, 24, 1375)))) {
                tempBuilder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_TRADITIONAL);
            }
            else {
                // An empty or unknown style uses the Activity's own dialog theme.
                tempBuilder = new AlertDialog.Builder(currentActivity);
            }
            // Title and message are parsed as HTML, so tags in the fetched values are rendered and
            // not shown literally.
            tempBuilder.setTitle(Html.fromHtml(updateInfo.title)).setMessage(Html.fromHtml(updateInfo.message));
            // An action equal to a one-element table value leaves that button out. getButton later
            // returns null for it, so its colour try block fails and publishes the error.
            if (!updateInfo.positiveAction.equals(HexXorDecoder.decode(UpdateChecker.stringTable, 3219, 1, 395))) {
                tempBuilder.setPositiveButton(updateInfo.positiveLabel, this);
            }
            if (!updateInfo.negativeAction.equals(StringDecoder.decode(UpdateChecker.stringTable, 3220, 1, 2613))) {
                tempBuilder.setNegativeButton(updateInfo.negativeLabel, this);
            }
            if (!updateInfo.neutralAction.equals(StringDecoder.decode(UpdateChecker.stringTable, 3221, 1, 1948))) {
                tempBuilder.setNeutralButton(updateInfo.neutralLabel, this);
            }
            // create comes before the window calls, because setCanceledOnTouchOutside and
            // getWindow need the dialog object, not the builder.
            final AlertDialog create = tempBuilder.create();
            // Only a value exactly equal to a one-element table string stops taps outside the
            // dialog from closing it. Back-key cancellation is not changed here.
            if (updateInfo.cancelable.equals(ShortXorCodec.decode(UpdateChecker.stringTable, 3222, 1, 454))) {
                create.setCanceledOnTouchOutside(false);
            }
            // A zero dim amount leaves the Activity behind the dialog at full brightness.
            if (updateInfo.dimFlag.equals(HexXorDecoder.decode(UpdateChecker.stringTable, 3223, 1, 1714))) {
                create.getWindow().setDimAmount(0.0f);
            }
            // Showing first is what lets the reflective lookups and getButton below reach the live
            // views.
            create.show();
            // When the flag matches, a field on the dialog's superclass, named by the table, is
            // set to FALSE after showing. Failures are only published.
            if (updateInfo.reflectFlag.equals(StringDecoder.decode(UpdateChecker.stringTable, 3224, 1, 1314))) {
                try {
                    final Field declaredField = create.getClass().getSuperclass().getDeclaredField(HexXorCodec.decode(UpdateChecker.stringTable, 3225, 8, 1102));
                    declaredField.setAccessible(true);
                    declaredField.set(create, Boolean.FALSE);
                }
                catch (final Exception ex) {
                    this.publishProgress(new Exception[] { ex });
                }
            }
            try {
                // Reads a private field from the framework AlertDialog and then looks for two
                // fields on that object's class. On a platform whose fields differ,
                // getDeclaredField throws and the whole colouring block is skipped.
                final Field controllerField = AlertDialog.class.getDeclaredField(HexXorDecoder.decode(UpdateChecker.stringTable, 3233, 6, 512));
                controllerField.setAccessible(true);
                final Object value = controllerField.get(create);
                // The title and message views are looked up by table names. Each is null-checked
                // because a dialog without a title or message may not have the view.
                final Field titleField = value.getClass().getDeclaredField(StringDecoder.decode(UpdateChecker.stringTable, 3239, 10, 1303));
                titleField.setAccessible(true);
                final TextView titleView = (TextView)titleField.get(value);
                if (titleView != null) {
                    // parseColor throws IllegalArgumentException on an empty or malformed value.
                    // That skips the message colour too, since both share this try block.
                    titleView.setTextColor(Color.parseColor(updateInfo.titleColor));
                }
                final Field messageField = value.getClass().getDeclaredField(StringDecoder.decode(UpdateChecker.stringTable, 3249, 12, 722));
                messageField.setAccessible(true);
                final TextView messageView = (TextView)messageField.get(value);
                if (messageView != null) {
                    messageView.setTextColor(Color.parseColor(updateInfo.messageColor));
                }
            }
            catch (final Exception ex2) {
                this.publishProgress(new Exception[] { ex2 });
            }
            try {
                // Each button has its own try block, so a missing button or a bad colour affects
                // only that button.
                create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(updateInfo.colorPositive));
            }
            catch (final Exception ex3) {
                this.publishProgress(new Exception[] { ex3 });
            }
            try {
                // Same independent handling for the negative button, whose getButton returns null
                // when it was left out.
                create.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(updateInfo.colorNegative));
            }
            catch (final Exception ex4) {
                this.publishProgress(new Exception[] { ex4 });
            }
            try {
                // Same for the neutral button.
                create.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(updateInfo.colorNeutral));
            }
            catch (final Exception ex5) {
                this.publishProgress(new Exception[] { ex5 });
            }
        }
    }
    
    /**
     * Does nothing beyond the superclass call.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
    
    /**
     * Receives exceptions published from doInBackground or onPostExecute and, only in debug mode
     * and while the Activity is alive, shows the stack trace in a dialog.
     */
    @Override
    public void onProgressUpdate(final Object[] array) {
        final Activity currentActivity = getActivity();
        final Exception[] array2 = (Exception[])array;
        super.onProgressUpdate(array2);
        // Only the first exception in the array is used, and every publishProgress call in this
        // class sends exactly one.
        final Exception t = array2[0];
        // For a null exception, Log.getStackTraceString returns an empty string, which the isEmpty
        // test then rejects.
        final String stackTraceString = Log.getStackTraceString(t);
        if (UpdateChecker.debugMode && array2 != null && t != null && !stackTraceString.isEmpty() && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            // The positive button hands the trace to ErrorReportListener. The negative button has
            // a null listener, so it only closes the dialog. Both labels come from the table.
            new AlertDialog.Builder(currentActivity).setTitle(decrypt(HexXorCodec.decode(UpdateChecker.stringTable, 3357, 24, 843))).setMessage(stackTraceString).setPositiveButton(ShortXorCodec.decode(UpdateChecker.stringTable, 3381, 2, 3250), new ErrorReportListener(this, stackTraceString)).setNegativeButton(ShortXorCodec.decode(UpdateChecker.stringTable, 3383, 2, 2379), null).create().show();
        }
    }
}
