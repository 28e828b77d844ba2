/*
 * Fetches a remotely hosted notice, parses it into a FetchResult and shows it as an AlertDialog
 * whose buttons run actions named in that same notice. The show and showAlways methods store the
 * calling Activity weakly, along with its default SharedPreferences, in static fields, normalise
 * the URL and start the AsyncTask. doInBackground runs fetchNotice, which downloads through
 * fetchUrl, cuts out a delimited block and reads each setting with extract and decrypt;
 * onPostExecute then builds and styles the dialog on the UI thread. onClick, registered for every
 * button, reads the action strings that fetchNotice left in static FetchResult fields, so a click
 * always acts on the most recently parsed notice. Errors from any stage travel through
 * publishProgress to onProgressUpdate, which shows them only when showErrors was switched on by
 * the URL.
 */
package jp.soltarix;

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
import jp.galrenia.HexXorDecoder;
import jp.dorvevan.AES;
import jp.dorvevan.ErrorReportListener;

/**
 * Acts as both the background task and the click listener for every button it adds, so one object
 * carries a notice from download to the user's choice. The AsyncTask is used without type
 * arguments, which is why doInBackground, onPostExecute and onProgressUpdate take Object values
 * and cast them back to String[], FetchResult and Exception[].
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
    /**
     * Default SharedPreferences of the Activity last passed to show or showAlways. fetchNotice
     * reads the stored version from it and onClick writes the latest version into it, so it must
     * be set before the task runs; both entry points set it before starting a task.
     */
    private static SharedPreferences prefs;
    /**
     * Held weakly so a pending download does not keep a finished Activity in memory. It starts
     * empty, so getActivity returns null until show or showAlways runs, and can return null again
     * once the Activity has been collected. Every consumer goes through getActivity instead of
     * keeping its own strong reference.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Source of every literal in this class. Call sites pass it with a start index, a count and an
     * int argument, and the start index of each call equals the previous call's index plus its
     * count (0 with 1, 1 with 3, 4 with 5, and so on), so the runs used by the calls sit end to
     * end. Inserting or removing entries shifts every later index, so the table and all call sites
     * must change together.
     */
    private static final short[] encodedTable = {2583, 2587, 2563, 2584, 3322, 3323, 3305, 3202, 3223, 1593, 1592, 1578, 1601,
            1620, 2013, 2013, 2009, 1851, 1814, 1862, 1865, 1859, 1877, 1864, 1870, 1859, 1801, 1864, 1876, 1801, 1894,
            1876, 1886, 1865, 1860, 1907, 1862, 1876, 1868, 1678, 1699, 1727, 1727, 1723, 3130, 3110, 3110, 3106, 568,
            569, 555, 576, 597, 1688, 1689, 1675, 1760, 1781, 1479, 1479, 1475, 1710, 1667, 1949, 1938, 1944, 1934,
            1939, 1941, 1944, 2002, 1939, 1935, 2002, 1981, 1935, 1925, 1938, 1951, 1960, 1949, 1935, 1943, 854, 891,
            871, 871, 867, 1292, 1296, 1296, 1300, 2261, 2261, 2257, 291, 293, 312, 256, 311, 284, 323, 272, 277, 279,
            330, 296, 319, 257, 293, 266, 276, 324, 324, 281, 272, 257, 330, 318, 282, 259, 317, 307, 289, 319, 278,
            349, 256, 279, 295, 345, 280, 345, 317, 308, 311, 313, 307, 335, 1013, 995, 986, 949, 974, 1013, 1000, 987,
            998, 964, 1006, 980, 1005, 986, 1003, 994, 953, 980, 975, 949, 1013, 962, 994, 958, 956, 997, 968, 963,
            1016, 985, 969, 1012, 1014, 955, 965, 997, 963, 964, 931, 994, 1000, 1000, 1013, 1016, 975, 1005, 994, 984,
            982, 990, 967, 987, 960, 964, 1023, 1005, 969, 960, 992, 1005, 1005, 975, 956, 980, 619, 604, 615, 612, 617,
            581, 588, 578, 605, 583, 636, 587, 581, 619, 611, 618, 596, 577, 580, 574, 635, 572, 634, 605, 581, 607,
            631, 565, 579, 618, 579, 636, 584, 600, 611, 584, 603, 579, 572, 601, 613, 610, 573, 560, 450, 481, 492,
            405, 503, 458, 450, 489, 401, 490, 473, 493, 494, 459, 450, 504, 460, 458, 483, 401, 457, 458, 454, 492,
            491, 399, 486, 485, 498, 474, 506, 408, 474, 504, 459, 474, 484, 489, 471, 493, 452, 498, 404, 413, 1925,
            1931, 1949, 1974, 1950, 1928, 2022, 1936, 1974, 2026, 2020, 2045, 1979, 2026, 1942, 1928, 2017, 1945, 2027,
            1926, 1925, 2021, 1960, 1931, 1947, 1957, 2017, 1956, 2016, 1976, 2041, 2018, 2019, 1980, 1972, 1937, 1922,
            1925, 1969, 1922, 1943, 1983, 1968, 2045, 1927, 1971, 1960, 1940, 1948, 1937, 1926, 1923, 1955, 1959, 2017,
            2045, 1956, 2045, 1975, 1983, 1958, 2017, 2026, 1956, 437, 386, 441, 442, 439, 411, 402, 412, 387, 409, 418,
            405, 411, 437, 445, 436, 394, 415, 410, 480, 421, 482, 420, 387, 411, 385, 425, 491, 413, 436, 413, 418,
            406, 390, 445, 406, 389, 413, 482, 391, 443, 444, 483, 494, 2693, 2726, 2731, 2770, 2736, 2701, 2693, 2734,
            2774, 2733, 2718, 2730, 2729, 2700, 2693, 2751, 2699, 2701, 2724, 2774, 2702, 2701, 2689, 2731, 2732, 2760,
            2721, 2722, 2741, 2717, 2749, 2783, 2717, 2751, 2700, 2717, 2723, 2734, 2704, 2730, 2691, 2741, 2771, 2778,
            30437, 30447, 2586, -25737, 30036, 17463, 20918, 28494, 650, 756, 937, 2384, 2330, 2306, 2381, 3003, 2905,
            2840, 2827, 2884, 1961, 2373, 2331, 2315, 2393, 2393, 2390, 2375, 2205, 2243, 2259, 2207, 480, 457, 396,
            396, 399, 511, 2399, 1510, 1450, 1508, 1510, 1464, 1448, 1508, 1510, 1525, 1450, 1508, 526, 578, 524, 526,
            541, 578, 524, 331, 344, 275, 286, 257, 329, 331, 275, 286, 257, 329, 2454, 2504, 2520, 2452, 1229, 1246,
            1153, 1231, 1229, 1153, 1231, 1627, 1541, 1557, 1625, 3174, 3195, 3074, 3163, 3190, 3081, 3199, 3140, 3176,
            3185, 3159, 3193, 3154, 3074, 3077, 3146, 3077, 3186, 3166, 3177, 3160, 3169, 3085, 3085, 1886, 1860, 1865,
            1885, 1818, 1912, 1881, 1890, 1797, 1912, 1908, 1798, 1884, 1892, 1904, 1859, 1908, 1857, 1915, 1891, 1917,
            1878, 1804, 1804, 3251, 3267, 3275, 3312, 3273, 3242, 3242, 3321, 3288, 3313, 3311, 3311, 3253, 3301, 3310,
            3276, 3248, 3287, 3252, 3308, 3299, 3280, 3260, 3260, 1516, 1505, 1513, 1508, 1511, 1519, 1502, 1517, 1530,
            1850, 1869, 1873, 1799, 1801, 1803, 1847, 1876, 1812, 1818, 1812, 1827, 1879, 1840, 1815, 1879, 1819, 1829,
            1878, 1808, 1802, 1797, 1887, 1887, 1436, 1411, 1455, 1445, 1496, 1410, 1442, 1497, 1502, 1449, 1471, 1501,
            1439, 1439, 1417, 1437, 1471, 1408, 1441, 1499, 1467, 1499, 1439, 1446, 1410, 1435, 1425, 1497, 1447, 1442,
            1444, 1458, 1455, 1408, 1413, 1409, 1422, 1442, 1479, 1409, 1455, 1443, 1445, 1493, 1744, 1774, 1727, 1727,
            1790, 1776, 1747, 1731, 1727, 1746, 1731, 1784, 1746, 1789, 1709, 1700, 1777, 1735, 1696, 1732, 1778, 1733,
            1705, 1705, 499, 399, 490, 433, 445, 441, 494, 410, 416, 435, 417, 447, 392, 394, 493, 401, 443, 436, 402,
            499, 426, 392, 394, 396, 436, 435, 494, 399, 418, 442, 481, 414, 396, 411, 439, 503, 392, 399, 444, 503,
            437, 394, 385, 485, 848, 781, 850, 854, 849, 811, 784, 816, 807, 796, 790, 779, 820, 771, 772, 783, 801,
            768, 783, 823, 772, 786, 856, 856, 2126, 2175, 2109, 2148, 2115, 2124, 2108, 2168, 2122, 2139, 2080, 2124,
            2138, 2174, 2146, 2150, 2141, 2150, 2148, 2126, 2102, 2152, 2098, 2098, 1108, 1106, 1125, 1120, 1061, 1108,
            1140, 1146, 1106, 1131, 1138, 1150, 1062, 1146, 1059, 1065, 1064, 1092, 1090, 1115, 1057, 1104, 1068, 1068,
            1554, 1558, 1643, 1654, 1569, 1536, 1649, 1566, 1643, 1557, 1564, 1546, 1590, 1661, 1577, 1660, 1652, 1585,
            1566, 1536, 1598, 1571, 1657, 1657, 2447, 2480, 2489, 2473, 2492, 2456, 2450, 2449, 2485, 2545, 2432, 2478,
            2536, 2463, 2450, 2488, 2537, 2459, 2442, 2472, 2488, 2443, 2535, 2535, 1563, 1651, 1635, 1631, 1603, 1624,
            1658, 1609, 1561, 1644, 1617, 1560, 1563, 1636, 1566, 1601, 1660, 1630, 1555, 1619, 1614, 1647, 1618, 1638,
            1645, 1629, 1613, 1615, 1656, 1561, 1619, 1561, 1632, 1656, 1540, 1606, 1626, 1642, 1563, 1632, 1566, 1658,
            1612, 1558, 1356, 1286, 1350, 1297, 1330, 1337, 1311, 1327, 1351, 1291, 1284, 1316, 1287, 1287, 1307, 1306,
            1350, 1316, 1340, 1303, 1356, 1284, 1332, 1291, 1318, 1326, 1334, 1337, 1299, 1321, 1352, 1326, 1358, 1330,
            1355, 1308, 1361, 1297, 1297, 1287, 1300, 1305, 1301, 1347, 1162, 1207, 1162, 1177, 1229, 1207, 1203, 1192,
            1206, 1194, 1231, 1169, 1168, 1203, 1154, 1226, 1211, 1203, 1168, 1194, 1152, 1235, 1211, 1178, 1193, 1182,
            1196, 1216, 1209, 1199, 1196, 1161, 1212, 1230, 1228, 1200, 1186, 1182, 1170, 1164, 1168, 1214, 1179, 1221,
            3315, 3235, 3271, 3267, 3300, 3326, 3311, 3280, 3265, 3267, 3301, 3266, 3258, 3234, 3309, 3299, 3262, 3324,
            3323, 3320, 3291, 3268, 3240, 3240, 3322, 3284, 3212, 3216, 3275, 3206, 3308, 3274, 3208, 3308, 3286, 3211,
            3270, 3213, 3212, 3304, 3215, 3210, 3284, 3271, 3288, 3319, 3278, 3271, 3274, 3275, 3302, 3214, 3326, 3319,
            3211, 3278, 3287, 3284, 3271, 3269, 3311, 3312, 3326, 3286, 3320, 3212, 3322, 3202, 3126, 3166, 3079, 3075,
            3129, 3128, 3108, 3167, 3117, 3160, 3117, 3103, 3100, 3159, 3116, 3082, 3077, 3110, 3075, 3104, 3126, 3124,
            3087, 3127, 3117, 3124, 3072, 3111, 3162, 3159, 3135, 3074, 3081, 3126, 3164, 3101, 3141, 3102, 3119, 3166,
            3167, 3165, 3077, 3155, 2198, 2203, 2200, 2220, 2277, 2206, 2200, 2195, 2198, 2230, 2284, 2214, 2198, 2233,
            2280, 2228, 2295, 2224, 2220, 2234, 2286, 2198, 2280, 2284, 2221, 2194, 2216, 2276, 2207, 2186, 2203, 2180,
            2188, 2201, 2295, 2199, 2222, 2237, 2284, 2180, 2180, 2291, 2193, 2273, 1296, 1305, 1281, 1286, 1318, 1323,
            1322, 1307, 1297, 1285, 1306, 1290, 1372, 1289, 1330, 1314, 1336, 1307, 1296, 1375, 1304, 1295, 1365, 1365,
            1077, 1086, 1034, 1024, 1065, 1061, 1115, 1060, 1033, 1108, 1031, 1047, 1053, 1113, 1083, 1029, 1033, 1082,
            1086, 1081, 1044, 1117, 1084, 1059, 1068, 1030, 1062, 1076, 1065, 1071, 1062, 1035, 1035, 1108, 1113, 1039,
            1063, 1027, 1038, 1056, 1063, 1080, 1060, 1104, 625, 599, 628, 590, 623, 526, 629, 605, 584, 614, 595, 614,
            625, 586, 532, 533, 535, 620, 531, 612, 535, 585, 526, 541, 637, 639, 584, 582, 636, 608, 592, 639, 615,
            615, 589, 639, 607, 595, 584, 617, 616, 631, 541, 536, 410, 434, 430, 493, 444, 399, 489, 394, 417, 499,
            503, 434, 399, 481, 489, 434, 412, 429, 393, 434, 386, 406, 436, 434, 411, 442, 503, 418, 429, 439, 430,
            386, 438, 441, 432, 495, 405, 480, 392, 490, 503, 499, 397, 485, 2192, 2221, 2218, 2216, 2203, 2218, 2177,
            2187, 2227, 2190, 2218, 2194, 2198, 2198, 2249, 2260, 2220, 2183, 2220, 2195, 2189, 2227, 2271, 2271, 2442,
            2473, 2464, 2521, 2468, 2451, 2466, 2521, 2522, 2522, 2493, 2445, 2479, 2457, 2457, 2438, 2488, 2460, 2520,
            2491, 2445, 2444, 2518, 2518, 3302, 3269, 3276, 3253, 3272, 3327, 3278, 3253, 3254, 3254, 3281, 3297, 3267,
            3317, 3317, 3306, 3284, 3312, 3252, 3287, 3297, 3296, 3258, 3258, 2572, 2607, 2598, 2655, 2594, 2581, 2596,
            2655, 2652, 2652, 2619, 2571, 2601, 2591, 2591, 2560, 2622, 2586, 2654, 2621, 2571, 2570, 2640, 2640, 3054,
            3058, 3058, 3042, 3059, 3050, 3001, 2988, 2988, 3040, 3042, 3057, 3047, 2988, 3056, 3051, 3052, 3060, 3036,
            3059, 3056, 3055, 3040, 3042, 3057, 3047, 3004, 3056, 3057, 3040, 3036, 3063, 3066, 3059, 3046, 3006, 3050,
            3053, 3063, 3046, 3057, 3053, 3042, 3055, 2981, 3056, 3052, 3062, 3057, 3040, 3046, 3006, 3056, 3051, 3042,
            3057, 3046, 3040, 3042, 3057, 3047, 2981, 3061, 3046, 3057, 3056, 3050, 3052, 3053, 3006, 2994, 2981, 3062,
            3050, 3053, 3006, 2459, 2452, 2462, 2440, 2453, 2451, 2462, 2516, 2451, 2452, 2446, 2463, 2452, 2446, 2516,
            2459, 2457, 2446, 2451, 2453, 2452, 2516, 2476, 2483, 2495, 2477, 3303, 3277, 3266, 3235, 3298, 3268, 3274,
            3266, 3301, 3249, 3258, 3259, 3298, 3263, 3291, 3322, 3309, 3327, 3326, 3294, 3273, 3291, 3311, 3289, 3303,
            3262, 3260, 3321, 3308, 3321, 3302, 3327, 3280, 3308, 3295, 3235, 3257, 3300, 3264, 3235, 3301, 3302, 3265,
            3253, 2104, 2080, 2059, 2054, 2058, 2099, 2106, 2059, 2085, 2108, 2079, 2053, 2095, 2110, 2052, 2110, 2104,
            2137, 2129, 2083, 2052, 2078, 2132, 2132, 1654, 1621, 1628, 1573, 1624, 1647, 1630, 1573, 1574, 1574, 1601,
            1649, 1619, 1637, 1637, 1658, 1604, 1632, 1572, 1607, 1649, 1648, 1578, 1578, 2870, 2837, 2844, 2917, 2840,
            2863, 2846, 2917, 2918, 2918, 2817, 2865, 2835, 2853, 2853, 2874, 2820, 2848, 2916, 2823, 2865, 2864, 2922,
            2922, 3008, 3043, 3050, 2963, 3054, 3033, 3048, 2963, 2960, 2960, 3063, 3015, 3045, 3027, 3027, 3020, 3058,
            3030, 2962, 3057, 3015, 3014, 2972, 2972, 3109, 3129, 3129, 3113, 3128, 3105, 3186, 3175, 3175, 3115, 3113,
            3130, 3116, 3175, 3131, 3104, 3111, 3135, 3095, 3128, 3131, 3108, 3115, 3113, 3130, 3116, 3191, 3131, 3130,
            3115, 3095, 3132, 3121, 3128, 3117, 3189, 3105, 3110, 3132, 3117, 3130, 3110, 3113, 3108, 3182, 3134, 3117,
            3130, 3131, 3105, 3111, 3110, 3189, 3193, 3182, 3133, 3105, 3110, 3189, 1791, 1722, 1720, 1707, 1725, 1670,
            1709, 1696, 1705, 1724, 1764, 1726, 1707, 1718, 1708, 1705, 1791, 1706, 1718, 1708, 1707, 1722, 1724, 1764,
            1704, 1707, 1722, 1718, 1725, 1724, 2085, 2090, 2080, 2102, 2091, 2093, 2080, 2154, 2093, 2090, 2096, 2081,
            2090, 2096, 2154, 2085, 2087, 2096, 2093, 2091, 2090, 2154, 2066, 2061, 2049, 2067, 1918, 1876, 1883, 1850,
            1915, 1885, 1875, 1883, 1916, 1832, 1827, 1826, 1915, 1830, 1858, 1891, 1908, 1894, 1895, 1863, 1872, 1858,
            1910, 1856, 1918, 1831, 1829, 1888, 1909, 1888, 1919, 1894, 1865, 1909, 1862, 1850, 1824, 1917, 1881, 1850,
            1916, 1919, 1880, 1836, 417, 417, 509, 497, 428, 493, 467, 467, 474, 503, 461, 466, 459, 491, 458, 464, 488,
            500, 465, 473, 474, 511, 421, 421, 3283, 3312, 3321, 3200, 3325, 3274, 3323, 3200, 3203, 3203, 3300, 3284,
            3318, 3264, 3264, 3295, 3297, 3269, 3201, 3298, 3284, 3285, 3215, 3215, 2507, 2536, 2529, 2456, 2533, 2514,
            2531, 2456, 2459, 2459, 2556, 2508, 2542, 2520, 2520, 2503, 2553, 2525, 2457, 2554, 2508, 2509, 2455, 2455,
            751, 716, 709, 700, 705, 758, 711, 700, 703, 703, 728, 744, 714, 764, 764, 739, 733, 761, 701, 734, 744,
            745, 691, 691, 1190, 1210, 1210, 1212, 1211, 1194, 1265, 1252, 1252, 1186, 1190, 1252, 1192, 1187, 1194,
            1215, 1268, 1192, 1187, 1194, 1215, 1172, 1215, 1202, 1211, 1198, 1270, 1212, 1211, 1194, 1261, 1214, 1186,
            1189, 1270, 1232, 1152, 1171, 1156, 1157, 1183, 1177, 1176, 1227, 1223, 1232, 1157, 1156, 1173, 1193, 1154,
            1167, 1158, 1171, 1227, 1153, 1171, 1172, 1556, 1563, 1553, 1543, 1562, 1564, 1553, 1627, 1564, 1563, 1537,
            1552, 1563, 1537, 1627, 1556, 1558, 1537, 1564, 1562, 1563, 1627, 1571, 1596, 1584, 1570, 2182, 2220, 2211,
            2242, 2179, 2213, 2219, 2211, 2180, 2256, 2267, 2266, 2179, 2270, 2234, 2203, 2188, 2206, 2207, 2239, 2216,
            2234, 2190, 2232, 2182, 2271, 2269, 2200, 2189, 2200, 2183, 2206, 2225, 2189, 2238, 2242, 2264, 2181, 2209,
            2242, 2180, 2183, 2208, 2260, 2785, 2803, 2810, 2805, 2807, 2691, 2790, 2776, 2757, 2777, 2809, 2780, 2768,
            2770, 2786, 2809, 2800, 2688, 789, 797, 777, 773, 2743, 2730, 2784, 2722, 2792, 2728, 2722, 2779, 2071,
            2070, 2052, 2159, 2170, 475, 479, 457, 2743, 2739, 2725, 2777, 2741, 2740, 2741, 2777, 2726, 2749, 2741,
            2725, 2755, 2726, 2711, 2706, 2706, 2719, 2712, 2705, 2894, 2853, 2869, 2877, 2857, 2874, 2901, 2855, 2865,
            2895, 2848, 2868, 2848, 2869, 2941, 2897, 2616, 2617, 2603, 2624, 2645, 13116, 13298, 13496, 1183, 14625,
            1765, 1767, 1782, 2118, 2144, 2166, 2145, 2110, 2130, 2164, 2166, 2173, 2151, 2017, 1987, 2006, 1989, 1984,
            1984, 1997, 1923, 1945, 1922, 1948, 1932, 1924, 1989, 2044, 1988, 1987, 1986, 1993, 1943, 1932, 2041, 1943,
            1932, 2031, 2044, 2041, 1932, 1989, 2044, 1988, 1987, 1986, 1993, 1932, 2019, 2047, 1932, 1944, 2035, 1948,
            1932, 1984, 1989, 1991, 1993, 1932, 2017, 1997, 1999, 1932, 2019, 2047, 1932, 2036, 1943, 1932, 1993, 1986,
            1921, 2009, 2015, 1925, 1932, 2029, 2012, 2012, 1984, 1993, 2043, 1993, 1998, 2023, 1989, 2008, 1923, 1945,
            1951, 1950, 1922, 1941, 1932, 1924, 2023, 2020, 2040, 2017, 2016, 1920, 1932, 1984, 1989, 1991, 1993, 1932,
            2027, 1993, 1999, 1991, 1987, 1925, 1932, 2042, 1993, 2014, 2015, 1989, 1987, 1986, 1923, 1944, 1922, 1948,
            1922, 1945, 1932, 2017, 1987, 1998, 1989, 1984, 1993, 1923, 1940, 2029, 1950, 1941, 1951, 1932, 2047, 1997,
            1994, 1997, 2014, 1989, 1923, 1946, 1945, 1951, 1949, 1922, 1950, 1950, 1922, 1947, 1068, 1069, 1087, 1108,
            1089, 1494, 1483, 1534, 1469, 1499, 1493, 1494, 1499, 1479, 1524, 1525, 1469, 1514, 1443, 1469, 1487, 1535,
            1510, 1504, 1471, 1468, 1485, 1457, 1457, 1673, 1719, 1676, 1675, 1683, 1677, 1674, 1667, 677, 686, 660,
            700, 694, 697, 696, 696, 693, 698, 680, 662, 653, 696, 707, 643, 731, 711, 702, 686, 651, 701, 721, 721,
            3306, 3267, 3310, 3265, 3286, 3278, 3318, 3277, 3292, 3222, 3302, 3304, 3303, 3298, 3282, 3223, 3275, 3314,
            3275, 3298, 3270, 3267, 3225, 3225, 3317, 3286, 3295, 3238, 3291, 3308, 3293, 3238, 3237, 3237, 3266, 3314,
            3280, 3302, 3302, 3321, 3271, 3299, 3239, 3268, 3314, 3315, 3241, 3241, 1979, 1944, 1937, 2024, 1941, 1954,
            1939, 2024, 2027, 2027, 1932, 1980, 1950, 1960, 1960, 1975, 1929, 1965, 2025, 1930, 1980, 1981, 2023, 2023,
            1429, 1432, 1424, 1437, 1438, 1430, 1447, 1428, 1411, 2883, 2941, 2886, 2881, 2905, 2887, 2880, 2889, 2244,
            2264, 2252, 2282, 2227, 2284, 2259, 2272, 2259, 2249, 2233, 2243, 2258, 2257, 2296, 2251, 2253, 2280, 2247,
            2250, 2233, 2240, 2236, 2236, 3275, 3304, 3297, 3224, 3301, 3282, 3299, 3224, 3227, 3227, 3324, 3276, 3310,
            3288, 3288, 3271, 3321, 3293, 3225, 3322, 3276, 3277, 3223, 3223, 1533, 1502, 1495, 1454, 1491, 1508, 1493,
            1454, 1453, 1453, 1482, 1530, 1496, 1518, 1518, 1521, 1487, 1515, 1455, 1484, 1530, 1531, 1441, 1441, 2288,
            2259, 2266, 2211, 2270, 2281, 2264, 2211, 2208, 2208, 2247, 2295, 2261, 2275, 2275, 2300, 2242, 2278, 2210,
            2241, 2295, 2294, 2220, 2220, 544, 570, 557, 558, 629, 1581, 1570, 1576, 1598, 1571, 1573, 1576, 1634, 1573,
            1570, 1592, 1577, 1570, 1592, 1634, 1581, 1583, 1592, 1573, 1571, 1570, 1634, 1562, 1541, 1545, 1563, 446,
            418, 500, 487, 425, 502, 2064, 2099, 2106, 2115, 2110, 2057, 2104, 2115, 2112, 2112, 2087, 2071, 2101, 2051,
            2051, 2076, 2082, 2054, 2114, 2081, 2071, 2070, 2124, 2124, 515, 515, 1898, 1898, 878, 883, 838, 773, 867,
            877, 878, 867, 895, 844, 845, 773, 850, 795, 773, 887, 839, 862, 856, 775, 772, 885, 777, 777, 657, 687,
            660, 659, 651, 661, 658, 667, 1260, 1255, 1245, 1269, 1279, 1264, 1265, 1265, 1276, 1267, 1249, 1247, 1220,
            1265, 1162, 1226, 1170, 1166, 1271, 1255, 1218, 1268, 1176, 1176, 1037, 1060, 1033, 1062, 1073, 1065, 1041,
            1066, 1083, 1137, 1025, 1039, 1024, 1029, 1077, 1136, 1068, 1045, 1068, 1029, 1057, 1060, 1150, 1150, 2691,
            2720, 2729, 2768, 2733, 2714, 2731, 2768, 2771, 2771, 2740, 2692, 2726, 2704, 2704, 2703, 2737, 2709, 2769,
            2738, 2692, 2693, 2783, 2783, 2851, 2816, 2825, 2928, 2829, 2874, 2827, 2928, 2931, 2931, 2836, 2852, 2822,
            2864, 2864, 2863, 2833, 2869, 2929, 2834, 2852, 2853, 2943, 2943, 1815, 1818, 1810, 1823, 1820, 1812, 1829,
            1814, 1793, 2759, 2809, 2754, 2757, 2781, 2755, 2756, 2765, 3308, 3312, 3300, 3266, 3227, 3268, 3323, 3272,
            3323, 3297, 3217, 3307, 3322, 3321, 3280, 3299, 3301, 3264, 3311, 3298, 3217, 3304, 3220, 3220, 2266, 2297,
            2288, 2185, 2292, 2243, 2290, 2185, 2186, 2186, 2285, 2269, 2303, 2249, 2249, 2262, 2280, 2252, 2184, 2283,
            2269, 2268, 2182, 2182, 2351, 2316, 2309, 2428, 2305, 2358, 2311, 2428, 2431, 2431, 2328, 2344, 2314, 2364,
            2364, 2339, 2333, 2361, 2429, 2334, 2344, 2345, 2419, 2419, 2953, 2986, 2979, 3034, 2983, 2960, 2977, 3034,
            3033, 3033, 3006, 2958, 2988, 2970, 2970, 2949, 3003, 2975, 3035, 3000, 2958, 2959, 3029, 3029, 2442, 2448,
            2439, 2436, 2527, 648, 647, 653, 667, 646, 640, 653, 711, 640, 647, 669, 652, 647, 669, 711, 648, 650, 669,
            640, 646, 647, 711, 703, 672, 684, 702, 1793, 1821, 1120, 1139, 1085, 1122, 2731, 2696, 2689, 2808, 2693,
            2738, 2691, 2808, 2811, 2811, 2716, 2732, 2702, 2744, 2744, 2727, 2713, 2749, 2809, 2714, 2732, 2733, 2807,
            2807, 1790, 1790, 464, 464, 941, 944, 901, 966, 928, 942, 941, 928, 956, 911, 910, 966, 913, 984, 966, 948,
            900, 925, 923, 964, 967, 950, 970, 970, 2657, 2655, 2660, 2659, 2683, 2661, 2658, 2667, 3112, 3107, 3097,
            3121, 3131, 3124, 3125, 3125, 3128, 3127, 3109, 3099, 3072, 3125, 3150, 3086, 3158, 3146, 3123, 3107, 3078,
            3120, 3164, 3164, 2996, 2973, 2992, 2975, 2952, 2960, 2984, 2963, 2946, 3016, 3000, 2998, 3001, 3004, 2956,
            3017, 2965, 2988, 2965, 3004, 2968, 2973, 3015, 3015, 459, 488, 481, 408, 485, 466, 483, 408, 411, 411, 508,
            460, 494, 472, 472, 455, 505, 477, 409, 506, 460, 461, 407, 407, 1093, 1126, 1135, 1046, 1131, 1116, 1133,
            1046, 1045, 1045, 1138, 1090, 1120, 1110, 1110, 1097, 1143, 1107, 1047, 1140, 1090, 1091, 1049, 1049, 839,
            842, 834, 847, 844, 836, 885, 838, 849, 810, 788, 815, 808, 816, 814, 809, 800, 1167, 1171, 1159, 1185,
            1272, 1191, 1176, 1195, 1176, 1154, 1266, 1160, 1177, 1178, 1203, 1152, 1158, 1187, 1164, 1153, 1266, 1163,
            1271, 1271, 737, 706, 715, 690, 719, 760, 713, 690, 689, 689, 726, 742, 708, 754, 754, 749, 723, 759, 691,
            720, 742, 743, 701, 701, 1954, 1921, 1928, 2033, 1932, 1979, 1930, 2033, 2034, 2034, 1941, 1957, 1927, 1969,
            1969, 1966, 1936, 1972, 2032, 1939, 1957, 1956, 2046, 2046, 1319, 1284, 1293, 1396, 1289, 1342, 1295, 1396,
            1399, 1399, 1296, 1312, 1282, 1332, 1332, 1323, 1301, 1329, 1397, 1302, 1312, 1313, 1403, 1403, 494, 500,
            483, 480, 443, 1064, 1063, 1069, 1083, 1062, 1056, 1069, 1127, 1056, 1063, 1085, 1068, 1063, 1085, 1127,
            1064, 1066, 1085, 1056, 1062, 1063, 1127, 1055, 1024, 1036, 1054, 690, 686, 2758, 2773, 2715, 2756, 503,
            468, 477, 420, 473, 494, 479, 420, 423, 423, 448, 496, 466, 484, 484, 507, 453, 481, 421, 454, 496, 497,
            427, 427, 1334, 1334, 2052, 2052, 23019, 23770, 512, 552, 548, 582, 573, 521, 580, 535, 548, 538, 584, 578,
            574, 520, 567, 553, 541, 579, 550, 551, 578, 519, 589, 589, 23828, 23243, 21203, 23839, 22936, 22183, 256,
            318, 261, 258, 282, 260, 259, 266, 2998, 2970, 2999, 3006, 2985, 2991, 3014, 3071, 3010, 3039, 3015, 3022,
            3069, 3010, 3022, 3036, 2330, 2362, 2322, 2308, 2308, 2326, 2320, 2322, 2337, 2334, 2322, 2304, 2037, 2037,
            2013, 2037, 2030, 2036, 2004, 1998, 1984, 2033, 2046, 1994, 2031, 2000, 2006, 1985, 1987, 2032, 2030, 2045,
            1992, 2035, 1977, 1977, 2437, 2488, 2502, 2503, 2449, 2467, 2523, 2469, 2437, 2487, 2492, 2473, 2432, 2489,
            2433, 2492, 2485, 2435, 2486, 2484, 2527, 2455, 2509, 2509, 1481, 1524, 1529, 1496, 1510, 1477, 1474, 1469,
            1471, 1479, 1497, 1471, 1501, 1476, 1487, 1503, 1515, 1498, 1494, 1465, 1500, 1531, 1457, 1457, 477, 473,
            496, 465, 491, 397, 489, 487, 502, 472, 498, 473, 502, 495, 469, 390, 458, 511, 396, 509, 452, 495, 387,
            387, 2170, 2163, 2170, 2129, 2134, 2134, 2168, 2166, 2159, 2055, 2058, 2139, 2153, 2062, 2163, 2150, 2118,
            2159, 2172, 2160, 2131, 2159, 2051, 2051, 20573, 23398, 20982, 28584};
    /**
     * Set on every show or showAlways call from the URL's prefix, and read by onProgressUpdate.
     * Because it is static, a later call switches error dialogs on or off even for tasks that are
     * still running.
     */
    private static boolean showErrors = false;
    /**
     * Shared task started by show. An AsyncTask instance can be executed only once, so after the
     * first show a repeated call's execute throws IllegalStateException, which the empty catch in
     * show swallows. showAlways creates a fresh task instead.
     */
    private static NoticeTask instance;

    static {
        // Created in the static initialiser so that show always has an instance to execute,
        // whichever entry point loads the class first.
        instance = new NoticeTask();
        // Writes one debug-level log line when the class is loaded, with its tag and text decoded
        // from the first two runs of the table.
        Log.d(HexXorDecoder.decode(encodedTable, 0, 1, 2677), HexXorDecoder.decode(encodedTable, 1, 3, 2605));
    }

    /**
     * Starts the notice at most once per process using the shared instance. The argument may be
     * the URL itself or a Base64 form of it, and the decoded text is preferred only when it
     * contains a marker from the table.
     */
    public static final void show(Activity activity, String urlEncoded) {
        String url = urlEncoded;
        // Both static fields are replaced before the URL is examined, so even when the fetch is
        // skipped later, getActivity and prefs refer to this Activity.
        activityRef = new WeakReference<>(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            // Converts the argument to bytes with a charset named in the table, Base64-decodes it
            // with default flags and rebuilds a String with a second charset named in the table.
            String urlDecoded = new String(Base64.decode(urlEncoded.getBytes(StringDecoder.decode(encodedTable, 4, 5, 3247)), Base64.DEFAULT), StringDecoder.decode(encodedTable, 9, 5, 1644));
            // If the argument was not Base64, decoding either throws IllegalArgumentException,
            // which is handled below, or yields text that is tested against this marker. The
            // decoded form replaces url only when the marker is present.
            if (urlDecoded.contains(StringDecoder.decode(encodedTable, 14, 3, 1961))) {
                url = urlDecoded;
            }
        } catch (Exception ignored) {
            // not decodable: the argument is used as given
        }
        try {
            // The URL prefix decides whether failures are shown to the user. A match turns on the
            // stack-trace dialog in onProgressUpdate, and any other prefix turns it off.
            if (url.startsWith(HexXorCodec.decode(encodedTable, 17, 2, 1918))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            // Loads a class named in the table. If that class cannot be found,
            // ClassNotFoundException jumps to the empty catch and no fetch is started at all.
            Class.forName(ShortXorCodec.decode(encodedTable, 19, 20, 1831));
            // Every occurrence of one table string in the URL is replaced by another before the
            // request. The result is wrapped in a one-element String[] so that doInBackground can
            // cast its Object[] parameter back to String[].
            String[] urls = {url.replace(HexXorDecoder.decode(encodedTable, 39, 5, 1739), ShortXorCodec.decode(encodedTable, 44, 4, 3154))};
            // Any exception here, including the IllegalStateException from re-executing the shared
            // task, ends the call silently.
            instance.execute(urls);
        } catch (Exception ignored) {
        }
    }

    /**
     * Follows the same steps as show with its own table entries, but starts a new NoticeTask on
     * each call, so the notice is fetched and can be shown every time. These tasks still share the
     * static activity, prefs, showErrors and FetchResult state.
     */
    public static final void showAlways(Activity activity, String urlEncoded) {
        String url = urlEncoded;
        activityRef = new WeakReference<>(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        try {
            String urlDecoded = new String(Base64.decode(urlEncoded.getBytes(HexXorCodec.decode(encodedTable, 48, 5, 621)), Base64.DEFAULT), HexXorDecoder.decode(encodedTable, 53, 5, 1741));
            if (urlDecoded.contains(HexXorCodec.decode(encodedTable, 58, 3, 1459))) {
                url = urlDecoded;
            }
        } catch (Exception ignored) {
            // not decodable: the argument is used as given
        }
        try {
            if (url.startsWith(HexXorCodec.decode(encodedTable, 61, 2, 1771))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            Class.forName(HexXorCodec.decode(encodedTable, 63, 20, 2044));
            String[] urls = {url.replace(HexXorCodec.decode(encodedTable, 83, 5, 787), ShortXorCodec.decode(encodedTable, 88, 4, 1380))};
            // A fresh instance is needed because an AsyncTask may execute only once. This new
            // task, not instance, becomes the click listener for the dialog it creates.
            new NoticeTask().execute(urls);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null before any show call, and again after the Activity has been collected.
     */
    public static Activity getActivity() {
        return activityRef.get();
    }

    /**
     * Runs on the background thread and turns the URL into a FetchResult, or into null when
     * anything goes wrong. Every failure is passed to publishProgress first, so onProgressUpdate
     * can show it. The block between the last closing marker and the opening marker before it
     * becomes FetchResult.rawContent, and every setting is extracted from that block.
     */
    private FetchResult fetchNotice(String[] urls) {
        Activity currentActivity = getActivity();
        FetchResult resultInstance;
        String urlString = urls[0];
        // Guards the request: a null, blank or marker-less URL is never fetched. Such a URL is
        // reported with a decrypted message followed by the URL itself.
        if (urlString != null && !urlString.trim().isEmpty() && urlString.contains(StringDecoder.decode(encodedTable, 92, 3, 2209))) {
            String raw;
            try {
                // fetchUrl rethrows its failures unchecked, so this catch(Exception) sees them and
                // stops before parsing; an Error would pass through uncaught.
                raw = fetchUrl(urlString);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
                return null;
            }
            // An empty body, which fetchUrl returns for any non-200 response, or a body of only
            // whitespace goes to the else branch and is reported with its own decrypted message.
            if (raw != null && !raw.trim().isEmpty()) {
                try {
                    // Both decrypted strings must appear somewhere in the body. Otherwise a
                    // decrypted error message is thrown, and the catch below reports it and yields
                    // null.
                    if (!raw.contains(decrypt(ShortXorCodec.decode(encodedTable, 203, 44, 525))) || !raw.contains(decrypt(HexXorDecoder.decode(encodedTable, 247, 44, 416)))) {
                        throw new Exception(decrypt(ShortXorCodec.decode(encodedTable, 291, 64, 2002)));
                    }
                    resultInstance = new FetchResult();
                    // end is the last occurrence of the closing marker, and the search for start
                    // runs backwards from end, so the block chosen is the final one in the body.
                    // For example, with closing markers at 40 and 90 and opening markers at 10 and
                    // 60, end is 90 and start is 60. A start of -1 means no opening marker comes
                    // before end.
                    int end = raw.lastIndexOf(decrypt(HexXorCodec.decode(encodedTable, 355, 44, 467)));
                    int start = raw.lastIndexOf(decrypt(ShortXorCodec.decode(encodedTable, 399, 44, 2791)), end);
                    if (start == -1) {
                        throw new Exception(StringDecoder.decode(encodedTable, 443, 8, 2618));
                    }
                    // The block keeps its opening marker, because substring starts at start, and
                    // drops the closing one. Eight replacements then run in the written order,
                    // each on the previous result, so reordering them can change what the later
                    // ones match. rawContent is static, so extract reads it directly and the next
                    // fetch overwrites it.
                    FetchResult.rawContent = raw.substring(start, end)
                            .replace(HexXorCodec.decode(encodedTable, 451, 2, 726), ShortXorCodec.decode(encodedTable, 453, 1, 907))
                            .replace(ShortXorCodec.decode(encodedTable, 454, 4, 2422), StringDecoder.decode(encodedTable, 458, 1, 2951))
                            .replace(ShortXorCodec.decode(encodedTable, 459, 4, 2943), StringDecoder.decode(encodedTable, 463, 1, 1943))
                            .replace(ShortXorCodec.decode(encodedTable, 464, 7, 2425), ShortXorCodec.decode(encodedTable, 471, 4, 2209))
                            .replace(HexXorCodec.decode(encodedTable, 475, 6, 444), ShortXorCodec.decode(encodedTable, 481, 1, 2403))
                            .replace(ShortXorCodec.decode(encodedTable, 482, 11, 1498), HexXorCodec.decode(encodedTable, 493, 7, 562))
                            .replace(ShortXorCodec.decode(encodedTable, 500, 11, 375), HexXorDecoder.decode(encodedTable, 511, 4, 2474))
                            .replace(ShortXorCodec.decode(encodedTable, 515, 7, 1265), ShortXorCodec.decode(encodedTable, 522, 4, 1639));
                    // Each setting is read by decrypting a table string into a key name and then
                    // extracting the text between that key's markers. A missing or malformed key
                    // yields an empty string from extract rather than an exception, so parsing
                    // always goes on to the next field.
                    resultInstance.status = extract(decrypt(HexXorCodec.decode(encodedTable, 526, 24, 3120)));
                    resultInstance.url = extract(decrypt(ShortXorCodec.decode(encodedTable, 550, 24, 1841)));
                    // latestVersion, currentVersion and the three action strings are stored in
                    // static FetchResult fields rather than on resultInstance. This is how
                    // onClick, which receives only the dialog, can reach them.
                    FetchResult.latestVersion = extract(decrypt(StringDecoder.decode(encodedTable, 574, 24, 3201)));
                    // Installed versionName of the app, looked up through the Activity. A null or
                    // empty name becomes an empty string so that it can serve as the preference
                    // default.
                    String version = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
                    if (version == null || version.isEmpty()) {
                        version = "";
                    }
                    // currentVersion is the version stored in prefs by an earlier button click, or
                    // the installed version when nothing has been stored yet. onPostExecute
                    // compares it with latestVersion to decide whether an already-acknowledged
                    // notice is skipped.
                    FetchResult.currentVersion = prefs.getString(ShortXorCodec.decode(encodedTable, 598, 9, 1416), version);
                    resultInstance.dialogFlag = extract(decrypt(ShortXorCodec.decode(encodedTable, 607, 24, 1890)));
                    resultInstance.cancelOutside = extract(decrypt(StringDecoder.decode(encodedTable, 631, 44, 1512)));
                    resultInstance.dialogStyle = extract(decrypt(HexXorDecoder.decode(encodedTable, 675, 24, 1684)));
                    resultInstance.dimBackground = extract(decrypt(ShortXorCodec.decode(encodedTable, 699, 44, 472)));
                    resultInstance.title = extract(decrypt(HexXorCodec.decode(encodedTable, 743, 24, 869)));
                    resultInstance.titleColor = extract(decrypt(HexXorCodec.decode(encodedTable, 767, 24, 2063)));
                    resultInstance.message = extract(decrypt(HexXorDecoder.decode(encodedTable, 791, 24, 1041)));
                    resultInstance.messageColor = extract(decrypt(HexXorDecoder.decode(encodedTable, 815, 24, 1604)));
                    resultInstance.positiveLabel = extract(decrypt(HexXorCodec.decode(encodedTable, 839, 24, 2522)));
                    resultInstance.positiveText = extract(decrypt(HexXorDecoder.decode(encodedTable, 863, 44, 1579)));
                    resultInstance.positiveColor = extract(decrypt(ShortXorCodec.decode(encodedTable, 907, 44, 1406)));
                    // Actions are stored exactly as extracted; they are trimmed only when onClick
                    // reads them.
                    FetchResult.positiveAction = extract(decrypt(HexXorCodec.decode(encodedTable, 951, 44, 1272)));
                    resultInstance.negativeLabel = extract(decrypt(StringDecoder.decode(encodedTable, 995, 24, 3221)));
                    resultInstance.negativeText = extract(decrypt(HexXorDecoder.decode(encodedTable, 1019, 44, 3263)));
                    resultInstance.negativeColor = extract(decrypt(StringDecoder.decode(encodedTable, 1063, 44, 3182)));
                    FetchResult.negativeAction = extract(decrypt(HexXorDecoder.decode(encodedTable, 1107, 44, 2268)));
                    resultInstance.neutralLabel = extract(decrypt(StringDecoder.decode(encodedTable, 1151, 24, 1384)));
                    resultInstance.neutralText = extract(decrypt(ShortXorCodec.decode(encodedTable, 1175, 44, 1133)));
                    resultInstance.neutralColor = extract(decrypt(HexXorDecoder.decode(encodedTable, 1219, 44, 549)));
                    FetchResult.neutralAction = extract(decrypt(HexXorCodec.decode(encodedTable, 1263, 44, 472)));
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                    resultInstance = null;
                }
            } else {
                // Reached when the body is null, empty or whitespace only.
                publishProgress(new Exception[]{new Exception(decrypt(HexXorCodec.decode(encodedTable, 139, 64, 908)))});
                resultInstance = null;
            }
        } else {
            // Reached when the URL is null, blank or lacks the marker. Since the message is built
            // by string concatenation, a null urlString appears as the text null.
            publishProgress(new Exception[]{new Exception(decrypt(HexXorDecoder.decode(encodedTable, 95, 44, 370)) + urlString)});
            resultInstance = null;
        }
        return resultInstance;
    }

    /**
     * Opens an external view for an action that onClick matched against one of two prefixes
     * decoded from the table. Three decrypted markers choose how the link becomes a URI: a table
     * prefix is put in front of the action minus its first four or three characters, and in two
     * branches a table suffix is appended. An optional decrypted separator splits the action into
     * the link part and a message that is shown as a long toast.
     */
    private final void openLink(String action) {
        Activity currentActivity = getActivity();
        String link = action;
        // Branches are tried in order, and only the first whose marker the action contains runs;
        // an action that matches none of them does nothing.
        if (action.contains(decrypt(StringDecoder.decode(encodedTable, 1307, 24, 2274)))) {
            try {
                if (action.contains(decrypt(StringDecoder.decode(encodedTable, 1331, 24, 2539)))) {
                    // The text from two characters past the separator's first occurrence is
                    // toasted, and link keeps only the text before the separator. For an action of
                    // 20 characters with the separator at index 12, the toast shows characters 14
                    // to 19 and link is characters 0 to 11.
                    Toast.makeText(currentActivity, action.substring(action.indexOf(decrypt(StringDecoder.decode(encodedTable, 1355, 24, 3207))) + 2), Toast.LENGTH_LONG).show();
                    link = action.substring(0, action.indexOf(decrypt(HexXorCodec.decode(encodedTable, 1379, 24, 2669))));
                }
                // link.substring(4) drops the first four characters of the possibly shortened
                // action before the table prefix is put in front. An action shorter than four
                // characters throws StringIndexOutOfBoundsException, which is caught below and
                // shown as a toast.
                Uri uri = Uri.parse(HexXorDecoder.decode(encodedTable, 1403, 76, 2947) + link.substring(4));
                // The intent action comes from the table, and the Activity starts the intent
                // directly. If no app can handle it, ActivityNotFoundException is shown as a short
                // decrypted toast; any other failure is shown as a long toast of the exception
                // text.
                Intent intent = new Intent(ShortXorCodec.decode(encodedTable, 1479, 26, 2554), uri);
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(HexXorDecoder.decode(encodedTable, 1505, 44, 3208)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (action.contains(decrypt(HexXorCodec.decode(encodedTable, 1549, 24, 2153)))) {
            try {
                if (action.contains(decrypt(HexXorCodec.decode(encodedTable, 1573, 24, 1559)))) {
                    Toast.makeText(currentActivity, action.substring(action.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 1597, 24, 2903))) + 2), Toast.LENGTH_LONG).show();
                    link = action.substring(0, action.indexOf(decrypt(StringDecoder.decode(encodedTable, 1621, 24, 2977))));
                }
                // Drops three characters here, not four, and places the remainder between a table
                // prefix and a table suffix.
                Uri uri = Uri.parse(HexXorDecoder.decode(encodedTable, 1645, 59, 3144) + link.substring(3) + ShortXorCodec.decode(encodedTable, 1704, 30, 1753));
                Intent intent = new Intent(HexXorCodec.decode(encodedTable, 1734, 26, 2116), uri);
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(ShortXorCodec.decode(encodedTable, 1760, 44, 1809)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (action.contains(decrypt(HexXorDecoder.decode(encodedTable, 1804, 24, 408)))) {
            try {
                if (action.contains(decrypt(HexXorCodec.decode(encodedTable, 1828, 24, 3250)))) {
                    Toast.makeText(currentActivity, action.substring(action.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 1852, 24, 2474))) + 2), Toast.LENGTH_LONG).show();
                    link = action.substring(0, action.indexOf(decrypt(HexXorCodec.decode(encodedTable, 1876, 24, 654))));
                }
                // Drops four characters and places the remainder between a table prefix and
                // suffix, like the branch above but with its own strings.
                Uri uri = Uri.parse(HexXorDecoder.decode(encodedTable, 1900, 35, 1227) + link.substring(4) + StringDecoder.decode(encodedTable, 1935, 23, 1270));
                Intent intent = new Intent(HexXorDecoder.decode(encodedTable, 1958, 26, 1653), uri);
                currentActivity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(HexXorDecoder.decode(encodedTable, 1984, 44, 2281)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /** Decrypts a Base64 AES string; returns the input unchanged if that fails. */
    private static String decrypt(String encrypted) {
        // result starts as the input, so any failure below, such as input that is not Base64 or a
        // block of the wrong length, leaves the caller with the original text. Callers may
        // therefore pass strings that were never encrypted.
        String result = encrypted;
        byte[] bytes = null;
        try {
            // The key is rebuilt on every call. A key factory named in the table derives 256 bits
            // over 5 iterations from a table password and a table salt, the salt encoded with a
            // table charset, and the encoded bytes are wrapped as a SecretKeySpec for an algorithm
            // named in the table. Nothing is cached, so each call repeats the derivation.
            SecretKeySpec keySpec = new SecretKeySpec(SecretKeyFactory.getInstance(StringDecoder.decode(encodedTable, 2028, 18, 2737))
                    .generateSecret(new PBEKeySpec(ShortXorCodec.decode(encodedTable, 2046, 4, 868).toCharArray(),
                            HexXorDecoder.decode(encodedTable, 2050, 8, 2707).getBytes(ShortXorCodec.decode(encodedTable, 2058, 5, 2114)), 5, 256)).getEncoded(),
                    StringDecoder.decode(encodedTable, 2063, 3, 410));
            // The cipher transformation comes from the table, and the IV is text decoded from a
            // 16-entry run, turned into bytes with another charset named in the table.
            Cipher cipher = Cipher.getInstance(ShortXorCodec.decode(encodedTable, 2066, 20, 2806));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(StringDecoder.decode(encodedTable, 2086, 16, 2824).getBytes(StringDecoder.decode(encodedTable, 2102, 5, 2669))));
            // Only the Base64-decoded input is decrypted; bytes stays null if any step above
            // throws.
            bytes = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        } catch (Exception ignored) {
        }
        if (bytes != null) {
            // Decrypted bytes become a String in the platform default charset, which on Android is
            // UTF-8.
            result = new String(bytes);
        }
        return result;
    }

    /** Returns the text between the key's opening and closing markers in the fetched content. */
    private final String extract(String param) {
        // Returns the value for one settings key, or an empty string when the key is null or blank
        // or the lookup fails. Only the first opening marker and the first closing marker count,
        // so a key that appears twice yields the value from its first appearance.
        String value;
        try {
            if (param != null && !param.trim().isEmpty()) {
                // Markers are built fresh for each key by surrounding it with short table strings.
                // The closing marker starts with a different, two-entry run.
                String open = new StringBuilder(HexXorCodec.decode(encodedTable, 2107, 1, 820)).append(param).append(HexXorDecoder.decode(encodedTable, 2108, 1, 1019)).toString();
                String close = new StringBuilder(HexXorCodec.decode(encodedTable, 2109, 2, 1200)).append(param).append(StringDecoder.decode(encodedTable, 2111, 1, 2344)).toString();
                String content = FetchResult.rawContent;
                int indexOf = content.indexOf(open);
                // The value starts just past the opening marker and ends at the closing marker.
                // For example, a 7-character opening marker found at index 30 with a closing
                // marker at index 45 gives characters 37 to 44. A missing closing marker makes
                // substring throw, and the catch turns that into a report and an empty value.
                value = content.substring(open.length() + indexOf, FetchResult.rawContent.indexOf(close));
            } else {
                value = "";
            }
        } catch (Exception e) {
            // extract runs on the background thread inside fetchNotice, so publishProgress
            // delivers this error to onProgressUpdate the same way as other parse failures.
            publishProgress(new Exception[]{e});
            value = "";
        }
        return value;
    }

    /**
     * Makes a single HTTP request and returns the decoded body, or an empty string for any
     * response code other than 200. Checked exceptions are not declared; they leave through
     * rethrowUnchecked and reach the catch in fetchNotice.
     */
    private static String fetchUrl(String urlString) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
            // The request method is taken from the table, and caching is turned off so that a
            // cached answer is not used.
            conn.setRequestMethod(HexXorCodec.decode(encodedTable, 2112, 3, 1698));
            conn.setUseCaches(false);
            // Both timeouts are 20000 ms, so a stalled connect or read ends with
            // SocketTimeoutException after about 20 seconds per phase.
            conn.setReadTimeout(20000);
            conn.setConnectTimeout(20000);
            // Redirects are not followed, so a 3xx answer counts as a non-200 response and yields
            // an empty string.
            conn.setInstanceFollowRedirects(false);
            // Every fetch sends one request header whose name and long value come from the table.
            conn.setRequestProperty(HexXorDecoder.decode(encodedTable, 2115, 10, 2067), StringDecoder.decode(encodedTable, 2125, 145, 1964));
            try {
                // getResponseCode performs the request, and the finally block below still
                // disconnects when the method returns early here.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "";
                }
                InputStream is = conn.getInputStream();
                // The body is read as text in a charset named in the table.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, ShortXorCodec.decode(encodedTable, 2270, 5, 1145)));
                StringBuffer response = new StringBuffer();
                // readLine strips line terminators, so the lines are joined with nothing between
                // them. Markers and values in the notice therefore cannot rely on line breaks.
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    response.append(line);
                }
                reader.close();
                // The joined body passes through AES.getContent and then AES.decryptData, and that
                // result is what fetchNotice parses.
                return AES.decryptData(AES.getContent(response.toString()));
            } finally {
                conn.disconnect();
            }
        } catch (Throwable t) {
            // rethrowUnchecked never returns normally. Writing throw in front of its call tells
            // the compiler this path ends, so the method needs no return after the catch.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Runs fetchNotice off the UI thread. The cast is valid because show and showAlways pass a
     * String[] to execute, and AsyncTask hands that same array to this method as its parameter
     * array.
     */
    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] objArr) {
        return fetchNotice((String[]) objArr);
    }

    /**
     * Handles every button of the notice dialog. which selects the action string, and the action
     * is tested by prefix against a fixed list of decrypted markers in order; only the first match
     * runs, and an unmatched action does nothing. All three buttons offer the same six choices
     * with their own table entries: set a field on the dialog by reflection, end the app,
     * acknowledge the latest version, open a URI, show a toast, or hand over to openLink.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        Activity currentActivity = getActivity();
        // Actions come from static FetchResult fields and are trimmed so that leading or trailing
        // spaces do not defeat the prefix tests below.
        String positive = FetchResult.positiveAction.trim();
        String negative = FetchResult.negativeAction.trim();
        String neutral = FetchResult.neutralAction.trim();
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                if (neutral.startsWith(decrypt(StringDecoder.decode(encodedTable, 2887, 24, 1015)))) {
                    try {
                        // Sets a field declared on the dialog's superclass to true through
                        // reflection; the field's name is decoded from the table. If that class
                        // does not declare the field, NoSuchFieldException is shown as a toast.
                        Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedTable, 2911, 8, 2572));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, true);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(ShortXorCodec.decode(encodedTable, 2919, 24, 3169)))) {
                    try {
                        // Calls finish, then killProcess on this process's own pid, then
                        // System.exit(0) as a further stop if execution continues.
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(ShortXorCodec.decode(encodedTable, 2943, 24, 3066)))) {
                    try {
                        // The optional separator only adds a toast of the text after it here;
                        // neutral is not shortened, because this branch does not use it again.
                        if (neutral.contains(decrypt(StringDecoder.decode(encodedTable, 2967, 24, 426)))) {
                            Toast.makeText(currentActivity, neutral.substring(neutral.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 2991, 24, 1060))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Records latestVersion in prefs with apply, so the write completes
                        // asynchronously. When this key matches the one fetchNotice reads, later
                        // fetches see this version as current, and onPostExecute skips a notice
                        // whose url asks for that comparison.
                        prefs.edit().putString(HexXorCodec.decode(encodedTable, 3015, 9, 803), FetchResult.latestVersion).apply();
                        Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedTable, 3024, 8, 839));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, true);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(StringDecoder.decode(encodedTable, 3032, 24, 1226)))) {
                    try {
                        if (neutral.contains(decrypt(ShortXorCodec.decode(encodedTable, 3056, 24, 640)))) {
                            Toast.makeText(currentActivity, neutral.substring(neutral.indexOf(decrypt(HexXorCodec.decode(encodedTable, 3080, 24, 1987))) + 2), Toast.LENGTH_LONG).show();
                            // neutral is cut before the separator so that the message text does
                            // not become part of the URI.
                            neutral = neutral.substring(0, neutral.indexOf(decrypt(HexXorCodec.decode(encodedTable, 3104, 24, 1350))));
                        }
                        // When the action contains a five-entry table marker, the URI is the text
                        // from two characters past the last occurrence of one table string up to
                        // the last occurrence of another; otherwise it is the action without its
                        // first two characters. For example, with the first string last found at
                        // index 8 and the second at 30, characters 10 to 29 are parsed.
                        Uri uri = Uri.parse(neutral.contains(HexXorDecoder.decode(encodedTable, 3128, 5, 390)) ? neutral.substring(neutral.lastIndexOf(HexXorDecoder.decode(encodedTable, 3159, 2, 656)) + 2, neutral.lastIndexOf(ShortXorCodec.decode(encodedTable, 3161, 4, 2810))) : neutral.substring(2));
                        // The intent action is taken from the table and started directly on the
                        // Activity. Every failure, including ActivityNotFoundException, ends up in
                        // the toast below.
                        Intent intent = new Intent(HexXorCodec.decode(encodedTable, 3133, 26, 1097), uri);
                        currentActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 3165, 24, 406)))) {
                    try {
                        // Shows the action without its first two characters as a long toast.
                        Toast.makeText(currentActivity, neutral.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (neutral.startsWith(HexXorDecoder.decode(encodedTable, 3189, 2, 1383)) || neutral.startsWith(HexXorCodec.decode(encodedTable, 3191, 2, 2165))) {
                    openLink(neutral);
                    return;
                } else {
                    return;
                }
            // Repeats the neutral branch step for step, using the negative action and its own
            // table entries.
            case DialogInterface.BUTTON_NEGATIVE:
                if (negative.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 2581, 24, 820)))) {
                    try {
                        Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedTable, 2605, 8, 764));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, true);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2613, 24, 1189)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 2637, 24, 1091)))) {
                    try {
                        if (negative.contains(decrypt(StringDecoder.decode(encodedTable, 2661, 24, 2786)))) {
                            Toast.makeText(currentActivity, negative.substring(negative.indexOf(decrypt(HexXorCodec.decode(encodedTable, 2685, 24, 2882))) + 2), Toast.LENGTH_LONG).show();
                        }
                        prefs.edit().putString(StringDecoder.decode(encodedTable, 2709, 9, 1907), FetchResult.latestVersion).apply();
                        Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedTable, 2718, 8, 2730));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, true);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 2726, 24, 3241)))) {
                    try {
                        if (negative.contains(decrypt(HexXorCodec.decode(encodedTable, 2750, 24, 2235)))) {
                            Toast.makeText(currentActivity, negative.substring(negative.indexOf(decrypt(StringDecoder.decode(encodedTable, 2774, 24, 2382))) + 2), Toast.LENGTH_LONG).show();
                            negative = negative.substring(0, negative.indexOf(decrypt(ShortXorCodec.decode(encodedTable, 2798, 24, 3048))));
                        }
                        Uri uri = Uri.parse(negative.contains(ShortXorCodec.decode(encodedTable, 2822, 5, 2530)) ? negative.substring(negative.lastIndexOf(HexXorDecoder.decode(encodedTable, 2853, 2, 1827)) + 2, negative.lastIndexOf(HexXorCodec.decode(encodedTable, 2855, 4, 1116))) : negative.substring(2));
                        Intent intent = new Intent(ShortXorCodec.decode(encodedTable, 2827, 26, 745), uri);
                        currentActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2859, 24, 2762)))) {
                    try {
                        Toast.makeText(currentActivity, negative.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (negative.startsWith(HexXorDecoder.decode(encodedTable, 2883, 2, 1711)) || negative.startsWith(StringDecoder.decode(encodedTable, 2885, 2, 417))) {
                    openLink(negative);
                    return;
                } else {
                    return;
                }
            // Repeats the same six choices for the positive action, each with its own table
            // entries.
            case DialogInterface.BUTTON_POSITIVE:
                if (positive.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 2275, 24, 1420)))) {
                    try {
                        Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedTable, 2299, 8, 1764));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, true);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2307, 24, 748)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(StringDecoder.decode(encodedTable, 2331, 24, 3236)))) {
                    try {
                        if (positive.contains(decrypt(ShortXorCodec.decode(encodedTable, 2355, 24, 3220)))) {
                            Toast.makeText(currentActivity, positive.substring(positive.indexOf(decrypt(HexXorCodec.decode(encodedTable, 2379, 24, 2010))) + 2), Toast.LENGTH_LONG).show();
                        }
                        prefs.edit().putString(HexXorDecoder.decode(encodedTable, 2403, 9, 1521), FetchResult.latestVersion).apply();
                        Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField(HexXorCodec.decode(encodedTable, 2412, 8, 2862));
                        declaredField.setAccessible(true);
                        declaredField.set(dialogInterface, true);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(ShortXorCodec.decode(encodedTable, 2420, 24, 2177)))) {
                    try {
                        if (positive.contains(decrypt(HexXorDecoder.decode(encodedTable, 2444, 24, 3242)))) {
                            Toast.makeText(currentActivity, positive.substring(positive.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 2468, 24, 1436))) + 2), Toast.LENGTH_LONG).show();
                            positive = positive.substring(0, positive.indexOf(decrypt(ShortXorCodec.decode(encodedTable, 2492, 24, 2193))));
                        }
                        Uri uri = Uri.parse(positive.contains(HexXorDecoder.decode(encodedTable, 2516, 5, 584)) ? positive.substring(positive.lastIndexOf(HexXorCodec.decode(encodedTable, 2547, 2, 412)) + 2, positive.lastIndexOf(HexXorCodec.decode(encodedTable, 2549, 4, 456))) : positive.substring(2));
                        Intent intent = new Intent(ShortXorCodec.decode(encodedTable, 2521, 26, 1612), uri);
                        currentActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2553, 24, 2161)))) {
                    try {
                        Toast.makeText(currentActivity, positive.substring(2), Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                        return;
                    }
                } else if (positive.startsWith(ShortXorCodec.decode(encodedTable, 2577, 2, 594)) || positive.startsWith(ShortXorCodec.decode(encodedTable, 2579, 2, 1819))) {
                    openLink(positive);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Runs on the UI thread with the FetchResult, or null, from fetchNotice, and builds the notice
     * dialog. The order of steps matters: the dialog must be shown before getButton can return its
     * buttons. The colour and field changes come afterwards, each in its own try so that one
     * failure does not stop the rest.
     */
    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        Activity currentActivity = getActivity();
        AlertDialog.Builder builder;
        FetchResult fetchResult = (FetchResult) obj;
        super.onPostExecute(fetchResult);
        // Nothing is shown when parsing failed, when the Activity is gone or closing, or when
        // status equals a one-entry table value. It is also skipped when url begins with a
        // one-entry table value and latestVersion equals currentVersion, for example after a
        // button has stored this notice's version. With both versions equal, a notice whose url
        // has that prefix stays hidden, while one without it is shown again.
        if (fetchResult == null || currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed() || fetchResult.status.equals(HexXorDecoder.decode(encodedTable, 3193, 1, 2200)) || (fetchResult.url.startsWith(StringDecoder.decode(encodedTable, 3194, 1, 986)) && FetchResult.latestVersion.equals(FetchResult.currentVersion))) {
            return;
        }
        // The theme is picked from dialogStyle by comparing it with decrypted names. The light and
        // dark device-default checks and the traditional check are case-sensitive, while the two
        // holo checks ignore case. An unknown or empty style falls back to the Activity's own
        // dialog theme.
        String style = fetchResult.dialogStyle;
        if (style.equals(decrypt(ShortXorCodec.decode(encodedTable, 3195, 24, 624)))) {
            builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        } else if (style.equals(decrypt(HexXorDecoder.decode(encodedTable, 3261, 24, 1924)))) {
            builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        } else if (style.equalsIgnoreCase(decrypt(HexXorCodec.decode(encodedTable, 3285, 24, 2544)))) {
            builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_LIGHT);
        } else if (style.equalsIgnoreCase(decrypt(HexXorCodec.decode(encodedTable, 3309, 24, 1420)))) {
            builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_DARK);
        } else if (style.equals(decrypt(ShortXorCodec.decode(encodedTable, 3333, 24, 446)))) {
            builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_TRADITIONAL);
        } else {
            builder = new AlertDialog.Builder(currentActivity);
        }
        // Title and message are parsed as HTML, so the notice can carry markup and entities in
        // them.
        builder.setTitle(Html.fromHtml(fetchResult.title)).setMessage(Html.fromHtml(fetchResult.message));
        // A button is added only when its label field differs from a one-entry sentinel, and its
        // caption comes from the matching text field. This object is the listener, so every click
        // reaches onClick.
        if (!fetchResult.positiveLabel.equals(ShortXorCodec.decode(encodedTable, 3219, 1, 3175))) {
            builder.setPositiveButton(fetchResult.positiveText, this);
        }
        if (!fetchResult.negativeLabel.equals(StringDecoder.decode(encodedTable, 3220, 1, 3000))) {
            builder.setNegativeButton(fetchResult.negativeText, this);
        }
        if (!fetchResult.neutralLabel.equals(HexXorDecoder.decode(encodedTable, 3221, 1, 928))) {
            builder.setNeutralButton(fetchResult.neutralText, this);
        }
        AlertDialog dialog = builder.create();
        // Touching outside the dialog cancels it, which is the AlertDialog default, unless
        // cancelOutside equals a one-entry table value.
        if (fetchResult.cancelOutside.equals(ShortXorCodec.decode(encodedTable, 3222, 1, 3180))) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // A matching dimBackground sets the dim amount to 0, so the Activity behind the dialog is
        // not dimmed.
        if (fetchResult.dimBackground.equals(HexXorCodec.decode(encodedTable, 3223, 1, 1688))) {
            dialog.getWindow().setDimAmount(0.0f);
        }
        // show must come before getButton below, because AlertDialog's buttons are available only
        // after the dialog has been created and shown.
        dialog.show();
        // When dialogFlag equals a one-entry table value, a field named in the table on the
        // dialog's superclass is set to false by reflection after show. A failure here is reported
        // through publishProgress.
        if (fetchResult.dialogFlag.equals(StringDecoder.decode(encodedTable, 3224, 1, 2471))) {
            try {
                Field declaredField = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedTable, 3225, 8, 365));
                declaredField.setAccessible(true);
                declaredField.set(dialog, false);
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }
        // Colours the title and message views held by the dialog's internal controller
        try {
            // Reads a private field of AlertDialog whose name comes from the table. If the
            // platform class has no such field, NoSuchFieldException skips both colour changes and
            // is reported.
            Field controllerField = AlertDialog.class.getDeclaredField(StringDecoder.decode(encodedTable, 3233, 6, 3035));
            controllerField.setAccessible(true);
            Object controller = controllerField.get(dialog);
            Field titleField = controller.getClass().getDeclaredField(StringDecoder.decode(encodedTable, 3239, 10, 2987));
            titleField.setAccessible(true);
            TextView titleView = (TextView) titleField.get(controller);
            if (titleView != null) {
                // Color.parseColor throws IllegalArgumentException for an empty or malformed
                // colour string, which ends this block and is reported. A bad titleColor therefore
                // also leaves the message uncoloured.
                titleView.setTextColor(Color.parseColor(fetchResult.titleColor));
            }
            Field messageField = controller.getClass().getDeclaredField(ShortXorCodec.decode(encodedTable, 3249, 12, 2423));
            messageField.setAccessible(true);
            TextView messageView = (TextView) messageField.get(controller);
            if (messageView != null) {
                messageView.setTextColor(Color.parseColor(fetchResult.messageColor));
            }
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            // Each button is coloured in its own try. A button that was never added gives null
            // from getButton, and the resulting NullPointerException, like a bad colour, is
            // reported without affecting the other buttons.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(fetchResult.positiveColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(fetchResult.negativeColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
        try {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.parseColor(fetchResult.neutralColor));
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Object[] errorArray) {
        Activity currentActivity = getActivity();
        Exception[] exceptionArr = (Exception[]) errorArray;
        super.onProgressUpdate(exceptionArr);
        Exception error = exceptionArr[0];
        // Log.getStackTraceString returns an empty string when an UnknownHostException is in the
        // cause chain, and the isEmpty test below then suppresses the dialog, for example when the
        // device is offline.
        String stackTrace = Log.getStackTraceString(error);
        if (showErrors && exceptionArr != null && error != null && !stackTrace.isEmpty() && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            // The title is decrypted, while the two button captions are plain table strings.
            new AlertDialog.Builder(currentActivity).setTitle(decrypt(StringDecoder.decode(encodedTable, 3357, 24, 2110))).setMessage(stackTrace).setPositiveButton(HexXorCodec.decode(encodedTable, 3381, 2, 2384), new ErrorReportListener(this, stackTrace)).setNegativeButton(HexXorCodec.decode(encodedTable, 3383, 2, 544), null).create().show();
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown unchanged. The declared RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) exception;
    }
}
