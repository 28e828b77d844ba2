/*
 * Fetches a notice page over HTTP on a background thread, turns its tagged fields into a
 * NoticeData, and shows them as an AlertDialog on the caller's Activity. show or showAlways must
 * run first, because they store the Activity, the SharedPreferences and the showErrors flag in
 * static fields that every later step reads. doInBackground calls fetchNotice, which calls
 * fetchContent and then extractValue once per field. onPostExecute then builds and colours the
 * dialog, and registers this task as the listener for all three buttons. onClick reads the action
 * strings kept in NoticeData's static fields to decide what each button does. Failures at any
 * stage go through publishProgress to onProgressUpdate, which shows them only when showErrors is
 * set.
 */
package jp.galtenor;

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

import jp.soltarix.StringDecoder;
import jp.galrenia.HexXorDecoder;
import jp.dorvevan.AES;

/**
 * Uses the raw AsyncTask type, so the parameter, progress and result are cast by hand: String[]
 * in, Exception[] as progress, NoticeData out. The same object is passed as the click listener for
 * every dialog button, so onClick tells the buttons apart by the which argument.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

    /**
     * Every literal string the class uses is a slice of this table, read by a decode helper given
     * the table, a start index, a length and a key. The slices lie back to back: the first calls
     * read start 0 length 1, then 1 length 3, then 4 length 5, then 9 length 5, so each start is
     * the previous start plus its length (4 + 5 = 9). Inserting or removing entries shifts every
     * later start index in the file.
     */
    private static final short[] encodedTable = {2312, 928, 952, 931, 2112, 2113, 2131, 2104, 2093, 1923,
        1922, 1936, 2043, 2030, 2897, 2897, 2901, 731, 758, 909,
        898, 904, 926, 899, 901, 904, 962, 899, 927, 962,
        941, 927, 917, 898, 911, 952, 909, 927, 903, 2515,
        2558, 2530, 2530, 2534, 1078, 1066, 1066, 1070, 3317, 3316,
        3302, 3213, 3224, 290, 291, 305, 346, 335, 1947, 1947,
        1951, 495, 450, 470, 473, 467, 453, 472, 478, 467,
        409, 472, 452, 409, 502, 452, 462, 473, 468, 483,
        470, 452, 476, 1338, 1303, 1291, 1291, 1295, 400, 396,
        396, 392, 1998, 1998, 1994, 3293, 3291, 3270, 3326, 3273,
        3298, 3261, 3310, 3307, 3305, 3252, 3286, 3265, 3327, 3291,
        3316, 3306, 3258, 3258, 3303, 3310, 3327, 3252, 3264, 3300,
        3325, 3267, 3277, 3295, 3265, 3304, 3235, 3326, 3305, 3289,
        3239, 3302, 3239, 3267, 3274, 3273, 3271, 3277, 3249, 645,
        659, 682, 709, 702, 645, 664, 683, 662, 692,
        670, 676, 669, 682, 667, 658, 713, 676, 703,
        709, 645, 690, 658, 718, 716, 661, 696, 691,
        648, 681, 697, 644, 646, 715, 693, 661, 691,
        692, 723, 658, 664, 664, 645, 648, 703, 669,
        658, 680, 678, 686, 695, 683, 688, 692, 655,
        669, 697, 688, 656, 669, 669, 703, 716, 676,
        461, 506, 449, 450, 463, 483, 490, 484, 507,
        481, 474, 493, 483, 461, 453, 460, 498, 487,
        482, 408, 477, 410, 476, 507, 483, 505, 465,
        403, 485, 460, 485, 474, 494, 510, 453, 494,
        509, 485, 410, 511, 451, 452, 411, 406, 1985,
        2018, 2031, 1942, 2036, 1993, 1985, 2026, 1938, 2025,
        2010, 2030, 2029, 1992, 1985, 2043, 1999, 1993, 2016,
        1938, 1994, 1993, 1989, 2031, 2024, 1932, 2021, 2022,
        2033, 2009, 2041, 1947, 2009, 2043, 1992, 2009, 2023,
        2026, 2004, 2030, 1991, 2033, 1943, 1950, 3119, 3105,
        3127, 3100, 3124, 3106, 3148, 3130, 3100, 3136, 3150, 3159,
        3089, 3136, 3132, 3106, 3147, 3123, 3137, 3116, 3119, 3151,
        3074, 3105, 3121, 3087, 3147, 3086, 3146, 3090, 3155, 3144,
        3145, 3094, 3102, 3131, 3112, 3119, 3099, 3112, 3133, 3093,
        3098, 3159, 3117, 3097, 3074, 3134, 3126, 3131, 3116, 3113,
        3081, 3085, 3147, 3159, 3086, 3159, 3101, 3093, 3084, 3147,
        3136, 3086, 2101, 2050, 2105, 2106, 2103, 2075, 2066, 2076,
        2051, 2073, 2082, 2069, 2075, 2101, 2109, 2100, 2058, 2079,
        2074, 2144, 2085, 2146, 2084, 2051, 2075, 2049, 2089, 2155,
        2077, 2100, 2077, 2082, 2070, 2054, 2109, 2070, 2053, 2077,
        2146, 2055, 2107, 2108, 2147, 2158, 2485, 2454, 2459, 2530,
        2432, 2493, 2485, 2462, 2534, 2461, 2478, 2458, 2457, 2492,
        2485, 2447, 2491, 2493, 2452, 2534, 2494, 2493, 2481, 2459,
        2460, 2552, 2449, 2450, 2437, 2477, 2445, 2543, 2477, 2447,
        2492, 2477, 2451, 2462, 2464, 2458, 2483, 2437, 2531, 2538,
        30124, 30118, 2387, -26562, 30237, 18302, 21247, 27655, 584, 566,
        2709, 2083, 2153, 2161, 2110, 1164, 1758, 1695, 1676, 1731,
        1315, 2568, 2646, 2630, 2580, 2580, 2587, 2570, 2216, 2294,
        2278, 2218, 2947, 2986, 3055, 3055, 3052, 2972, 2573, 2631,
        2571, 2629, 2631, 2585, 2569, 2629, 2631, 2644, 2571, 2629,
        2700, 2752, 2702, 2700, 2719, 2752, 2702, 1155, 1168, 1243,
        1238, 1225, 1153, 1155, 1243, 1238, 1225, 1153, 2534, 2488,
        2472, 2532, 1887, 1868, 1811, 1885, 1887, 1811, 1885, 726,
        648, 664, 724, 3223, 3210, 3315, 3242, 3207, 3320, 3214,
        3253, 3225, 3200, 3238, 3208, 3235, 3315, 3316, 3259, 3316,
        3203, 3247, 3224, 3241, 3216, 3324, 3324, 1572, 1598, 1587,
        1575, 1632, 1538, 1571, 1560, 1663, 1538, 1550, 1660, 1574,
        1566, 1546, 1593, 1550, 1595, 1537, 1561, 1543, 1580, 1654,
        1654, 445, 461, 453, 510, 455, 420, 420, 503, 470,
        511, 481, 481, 443, 491, 480, 450, 446, 473, 442,
        482, 493, 478, 434, 434, 2875, 2870, 2878, 2867, 2864,
        2872, 2825, 2874, 2861, 1305, 1390, 1394, 1316, 1322, 1320,
        1300, 1399, 1335, 1337, 1335, 1280, 1396, 1299, 1332, 1396,
        1336, 1286, 1397, 1331, 1321, 1318, 1404, 1404, 2378, 2389,
        2425, 2419, 2318, 2388, 2420, 2319, 2312, 2431, 2409, 2315,
        2377, 2377, 2399, 2379, 2409, 2390, 2423, 2317, 2413, 2317,
        2377, 2416, 2388, 2381, 2375, 2319, 2417, 2420, 2418, 2404,
        2425, 2390, 2387, 2391, 2392, 2420, 2321, 2391, 2425, 2421,
        2419, 2307, 1708, 1682, 1731, 1731, 1666, 1676, 1711, 1727,
        1731, 1710, 1727, 1668, 1710, 1665, 1745, 1752, 1677, 1723,
        1756, 1720, 1678, 1721, 1749, 1749, 1269, 1161, 1260, 1207,
        1211, 1215, 1256, 1180, 1190, 1205, 1191, 1209, 1166, 1164,
        1259, 1175, 1213, 1202, 1172, 1269, 1196, 1166, 1164, 1162,
        1202, 1205, 1256, 1161, 1188, 1212, 1255, 1176, 1162, 1181,
        1201, 1265, 1166, 1161, 1210, 1265, 1203, 1164, 1159, 1251,
        3194, 3111, 3192, 3196, 3195, 3073, 3130, 3098, 3085, 3126,
        3132, 3105, 3102, 3113, 3118, 3109, 3083, 3114, 3109, 3101,
        3118, 3128, 3186, 3186, 1961, 1944, 2010, 1923, 1956, 1963,
        2011, 1951, 1965, 1980, 1991, 1963, 1981, 1945, 1925, 1921,
        1978, 1921, 1923, 1961, 2001, 1935, 2005, 2005, 949, 947,
        900, 897, 964, 949, 917, 923, 947, 906, 915, 927,
        967, 923, 962, 968, 969, 933, 931, 954, 960, 945,
        973, 973, 1513, 1517, 1424, 1421, 1498, 1531, 1418, 1509,
        1424, 1518, 1511, 1521, 1485, 1414, 1490, 1415, 1423, 1482,
        1509, 1531, 1477, 1496, 1410, 1410, 3005, 2946, 2955, 2971,
        2958, 2986, 2976, 2979, 2951, 3011, 2994, 2972, 3034, 2989,
        2976, 2954, 3035, 2985, 3000, 2970, 2954, 3001, 3029, 3029,
        1737, 1697, 1713, 1677, 1681, 1674, 1704, 1691, 1739, 1726,
        1667, 1738, 1737, 1718, 1740, 1683, 1710, 1676, 1729, 1665,
        1692, 1725, 1664, 1716, 1727, 1679, 1695, 1693, 1706, 1739,
        1665, 1739, 1714, 1706, 1750, 1684, 1672, 1720, 1737, 1714,
        1740, 1704, 1694, 1732, 2354, 2424, 2360, 2415, 2380, 2375,
        2401, 2385, 2361, 2421, 2426, 2394, 2425, 2425, 2405, 2404,
        2360, 2394, 2370, 2409, 2354, 2426, 2378, 2421, 2392, 2384,
        2376, 2375, 2413, 2391, 2358, 2384, 2352, 2380, 2357, 2402,
        2351, 2415, 2415, 2425, 2410, 2407, 2411, 2365, 1702, 1691,
        1702, 1717, 1761, 1691, 1695, 1668, 1690, 1670, 1763, 1725,
        1724, 1695, 1710, 1766, 1687, 1695, 1724, 1670, 1708, 1791,
        1687, 1718, 1669, 1714, 1664, 1772, 1685, 1667, 1664, 1701,
        1680, 1762, 1760, 1692, 1678, 1714, 1726, 1696, 1724, 1682,
        1719, 1769, 788, 836, 800, 804, 771, 793, 776, 823,
        806, 804, 770, 805, 861, 837, 778, 772, 857, 795,
        796, 799, 828, 803, 847, 847, 2348, 2306, 2394, 2374,
        2333, 2384, 2362, 2332, 2398, 2362, 2304, 2397, 2320, 2395,
        2394, 2366, 2393, 2396, 2306, 2321, 2318, 2337, 2328, 2321,
        2332, 2333, 2352, 2392, 2344, 2337, 2397, 2328, 2305, 2306,
        2321, 2323, 2361, 2342, 2344, 2304, 2350, 2394, 2348, 2388,
        3155, 3131, 3170, 3174, 3164, 3165, 3137, 3130, 3144, 3133,
        3144, 3194, 3193, 3122, 3145, 3183, 3168, 3139, 3174, 3141,
        3155, 3153, 3178, 3154, 3144, 3153, 3173, 3138, 3135, 3122,
        3162, 3175, 3180, 3155, 3129, 3192, 3104, 3195, 3146, 3131,
        3130, 3128, 3168, 3126, 785, 796, 799, 811, 866, 793,
        799, 788, 785, 817, 875, 801, 785, 830, 879, 819,
        880, 823, 811, 829, 873, 785, 879, 875, 810, 789,
        815, 867, 792, 781, 796, 771, 779, 798, 880, 784,
        809, 826, 875, 771, 771, 884, 790, 870, 2560, 2569,
        2577, 2582, 2614, 2619, 2618, 2571, 2561, 2581, 2570, 2586,
        2636, 2585, 2594, 2610, 2600, 2571, 2560, 2639, 2568, 2591,
        2629, 2629, 1706, 1697, 1685, 1695, 1718, 1722, 1732, 1723,
        1686, 1739, 1688, 1672, 1666, 1734, 1700, 1690, 1686, 1701,
        1697, 1702, 1675, 1730, 1699, 1724, 1715, 1689, 1721, 1707,
        1718, 1712, 1721, 1684, 1684, 1739, 1734, 1680, 1720, 1692,
        1681, 1727, 1720, 1703, 1723, 1743, 553, 527, 556, 534,
        567, 598, 557, 517, 528, 574, 523, 574, 553, 530,
        588, 589, 591, 564, 587, 572, 591, 529, 598, 581,
        549, 551, 528, 542, 548, 568, 520, 551, 575, 575,
        533, 551, 519, 523, 528, 561, 560, 559, 581, 576,
        2523, 2547, 2543, 2476, 2557, 2510, 2472, 2507, 2528, 2482,
        2486, 2547, 2510, 2464, 2472, 2547, 2525, 2540, 2504, 2547,
        2499, 2519, 2549, 2547, 2522, 2555, 2486, 2531, 2540, 2550,
        2543, 2499, 2551, 2552, 2545, 2478, 2516, 2465, 2505, 2475,
        2486, 2482, 2508, 2468, 515, 574, 569, 571, 520, 569,
        530, 536, 544, 541, 569, 513, 517, 517, 602, 583,
        575, 532, 575, 512, 542, 544, 588, 588, 1496, 1531,
        1522, 1419, 1526, 1473, 1520, 1419, 1416, 1416, 1519, 1503,
        1533, 1483, 1483, 1492, 1514, 1486, 1418, 1513, 1503, 1502,
        1412, 1412, 758, 725, 732, 677, 728, 751, 734, 677,
        678, 678, 705, 753, 723, 741, 741, 762, 708, 736,
        676, 711, 753, 752, 682, 682, 939, 904, 897, 1016,
        901, 946, 899, 1016, 1019, 1019, 924, 940, 910, 952,
        952, 935, 921, 957, 1017, 922, 940, 941, 1015, 1015,
        1033, 1045, 1045, 1029, 1044, 1037, 1118, 1099, 1099, 1031,
        1029, 1046, 1024, 1099, 1047, 1036, 1035, 1043, 1083, 1044,
        1047, 1032, 1031, 1029, 1046, 1024, 1115, 1047, 1046, 1031,
        1083, 1040, 1053, 1044, 1025, 1113, 1037, 1034, 1040, 1025,
        1046, 1034, 1029, 1032, 1090, 1047, 1035, 1041, 1046, 1031,
        1025, 1113, 1047, 1036, 1029, 1046, 1025, 1031, 1029, 1046,
        1024, 1090, 1042, 1025, 1046, 1047, 1037, 1035, 1034, 1113,
        1109, 1090, 1041, 1037, 1034, 1113, 2507, 2500, 2510, 2520,
        2501, 2499, 2510, 2436, 2499, 2500, 2526, 2511, 2500, 2526,
        2436, 2507, 2505, 2526, 2499, 2501, 2500, 2436, 2556, 2531,
        2543, 2557, 850, 888, 887, 790, 855, 881, 895, 887,
        848, 772, 783, 782, 855, 778, 878, 847, 856, 842,
        843, 875, 892, 878, 858, 876, 850, 779, 777, 844,
        857, 844, 851, 842, 869, 857, 874, 790, 780, 849,
        885, 790, 848, 851, 884, 768, 1786, 1762, 1737, 1732,
        1736, 1777, 1784, 1737, 1767, 1790, 1757, 1735, 1773, 1788,
        1734, 1788, 1786, 1691, 1683, 1761, 1734, 1756, 1686, 1686,
        398, 429, 420, 477, 416, 407, 422, 477, 478, 478,
        441, 393, 427, 413, 413, 386, 444, 408, 476, 447,
        393, 392, 466, 466, 3121, 3090, 3099, 3170, 3103, 3112,
        3097, 3170, 3169, 3169, 3078, 3126, 3092, 3106, 3106, 3133,
        3075, 3111, 3171, 3072, 3126, 3127, 3181, 3181, 2090, 2057,
        2048, 2169, 2052, 2099, 2050, 2169, 2170, 2170, 2077, 2093,
        2063, 2105, 2105, 2086, 2072, 2108, 2168, 2075, 2093, 2092,
        2166, 2166, 2721, 2749, 2749, 2733, 2748, 2725, 2806, 2787,
        2787, 2735, 2733, 2750, 2728, 2787, 2751, 2724, 2723, 2747,
        2707, 2748, 2751, 2720, 2735, 2733, 2750, 2728, 2803, 2751,
        2750, 2735, 2707, 2744, 2741, 2748, 2729, 2801, 2725, 2722,
        2744, 2729, 2750, 2722, 2733, 2720, 2794, 2746, 2729, 2750,
        2751, 2725, 2723, 2722, 2801, 2813, 2794, 2745, 2725, 2722,
        2801, 3160, 3101, 3103, 3084, 3098, 3105, 3082, 3079, 3086,
        3099, 3139, 3097, 3084, 3089, 3083, 3086, 3160, 3085, 3089,
        3083, 3084, 3101, 3099, 3139, 3087, 3084, 3101, 3089, 3098,
        3099, 3131, 3124, 3134, 3112, 3125, 3123, 3134, 3188, 3123,
        3124, 3118, 3135, 3124, 3118, 3188, 3131, 3129, 3118, 3123,
        3125, 3124, 3188, 3084, 3091, 3103, 3085, 2400, 2378, 2373,
        2340, 2405, 2371, 2381, 2373, 2402, 2358, 2365, 2364, 2405,
        2360, 2396, 2429, 2410, 2424, 2425, 2393, 2382, 2396, 2408,
        2398, 2400, 2361, 2363, 2430, 2411, 2430, 2401, 2424, 2391,
        2411, 2392, 2340, 2366, 2403, 2375, 2340, 2402, 2401, 2374,
        2354, 2995, 2995, 3055, 3043, 3006, 3071, 3009, 3009, 3016,
        3045, 3039, 3008, 3033, 3065, 3032, 3010, 3066, 3046, 3011,
        3019, 3016, 3053, 2999, 2999, 1649, 1618, 1627, 1570, 1631,
        1640, 1625, 1570, 1569, 1569, 1606, 1654, 1620, 1634, 1634,
        1661, 1603, 1639, 1571, 1600, 1654, 1655, 1581, 1581, 1098,
        1129, 1120, 1049, 1124, 1107, 1122, 1049, 1050, 1050, 1149,
        1101, 1135, 1113, 1113, 1094, 1144, 1116, 1048, 1147, 1101,
        1100, 1046, 1046, 2297, 2266, 2259, 2218, 2263, 2272, 2257,
        2218, 2217, 2217, 2254, 2302, 2268, 2282, 2282, 2293, 2251,
        2287, 2219, 2248, 2302, 2303, 2213, 2213, 956, 928, 928,
        934, 929, 944, 1003, 1022, 1022, 952, 956, 1022, 946,
        953, 944, 933, 1006, 946, 953, 944, 933, 910, 933,
        936, 929, 948, 1004, 934, 929, 944, 1015, 932, 952,
        959, 1004, 2470, 2550, 2533, 2546, 2547, 2537, 2543, 2542,
        2493, 2481, 2470, 2547, 2546, 2531, 2527, 2548, 2553, 2544,
        2533, 2493, 2551, 2533, 2530, 416, 431, 421, 435, 430,
        424, 421, 495, 424, 431, 437, 420, 431, 437, 495,
        416, 418, 437, 424, 430, 431, 495, 407, 392, 388,
        406, 1838, 1796, 1803, 1898, 1835, 1805, 1795, 1803, 1836,
        1912, 1907, 1906, 1835, 1910, 1810, 1843, 1828, 1846, 1847,
        1815, 1792, 1810, 1830, 1808, 1838, 1911, 1909, 1840, 1829,
        1840, 1839, 1846, 1817, 1829, 1814, 1898, 1904, 1837, 1801,
        1898, 1836, 1839, 1800, 1916, 1959, 1973, 1980, 1971, 1969,
        1989, 1952, 1950, 1923, 1951, 1983, 1946, 1942, 1940, 1956,
        1983, 1974, 1990, 3178, 3170, 3190, 3194, 2200, 2181, 2255,
        2189, 2247, 2183, 2189, 2292, 1125, 1124, 1142, 1053, 1032,
        1154, 1158, 1168, 2643, 2647, 2625, 2621, 2641, 2640, 2641,
        2621, 2626, 2649, 2641, 2625, 2599, 2626, 2675, 2678, 2678,
        2683, 2684, 2677, 2700, 2791, 2807, 2815, 2795, 2808, 2711,
        2789, 2803, 2701, 2786, 2806, 2786, 2807, 2751, 2707, 1676,
        1677, 1695, 1780, 1761, 13880, 13066, 13107, 788, 13190, 1409,
        1411, 1426, 2913, 2887, 2897, 2886, 2841, 2933, 2899, 2897,
        2906, 2880, 1212, 1182, 1163, 1176, 1181, 1181, 1168, 1246,
        1220, 1247, 1217, 1233, 1241, 1176, 1185, 1177, 1182, 1183,
        1172, 1226, 1233, 1188, 1226, 1233, 1202, 1185, 1188, 1233,
        1176, 1185, 1177, 1182, 1183, 1172, 1233, 1214, 1186, 1233,
        1221, 1198, 1217, 1233, 1181, 1176, 1178, 1172, 1233, 1212,
        1168, 1170, 1233, 1214, 1186, 1233, 1193, 1226, 1233, 1172,
        1183, 1244, 1156, 1154, 1240, 1233, 1200, 1153, 1153, 1181,
        1172, 1190, 1172, 1171, 1210, 1176, 1157, 1246, 1220, 1218,
        1219, 1247, 1224, 1233, 1241, 1210, 1209, 1189, 1212, 1213,
        1245, 1233, 1181, 1176, 1178, 1172, 1233, 1206, 1172, 1170,
        1178, 1182, 1240, 1233, 1191, 1172, 1155, 1154, 1176, 1182,
        1183, 1246, 1221, 1247, 1217, 1247, 1220, 1233, 1212, 1182,
        1171, 1176, 1181, 1172, 1246, 1225, 1200, 1219, 1224, 1218,
        1233, 1186, 1168, 1175, 1168, 1155, 1176, 1246, 1223, 1220,
        1218, 1216, 1247, 1219, 1219, 1247, 1222, 2543, 2542, 2556,
        2455, 2434, 398, 403, 422, 485, 387, 397, 398, 387,
        415, 428, 429, 485, 434, 507, 485, 407, 423, 446,
        440, 487, 484, 405, 489, 489, 2882, 2940, 2887, 2880,
        2904, 2886, 2881, 2888, 2928, 2939, 2881, 2921, 2915, 2924,
        2925, 2925, 2912, 2927, 2941, 2883, 2904, 2925, 2838, 2902,
        2830, 2834, 2923, 2939, 2910, 2920, 2820, 2820, 1615, 1638,
        1611, 1636, 1651, 1643, 1619, 1640, 1657, 1587, 1603, 1613,
        1602, 1607, 1655, 1586, 1646, 1623, 1646, 1607, 1635, 1638,
        1596, 1596, 1601, 1634, 1643, 1554, 1647, 1624, 1641, 1554,
        1553, 1553, 1654, 1606, 1636, 1618, 1618, 1613, 1651, 1623,
        1555, 1648, 1606, 1607, 1565, 1565, 780, 815, 806, 863,
        802, 789, 804, 863, 860, 860, 827, 779, 809, 799,
        799, 768, 830, 794, 862, 829, 779, 778, 848, 848,
        2379, 2374, 2382, 2371, 2368, 2376, 2425, 2378, 2397, 2692,
        2746, 2689, 2694, 2718, 2688, 2695, 2702, 2037, 2025, 2045,
        2011, 1922, 2013, 2018, 2001, 2018, 2040, 1928, 2034, 2019,
        2016, 1993, 2042, 2044, 2009, 2038, 2043, 1928, 2033, 1933,
        1933, 1974, 1941, 1948, 2021, 1944, 1967, 1950, 2021, 2022,
        2022, 1921, 1969, 1939, 1957, 1957, 1978, 1924, 1952, 2020,
        1927, 1969, 1968, 2026, 2026, 3167, 3196, 3189, 3084, 3185,
        3142, 3191, 3084, 3087, 3087, 3176, 3160, 3194, 3148, 3148,
        3155, 3181, 3145, 3085, 3182, 3160, 3161, 3075, 3075, 1390,
        1357, 1348, 1341, 1344, 1399, 1350, 1341, 1342, 1342, 1369,
        1385, 1355, 1405, 1405, 1378, 1372, 1400, 1340, 1375, 1385,
        1384, 1330, 1330, 1334, 1324, 1339, 1336, 1379, 1757, 1746,
        1752, 1742, 1747, 1749, 1752, 1682, 1749, 1746, 1736, 1753,
        1746, 1736, 1682, 1757, 1759, 1736, 1749, 1747, 1746, 1682,
        1770, 1781, 1785, 1771, 2583, 2571, 2203, 2184, 2246, 2201,
        1735, 1764, 1773, 1684, 1769, 1758, 1775, 1684, 1687, 1687,
        1776, 1728, 1762, 1748, 1748, 1739, 1781, 1745, 1685, 1782,
        1728, 1729, 1691, 1691, 1147, 1147, 2501, 2501, 3053, 3056,
        3013, 2950, 3040, 3054, 3053, 3040, 3068, 3023, 3022, 2950,
        3025, 2968, 2950, 3060, 3012, 3037, 3035, 2948, 2951, 3062,
        2954, 2954, 1326, 1296, 1323, 1324, 1332, 1322, 1325, 1316,
        2556, 2551, 2509, 2533, 2543, 2528, 2529, 2529, 2540, 2531,
        2545, 2511, 2516, 2529, 2458, 2522, 2434, 2462, 2535, 2551,
        2514, 2532, 2440, 2440, 541, 564, 537, 566, 545, 569,
        513, 570, 555, 609, 529, 543, 528, 533, 549, 608,
        572, 517, 572, 533, 561, 564, 622, 622, 1956, 1927,
        1934, 2039, 1930, 1981, 1932, 2039, 2036, 2036, 1939, 1955,
        1921, 1975, 1975, 1960, 1942, 1970, 2038, 1941, 1955, 1954,
        2040, 2040, 2104, 2075, 2066, 2155, 2070, 2081, 2064, 2155,
        2152, 2152, 2063, 2111, 2077, 2091, 2091, 2100, 2058, 2094,
        2154, 2057, 2111, 2110, 2148, 2148, 2068, 2073, 2065, 2076,
        2079, 2071, 2086, 2069, 2050, 2195, 2221, 2198, 2193, 2185,
        2199, 2192, 2201, 1101, 1105, 1093, 1123, 1082, 1125, 1114,
        1129, 1114, 1088, 1072, 1098, 1115, 1112, 1137, 1090, 1092,
        1121, 1102, 1091, 1072, 1097, 1077, 1077, 2735, 2700, 2693,
        2812, 2689, 2742, 2695, 2812, 2815, 2815, 2712, 2728, 2698,
        2748, 2748, 2723, 2717, 2745, 2813, 2718, 2728, 2729, 2803,
        2803, 892, 863, 854, 815, 850, 869, 852, 815, 812,
        812, 843, 891, 857, 879, 879, 880, 846, 874, 814,
        845, 891, 890, 800, 800, 991, 1020, 1013, 908, 1009,
        966, 1015, 908, 911, 911, 1000, 984, 1018, 972, 972,
        979, 1005, 969, 909, 1006, 984, 985, 899, 899, 1048,
        1026, 1045, 1046, 1101, 3079, 3080, 3074, 3092, 3081, 3087,
        3074, 3144, 3087, 3080, 3090, 3075, 3080, 3090, 3144, 3079,
        3077, 3090, 3087, 3081, 3080, 3144, 3120, 3119, 3107, 3121,
        1882, 1862, 853, 838, 776, 855, 1467, 1432, 1425, 1512,
        1429, 1442, 1427, 1512, 1515, 1515, 1420, 1468, 1438, 1448,
        1448, 1463, 1417, 1453, 1513, 1418, 1468, 1469, 1511, 1511,
        948, 948, 2403, 2403, 1597, 1568, 1557, 1622, 1584, 1598,
        1597, 1584, 1580, 1567, 1566, 1622, 1537, 1608, 1622, 1572,
        1556, 1549, 1547, 1620, 1623, 1574, 1626, 1626, 964, 1018,
        961, 966, 990, 960, 967, 974, 1206, 1213, 1159, 1199,
        1189, 1194, 1195, 1195, 1190, 1193, 1211, 1157, 1182, 1195,
        1232, 1168, 1224, 1236, 1197, 1213, 1176, 1198, 1218, 1218,
        2950, 2991, 2946, 2989, 3002, 2978, 2970, 2977, 2992, 3066,
        2954, 2948, 2955, 2958, 3006, 3067, 2983, 2974, 2983, 2958,
        2986, 2991, 3061, 3061, 1388, 1359, 1350, 1343, 1346, 1397,
        1348, 1343, 1340, 1340, 1371, 1387, 1353, 1407, 1407, 1376,
        1374, 1402, 1342, 1373, 1387, 1386, 1328, 1328, 1371, 1400,
        1393, 1288, 1397, 1346, 1395, 1288, 1291, 1291, 1388, 1372,
        1406, 1352, 1352, 1367, 1385, 1357, 1289, 1386, 1372, 1373,
        1287, 1287, 1747, 1758, 1750, 1755, 1752, 1744, 1761, 1746,
        1733, 2712, 2726, 2717, 2714, 2690, 2716, 2715, 2706, 918,
        906, 926, 952, 993, 958, 897, 946, 897, 923,
        1003, 913, 896, 899, 938, 921, 927, 954, 917,
        920, 1003, 914, 1006, 1006, 1457, 1426, 1435, 1506,
        1439, 1448, 1433, 1506, 1505, 1505, 1414, 1462, 1428, 1442,
        1442, 1469, 1411, 1447, 1507, 1408, 1462, 1463, 1517, 1517,
        921, 954, 947, 970, 951, 896, 945, 970, 969, 969,
        942, 926, 956, 906, 906, 917, 939, 911, 971, 936,
        926, 927, 965, 965, 1207, 1172, 1181, 1252, 1177, 1198,
        1183, 1252, 1255, 1255, 1152, 1200, 1170, 1188, 1188, 1211,
        1157, 1185, 1253, 1158, 1200, 1201, 1259, 1259, 3066, 3040,
        3063, 3060, 2991, 1513, 1510, 1516, 1530, 1511, 1505, 1516,
        1446, 1505, 1510, 1532, 1517, 1510, 1532, 1446, 1513, 1515,
        1532, 1505, 1511, 1510, 1446, 1502, 1473, 1485, 1503, 2084,
        2104, 1622, 1605, 1547, 1620, 2819, 2848, 2857, 2896, 2861,
        2842, 2859, 2896, 2899, 2899, 2868, 2820, 2854, 2832, 2832,
        2831, 2865, 2837, 2897, 2866, 2820, 2821, 2911, 2911, 1094,
        1094, 2335, 2335, 22388, 23701, 910, 934, 938, 968, 947,
        903, 970, 921, 938, 916, 966, 972, 944, 902,
        953, 935, 915, 973, 936, 937, 972, 905, 963,
        963, 22467, 23092, 20520, 21930, 23039, 22097, 571, 517, 574,
        569, 545, 575, 568, 561, 1817, 1845, 1816, 1809,
        1798, 1792, 2855, 2846, 2851, 2878, 2854, 2863, 2844,
        2851, 2863, 2877, 939, 907, 931, 949, 949, 935,
        929, 931, 912, 943, 931, 945, 1262, 1262, 1222,
        1262, 1269, 1263, 1231, 1237, 1243, 1258, 1253, 1233,
        1268, 1227, 1229, 1242, 1240, 1259, 1269, 1254, 1235,
        1256, 1186, 1186, 2337, 2332, 2402, 2403, 2357, 2311,
        2431, 2305, 2337, 2323, 2328, 2317, 2340, 2333, 2341,
        2328, 2321, 2343, 2322, 2320, 2427, 2355, 2409, 2409,
        599, 618, 615, 582, 632, 603, 604, 547, 545,
        601, 583, 545, 579, 602, 593, 577, 629, 580,
        584, 551, 578, 613, 559, 559, 2882, 2886, 2927,
        2894, 2932, 2834, 2934, 2936, 2921, 2887, 2925, 2886,
        2921, 2928, 2890, 2841, 2901, 2912, 2835, 2914, 2907,
        2928, 2844, 2844, 1777, 1784, 1777, 1754, 1757, 1757,
        1779, 1789, 1764, 1676, 1665, 1744, 1762, 1669, 1784,
        1773, 1741, 1764, 1783, 1787, 1752, 1764, 1672, 1672,
        23792, 22475, 22509, 27059
    };
    /**
     * Static, so the most recent show or showAlways call decides for every task whether
     * onProgressUpdate opens an error dialog.
     */
    private static boolean showErrors = false;
    /**
     * A weak reference so that a running task does not keep a closed Activity alive. It starts
     * with a null referent, so getActivity returns null until show or showAlways has run.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Assigned only in show and showAlways; fetchNotice and onClick read it, so both depend on one
     * of those calls having happened first.
     */
    private static SharedPreferences prefs;
    /**
     * One shared task created when the class loads. An AsyncTask may be executed only once, so a
     * second show call makes execute throw IllegalStateException, which the catch in show
     * swallows; showAlways avoids this by creating a new task each time.
     */
    private static NoticeTask instance;

    static {
        instance = new NoticeTask();
        // Writes one debug log line with a tag and a message, both taken from the table.
        Log.d(StringDecoder.decode(encodedTable, 0, 1, 2410), StringDecoder.decode(encodedTable, 1, 3, 918));
    }

    /**
     * Runs the shared task, so in practice it fetches and shows the notice at most once per
     * process. The data argument may be the URL itself or a Base64 form of it.
     */
    public final static void show(Activity activity, String data) {

        // The Activity and preferences are stored before anything can fail, so onPostExecute and
        // onClick can reach them even if a later step is skipped.
        activityRef = new WeakReference<>(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        try {
            // Base64-decodes the input, using a charset read from the table both for the bytes in
            // and for the text out. Input that is not valid Base64 throws and is passed on
            // unchanged.
            String decodedText = new String(Base64.decode(data.getBytes(HexXorCodec.decode(encodedTable, 4, 5, 2069)), Base64.DEFAULT), HexXorDecoder.decode(encodedTable, 9, 5, 2006));
            // The decoded text is used only when it holds a marker string. Plain input that
            // happens to decode as Base64 is therefore not replaced by meaningless text.
            if (decodedText.contains(HexXorDecoder.decode(encodedTable, 14, 3, 2853))) {
                data = decodedText;
            }
        } catch (Exception ignored) {
            // not Base64: use the data as given
        }

        try {
            // A particular two-character prefix on the data turns on error dialogs for this run;
            // any other input turns them off again.
            if (data.startsWith(HexXorDecoder.decode(encodedTable, 17, 2, 670))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            // Requires a named class to be loadable before the task starts. If it is absent,
            // ClassNotFoundException skips execute and nothing is shown, with no report.
            Class.forName(StringDecoder.decode(encodedTable, 19, 20, 1004));
            // One substring of the data is replaced before it is handed to doInBackground as the
            // URL in element 0 of the array.
            instance.execute(new String[]{data.replace(StringDecoder.decode(encodedTable, 39, 5, 2454), ShortXorCodec.decode(encodedTable, 44, 4, 1118))});
        } catch (Exception ignored) {
        }
    }

    /**
     * The same steps as show, but each call builds a fresh task, so the notice can be fetched and
     * shown any number of times.
     */
    public final static void showAlways(Activity activity, String data) {

        activityRef = new WeakReference<>(activity);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        try {
            // Same Base64 attempt as in show, with the charset names taken from other slices of
            // the table.
            String decodedText = new String(Base64.decode(data.getBytes(HexXorDecoder.decode(encodedTable, 48, 5, 3232)), Base64.DEFAULT), StringDecoder.decode(encodedTable, 53, 5, 375));
            if (decodedText.contains(HexXorCodec.decode(encodedTable, 58, 3, 2031))) {
                data = decodedText;
            }
        } catch (Exception ignored) {
            // not Base64: use the data as given
        }

        try {
            // The same prefix switch as in show, so showErrors always reflects the latest call of
            // either method.
            if (data.startsWith(HexXorCodec.decode(encodedTable, 61, 2, 426))) {
                showErrors = true;
            } else {
                showErrors = false;
            }
            Class.forName(StringDecoder.decode(encodedTable, 63, 20, 439));
            // A new task per call, so the one-execution limit of the shared instance does not
            // apply here.
            new NoticeTask().execute(new String[]{data.replace(HexXorDecoder.decode(encodedTable, 83, 5, 1407), HexXorDecoder.decode(encodedTable, 88, 4, 504))});
        } catch (Exception ignored) {
        }
    }

    /**
     * May return null once the Activity has been collected, or before any show call; callers that
     * use it without a check end up in their catch blocks.
     */
    public static Activity getActivity() {
        return activityRef.get();
    }

    /**
     * Returns a filled NoticeData, or null after publishing the reason for the failure. It checks
     * the URL, fetches and decrypts the page, cuts the block between two markers into
     * NoticeData.content, and then reads each field from that block by key.
     */
    private final NoticeData fetchNotice(String[] data) {

        Activity currentActivity = getActivity();
        String url = data[0];
        NoticeData noticeData = null;

        // The URL must be non-null, must contain non-space characters and must contain a marker
        // string; otherwise nothing is fetched.
        if (url == null || url.trim().isEmpty() || !url.contains(HexXorCodec.decode(encodedTable, 92, 3, 1978))) {
            // The error text has the rejected URL appended, so the error dialog shows what was
            // passed in.
            publishProgress(new Exception[]{new Exception(decrypt(StringDecoder.decode(encodedTable, 95, 44, 3212)) + url)});
            return noticeData;
        }

        String content;
        try {
            // Any network, HTTP or decryption exception from fetchContent becomes a progress
            // report, and fetchNotice returns null.
            content = fetchContent(url);
        } catch (Exception e) {
            publishProgress(new Exception[]{e});
            return noticeData;
        }

        // fetchContent returns an empty string for any response other than HTTP 200, so a non-200
        // response ends here rather than in the marker checks.
        if (content == null || content.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decrypt(HexXorCodec.decode(encodedTable, 139, 64, 764)))});
            return noticeData;
        }

        try {
            // The page must contain both the start and the end marker, each produced by decrypt,
            // or the whole parse is abandoned.
            if (!(
                    content.contains(decrypt(ShortXorCodec.decode(encodedTable, 203, 44, 427)))
                            && content.contains(decrypt(HexXorDecoder.decode(encodedTable, 247, 44, 1955)))
            )) {
                throw new Exception(decrypt(HexXorCodec.decode(encodedTable, 291, 64, 3192)));
            }

            noticeData = new NoticeData();

            // Uses the last end marker, and then the last start marker at or before it. For a page
            // laid out as S, S, E, the second S is chosen. If there is no end marker, end is -1,
            // the search from -1 finds nothing, and the exception below is thrown.
            int end = content.lastIndexOf(decrypt(HexXorDecoder.decode(encodedTable, 355, 44, 2131)));
            int start = content.lastIndexOf(decrypt(HexXorCodec.decode(encodedTable, 399, 44, 2519)), end);
            if (start == -1) {
                throw new Exception(ShortXorCodec.decode(encodedTable, 443, 8, 2419));
            }

            // The substring runs from the start marker inclusive to the end marker exclusive, then
            // goes through eight replacements in order. Each replacement sees the output of the
            // one before it, so reordering them can change the result. The text is stored in a
            // static field that extractValue reads, so this assignment must come before any
            // extractValue call.
            NoticeData.content = content
                    .substring(start, end)
                    .replace(ShortXorCodec.decode(encodedTable, 451, 2, 532), HexXorDecoder.decode(encodedTable, 453, 1, 2743))
                    .replace(StringDecoder.decode(encodedTable, 454, 4, 2053), HexXorCodec.decode(encodedTable, 458, 1, 1200))
                    .replace(HexXorDecoder.decode(encodedTable, 459, 4, 1784), StringDecoder.decode(encodedTable, 463, 1, 1309))
                    .replace(StringDecoder.decode(encodedTable, 464, 7, 2612), StringDecoder.decode(encodedTable, 471, 4, 2196))
                    .replace(HexXorDecoder.decode(encodedTable, 475, 6, 3039), HexXorCodec.decode(encodedTable, 481, 1, 2609))
                    .replace(HexXorCodec.decode(encodedTable, 482, 11, 2683), HexXorDecoder.decode(encodedTable, 493, 7, 2736))
                    .replace(HexXorCodec.decode(encodedTable, 500, 11, 1215), ShortXorCodec.decode(encodedTable, 511, 4, 2522))
                    .replace(StringDecoder.decode(encodedTable, 515, 7, 1891), HexXorCodec.decode(encodedTable, 522, 4, 746));

            // Each field is found by a key that decrypt produces. A field whose tags cannot be
            // located makes extractValue publish an error and return an empty string, and the
            // parse goes on.
            noticeData.noticeFlag = extractValue(decrypt(StringDecoder.decode(encodedTable, 526, 24, 3265)));
            noticeData.noticeCode = extractValue(decrypt(HexXorCodec.decode(encodedTable, 550, 24, 1611)));

            // Kept in a static field because onClick later stores it in preferences when a button
            // records that the notice was seen.
            NoticeData.noticeVersion = extractValue(decrypt(HexXorDecoder.decode(encodedTable, 574, 24, 399)));

            // Reading the installed version needs a live Activity. A null Activity or an unknown
            // package throws here, which sets noticeData to null through the catch below.
            String versionName = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
            if (versionName == null || versionName.isEmpty()) {
                versionName = "";
            }
            // The comparison value is a saved preference string when one exists, falling back to
            // the installed version name. onPostExecute compares it with noticeVersion to decide
            // whether to skip the notice.
            NoticeData.appVersion = prefs.getString(
                    ShortXorCodec.decode(encodedTable, 598, 9, 2911),
                    versionName);

            // A text flag; onPostExecute compares it with a single-character value to decide
            // whether to lock the dialog open by reflection.
            noticeData.hardLock = extractValue(decrypt(StringDecoder.decode(encodedTable, 607, 24, 1345)));

            // The next fields set how the dialog looks: whether touches outside close it, its
            // theme, whether the background dims, and the title and message text and colours.
            noticeData.cancelable = extractValue(decrypt(HexXorCodec.decode(encodedTable, 631, 44, 2366)));
            noticeData.style = extractValue(decrypt(ShortXorCodec.decode(encodedTable, 675, 24, 1768)));
            noticeData.dimBackground = extractValue(decrypt(StringDecoder.decode(encodedTable, 699, 44, 1246)));
            noticeData.title = extractValue(decrypt(HexXorDecoder.decode(encodedTable, 743, 24, 3151)));
            noticeData.titleColor = extractValue(decrypt(StringDecoder.decode(encodedTable, 767, 24, 2024)));
            noticeData.message = extractValue(decrypt(HexXorDecoder.decode(encodedTable, 791, 24, 1008)));
            noticeData.messageColor = extractValue(decrypt(HexXorCodec.decode(encodedTable, 815, 24, 1471)));
            // Each button has a show flag, a label, a colour and an action. The actions go into
            // static fields because onClick reads them from NoticeData rather than from this
            // instance.
            noticeData.showPositive = extractValue(decrypt(StringDecoder.decode(encodedTable, 839, 24, 3048)));
            noticeData.positiveLabel = extractValue(decrypt(StringDecoder.decode(encodedTable, 863, 44, 1785)));
            noticeData.positiveColor = extractValue(decrypt(StringDecoder.decode(encodedTable, 907, 44, 2304)));
            NoticeData.positiveAction = extractValue(decrypt(StringDecoder.decode(encodedTable, 951, 44, 1748)));
            noticeData.showNegative = extractValue(decrypt(ShortXorCodec.decode(encodedTable, 995, 24, 882)));
            noticeData.negativeLabel = extractValue(decrypt(HexXorCodec.decode(encodedTable, 1019, 44, 2409)));
            noticeData.negativeColor = extractValue(decrypt(HexXorDecoder.decode(encodedTable, 1063, 44, 3083)));
            NoticeData.negativeAction = extractValue(decrypt(ShortXorCodec.decode(encodedTable, 1107, 44, 859)));
            noticeData.showNeutral = extractValue(decrypt(HexXorCodec.decode(encodedTable, 1151, 24, 2680)));
            noticeData.neutralLabel = extractValue(decrypt(ShortXorCodec.decode(encodedTable, 1175, 44, 1778)));
            noticeData.neutralColor = extractValue(decrypt(ShortXorCodec.decode(encodedTable, 1219, 44, 637)));
            NoticeData.neutralAction = extractValue(decrypt(ShortXorCodec.decode(encodedTable, 1263, 44, 2457)));
        } catch (Exception e) {
            // Any exception during the parse discards the partly filled object, so onPostExecute
            // never receives incomplete data.
            publishProgress(new Exception[]{e});
            noticeData = null;
        }

        return noticeData;
    }

    /**
     * Called only for actions that start with one of two two-character prefixes. The first of
     * three markers found in the URL decides how it becomes an Intent URI; if none of them is
     * present, nothing happens.
     */
    private final void openLink(String url) {

        Activity currentActivity = getActivity();

        // Each branch may first show the text that follows a separator as a toast, then cut the
        // separator and the text off the URL before building the URI.
        if (url.contains(decrypt(ShortXorCodec.decode(encodedTable, 1307, 24, 625)))) {
            try {
                if (url.contains(decrypt(ShortXorCodec.decode(encodedTable, 1331, 24, 1465)))) {
                    // The +2 skips exactly two characters after the separator's position, so the
                    // separator is taken to be two characters long.
                    Toast.makeText(currentActivity, url.substring(url.indexOf(decrypt(HexXorCodec.decode(encodedTable, 1355, 24, 663))) + 2), Toast.LENGTH_LONG).show();
                    url = url.substring(0, url.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 1379, 24, 970))));
                }
                // Drops the first four characters of the URL and puts a fixed prefix in front,
                // then starts an activity with an action string from the table.
                Uri uri = Uri.parse(HexXorCodec.decode(encodedTable, 1403, 76, 1124) + url.substring(4));
                currentActivity.startActivity(new Intent(HexXorDecoder.decode(encodedTable, 1479, 26, 2474), uri));
            } catch (Exception e) {
                // No app can handle the Intent gets its own short message; any other exception
                // shows its own text for longer.
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(HexXorDecoder.decode(encodedTable, 1505, 44, 829)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (url.contains(decrypt(ShortXorCodec.decode(encodedTable, 1549, 24, 1707)))) {
            try {
                if (url.contains(decrypt(HexXorCodec.decode(encodedTable, 1573, 24, 495)))) {
                    Toast.makeText(currentActivity, url.substring(url.indexOf(decrypt(HexXorCodec.decode(encodedTable, 1597, 24, 3152))) + 2), Toast.LENGTH_LONG).show();
                    url = url.substring(0, url.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 1621, 24, 2123))));
                }
                // Drops three leading characters and puts fixed text both before and after the
                // remainder.
                Uri uri = Uri.parse(StringDecoder.decode(encodedTable, 1645, 59, 2764) + url.substring(3) + HexXorCodec.decode(encodedTable, 1704, 30, 3198));
                currentActivity.startActivity(new Intent(HexXorCodec.decode(encodedTable, 1734, 26, 3162), uri));
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(ShortXorCodec.decode(encodedTable, 1760, 44, 2319)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        } else if (url.contains(decrypt(ShortXorCodec.decode(encodedTable, 1804, 24, 2954)))) {
            try {
                if (url.contains(decrypt(HexXorDecoder.decode(encodedTable, 1828, 24, 1552)))) {
                    Toast.makeText(currentActivity, url.substring(url.indexOf(decrypt(ShortXorCodec.decode(encodedTable, 1852, 24, 1067))) + 2), Toast.LENGTH_LONG).show();
                    url = url.substring(0, url.indexOf(decrypt(StringDecoder.decode(encodedTable, 1876, 24, 2200))));
                }
                // Drops four leading characters and adds a different fixed prefix and suffix.
                Uri uri = Uri.parse(HexXorCodec.decode(encodedTable, 1900, 35, 977) + url.substring(4) + HexXorDecoder.decode(encodedTable, 1935, 23, 2432));
                currentActivity.startActivity(new Intent(HexXorCodec.decode(encodedTable, 1958, 26, 449), uri));
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException) {
                    Toast.makeText(currentActivity, decrypt(ShortXorCodec.decode(encodedTable, 1984, 44, 1857)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // Returns the value unchanged when it cannot be decrypted.
    private final static String decrypt(String value) {

        // Derives the key with SecretKeyFactory from a PBEKeySpec of 5 iterations and 256 bits,
        // builds the cipher, takes the IV from a 16-character string, and decrypts the
        // Base64-decoded input. Since failure returns the input, callers can pass either a
        // ciphertext or a plain string.
        String decryptedValue;
        byte[] b = null;
        String s = value;

        try {
            // The derivation runs again on every call, and fetchNotice, onClick and onPostExecute
            // call decrypt dozens of times per notice.
            SecretKeySpec key = new SecretKeySpec(
                    SecretKeyFactory
                            .getInstance(ShortXorCodec.decode(encodedTable, 2028, 18, 2039))
                            .generateSecret(new PBEKeySpec(ShortXorCodec.decode(encodedTable, 2046, 4, 3099).toCharArray(), ShortXorCodec.decode(encodedTable, 2050, 8, 2236).getBytes(HexXorDecoder.decode(encodedTable, 2058, 5, 1072)), 5, 256))
                            .getEncoded(),
                    ShortXorCodec.decode(encodedTable, 2063, 3, 1219)
            );
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(encodedTable, 2066, 20, 2578));
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(StringDecoder.decode(encodedTable, 2086, 16, 2762).getBytes(HexXorCodec.decode(encodedTable, 2102, 5, 1753))));
            // Invalid Base64, a bad length or bad padding all throw here and leave b null.
            b = cipher.doFinal(Base64.decode(s, Base64.DEFAULT));
        } catch (Exception e) {
        }

        if (b != null) {
            // The String constructor without a charset uses the platform default charset for the
            // decrypted bytes.
            decryptedValue = new String(b);
        } else {
            decryptedValue = s;
        }

        return decryptedValue;
    }

    // Reads the text between the start and end tags of the given key.
    private final String extractValue(String key) {

        // Stays empty when the key is blank or when locating the tags throws.
        String value = "";

        try {
            if (key != null && !key.trim().isEmpty()) {
                // The start tag is a one-character prefix, the key and a one-character suffix; the
                // end tag uses a two-character prefix instead.
                String sTag = HexXorDecoder.decode(encodedTable, 2107, 1, 1584) + key + HexXorDecoder.decode(encodedTable, 2108, 1, 771);
                String eTag = StringDecoder.decode(encodedTable, 2109, 2, 827) + key + StringDecoder.decode(encodedTable, 2111, 1, 911);
                // The value runs from just after the first start tag to the first end tag. With
                // the start tag at index 10 and 5 characters long, and the end tag at index 20,
                // the result is content characters 15 to 19. If the end tag is missing, indexOf
                // gives -1 and substring throws.
                value = NoticeData.content.substring(NoticeData.content.indexOf(sTag) + sTag.length(), NoticeData.content.indexOf(eTag));
            }
        } catch (Exception e) {
            // Reports the failure but still returns an empty value, so one bad field does not stop
            // the rest of the parse.
            publishProgress(new Exception[]{e});
        }

        return value;
    }

    private final static String fetchContent(String url) throws Exception {

        // Returned unchanged when the response code is not 200, which fetchNotice treats as empty
        // content.
        String content = "";

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(HexXorCodec.decode(encodedTable, 2112, 3, 1478));
        connection.setUseCaches(false);
        // Connecting and reading each time out after 20 seconds and throw, and fetchNotice
        // publishes the exception.
        connection.setReadTimeout(20000);
        connection.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx response counts as non-200 and yields empty
        // content.
        connection.setInstanceFollowRedirects(false);
        // Sends one request header whose name and value both come from the table.
        connection.setRequestProperty(HexXorCodec.decode(encodedTable, 2115, 10, 2868), StringDecoder.decode(encodedTable, 2125, 145, 1265));

        try {
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                // Decodes the body with a charset named in the table, not with the one given in
                // the response headers.
                InputStreamReader isr = new InputStreamReader(is, ShortXorCodec.decode(encodedTable, 2270, 5, 2490));
                BufferedReader br = new BufferedReader(isr);
                StringBuffer buffer = new StringBuffer();
                String line;
                // readLine removes line terminators, so the lines are joined with no separator
                // before decryption.
                while ((line = br.readLine()) != null) {
                    buffer.append(line);
                }
                br.close();
                // AES.getContent runs on the joined body first, and its result goes to
                // AES.decryptData; an exception from either propagates to fetchNotice.
                content = AES.decryptData(AES.getContent(buffer.toString()));
            }

            return content;
        } finally {
            // Disconnects even when reading or decryption throws, while still letting the
            // exception reach the caller.
            connection.disconnect();
        }
    }

    /**
     * Runs on the background thread. Its return value, a NoticeData or null, is delivered to
     * onPostExecute on the UI thread.
     */
    @Override
    public Object doInBackground(Object[] strings) {
        return fetchNotice((String[]) strings);
    }

    /**
     * Each button's action string is tested against a series of prefixes, and the first match
     * wins. The possible outcomes are writing a dialog field by reflection, ending the process,
     * recording the notice version, starting an Intent, showing a toast, or opening a link.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        Activity currentActivity = getActivity();
        // Reads the static action strings left by the latest fetchNotice, so with several tasks
        // all buttons follow the most recent parse.
        String pb = NoticeData.positiveAction.trim();
        String ng = NoticeData.negativeAction.trim();
        String nt = NoticeData.neutralAction.trim();

        switch (which) {
            case AlertDialog.BUTTON_POSITIVE:
                if (pb.startsWith(decrypt(StringDecoder.decode(encodedTable, 2275, 24, 468)))) {
                    try {
                        // Writes true into a boolean field that the dialog's superclass declares,
                        // looked up by a name from the table.
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedTable, 2299, 8, 2863));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (pb.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 2307, 24, 2873)))) {
                    try {
                        // Finishes the Activity, then kills the process; System.exit is reached
                        // only if killProcess returns.
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (pb.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 2331, 24, 1537)))) {
                    try {
                        // An optional separator in the action adds a toast with the text that
                        // follows it, two characters past the separator's index.
                        if (pb.contains(decrypt(HexXorCodec.decode(encodedTable, 2355, 24, 1568)))) {
                            Toast.makeText(currentActivity, pb.substring(pb.indexOf(decrypt(ShortXorCodec.decode(encodedTable, 2379, 24, 877))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Stores noticeVersion under a preference key; onPostExecute later
                        // compares a preference value with noticeVersion when deciding whether to
                        // skip a notice.
                        prefs.edit().putString(ShortXorCodec.decode(encodedTable, 2403, 9, 2351), NoticeData.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedTable, 2412, 8, 2793));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (pb.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 2420, 24, 1968)))) {
                    try {
                        Uri parse;
                        // The toast text is cut off the action so that it does not become part of
                        // the URI.
                        if (pb.contains(decrypt(HexXorDecoder.decode(encodedTable, 2444, 24, 2007)))) {
                            Toast.makeText(currentActivity, pb.substring(pb.indexOf(decrypt(ShortXorCodec.decode(encodedTable, 2468, 24, 3134))) + 2), Toast.LENGTH_LONG).show();
                            pb = pb.substring(0, pb.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 2492, 24, 1295))));
                        }
                        // When a marker is present, the URI is taken between the last
                        // two-character opener (skipped by +2) and the last four-character closer.
                        // Otherwise everything after the first two characters is used.
                        if (pb.contains(ShortXorCodec.decode(encodedTable, 2516, 5, 1374))) {
                            parse = Uri.parse(pb.substring(pb.lastIndexOf(StringDecoder.decode(encodedTable, 2547, 2, 2613)) + 2, pb.lastIndexOf(HexXorDecoder.decode(encodedTable, 2549, 4, 2215))));
                        } else {
                            parse = Uri.parse(pb.substring(2));
                        }
                        // A missing handler or a malformed URI ends in the catch and shows the
                        // exception text.
                        currentActivity.startActivity(new Intent(HexXorDecoder.decode(encodedTable, 2521, 26, 1724), parse));
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (pb.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2553, 24, 1702)))) {
                    try {
                        // Shows everything after the two-character prefix as a toast.
                        Toast.makeText(currentActivity, pb.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (pb.startsWith(HexXorCodec.decode(encodedTable, 2577, 2, 1066)) || pb.startsWith(HexXorCodec.decode(encodedTable, 2579, 2, 2484))) {
                    openLink(pb);
                }
                break;
            case AlertDialog.BUTTON_NEGATIVE:
                // The negative button runs the same chain of prefix checks as the positive one,
                // but on its own action string and with its own decoded constants.
                if (ng.startsWith(decrypt(ShortXorCodec.decode(encodedTable, 2581, 24, 2999)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedTable, 2605, 8, 1347));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (ng.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2613, 24, 2485)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (ng.startsWith(decrypt(ShortXorCodec.decode(encodedTable, 2637, 24, 595)))) {
                    try {
                        if (ng.contains(decrypt(HexXorDecoder.decode(encodedTable, 2661, 24, 1989)))) {
                            Toast.makeText(currentActivity, ng.substring(ng.indexOf(decrypt(HexXorCodec.decode(encodedTable, 2685, 24, 2137))) + 2), Toast.LENGTH_LONG).show();
                        }
                        // Records the same noticeVersion as the positive branch, using a key read
                        // from a different slice of the table.
                        prefs.edit().putString(StringDecoder.decode(encodedTable, 2709, 9, 2160), NoticeData.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedTable, 2718, 8, 2302));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (ng.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2726, 24, 1032)))) {
                    try {
                        Uri parse;
                        if (ng.contains(decrypt(StringDecoder.decode(encodedTable, 2750, 24, 2766)))) {
                            Toast.makeText(currentActivity, ng.substring(ng.indexOf(decrypt(StringDecoder.decode(encodedTable, 2774, 24, 797))) + 2), Toast.LENGTH_LONG).show();
                            ng = ng.substring(0, ng.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 2798, 24, 958))));
                        }
                        if (ng.contains(StringDecoder.decode(encodedTable, 2822, 5, 1136))) {
                            // Takes the URI between the last opener and the last closer; if either
                            // is missing, substring throws and the catch shows the error.
                            parse = Uri.parse(ng.substring(ng.lastIndexOf(HexXorCodec.decode(encodedTable, 2853, 2, 1912)) + 2, ng.lastIndexOf(HexXorDecoder.decode(encodedTable, 2855, 4, 873))));
                        } else {
                            parse = Uri.parse(ng.substring(2));
                        }
                        currentActivity.startActivity(new Intent(ShortXorCodec.decode(encodedTable, 2827, 26, 3174), parse));
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (ng.startsWith(decrypt(HexXorCodec.decode(encodedTable, 2859, 24, 1498)))) {
                    try {
                        Toast.makeText(currentActivity, ng.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (ng.startsWith(HexXorCodec.decode(encodedTable, 2883, 2, 997)) || ng.startsWith(HexXorDecoder.decode(encodedTable, 2885, 2, 2322))) {
                    openLink(ng);
                }
                break;
            case AlertDialog.BUTTON_NEUTRAL:
                // The neutral button repeats the same prefix chain on the neutral action string.
                if (nt.startsWith(decrypt(StringDecoder.decode(encodedTable, 2887, 24, 1639)))) {
                    try {
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedTable, 2911, 8, 937));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (nt.startsWith(decrypt(ShortXorCodec.decode(encodedTable, 2919, 24, 1279)))) {
                    try {
                        currentActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (nt.startsWith(decrypt(StringDecoder.decode(encodedTable, 2943, 24, 3016)))) {
                    try {
                        if (nt.contains(decrypt(HexXorDecoder.decode(encodedTable, 2967, 24, 1293)))) {
                            Toast.makeText(currentActivity, nt.substring(nt.indexOf(decrypt(HexXorCodec.decode(encodedTable, 2991, 24, 1338))) + 2), Toast.LENGTH_LONG).show();
                        }
                        prefs.edit().putString(HexXorCodec.decode(encodedTable, 3015, 9, 1719), NoticeData.noticeVersion).apply();
                        Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedTable, 3024, 8, 2805));
                        field.setAccessible(true);
                        field.set(dialog, true);
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (nt.startsWith(decrypt(HexXorDecoder.decode(encodedTable, 3032, 24, 979)))) {
                    try {
                        Uri parse;
                        if (nt.contains(decrypt(HexXorDecoder.decode(encodedTable, 3056, 24, 1488)))) {
                            Toast.makeText(currentActivity, nt.substring(nt.indexOf(decrypt(ShortXorCodec.decode(encodedTable, 3080, 24, 1016))) + 2), Toast.LENGTH_LONG).show();
                            // Removes the separator and the toast text before the URI is built, as
                            // in the other two buttons.
                            nt = nt.substring(0, nt.indexOf(decrypt(HexXorDecoder.decode(encodedTable, 3104, 24, 1238))));
                        }
                        if (nt.contains(HexXorDecoder.decode(encodedTable, 3128, 5, 2962))) {
                            parse = Uri.parse(nt.substring(nt.lastIndexOf(HexXorDecoder.decode(encodedTable, 3159, 2, 2054)) + 2, nt.lastIndexOf(HexXorCodec.decode(encodedTable, 3161, 4, 1642))));
                        } else {
                            parse = Uri.parse(nt.substring(2));
                        }
                        currentActivity.startActivity(new Intent(HexXorDecoder.decode(encodedTable, 3133, 26, 1416), parse));
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (nt.startsWith(decrypt(ShortXorCodec.decode(encodedTable, 3165, 24, 2914)))) {
                    try {
                        Toast.makeText(currentActivity, nt.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (nt.startsWith(StringDecoder.decode(encodedTable, 3189, 2, 1047)) || nt.startsWith(HexXorDecoder.decode(encodedTable, 3191, 2, 2414))) {
                    openLink(nt);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the UI thread after doInBackground. The dialog is shown only if the data is non-null
     * and the Activity is still live. It is also skipped when noticeFlag equals a single-character
     * value, or when noticeCode starts with a certain character and noticeVersion equals
     * appVersion. So a version-matched notice with that code prefix is skipped.
     */
    @Override
    public void onPostExecute(Object value) {

        Activity currentActivity = getActivity();
        NoticeData data = (NoticeData) value;
        // Passing the data to the superclass has no effect on what follows; the checks below use
        // the local reference.
        super.onPostExecute(data);

        if (data != null && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()
                && !data.noticeFlag.equals(HexXorCodec.decode(encodedTable, 3193, 1, 1543))
                && !(data.noticeCode.startsWith(HexXorCodec.decode(encodedTable, 3194, 1, 917)) && NoticeData.noticeVersion.equals(NoticeData.appVersion))
                ) {

            AlertDialog.Builder builder;
            Activity activity = currentActivity;

            // The style value picks the theme: the first, second and last choices need an exact
            // match, the two middle ones ignore case, and any other value uses the default theme.
            if (data.style.equals(decrypt(StringDecoder.decode(encodedTable, 3195, 24, 1022)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            } else if (data.style.equals(decrypt(HexXorCodec.decode(encodedTable, 3261, 24, 1183)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            } else if (data.style.equalsIgnoreCase(decrypt(StringDecoder.decode(encodedTable, 3285, 24, 2388)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            } else if (data.style.equalsIgnoreCase(decrypt(StringDecoder.decode(encodedTable, 3309, 24, 530)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
            } else if (data.style.equals(decrypt(ShortXorCodec.decode(encodedTable, 3333, 24, 2849)))) {
                builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
            } else {
                // default
                builder = new AlertDialog.Builder(activity);
            }

            // The title and message are parsed as HTML, while the button labels below are set as
            // plain text.
            builder.setTitle(Html.fromHtml(data.title))
                    .setMessage(Html.fromHtml(data.message));

            // A button is added unless its show flag equals a single-character value, so an empty
            // flag still shows the button.
            if (!data.showPositive.equals(HexXorCodec.decode(encodedTable, 3219, 1, 1712))) {
                builder.setPositiveButton(data.positiveLabel, this);
            }
            if (!data.showNegative.equals(ShortXorCodec.decode(encodedTable, 3220, 1, 2887))) {
                builder.setNegativeButton(data.negativeLabel, this);
            }
            if (!data.showNeutral.equals(HexXorCodec.decode(encodedTable, 3221, 1, 347))) {
                builder.setNeutralButton(data.neutralLabel, this);
            }

            AlertDialog dialog = builder.create();

            // This only stops touches outside the dialog from closing it; the Back key is still
            // governed by the dialog's own cancelable setting.
            if (data.cancelable.equals(StringDecoder.decode(encodedTable, 3222, 1, 1241))) {
                dialog.setCanceledOnTouchOutside(false);
            }

            if (data.dimBackground.equals(HexXorDecoder.decode(encodedTable, 3223, 1, 1791))) {
                // A dim amount of 0 leaves the Activity behind the dialog undimmed.
                dialog.getWindow().setDimAmount(0f);
            }

            // The dialog is shown before the reflection and colour steps below, because getButton
            // and the inner views are used only after show.
            dialog.show();

            if (data.hardLock.equals(StringDecoder.decode(encodedTable, 3224, 1, 2385))) {
                try {
                    // Writes false into a boolean field of the dialog's superclass, found by a
                    // name from the table, after the dialog is already on screen.
                    Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedTable, 3225, 8, 598));
                    field.setAccessible(true);
                    field.set(dialog, false);
                } catch (Exception e) {
                    publishProgress(new Exception[]{e});
                }
            }

            // Title and message colors
            try {
                // Reads an internal object held by AlertDialog, then two TextView fields from it,
                // all by names from the table. A missing field throws and is reported rather than
                // stopping the rest of the styling.
                Field field = AlertDialog.class.getDeclaredField(HexXorDecoder.decode(encodedTable, 3233, 6, 1908));
                field.setAccessible(true);
                Object mAlert = field.get(dialog);
                field = mAlert.getClass().getDeclaredField(HexXorDecoder.decode(encodedTable, 3239, 10, 2890));
                field.setAccessible(true);
                TextView mTitleView = (TextView) field.get(mAlert);
                if (mTitleView != null) {
                    // Color.parseColor throws IllegalArgumentException for an empty or
                    // unrecognised colour string, and the catch reports it.
                    mTitleView.setTextColor(Color.parseColor(data.titleColor));
                }
                field = mAlert.getClass().getDeclaredField(HexXorCodec.decode(encodedTable, 3249, 12, 966));
                field.setAccessible(true);
                TextView mMessageView = (TextView) field.get(mAlert);
                if (mMessageView != null) {
                    mMessageView.setTextColor(Color.parseColor(data.messageColor));
                }
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }

            // Positive Color
            try {
                // getButton returns null for a button that was not added, so a hidden button
                // reaches the catch through a NullPointerException. Each colour step has its own
                // try so one failure does not skip the others.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(data.positiveColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }

            // Negative Color
            try {
                // Same as the positive colour: a hidden negative button or a bad colour string is
                // reported and the neutral colour is still applied.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(data.negativeColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }

            // Neutral Color
            try {
                // The last styling step; its failure is reported like the others and leaves the
                // dialog as shown.
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(data.neutralColor));
            } catch (Exception e) {
                publishProgress(new Exception[]{e});
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Receives the single exception that publishProgress sent and shows its stack trace in a
     * dialog, but only when showErrors is set and the Activity is still live.
     */
    @Override
    public void onProgressUpdate(Object[] values) {

        Activity currentActivity = getActivity();
        Exception[] e = (Exception[]) values;
        super.onProgressUpdate(e);

        // The full stack trace string becomes the dialog's message, and an empty trace suppresses
        // the dialog.
        String error = Log.getStackTraceString(e[0]);

        if (showErrors && e != null && e[0] != null && !error.isEmpty() && currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
            // The positive button gets an ErrorClickListener that holds this task and the trace
            // text; the negative button has no listener and only closes the dialog.
            new AlertDialog.Builder(currentActivity)
                    .setTitle(decrypt(HexXorCodec.decode(encodedTable, 3357, 24, 1717)))
                    .setMessage(error)
                    .setPositiveButton(ShortXorCodec.decode(encodedTable, 3381, 2, 1533), new ErrorClickListener(this, error))
                    .setNegativeButton(ShortXorCodec.decode(encodedTable, 3383, 2, 1083), null)
                    .create()
                    .show();
        }
    }
}
