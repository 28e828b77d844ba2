/*
 * Downloads an encrypted notice page in the background, slices tagged fields out of it, and shows
 * them as a configurable AlertDialog on the caller's activity. show or showAlways first store the
 * activity (weakly) and the default preferences in static fields, may Base64-decode the argument,
 * set the debug flag, and start the AsyncTask with the text as the only parameter. On the
 * background thread, doInBackground calls fetchNotice, which calls download and then extractField
 * to fill a Notice; onPostExecute then builds the dialog from that Notice on the UI thread. Every
 * failure is sent through publishProgress, and onProgressUpdate turns it into a stack-trace dialog
 * only while debug is set. Button presses come back to onClick, which runs the static action
 * strings on Notice, and nearly every literal is rebuilt at runtime from stringTable and often
 * passed again through decrypt.
 */
package jp.weltator;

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
import jp.galrenia.HexXorDecoder;
import jp.dorvevan.AES;

/**
 * The task is also the dialog's click listener, so onPostExecute can pass this to each button and
 * every press comes back to onClick. The raw AsyncTask type means parameters, progress values and
 * the result are plain Object arrays or Objects, cast by hand to String[], Exception[] and Notice
 * at each callback.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

  /**
   * Held weakly so a task still running does not keep a closed activity alive. It starts empty, so
   * getActivity returns null until show or showAlways runs. Because the field is static, the most
   * recent caller's activity is used by every task, including tasks started earlier.
   */
  private static WeakReference<Activity> activityRef = new WeakReference<>(null);
  /**
   * Assigned by show and showAlways before the task starts. fetchNotice reads a saved value from
   * it and onClick writes to it, so neither works unless one of those entry points ran first; a
   * null here throws inside their try blocks and is reported or toasted.
   */
  private static SharedPreferences prefs;
  /**
   * Recomputed on each show or showAlways call from the prefix of the final text. onProgressUpdate
   * uses it as the only switch that lets error dialogs appear. Because it is static, a later call
   * changes the behaviour of a task that is already running.
   */
  private static boolean debug = false;
  /**
   * The one shared task that show executes. showAlways never touches it and builds its own
   * instance on each call.
   */
  private static NoticeTask instance;

  /**
   * Every decoder call in the class passes this array together with a start index, a length and a
   * further integer, and reads that slice. The slices sit back to back, so inserting, removing or
   * resizing any entry shifts every later offset used across the class, and each call site has to
   * change with it.
   */
  private static final short[] stringTable = {2158, 2911, 2887, 2908, 3001, 3000, 2986, 3009, 3028, 1958, 1959, 1973, 2014,
            1995, 618, 618, 622, 2160, 2141, 525, 514, 520, 542, 515, 517, 520, 578, 515, 543, 578, 557, 543, 533, 514,
            527, 568, 525, 543, 519, 2031, 1986, 2014, 2014, 2010, 980, 968, 968, 972, 2157, 2156, 2174, 2069, 2048,
            1900, 1901, 1919, 1812, 1793, 2117, 2117, 2113, 3084, 3105, 2720, 2735, 2725, 2739, 2734, 2728, 2725, 2799,
            2734, 2738, 2799, 2688, 2738, 2744, 2735, 2722, 2709, 2720, 2738, 2730, 446, 403, 399, 399, 395, 2799, 2803,
            2803, 2807, 2878, 2878, 2874, 1624, 1630, 1603, 1659, 1612, 1639, 1592, 1643, 1646, 1644, 1585, 1619, 1604,
            1658, 1630, 1649, 1647, 1599, 1599, 1634, 1643, 1658, 1585, 1605, 1633, 1656, 1606, 1608, 1626, 1604, 1645,
            1574, 1659, 1644, 1628, 1570, 1635, 1570, 1606, 1615, 1612, 1602, 1608, 1588, 2643, 2629, 2684, 2579, 2664,
            2643, 2638, 2685, 2624, 2658, 2632, 2674, 2635, 2684, 2637, 2628, 2591, 2674, 2665, 2579, 2643, 2660, 2628,
            2584, 2586, 2627, 2670, 2661, 2654, 2687, 2671, 2642, 2640, 2589, 2659, 2627, 2661, 2658, 2565, 2628, 2638,
            2638, 2643, 2654, 2665, 2635, 2628, 2686, 2672, 2680, 2657, 2685, 2662, 2658, 2649, 2635, 2671, 2662, 2630,
            2635, 2635, 2665, 2586, 2674, 1729, 1782, 1741, 1742, 1731, 1775, 1766, 1768, 1783, 1773, 1750, 1761, 1775,
            1729, 1737, 1728, 1790, 1771, 1774, 1684, 1745, 1686, 1744, 1783, 1775, 1781, 1757, 1695, 1769, 1728, 1769,
            1750, 1762, 1778, 1737, 1762, 1777, 1769, 1686, 1779, 1743, 1736, 1687, 1690, 702, 669, 656, 745, 651, 694,
            702, 661, 749, 662, 677, 657, 658, 695, 702, 644, 688, 694, 671, 749, 693, 694, 698, 656, 663, 755, 666,
            665, 654, 678, 646, 740, 678, 644, 695, 678, 664, 661, 683, 657, 696, 654, 744, 737, 1480, 1478, 1488, 1531,
            1491, 1477, 1451, 1501, 1531, 1447, 1449, 1456, 1526, 1447, 1499, 1477, 1452, 1492, 1446, 1483, 1480, 1448,
            1509, 1478, 1494, 1512, 1452, 1513, 1453, 1525, 1460, 1455, 1454, 1521, 1529, 1500, 1487, 1480, 1532, 1487,
            1498, 1522, 1533, 1456, 1482, 1534, 1509, 1497, 1489, 1500, 1483, 1486, 1518, 1514, 1452, 1456, 1513, 1456,
            1530, 1522, 1515, 1452, 1447, 1513, 2695, 2736, 2699, 2696, 2693, 2729, 2720, 2734, 2737, 2731, 2704, 2727,
            2729, 2695, 2703, 2694, 2744, 2733, 2728, 2770, 2711, 2768, 2710, 2737, 2729, 2739, 2715, 2777, 2735, 2694,
            2735, 2704, 2724, 2740, 2703, 2724, 2743, 2735, 2768, 2741, 2697, 2702, 2769, 2780, 2004, 2039, 2042, 1923,
            2017, 2012, 2004, 2047, 1927, 2044, 1999, 2043, 2040, 2013, 2004, 2030, 2010, 2012, 2037, 1927, 2015, 2012,
            2000, 2042, 2045, 1945, 2032, 2035, 2020, 1996, 2028, 1934, 1996, 2030, 2013, 1996, 2034, 2047, 1985, 2043,
            2002, 2020, 1922, 1931, 32409, 32403, 614, -27893, 32040, 19531, 22986, 26418, 1078, 1096, 1909, 1281, 1355,
            1363, 1308, 656, 1231, 1166, 1181, 1234, 684, 2982, 3064, 3048, 3002, 3002, 2997, 2980, 1306, 1348, 1364,
            1304, 1355, 1378, 1319, 1319, 1316, 1364, 840, 1064, 1124, 1066, 1064, 1142, 1126, 1066, 1064, 1083, 1124,
            1066, 1122, 1070, 1120, 1122, 1137, 1070, 1120, 803, 816, 891, 886, 873, 801, 803, 891, 886, 873, 801, 1916,
            1826, 1842, 1918, 1126, 1141, 1066, 1124, 1126, 1066, 1124, 1712, 1774, 1790, 1714, 2175, 2146, 2075, 2114,
            2159, 2064, 2150, 2141, 2161, 2152, 2126, 2144, 2123, 2075, 2076, 2131, 2076, 2155, 2119, 2160, 2113, 2168,
            2068, 2068, 1592, 1570, 1583, 1595, 1660, 1566, 1599, 1540, 1635, 1566, 1554, 1632, 1594, 1538, 1558, 1573,
            1554, 1575, 1565, 1541, 1563, 1584, 1642, 1642, 442, 458, 450, 505, 448, 419, 419, 496, 465, 504, 486, 486,
            444, 492, 487, 453, 441, 478, 445, 485, 490, 473, 437, 437, 874, 871, 879, 866, 865, 873, 856, 875, 892,
            2519, 2464, 2492, 2538, 2532, 2534, 2522, 2489, 2553, 2551, 2553, 2510, 2490, 2525, 2554, 2490, 2550, 2504,
            2491, 2557, 2535, 2536, 2482, 2482, 791, 776, 804, 814, 851, 777, 809, 850, 853, 802, 820, 854, 788, 788,
            770, 790, 820, 779, 810, 848, 816, 848, 788, 813, 777, 784, 794, 850, 812, 809, 815, 825, 804, 779, 782,
            778, 773, 809, 844, 778, 804, 808, 814, 862, 2509, 2547, 2466, 2466, 2531, 2541, 2510, 2526, 2466, 2511,
            2526, 2533, 2511, 2528, 2480, 2489, 2540, 2522, 2493, 2521, 2543, 2520, 2484, 2484, 2400, 2332, 2425, 2338,
            2350, 2346, 2429, 2313, 2355, 2336, 2354, 2348, 2331, 2329, 2430, 2306, 2344, 2343, 2305, 2400, 2361, 2331,
            2329, 2335, 2343, 2336, 2429, 2332, 2353, 2345, 2418, 2317, 2335, 2312, 2340, 2404, 2331, 2332, 2351, 2404,
            2342, 2329, 2322, 2422, 1864, 1813, 1866, 1870, 1865, 1843, 1800, 1832, 1855, 1796, 1806, 1811, 1836, 1819,
            1820, 1815, 1849, 1816, 1815, 1839, 1820, 1802, 1856, 1856, 2151, 2134, 2068, 2125, 2154, 2149, 2069, 2129,
            2147, 2162, 2057, 2149, 2163, 2135, 2123, 2127, 2164, 2127, 2125, 2151, 2079, 2113, 2075, 2075, 839, 833,
            886, 883, 822, 839, 871, 873, 833, 888, 865, 877, 821, 873, 816, 826, 827, 855, 849, 840, 818, 835, 831,
            831, 641, 645, 760, 741, 690, 659, 738, 653, 760, 646, 655, 665, 677, 750, 698, 751, 743, 674, 653, 659,
            685, 688, 746, 746, 2854, 2841, 2832, 2816, 2837, 2865, 2875, 2872, 2844, 2904, 2857, 2823, 2881, 2870,
            2875, 2833, 2880, 2866, 2851, 2817, 2833, 2850, 2894, 2894, 2275, 2187, 2203, 2215, 2235, 2208, 2178, 2225,
            2273, 2196, 2217, 2272, 2275, 2204, 2278, 2233, 2180, 2214, 2283, 2219, 2230, 2199, 2218, 2206, 2197, 2213,
            2229, 2231, 2176, 2273, 2219, 2273, 2200, 2176, 2300, 2238, 2210, 2194, 2275, 2200, 2278, 2178, 2228, 2286,
            2262, 2204, 2268, 2187, 2216, 2211, 2181, 2229, 2269, 2193, 2206, 2238, 2205, 2205, 2177, 2176, 2268, 2238,
            2214, 2189, 2262, 2206, 2222, 2193, 2236, 2228, 2220, 2211, 2185, 2227, 2258, 2228, 2260, 2216, 2257, 2182,
            2251, 2187, 2187, 2205, 2190, 2179, 2191, 2265, 1314, 1311, 1314, 1329, 1381, 1311, 1307, 1280, 1310, 1282,
            1383, 1337, 1336, 1307, 1322, 1378, 1299, 1307, 1336, 1282, 1320, 1403, 1299, 1330, 1281, 1334, 1284, 1384,
            1297, 1287, 1284, 1313, 1300, 1382, 1380, 1304, 1290, 1334, 1338, 1316, 1336, 1302, 1331, 1389, 2510, 2462,
            2554, 2558, 2521, 2499, 2514, 2541, 2556, 2558, 2520, 2559, 2439, 2463, 2512, 2526, 2435, 2497, 2502, 2501,
            2534, 2553, 2453, 2453, 1152, 1198, 1270, 1258, 1201, 1276, 1174, 1200, 1266, 1174, 1196, 1265, 1212, 1271,
            1270, 1170, 1269, 1264, 1198, 1213, 1186, 1165, 1204, 1213, 1200, 1201, 1180, 1268, 1156, 1165, 1265, 1204,
            1197, 1198, 1213, 1215, 1173, 1162, 1156, 1196, 1154, 1270, 1152, 1272, 2352, 2392, 2305, 2309, 2367, 2366,
            2338, 2393, 2347, 2398, 2347, 2329, 2330, 2385, 2346, 2316, 2307, 2336, 2309, 2342, 2352, 2354, 2313, 2353,
            2347, 2354, 2310, 2337, 2396, 2385, 2361, 2308, 2319, 2352, 2394, 2331, 2371, 2328, 2345, 2392, 2393, 2395,
            2307, 2389, 1264, 1277, 1278, 1226, 1155, 1272, 1278, 1269, 1264, 1232, 1162, 1216, 1264, 1247, 1166, 1234,
            1169, 1238, 1226, 1244, 1160, 1264, 1166, 1162, 1227, 1268, 1230, 1154, 1273, 1260, 1277, 1250, 1258, 1279,
            1169, 1265, 1224, 1243, 1162, 1250, 1250, 1173, 1271, 1159, 2797, 2788, 2812, 2811, 2779, 2774, 2775, 2790,
            2796, 2808, 2791, 2807, 2721, 2804, 2767, 2783, 2757, 2790, 2797, 2722, 2789, 2802, 2728, 2728, 2205, 2198,
            2210, 2216, 2177, 2189, 2291, 2188, 2209, 2300, 2223, 2239, 2229, 2289, 2195, 2221, 2209, 2194, 2198, 2193,
            2236, 2293, 2196, 2187, 2180, 2222, 2190, 2204, 2177, 2183, 2190, 2211, 2211, 2300, 2289, 2215, 2191, 2219,
            2214, 2184, 2191, 2192, 2188, 2296, 2472, 2446, 2477, 2455, 2486, 2519, 2476, 2436, 2449, 2495, 2442, 2495,
            2472, 2451, 2509, 2508, 2510, 2485, 2506, 2493, 2510, 2448, 2519, 2500, 2468, 2470, 2449, 2463, 2469, 2489,
            2441, 2470, 2494, 2494, 2452, 2470, 2438, 2442, 2449, 2480, 2481, 2478, 2500, 2497, 1996, 2020, 2040, 1979,
            2026, 2009, 1983, 2012, 2039, 1957, 1953, 2020, 2009, 1975, 1983, 2020, 1994, 2043, 2015, 2020, 2004, 1984,
            2018, 2020, 1997, 2028, 1953, 2036, 2043, 2017, 2040, 2004, 2016, 2031, 2022, 1977, 1987, 1974, 2014, 1980,
            1953, 1957, 2011, 1971, 1108, 1129, 1134, 1132, 1119, 1134, 1093, 1103, 1143, 1098, 1134, 1110, 1106, 1106,
            1037, 1040, 1128, 1091, 1128, 1111, 1097, 1143, 1051, 1051, 1171, 1200, 1209, 1216, 1213, 1162, 1211, 1216,
            1219, 1219, 1188, 1172, 1206, 1152, 1152, 1183, 1185, 1157, 1217, 1186, 1172, 1173, 1231, 1231, 1505, 1474,
            1483, 1458, 1487, 1528, 1481, 1458, 1457, 1457, 1494, 1510, 1476, 1522, 1522, 1517, 1491, 1527, 1459, 1488,
            1510, 1511, 1469, 1469, 1622, 1653, 1660, 1541, 1656, 1615, 1662, 1541, 1542, 1542, 1633, 1617, 1651, 1605,
            1605, 1626, 1636, 1600, 1540, 1639, 1617, 1616, 1546, 1546, 259, 287, 287, 271, 286, 263, 340, 321, 321,
            269, 271, 284, 266, 321, 285, 262, 257, 281, 305, 286, 285, 258, 269, 271, 284, 266, 337, 285, 284, 269,
            305, 282, 279, 286, 267, 339, 263, 256, 282, 267, 284, 256, 271, 258, 328, 285, 257, 283, 284, 269, 267,
            339, 285, 262, 271, 284, 267, 269, 271, 284, 266, 328, 280, 267, 284, 285, 263, 257, 256, 339, 351, 328,
            283, 263, 256, 339, 3116, 3107, 3113, 3135, 3106, 3108, 3113, 3171, 3108, 3107, 3129, 3112, 3107, 3129,
            3171, 3116, 3118, 3129, 3108, 3106, 3107, 3171, 3099, 3076, 3080, 3098, 2119, 2157, 2146, 2051, 2114, 2148,
            2154, 2146, 2117, 2065, 2074, 2075, 2114, 2079, 2171, 2138, 2125, 2143, 2142, 2174, 2153, 2171, 2127, 2169,
            2119, 2078, 2076, 2137, 2124, 2137, 2118, 2143, 2160, 2124, 2175, 2051, 2073, 2116, 2144, 2051, 2117, 2118,
            2145, 2069, 2470, 2494, 2453, 2456, 2452, 2477, 2468, 2453, 2491, 2466, 2433, 2459, 2481, 2464, 2458, 2464,
            2470, 2503, 2511, 2493, 2458, 2432, 2506, 2506, 2209, 2178, 2187, 2290, 2191, 2232, 2185, 2290, 2289, 2289,
            2198, 2214, 2180, 2226, 2226, 2221, 2195, 2231, 2291, 2192, 2214, 2215, 2301, 2301, 1230, 1261, 1252, 1181,
            1248, 1239, 1254, 1181, 1182, 1182, 1273, 1225, 1259, 1245, 1245, 1218, 1276, 1240, 1180, 1279, 1225, 1224,
            1170, 1170, 432, 403, 410, 483, 414, 425, 408, 483, 480, 480, 391, 439, 405, 419, 419, 444, 386, 422, 482,
            385, 439, 438, 492, 492, 767, 739, 739, 755, 738, 763, 680, 701, 701, 753, 755, 736, 758, 701, 737, 762,
            765, 741, 717, 738, 737, 766, 753, 755, 736, 758, 685, 737, 736, 753, 717, 742, 747, 738, 759, 687, 763,
            764, 742, 759, 736, 764, 755, 766, 692, 740, 759, 736, 737, 763, 765, 764, 687, 675, 692, 743, 763, 764,
            687, 2549, 2480, 2482, 2465, 2487, 2444, 2471, 2474, 2467, 2486, 2542, 2484, 2465, 2492, 2470, 2467, 2549,
            2464, 2492, 2470, 2465, 2480, 2486, 2542, 2466, 2465, 2480, 2492, 2487, 2486, 2324, 2331, 2321, 2311, 2330,
            2332, 2321, 2395, 2332, 2331, 2305, 2320, 2331, 2305, 2395, 2324, 2326, 2305, 2332, 2330, 2331, 2395, 2339,
            2364, 2352, 2338, 485, 463, 448, 417, 480, 454, 456, 448, 487, 435, 440, 441, 480, 445, 473, 504, 495, 509,
            508, 476, 459, 473, 493, 475, 485, 444, 446, 507, 494, 507, 484, 509, 466, 494, 477, 417, 443, 486, 450,
            417, 487, 484, 451, 439, 1841, 1841, 1901, 1889, 1852, 1917, 1859, 1859, 1866, 1895, 1885, 1858, 1883, 1915,
            1882, 1856, 1912, 1892, 1857, 1865, 1866, 1903, 1845, 1845, 2525, 2558, 2551, 2446, 2547, 2500, 2549, 2446,
            2445, 2445, 2538, 2522, 2552, 2510, 2510, 2513, 2543, 2507, 2447, 2540, 2522, 2523, 2433, 2433, 1477, 1510,
            1519, 1430, 1515, 1500, 1517, 1430, 1429, 1429, 1522, 1474, 1504, 1494, 1494, 1481, 1527, 1491, 1431, 1524,
            1474, 1475, 1433, 1433, 1659, 1624, 1617, 1576, 1621, 1634, 1619, 1576, 1579, 1579, 1612, 1660, 1630, 1640,
            1640, 1655, 1609, 1645, 1577, 1610, 1660, 1661, 1575, 1575, 626, 622, 622, 616, 623, 638, 549, 560, 560,
            630, 626, 560, 636, 631, 638, 619, 544, 636, 631, 638, 619, 576, 619, 614, 623, 634, 546, 616, 623, 638,
            569, 618, 630, 625, 546, 2838, 2886, 2901, 2882, 2883, 2905, 2911, 2910, 2829, 2817, 2838, 2883, 2882, 2899,
            2927, 2884, 2889, 2880, 2901, 2829, 2887, 2901, 2898, 2674, 2685, 2679, 2657, 2684, 2682, 2679, 2621, 2682,
            2685, 2663, 2678, 2685, 2663, 2621, 2674, 2672, 2663, 2682, 2684, 2685, 2621, 2629, 2650, 2646, 2628, 3014,
            3052, 3043, 2946, 3011, 3045, 3051, 3043, 3012, 2960, 2971, 2970, 3011, 2974, 3066, 3035, 3020, 3038, 3039,
            3071, 3048, 3066, 3022, 3064, 3014, 2975, 2973, 3032, 3021, 3032, 3015, 3038, 3057, 3021, 3070, 2946, 2968,
            3013, 3041, 2946, 3012, 3015, 3040, 2964, 1525, 1511, 1518, 1505, 1507, 1431, 1522, 1484, 1489, 1485, 1517,
            1480, 1476, 1478, 1526, 1517, 1508, 1428, 1594, 1586, 1574, 1578, 1970, 1967, 2021, 1959, 2029, 1965, 1959,
            2014, 1363, 1362, 1344, 1323, 1342, 2818, 2822, 2832, 1073, 1077, 1059, 1119, 1075, 1074, 1075, 1119, 1056,
            1083, 1075, 1059, 1093, 1056, 1041, 1044, 1044, 1049, 1054, 1047, 2331, 2416, 2400, 2408, 2428, 2415, 2304,
            2418, 2404, 2330, 2421, 2401, 2421, 2400, 2344, 2308, 1990, 1991, 2005, 1982, 1963, 13963, 13573, 14673,
            2422, 14818, 1540, 1542, 1559, 3265, 3303, 3313, 3302, 3257, 3285, 3315, 3313, 3322, 3296, 1504, 1474, 1495,
            1476, 1473, 1473, 1484, 1410, 1432, 1411, 1437, 1421, 1413, 1476, 1533, 1477, 1474, 1475, 1480, 1430, 1421,
            1528, 1430, 1421, 1518, 1533, 1528, 1421, 1476, 1533, 1477, 1474, 1475, 1480, 1421, 1506, 1534, 1421, 1433,
            1522, 1437, 1421, 1473, 1476, 1478, 1480, 1421, 1504, 1484, 1486, 1421, 1506, 1534, 1421, 1525, 1430, 1421,
            1480, 1475, 1408, 1496, 1502, 1412, 1421, 1516, 1501, 1501, 1473, 1480, 1530, 1480, 1487, 1510, 1476, 1497,
            1410, 1432, 1438, 1439, 1411, 1428, 1421, 1413, 1510, 1509, 1529, 1504, 1505, 1409, 1421, 1473, 1476, 1478,
            1480, 1421, 1514, 1480, 1486, 1478, 1474, 1412, 1421, 1531, 1480, 1503, 1502, 1476, 1474, 1475, 1410, 1433,
            1411, 1437, 1411, 1432, 1421, 1504, 1474, 1487, 1476, 1473, 1480, 1410, 1429, 1516, 1439, 1428, 1438, 1421,
            1534, 1484, 1483, 1484, 1503, 1476, 1410, 1435, 1432, 1438, 1436, 1411, 1439, 1439, 1411, 1434, 890, 891,
            873, 770, 791, 3186, 3183, 3162, 3097, 3199, 3185, 3186, 3199, 3171, 3152, 3153, 3097, 3150, 3079, 3097,
            3179, 3163, 3138, 3140, 3099, 3096, 3177, 3093, 3093, 1399, 1353, 1394, 1397, 1389, 1395, 1396, 1405, 2436,
            2447, 2485, 2461, 2455, 2456, 2457, 2457, 2452, 2459, 2441, 2487, 2476, 2457, 2530, 2466, 2554, 2534, 2463,
            2447, 2474, 2460, 2544, 2544, 1889, 1864, 1893, 1866, 1885, 1861, 1917, 1862, 1879, 1821, 1901, 1891, 1900,
            1897, 1881, 1820, 1856, 1913, 1856, 1897, 1869, 1864, 1810, 1810, 667, 696, 689, 712, 693, 642, 691, 712,
            715, 715, 684, 668, 702, 648, 648, 663, 681, 653, 713, 682, 668, 669, 711, 711, 857, 890, 883, 778, 887,
            832, 881, 778, 777, 777, 878, 862, 892, 842, 842, 853, 875, 847, 779, 872, 862, 863, 773, 773, 2965, 2968,
            2960, 2973, 2974, 2966, 2983, 2964, 2947, 3143, 3193, 3138, 3141, 3165, 3139, 3140, 3149, 1686, 1674, 1694,
            1720, 1761, 1726, 1665, 1714, 1665, 1691, 1771, 1681, 1664, 1667, 1706, 1689, 1695, 1722, 1685, 1688, 1771,
            1682, 1774, 1774, 2400, 2371, 2378, 2355, 2382, 2425, 2376, 2355, 2352, 2352, 2391, 2407, 2373, 2419, 2419,
            2412, 2386, 2422, 2354, 2385, 2407, 2406, 2364, 2364, 2582, 2613, 2620, 2629, 2616, 2575, 2622, 2629, 2630,
            2630, 2593, 2577, 2611, 2565, 2565, 2586, 2596, 2560, 2628, 2599, 2577, 2576, 2634, 2634, 1243, 1272, 1265,
            1160, 1269, 1218, 1267, 1160, 1163, 1163, 1260, 1244, 1278, 1224, 1224, 1239, 1257, 1229, 1161, 1258, 1244,
            1245, 1159, 1159, 656, 650, 669, 670, 709, 2134, 2137, 2131, 2117, 2136, 2142, 2131, 2073, 2142, 2137, 2115,
            2130, 2137, 2115, 2073, 2134, 2132, 2115, 2142, 2136, 2137, 2073, 2145, 2174, 2162, 2144, 2962, 2958, 2346,
            2361, 2423, 2344, 1653, 1622, 1631, 1574, 1627, 1644, 1629, 1574, 1573, 1573, 1602, 1650, 1616, 1638, 1638,
            1657, 1607, 1635, 1575, 1604, 1650, 1651, 1577, 1577, 1296, 1296, 2701, 2701, 537, 516, 561, 626, 532, 538,
            537, 532, 520, 571, 570, 626, 549, 620, 626, 512, 560, 553, 559, 624, 627, 514, 638, 638, 3014, 3064, 3011,
            3012, 3036, 3010, 3013, 3020, 455, 460, 502, 478, 468, 475, 474, 474, 471, 472, 458, 500, 495, 474, 417,
            481, 441, 421, 476, 460, 489, 479, 435, 435, 652, 677, 648, 679, 688, 680, 656, 683, 698, 752, 640, 654,
            641, 644, 692, 753, 685, 660, 685, 644, 672, 677, 767, 767, 1216, 1251, 1258, 1171, 1262, 1241, 1256, 1171,
            1168, 1168, 1271, 1223, 1253, 1235, 1235, 1228, 1266, 1238, 1170, 1265, 1223, 1222, 1180, 1180, 939, 904,
            897, 1016, 901, 946, 899, 1016, 1019, 1019, 924, 940, 910, 952, 952, 935, 921, 957, 1017, 922, 940, 941,
            1015, 1015, 2577, 2588, 2580, 2585, 2586, 2578, 2595, 2576, 2567, 2051, 2109, 2054, 2049, 2073, 2055, 2048,
            2057, 2624, 2652, 2632, 2670, 2615, 2664, 2647, 2660, 2647, 2637, 2621, 2631, 2646, 2645, 2684, 2639, 2633,
            2668, 2627, 2638, 2621, 2628, 2616, 2616, 607, 636, 629, 524, 625, 582, 631, 524, 527, 527, 616, 600, 634,
            588, 588, 595, 621, 585, 525, 622, 600, 601, 515, 515, 422, 389, 396, 501, 392, 447, 398, 501, 502, 502,
            401, 417, 387, 437, 437, 426, 404, 432, 500, 407, 417, 416, 506, 506, 1368, 1403, 1394, 1291, 1398, 1345,
            1392, 1291, 1288, 1288, 1391, 1375, 1405, 1355, 1355, 1364, 1386, 1358, 1290, 1385, 1375, 1374, 1284, 1284,
            845, 855, 832, 835, 792, 459, 452, 462, 472, 453, 451, 462, 388, 451, 452, 478, 463, 452, 478, 388, 459,
            457, 478, 451, 453, 452, 388, 508, 483, 495, 509, 1774, 1778, 1976, 1963, 2021, 1978, 2116, 2151, 2158,
            2071, 2154, 2141, 2156, 2071, 2068, 2068, 2163, 2115, 2145, 2135, 2135, 2120, 2166, 2130, 2070, 2165, 2115,
            2114, 2072, 2072, 664, 664, 1290, 1290, 2654, 2627, 2678, 2613, 2643, 2653, 2654, 2643, 2639, 2684, 2685,
            2613, 2658, 2603, 2613, 2631, 2679, 2670, 2664, 2615, 2612, 2629, 2617, 2617, 2627, 2685, 2630, 2625, 2649,
            2631, 2624, 2633, 1145, 1138, 1096, 1120, 1130, 1125, 1124, 1124, 1129, 1126, 1140, 1098, 1105, 1124, 1055,
            1119, 1031, 1051, 1122, 1138, 1111, 1121, 1037, 1037, 1242, 1267, 1246, 1265, 1254, 1278, 1222, 1277, 1260,
            1190, 1238, 1240, 1239, 1234, 1250, 1191, 1275, 1218, 1275, 1234, 1270, 1267, 1193, 1193, 1554, 1585, 1592,
            1601, 1596, 1547, 1594, 1601, 1602, 1602, 1573, 1557, 1591, 1537, 1537, 1566, 1568, 1540, 1600, 1571, 1557,
            1556, 1614, 1614, 840, 875, 866, 795, 870, 849, 864, 795, 792, 792, 895, 847, 877, 859, 859, 836, 890, 862,
            794, 889, 847, 846, 788, 788, 1856, 1869, 1861, 1864, 1867, 1859, 1906, 1857, 1878, 2605, 2579, 2600, 2607,
            2615, 2601, 2606, 2599, 2440, 2452, 2432, 2470, 2559, 2464, 2463, 2476, 2463, 2437, 2549, 2447, 2462, 2461,
            2484, 2439, 2433, 2468, 2443, 2438, 2549, 2444, 2544, 2544, 1949, 1982, 1975, 1998, 1971, 1924, 1973, 1998,
            1997, 1997, 1962, 1946, 1976, 1934, 1934, 1937, 1967, 1931, 1999, 1964, 1946, 1947, 1985, 1985, 1931, 1960,
            1953, 2008, 1957, 1938, 1955, 2008, 2011, 2011, 1980, 1932, 1966, 1944, 1944, 1927, 1977, 1949, 2009, 1978,
            1932, 1933, 2007, 2007, 3075, 3104, 3113, 3152, 3117, 3098, 3115, 3152, 3155, 3155, 3124, 3076, 3110, 3088,
            3088, 3087, 3121, 3093, 3153, 3122, 3076, 3077, 3167, 3167, 755, 745, 766, 765, 678, 1399, 1400, 1394, 1380,
            1401, 1407, 1394, 1336, 1407, 1400, 1378, 1395, 1400, 1378, 1336, 1399, 1397, 1378, 1407, 1401, 1400, 1336,
            1344, 1375, 1363, 1345, 1428, 1416, 529, 514, 588, 531, 2153, 2122, 2115, 2106, 2119, 2160, 2113, 2106,
            2105, 2105, 2142, 2158, 2124, 2170, 2170, 2149, 2139, 2175, 2107, 2136, 2158, 2159, 2101, 2101, 2003, 2003,
            2319, 2319, 23365, 24186, 3173, 3149, 3137, 3107, 3160, 3180, 3105, 3186, 3137, 3199, 3117, 3111, 3163,
            3181, 3154, 3148, 3192, 3110, 3139, 3138, 3111, 3170, 3112, 3112, 24062, 22304, 20706, 22396, 21572, 22961,
            2806, 2760, 2803, 2804, 2796, 2802, 2805, 2812, 1856, 1900, 1857, 1864, 1887, 1881, 2777, 2784, 2781, 2752,
            2776, 2769, 2786, 2781, 2769, 2755, 3061, 3029, 3069, 3051, 3051, 3065, 3071, 3069, 3022, 3057, 3069, 3055,
            2995, 2995, 2971, 2995, 2984, 2994, 2962, 2952, 2950, 2999, 3000, 2956, 2985, 2966, 2960, 2951, 2949, 2998,
            2984, 3003, 2958, 2997, 3071, 3071, 2374, 2427, 2309, 2308, 2386, 2400, 2328, 2406, 2374, 2420, 2431, 2410,
            2371, 2426, 2370, 2431, 2422, 2368, 2421, 2423, 2332, 2388, 2318, 2318, 2624, 2685, 2672, 2641, 2671, 2636,
            2635, 2612, 2614, 2638, 2640, 2614, 2644, 2637, 2630, 2646, 2658, 2643, 2655, 2608, 2645, 2674, 2616, 2616,
            1500, 1496, 1521, 1488, 1514, 1420, 1512, 1510, 1527, 1497, 1523, 1496, 1527, 1518, 1492, 1415, 1483, 1534,
            1421, 1532, 1477, 1518, 1410, 1410, 2666, 2659, 2666, 2625, 2630, 2630, 2664, 2662, 2687, 2583, 2586, 2635,
            2681, 2590, 2659, 2678, 2646, 2687, 2668, 2656, 2627, 2687, 2579, 2579, 23706, 22433, 22701, 26355};

  static {
    // Built while the class loads, so the instance already exists before the first show call.
    instance = new NoticeTask();
    // Writes one debug log line when the class loads. Both the tag and the message are decoded
    // from the table.
    Log.d(StringDecoder.decode(stringTable, 0, 1, 2060), HexXorCodec.decode(stringTable,
        1, 3, 2921));
  }

  /**
   * Entry point that starts the shared instance. The text may be a plain value or a Base64-wrapped
   * one, and after any unwrapping it becomes the URL that fetchNotice checks and downloads.
   */
  public static final void show(Activity activity, String text) {
    // Both statics are replaced before anything else runs, so even a call that fails later still
    // updates the activity and preferences used by tasks already running.
    activityRef = new WeakReference<>(activity);
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    // The text is tried as Base64, with a decoded charset for both getBytes and the new String.
    // The decoded form replaces the text only when it contains a decoded marker, so plain input
    // passes through unchanged. Bad Base64 or an unknown charset throws into the empty catch,
    // which also keeps the original text.
    try {
      String s = new String(Base64.decode(text.getBytes(HexXorDecoder.decode(stringTable,
          4, 5, 3052)), Base64.DEFAULT), StringDecoder.decode(stringTable, 9, 5, 2035));
      if (s.contains(HexXorCodec.decode(stringTable, 14, 3, 542))) {
        text = s;
      }
    } catch (Exception e) {
    }
    try {
      // The prefix test runs on the text after any Base64 unwrapping. A wrapped argument therefore
      // sets debug based on its decoded content and not on its outer form.
      if (text.startsWith(HexXorCodec.decode(stringTable, 17, 2, 2101))) {
        debug = true;
      } else {
        debug = false;
      }
      // This lookup must succeed before the task is started. If the named class cannot be loaded,
      // ClassNotFoundException jumps to the empty catch and no fetch happens, with no message of
      // any kind.
      Class.forName(HexXorCodec.decode(stringTable, 19, 20, 620));
      // One decoded substring is replaced by another throughout the text, and the result is passed
      // as the only element of the parameter array. doInBackground later reads that element as
      // params[0].
      instance.execute(new String[]{text.replace(ShortXorCodec.decode(stringTable, 39, 5, 1962),
          ShortXorCodec.decode(stringTable, 44, 4, 956))});
    } catch (Exception e) {
    }
  }

  /**
   * Same flow as show, but a new NoticeTask is created for every call instead of reusing the
   * shared instance. Its decoded constants come from different table slices, so the Base64 marker,
   * the debug prefix and the required class may differ from the ones show uses.
   */
  public static final void showAlways(Activity activity, String text) {
    activityRef = new WeakReference<>(activity);
    prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    String s;
    try {
      // The Base64 unwrapping follows the same rule as in show: the decoded text is kept only if
      // it contains the decoded marker, and any exception leaves the text as it was.
      s = new String(Base64.decode(text.getBytes(HexXorCodec.decode(stringTable, 48, 5,
          2104)), Base64.DEFAULT), StringDecoder.decode(stringTable, 53, 5, 1849));
      if (s.contains(ShortXorCodec.decode(stringTable, 58, 3, 2097))) {
        text = s;
      }
    } catch (Exception e) {
    }
    try {
      // This prefix decides the debug flag for this call and for every running task, because the
      // flag is shared.
      if (text.startsWith(HexXorCodec.decode(stringTable, 61, 2, 3145))) {
        debug = true;
      } else {
        debug = false;
      }
      // If this class cannot be loaded, the catch below swallows the exception and no task is
      // created.
      Class.forName(ShortXorCodec.decode(stringTable, 63, 20, 2753));
      // A fresh task is built on each call, so several notices can be fetched one after another
      // without sharing the static instance.
      new NoticeTask().execute(new String[]{text.replace(ShortXorCodec.decode(stringTable, 83, 5, 507),
          HexXorCodec.decode(stringTable, 88, 4, 2695))});
    } catch (Exception e) {
    }
  }

  /**
   * Nothing runs before the fetch other than the base implementation.
   */
  @Override
  public void onPreExecute() {
    super.onPreExecute();
  }

  /**
   * Runs off the UI thread. The cast to String[] holds because both entry points pass a String[]
   * to execute.
   */
  @Override
  public Object doInBackground(Object[] params) {
    return fetchNotice((String[]) params);
  }

  /**
   * Runs on the UI thread once for each publishProgress call made by fetchNotice, extractField or
   * onPostExecute. Each call carries a single exception in slot zero.
   */
  @Override
  public void onProgressUpdate(Object[] exceptions) {
    Activity activity = getActivity();
    Exception e = ((Exception[]) exceptions)[0];
    super.onProgressUpdate(exceptions);
    String stackTrace = Log.getStackTraceString(e);
    // No UI is shown unless debug is on, the stack trace is not empty, and the activity still
    // exists and is not finishing or destroyed. This keeps a dialog from being attached to a dead
    // window.
    if (!debug || exceptions == null || (e == null) || stackTrace.isEmpty() || activity == null
        || activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    // The title is a decrypted constant and the body is the full stack trace. The positive button
    // hands this task and the trace to a ReportListener. The negative button has no listener, so
    // it only closes the dialog.
    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(decrypt(
        HexXorCodec.decode(stringTable, 3357, 24, 2606))).setMessage(stackTrace).setPositiveButton(
        StringDecoder.decode(stringTable, 3381, 2, 1431), new ReportListener(this, stackTrace))
        .setNegativeButton(StringDecoder.decode(stringTable, 3383, 2, 2939), null).create();
    dialog.show();
  }

  /**
   * Runs on the UI thread with the value returned by fetchNotice. A null result means the fetch or
   * parse failed and was already reported, so no dialog is built.
   */
  @Override
  public void onPostExecute(Object object) {
    Activity activity = getActivity();
    Notice notice = (Notice) object;
    super.onPostExecute(notice);
    // The notice is shown only if its type differs from a decoded one-character value and the
    // activity is still alive. A notice whose minVersion starts with a decoded prefix is also
    // hidden while Notice.noticeKey equals Notice.savedVersion. savedVersion is the preference
    // value read in fetchNotice, so storing the current key in preferences hides such a notice on
    // later fetches.
    if ((notice != null) && (activity != null) && !activity.isFinishing()
        && !activity.isDestroyed() && (!notice.type.equals(ShortXorCodec.decode(stringTable, 3193,
        1, 2614))) && (!notice.minVersion.startsWith(StringDecoder.decode(stringTable, 3194,
        1, 378)) || !Notice.noticeKey.equals(Notice.savedVersion))) {
      AlertDialog.Builder builder;
      // The style field picks the theme. The first, second and fifth names are compared
      // case-sensitively and the third and fourth ignore case. Any other value, including an empty
      // field, falls back to the activity's default theme.
      if (notice.style.equals(decrypt(StringDecoder.decode(stringTable, 3195, 24, 3093)))) {
        builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
      } else if (notice.style.equals(decrypt(HexXorCodec.decode(stringTable, 3261, 24, 3010)))) {
        builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
      } else if (notice.style.equalsIgnoreCase(decrypt(StringDecoder.decode(stringTable,
          3285, 24, 2355)))) {
        builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
      } else if (notice.style.equalsIgnoreCase(decrypt(StringDecoder.decode(stringTable,
          3309, 24, 2565)))) {
        builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
      } else if (notice.style.equals(decrypt(StringDecoder.decode(stringTable, 3333, 24,
          1471)))) {
        builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
      } else {
        builder = new AlertDialog.Builder(activity);
      }
      // Title and message are parsed as HTML, so markup in the downloaded fields is rendered
      // instead of shown as raw text.
      builder.setTitle(Html.fromHtml(notice.titleText)).setMessage(Html.fromHtml(notice.message));
      // Each button is added only when its show flag differs from a decoded one-character value.
      // All three buttons share this task as their listener, and onClick tells them apart by the
      // which argument.
      if (!notice.showPositive.equals(StringDecoder.decode(stringTable, 3219, 1, 3213))) {
        builder.setPositiveButton(notice.positiveText, this);
      }
      if (!notice.showNegative.equals(HexXorCodec.decode(stringTable, 3220, 1, 1619))) {
        builder.setNegativeButton(notice.negativeText, this);
      }
      if (!notice.showNeutral.equals(StringDecoder.decode(stringTable, 3221, 1, 401))) {
        builder.setNeutralButton(notice.neutralText, this);
      }
      // The dialog must be created before the window and reflection changes below, since those act
      // on the concrete AlertDialog object.
      AlertDialog dialog = builder.create();
      // When the cancelable field matches the decoded value, touches outside the dialog no longer
      // close it.
      if (notice.cancelable.equals(HexXorDecoder.decode(stringTable, 3222, 1, 1551))) {
        dialog.setCanceledOnTouchOutside(false);
      }
      // A dim amount of zero leaves the activity behind the dialog undimmed.
      if (notice.dimFlag.equals(ShortXorCodec.decode(stringTable, 3223, 1, 2884))) {
        dialog.getWindow().setDimAmount(0);
      }
      dialog.show();
      // After show, a boolean field declared in the dialog's superclass, named by a decoded
      // string, is set to false through reflection. If that field is missing on the running
      // platform, the exception is queued as an error report and the dialog stays as it is.
      if (notice.dialogFlag.equals(HexXorCodec.decode(stringTable, 3224, 1, 1713))) {
        try {
          Field field = dialog.getClass().getSuperclass().getDeclaredField(
              HexXorDecoder.decode(stringTable, 3225, 8, 2715));
          field.setAccessible(true);
          field.set(dialog, false);
        } catch (Exception e) {
          publishProgress(new Exception[]{e});
        }
      }
      // A private field of AlertDialog is read by reflection, and then the title and message views
      // inside it. Each view is recoloured only if it is not null. A missing field or a color
      // string that Color.parseColor rejects jumps to the catch, so the title may already be
      // recoloured when the message step fails.
      try {
        Field aC = AlertDialog.class.getDeclaredField(StringDecoder.decode(stringTable, 3233,
            6, 1837));
        aC.setAccessible(true);
        Object ac = aC.get(dialog);
        Field aTitleView = ac.getClass().getDeclaredField(HexXorCodec.decode(stringTable,
            3239, 10, 2740));
        aTitleView.setAccessible(true);
        TextView titleView = (TextView) aTitleView.get(ac);
        if (titleView != null) {
          titleView.setTextColor(Color.parseColor(notice.titleColor));
        }
        Field aMessageView = ac.getClass().getDeclaredField(StringDecoder.decode(stringTable,
            3249, 12, 2968));
        aMessageView.setAccessible(true);
        TextView messageView = (TextView) aMessageView.get(ac);
        if (messageView != null) {
          messageView.setTextColor(Color.parseColor(notice.messageColor));
        }
      } catch (Exception e) {
        publishProgress(new Exception[]{e});
      }
      // Each button is recoloured in its own try block. An empty or malformed color, or a button
      // that was never added and so is null, then affects only that one button and is reported
      // through publishProgress.
      try {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(
            notice.positiveColor));
      } catch (Exception e) {
        publishProgress(new Exception[]{e});
      }
      try {
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(
            notice.negativeColor));
      } catch (Exception e) {
        publishProgress(new Exception[]{e});
      }
      try {
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(
            notice.neutralColor));
      } catch (Exception e) {
        publishProgress(new Exception[]{e});
      }
    }
  }

  /**
   * Button handler. The three actions are static on Notice and come from the most recent
   * successful fetch, so an older dialog still on screen runs the newest actions. Each case tries
   * the same chain of decrypted prefixes in the same order: set a dialog field to true, exit the
   * app, save the notice key, start a URI intent, show a toast, and finally fall back to openLink.
   * The first prefix that matches wins.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    Activity activity = getActivity();
    String pos = Notice.action1.trim();
    String neg = Notice.action2.trim();
    String neu = Notice.action3.trim();
    switch (which) {
      case DialogInterface.BUTTON_NEUTRAL:
        // Sets a boolean field of the dialog's superclass to true by reflection. If the field is
        // absent, the exception text is shown as a toast.
        if (neu.startsWith(decrypt(HexXorCodec.decode(stringTable, 2887, 24, 2564)))) {
          try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                ShortXorCodec.decode(stringTable, 2911, 8, 2606));
            field.setAccessible(true);
            field.set(dialog, true);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neu.startsWith(decrypt(HexXorCodec.decode(stringTable, 2919, 24, 1072)))) {
          // finish is called first, then killProcess on this process, and System.exit is used as a
          // last resort if the process somehow keeps running. Only the toast path below runs if
          // any of these throws.
          try {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neu.startsWith(decrypt(ShortXorCodec.decode(stringTable, 2943, 24,
            1172)))) {
          // If the action contains a decrypted separator, everything from two characters after the
          // separator's start is toasted; a separator found at index 10 gives a toast starting at
          // index 12. Then the current noticeKey is stored in preferences with apply, which writes
          // in the background, and a dialog field is set by reflection.
          try {
            String title;
            if (neu.contains(decrypt(HexXorDecoder.decode(stringTable, 2967, 24, 1651)))) {
              title = neu.substring(neu.indexOf(decrypt(
                  HexXorCodec.decode(stringTable, 2991, 24, 809))) + 2);
              Toast.makeText(activity, title, Toast.LENGTH_LONG).show();
            }
            prefs.edit().putString(StringDecoder.decode(stringTable, 3015, 9, 1828),
                Notice.noticeKey).apply();
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                HexXorCodec.decode(stringTable, 3024, 8, 2624));
            field.setAccessible(true);
            field.set(dialog, true);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neu.startsWith(decrypt(ShortXorCodec.decode(stringTable, 3032, 24,
            2509)))) {
          // An optional message after the separator is toasted, and the action is then cut back to
          // the text before that separator. If the remaining text lacks a decoded five-character
          // marker, the URI is everything after the first two characters. Otherwise the URI is the
          // text between two characters past the last two-character marker and the last
          // four-character marker. With those markers at 20 and 40, the URI is characters 22
          // through 39.
          try {
            String url;
            if (neu.contains(decrypt(ShortXorCodec.decode(stringTable, 3056, 24, 2044)))) {
              url = neu.substring(neu.indexOf(decrypt(ShortXorCodec.decode(stringTable,
                  3080, 24, 2026))) + 2);
              Toast.makeText(activity, url, Toast.LENGTH_LONG).show();
              neu = neu.substring(0, neu.indexOf(decrypt(HexXorDecoder.decode(stringTable,
                  3104, 24, 3170))));
            }
            Uri uri = Uri.parse(!neu.contains(HexXorCodec.decode(stringTable, 3128, 5,
                667)) ? neu.substring(2) : neu.substring(neu.lastIndexOf(
                HexXorCodec.decode(stringTable, 3159, 2, 1462)) + 2, neu.lastIndexOf(
                ShortXorCodec.decode(stringTable, 3161, 4, 557))));
            // The intent action is decoded from the table. startActivity throws when nothing can
            // handle the URI, and that exception, like a substring failure, is shown as a toast.
            Intent intent = new Intent(HexXorDecoder.decode(stringTable, 3133, 26, 1302),
                uri);
            activity.startActivity(intent);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neu.startsWith(decrypt(ShortXorCodec.decode(stringTable, 3165, 24,
            2056)))) {
          // Shows the action minus its first two characters. An out-of-range substring is caught
          // and its exception text is toasted instead.
          try {
            Toast.makeText(activity, neu.substring(2), Toast.LENGTH_LONG).show();
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neu.startsWith(HexXorCodec.decode(stringTable, 3189, 2, 1922)) || neu
            .startsWith(HexXorDecoder.decode(stringTable, 3191, 2, 2430))) {
          openLink(neu);
        }
        break;
      // Negative button. Its chain of branches is the same as the neutral case, but it reads
      // Notice.action2 and uses its own table slices for every prefix, marker and field name.
      case DialogInterface.BUTTON_NEGATIVE:
        if (neg.startsWith(decrypt(StringDecoder.decode(stringTable, 2581, 24, 579)))) {
          try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                ShortXorCodec.decode(stringTable, 2605, 8, 2987));
            field.setAccessible(true);
            field.set(dialog, true);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neg.startsWith(decrypt(StringDecoder.decode(stringTable, 2613, 24,
            398)))) {
          // Same exit sequence as the neutral branch.
          try {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neg.startsWith(decrypt(ShortXorCodec.decode(stringTable, 2637, 24,
            706)))) {
          // The optional message is toasted, then noticeKey is stored in preferences, which is
          // what the visibility check in onPostExecute compares against on the next fetch.
          try {
            String title;
            if (neg.contains(decrypt(ShortXorCodec.decode(stringTable, 2661, 24, 1185)))) {
              title = neg.substring(neg.indexOf(decrypt(StringDecoder.decode(stringTable,
                  2685, 24, 970))) + 2);
              Toast.makeText(activity, title, Toast.LENGTH_LONG).show();
            }
            prefs.edit().putString(HexXorDecoder.decode(stringTable, 2709, 9, 2677),
                Notice.noticeKey).apply();
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                HexXorDecoder.decode(stringTable, 2718, 8, 2158));
            field.setAccessible(true);
            field.set(dialog, true);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neg.startsWith(decrypt(HexXorDecoder.decode(stringTable, 2726, 24,
            2565)))) {
          // Same URI extraction as the neutral branch: an optional message is stripped off, then
          // either the text after two characters or the text between the last markers is used.
          try {
            String url;
            if (neg.contains(decrypt(HexXorDecoder.decode(stringTable, 2750, 24, 574)))) {
              url = neg.substring(neg.indexOf(decrypt(StringDecoder.decode(stringTable,
                  2774, 24, 455))) + 2);
              Toast.makeText(activity, url, Toast.LENGTH_LONG).show();
              neg = neg.substring(0, neg.indexOf(decrypt(StringDecoder.decode(stringTable,
                  2798, 24, 1337))));
            }
            Uri uri = Uri.parse(!neg.contains(HexXorDecoder.decode(stringTable, 2822, 5,
                805)) ? neg.substring(2) : neg.substring(neg.lastIndexOf(
                ShortXorCodec.decode(stringTable, 2853, 2, 1740)) + 2, neg.lastIndexOf(
                HexXorCodec.decode(stringTable, 2855, 4, 1924))));
            Intent intent = new Intent(HexXorDecoder.decode(stringTable, 2827, 26, 426),
                uri);
            activity.startActivity(intent);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neg.startsWith(decrypt(ShortXorCodec.decode(stringTable, 2859, 24,
            2085)))) {
          // Toasts the action without its first two characters.
          try {
            Toast.makeText(activity, neg.substring(2), Toast.LENGTH_LONG).show();
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (neg.startsWith(HexXorCodec.decode(stringTable, 2883, 2, 713)) || neg
            .startsWith(HexXorDecoder.decode(stringTable, 2885, 2, 1403))) {
          openLink(neg);
        }
        break;
      // Positive button. It repeats the same chain a third time on Notice.action1, again with its
      // own table slices.
      case DialogInterface.BUTTON_POSITIVE:
        if (pos.startsWith(decrypt(StringDecoder.decode(stringTable, 2275, 24, 3112)))) {
          try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                ShortXorCodec.decode(stringTable, 2299, 8, 1306));
            field.setAccessible(true);
            field.set(dialog, true);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (pos.startsWith(decrypt(StringDecoder.decode(stringTable, 2307, 24,
            2509)))) {
          // Same exit sequence as the other two buttons.
          try {
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (pos.startsWith(decrypt(HexXorCodec.decode(stringTable, 2331, 24, 1839)))) {
          // The local named text holds only the optional message that gets toasted. The stored
          // preference value is always Notice.noticeKey.
          try {
            String text;
            if (pos.contains(decrypt(StringDecoder.decode(stringTable, 2355, 24, 762)))) {
              text = pos.substring(pos.indexOf(decrypt(StringDecoder.decode(stringTable,
                  2379, 24, 824))) + 2);
              Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            }
            prefs.edit().putString(HexXorCodec.decode(stringTable, 2403, 9, 3057),
                Notice.noticeKey).apply();
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                StringDecoder.decode(stringTable, 2412, 8, 3114));
            field.setAccessible(true);
            field.set(dialog, true);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (pos.startsWith(decrypt(HexXorDecoder.decode(stringTable, 2420, 24,
            1747)))) {
          // Same URI extraction: any message after the separator is toasted and removed before the
          // URI is cut out of what remains.
          try {
            String url;
            if (pos.contains(decrypt(StringDecoder.decode(stringTable, 2444, 24, 2305)))) {
              url = pos.substring(pos.indexOf(decrypt(StringDecoder.decode(stringTable,
                  2468, 24, 2679))) + 2);
              Toast.makeText(activity, url, Toast.LENGTH_LONG).show();
              pos = pos.substring(0, pos.indexOf(decrypt(ShortXorCodec.decode(stringTable,
                  2492, 24, 1210))));
            }
            Uri uri = Uri.parse(!pos.contains(StringDecoder.decode(stringTable, 2516, 5,
                760)) ? pos.substring(2) : pos.substring(pos.lastIndexOf(
                StringDecoder.decode(stringTable, 2547, 2, 2992)) + 2, pos.lastIndexOf(
                StringDecoder.decode(stringTable, 2549, 4, 2326))));
            Intent intent = new Intent(HexXorDecoder.decode(stringTable, 2521, 26, 2103),
                uri);
            activity.startActivity(intent);
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (pos.startsWith(decrypt(HexXorDecoder.decode(stringTable, 2553, 24,
            1556)))) {
          // Toasts the action after dropping its first two characters.
          try {
            Toast.makeText(activity, pos.substring(2), Toast.LENGTH_LONG).show();
          } catch (Exception e) {
            Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
          }
        } else if (pos.startsWith(HexXorDecoder.decode(stringTable, 2577, 2, 1345)) || pos
            .startsWith(HexXorCodec.decode(stringTable, 2579, 2, 2812))) {
          openLink(pos);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Tries three decrypted substrings in order and uses the first one found. Each branch may toast
   * a message found after a separator and cut it off, then builds a URI from a decoded prefix plus
   * the action with its first few characters removed, sometimes followed by a decoded suffix. If
   * none of the three substrings is present, nothing happens.
   */
  private void openLink(String text) {
    Activity activity = getActivity();
    // First link form.
    if (text.contains(decrypt(HexXorCodec.decode(stringTable, 1307, 24, 1062)))) {
      try {
        String url = text;
        String msg;
        // When a separator is present, the text two characters past it is toasted and url keeps
        // only the part before it.
        if (text.contains(decrypt(HexXorCodec.decode(stringTable, 1331, 24, 1266)))) {
          msg = text.substring(text.indexOf(
              decrypt(HexXorDecoder.decode(stringTable, 1355, 24, 1408))) + 2);
          Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
          url = text.substring(0, text.indexOf(decrypt(HexXorCodec.decode(stringTable, 1379,
              24, 1591))));
        }
        // The first four characters of url are dropped and the rest is appended to a decoded base;
        // with url "abcdXYZ" the appended part is "XYZ". A url shorter than four characters throws
        // into the catch.
        Uri uri = Uri.parse(new StringBuilder(HexXorDecoder.decode(stringTable, 1403, 76,
            366)).append(url.substring(4)).toString());
        Intent intent = new Intent(ShortXorCodec.decode(stringTable, 1479, 26, 3149), uri);
        activity.startActivity(intent);
      } catch (Exception e) {
        // ActivityNotFoundException, raised when no installed app handles the intent, gets a short
        // decrypted notice. Every other exception shows its own text for longer.
        if (e instanceof ActivityNotFoundException) {
          Toast.makeText(activity, decrypt(ShortXorCodec.decode(stringTable, 1505, 44, 2088)),
              Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
      }
    } else if (text.contains(decrypt(ShortXorCodec.decode(stringTable, 1549, 24, 2551)))) {
      try {
        String url = text;
        String msg;
        if (text.contains(decrypt(HexXorCodec.decode(stringTable, 1573, 24, 2240)))) {
          msg = text.substring(text.indexOf(
              decrypt(ShortXorCodec.decode(stringTable, 1597, 24, 1199))) + 2);
          Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
          url = text.substring(0, text.indexOf(decrypt(ShortXorCodec.decode(stringTable,
              1621, 24, 465))));
        }
        // The URI is the decoded prefix, then url from index 3 onward, then a decoded suffix, so
        // "abcXYZ" contributes "XYZ" between the two.
        Uri uri = Uri.parse(new StringBuilder(HexXorDecoder.decode(stringTable, 1645, 59,
            658)).append(url.substring(3)).append(ShortXorCodec.decode(stringTable, 1704, 30,
            2515)).toString());
        Intent intent = new Intent(HexXorDecoder.decode(stringTable, 1734, 26, 2421), uri);
        activity.startActivity(intent);
      } catch (Exception e) {
        if (e instanceof ActivityNotFoundException) {
          Toast.makeText(activity, decrypt(HexXorCodec.decode(stringTable, 1760, 44, 394)),
              Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
      }
    } else if (text.contains(decrypt(HexXorDecoder.decode(stringTable, 1804, 24, 1800)))) {
      try {
        String url = text;
        String msg;
        if (text.contains(decrypt(HexXorCodec.decode(stringTable, 1828, 24, 2492)))) {
          msg = text.substring(text.indexOf(
              decrypt(StringDecoder.decode(stringTable, 1852, 24, 1444))) + 2);
          Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
          url = text.substring(0, text.indexOf(decrypt(HexXorCodec.decode(stringTable, 1876,
              24, 1562))));
        }
        // The URI is the decoded prefix, then url from index 4 onward, then a decoded suffix, in
        // that order.
        Uri uri = Uri.parse(new StringBuilder(HexXorDecoder.decode(stringTable, 1900, 35,
            543)).append(url.substring(4)).append(ShortXorCodec.decode(stringTable, 1935, 23,
            2864)).toString());
        Intent intent = new Intent(ShortXorCodec.decode(stringTable, 1958, 26, 2579), uri);
        activity.startActivity(intent);
      } catch (Exception e) {
        if (e instanceof ActivityNotFoundException) {
          Toast.makeText(activity, decrypt(HexXorCodec.decode(stringTable, 1984, 44, 2985)),
              Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
        }
      }
    }
  }

  /**
   * Runs on the background thread. It returns a filled Notice, or null after reporting what went
   * wrong through publishProgress. It fills several static fields on Notice as well as the
   * returned object.
   */
  private Notice fetchNotice(String[] params) {
    Activity activity = getActivity();
    String url = params[0];
    Notice notice = null;
    // The URL must be non-blank and must contain a decoded substring. Otherwise a decrypted
    // message with the URL appended is reported, and null is returned because no notice was ever
    // created.
    if ((url == null) || url.trim().isEmpty()
        || !url.contains(HexXorCodec.decode(stringTable, 92, 3, 2890))) {
      publishProgress(new Exception[]{new Exception(decrypt(StringDecoder.decode(
          stringTable, 95, 44, 1545)) + url)});
    } else {
      String content;
      try {
        // Network and decryption errors from download are reported and end the fetch right away.
        content = download(url);
      } catch (Exception e) {
        publishProgress(new Exception[]{e});
        return null;
      }
      // An empty result, for example a non-200 response, is reported separately from a thrown
      // error.
      if ((content == null) || content.trim().isEmpty()) {
        publishProgress(new Exception[]{new Exception(decrypt(HexXorCodec.decode(stringTable,
            139, 64, 2602)))});
      } else {
        try {
          // Both decrypted markers must be present somewhere in the content. If either is missing,
          // the thrown exception lands in the catch below, which reports it and discards the
          // notice.
          if (!content.contains(decrypt(HexXorCodec.decode(stringTable, 203, 44, 1703))) ||
              !content.contains(decrypt(HexXorCodec.decode(stringTable, 247, 44, 732)))) {
            throw new Exception(decrypt(HexXorDecoder.decode(stringTable, 291, 64, 1439)));
          }
          notice = new Notice();
          // The end marker is the last one in the content, and the begin marker is searched
          // backwards from there. This selects the last block that closes properly. If the end
          // marker is missing, indexEnd is -1 and the backward search also returns -1, so the
          // check below throws.
          int indexEnd = content.lastIndexOf(decrypt(StringDecoder.decode(stringTable, 355, 44,
              2785)));
          int indexBegin = content.lastIndexOf(decrypt(ShortXorCodec.decode(stringTable, 399, 44,
              1974)), indexEnd);
          if (indexBegin == -1) {
            throw new Exception(ShortXorCodec.decode(stringTable, 443, 8, 582));
          }
          // The body runs from the begin marker, included, up to the end marker, excluded. Eight
          // literal replacements are then applied in order, each on the output of the previous
          // one, so changing their order can change the result. The body is static because
          // extractField reads it from Notice.
          Notice.body = content.substring(indexBegin, indexEnd)
              .replace(HexXorCodec.decode(stringTable, 451, 2, 1130),
              HexXorCodec.decode(stringTable, 453, 1, 1879))
              .replace(StringDecoder.decode(stringTable, 454, 4, 1319),
              ShortXorCodec.decode(stringTable, 458, 1, 684))
              .replace(HexXorDecoder.decode(stringTable, 459, 4, 1257),
              HexXorDecoder.decode(stringTable, 463, 1, 658))
              .replace(StringDecoder.decode(stringTable, 464, 7, 2970),
              StringDecoder.decode(stringTable, 471, 4, 1318))
              .replace(StringDecoder.decode(stringTable, 475, 6, 1303),
              HexXorDecoder.decode(stringTable, 481, 1, 884))
              .replace(HexXorDecoder.decode(stringTable, 482, 11, 1044),
              StringDecoder.decode(stringTable, 493, 7, 1118))
              .replace(ShortXorCodec.decode(stringTable, 500, 11, 799),
              HexXorCodec.decode(stringTable, 511, 4, 1856))
              .replace(HexXorDecoder.decode(stringTable, 515, 7, 1114),
              StringDecoder.decode(stringTable, 522, 4, 1676));
          // Each field is cut from the body by a decrypted tag name. A missing tag only yields the
          // empty default, plus one debug report, and parsing continues.
          notice.type = extractField(decrypt(ShortXorCodec.decode(stringTable, 526, 24, 2089)));
          notice.minVersion = extractField(decrypt(StringDecoder.decode(stringTable, 550, 24,
              1623)));
          Notice.noticeKey = extractField(decrypt(StringDecoder.decode(stringTable, 574, 24,
              392)));
          // If the activity has been released, the null dereference here, like a missing package,
          // throws into the catch and discards the whole notice.
          String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
              0).versionName;
          if (versionName == null || versionName.isEmpty()) {
            versionName = "";
          }
          // The app's version name is the default, so when no value is stored, savedVersion is the
          // version name. The visibility check in onPostExecute compares savedVersion with
          // noticeKey.
          Notice.savedVersion = prefs.getString(HexXorCodec.decode(stringTable, 598, 9, 782), versionName);
          // The flag that onPostExecute uses to decide whether to set a dialog field to false
          // after showing.
          notice.dialogFlag = extractField(decrypt(HexXorCodec.decode(stringTable, 607, 24,
              2447)));
          // Compared in onPostExecute to decide whether touches outside the dialog close it.
          notice.cancelable = extractField(decrypt(ShortXorCodec.decode(stringTable, 631, 44,
              867)));
          // Matched against five decrypted names in onPostExecute to pick the dialog theme.
          notice.style = extractField(decrypt(HexXorCodec.decode(stringTable, 675, 24, 2441)));
          // A match in onPostExecute turns off background dimming.
          notice.dimFlag = extractField(decrypt(HexXorCodec.decode(stringTable, 699, 44, 2379)));
          // Title text and its color. The title is rendered as HTML, and the color must be a
          // string that Color.parseColor accepts.
          notice.titleText = extractField(decrypt(HexXorCodec.decode(stringTable, 743, 24,
              1917)));
          notice.titleColor = extractField(decrypt(StringDecoder.decode(stringTable, 767, 24,
              2086)));
          // Message text, rendered as HTML, and the color applied to the message view by
          // reflection.
          notice.message = extractField(decrypt(StringDecoder.decode(stringTable, 791, 24,
              770)));
          notice.messageColor = extractField(decrypt(HexXorDecoder.decode(stringTable, 815, 24,
              727)));
          // Show flag, label, color and action for the positive button. The action is static, so
          // onClick reads it without the Notice object.
          notice.showPositive = extractField(decrypt(HexXorDecoder.decode(stringTable, 839, 24,
              2931)));
          notice.positiveText = extractField(decrypt(HexXorDecoder.decode(stringTable, 863, 44,
              2259)));
          notice.positiveColor = extractField(decrypt(HexXorDecoder.decode(stringTable, 907,
              44, 2276)));
          Notice.action1 = extractField(decrypt(ShortXorCodec.decode(stringTable, 951, 44,
              1360)));
          // Same four values for the negative button, with the action stored in the static
          // action2.
          notice.showNegative = extractField(decrypt(HexXorCodec.decode(stringTable, 995, 24,
              2472)));
          notice.negativeText = extractField(decrypt(ShortXorCodec.decode(stringTable, 1019,
              44, 1221)));
          notice.negativeColor = extractField(decrypt(ShortXorCodec.decode(stringTable, 1063,
              44, 2408)));
          Notice.action2 = extractField(decrypt(HexXorCodec.decode(stringTable, 1107, 44, 1210)));
          // Same four values for the neutral button, with the action stored in the static action3.
          notice.showNeutral = extractField(decrypt(HexXorDecoder.decode(stringTable, 1151, 24,
              2709)));
          notice.neutralText = extractField(decrypt(ShortXorCodec.decode(stringTable, 1175, 44,
              2245)));
          notice.neutralColor = extractField(decrypt(StringDecoder.decode(stringTable, 1219, 44,
              2556)));
          Notice.action3 = extractField(decrypt(StringDecoder.decode(stringTable, 1263, 44,
              1934)));
        } catch (Exception e) {
          // The partial Notice object is discarded so it never reaches onPostExecute. Static
          // fields already assigned, such as body, noticeKey and the actions, keep their new
          // values.
          publishProgress(new Exception[]{e});
          notice = null;
        }
      }
    }
    return notice;
  }

  // Returns the text between the opening and closing markers of the given tag in the notice body.
  private String extractField(String tag) {
    // Stays as the return value when the tag is blank or the slicing throws.
    String value = "";
    try {
      // A null or blank tag skips slicing and no error is reported.
      if (tag != null && !tag.trim().isEmpty()) {
        // The opening marker wraps the tag in decoded one-character delimiters. The closing marker
        // uses a two-character opener before the tag instead.
        String tagBegin = HexXorDecoder.decode(stringTable, 2107, 1, 1667) + tag + HexXorCodec.decode(
            stringTable, 2108, 1, 1292);
        String tagEnd = StringDecoder.decode(stringTable, 2109, 2, 2393) + tag + StringDecoder.decode(
            stringTable, 2111, 1, 2539);
        // The first occurrence of each marker is used. If the opener starts at 10 and is 7 long,
        // and the closer starts at 30, the value is characters 17 through 29. A missing closer, or
        // a closer placed before the content, makes substring throw, which is reported and leaves
        // the default.
        value = Notice.body.substring(Notice.body.indexOf(tagBegin) + tagBegin.length(),
            Notice.body.indexOf(tagEnd));
      }
    } catch (Exception e) {
      publishProgress(new Exception[]{e});
    }
    return value;
  }

  // Fetches the page and returns its decrypted content, or an empty string on a non-200 response.
  private static String download(String url) throws Exception {
    String data = "";
    // openConnection alone does no network work. The request is sent when getResponseCode is
    // called below.
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    // The request method is decoded from the table.
    connection.setRequestMethod(StringDecoder.decode(stringTable, 2112, 3, 1603));
    connection.setUseCaches(false);
    // Read and connect each get 20000 ms, so a stalled server can delay the result by about 20
    // seconds per phase.
    connection.setReadTimeout(20000);
    connection.setConnectTimeout(20000);
    // Redirects are not followed, so a 3xx reply is not 200 and the method returns the empty
    // default.
    connection.setInstanceFollowRedirects(false);
    // A request header whose name and value are both decoded from the table.
    connection.setRequestProperty(ShortXorCodec.decode(stringTable, 2115, 10, 3220),
        HexXorDecoder.decode(stringTable, 2125, 145, 1453));
    try {
      // Only HTTP 200 leads to a body being read. Any other status returns the empty default.
      if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
        InputStream inStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inStream,
            HexXorCodec.decode(stringTable, 2270, 5, 815)));
        StringBuffer sb = new StringBuffer();
        String l;
        // readLine drops line breaks, so the lines are joined with no separators before the AES
        // steps see the text.
        while ((l = reader.readLine()) != null) {
          sb.append(l);
        }
        reader.close();
        data = sb.toString();
        // Two steps run in order: getContent on the raw page, then decryptData on its result.
        data = AES.getContent(data);
        data = AES.decryptData(data);
      }
      // The return sits inside the try, so the finally clause disconnects on success, on a non-200
      // status and on any exception.
      return data;
    } finally {
      connection.disconnect();
    }
  }

  // Decrypts a Base64 string; returns the input unchanged when decryption fails.
  private static String decrypt(String encrypted) {
    byte[] res = null;
    try {
      // The key is derived on every call. A password decoded from the table, salt bytes in a
      // decoded charset, 5 iterations and a 256-bit length go through the decoded key-factory
      // algorithm, and the raw bytes are wrapped for a decoded cipher algorithm.
      SecretKeySpec key = new SecretKeySpec(SecretKeyFactory.getInstance(
          ShortXorCodec.decode(stringTable, 2028, 18, 1445)).generateSecret(
          new PBEKeySpec(HexXorDecoder.decode(stringTable, 2046, 4, 1611).toCharArray(),
          StringDecoder.decode(stringTable, 2050, 8, 1942).getBytes(
          HexXorCodec.decode(stringTable, 2058, 5, 1286)), 5, 256)).getEncoded(),
          StringDecoder.decode(stringTable, 2063, 3, 2883));
      // The cipher transformation is decoded from the table. The IV is the bytes of a decoded
      // string in a decoded charset.
      Cipher cipher = Cipher.getInstance(HexXorCodec.decode(stringTable, 2066, 20, 1136));
      cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(HexXorCodec.decode(stringTable,
          2086, 16, 2397).getBytes(HexXorDecoder.decode(stringTable, 2102, 5, 1939))));
      // The input is Base64-decoded before decryption. Malformed Base64, a wrong key or padding
      // errors all land in the empty catch.
      res = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
    } catch (Exception ignore) {
    }
    // A failure returns the input unchanged, so callers cannot tell a decrypted result from an
    // untouched one. Success builds a String with the platform default charset.
    return res == null ? encrypted : new String(res);
  }

  /**
   * Returns null before show or showAlways has run, and after the activity has been collected, so
   * UI callers check for null before using the result.
   */
  public static Activity getActivity() {
    return activityRef.get();
  }

}
