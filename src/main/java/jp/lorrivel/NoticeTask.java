/*
 * Fetches a notice page from a remote server on a background thread, reads tagged settings out of
 * it, and shows them as a styled alert dialog over the caller's Activity. show or showAlways
 * stores the Activity and preferences in static fields, normalises the URL and starts the
 * AsyncTask. doInBackground runs fetchNotice, which downloads and unwraps the page with
 * fetchContent, cuts the marked block into NoticeResult.content, and fills a NoticeResult through
 * extractValue. onPostExecute builds the dialog on the UI thread, and onClick later reads each
 * button's action from NoticeResult's static fields to end the app, store a skip value, open a
 * link or show a toast. Failures are passed through publishProgress to onProgressUpdate, which
 * shows them only when debugMode was set from the URL prefix, and almost every literal is decoded
 * from encodedStrings where it is used, often a second time through decryptString.
 */
package jp.lorrivel;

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
 * Serves as the AsyncTask that carries a NoticeResult from the network thread to the UI thread,
 * and as the click listener for all three dialog buttons, so the object that built the dialog also
 * handles its clicks. All shared state is static, so a task started later by showAlways overwrites
 * the Activity, preferences, debug flag and NoticeResult statics that an earlier task still uses.
 */
@SuppressWarnings("ALL")
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {
    /**
     * Held weakly so that a slow download does not keep a finished Activity in memory. Every
     * reader goes through getActivity and must expect null once the Activity has been collected.
     * The reference starts out empty, so anything that runs before the first show call sees null.
     */
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Assigned on every show or showAlways call, then read on the worker thread in fetchNotice and
     * on the UI thread in onClick. It stays null until one of those entry points has run, so both
     * readers depend on that call order.
     */
    private static SharedPreferences prefs;

    /**
     * Holds every literal the class uses. Each decode call selects a slice by a start index and a
     * count, and pairs it with a key and one of several decoders. Later calls address the table by
     * absolute index, so inserting or removing entries moves every slice after that point, and the
     * table and the index arguments must be changed together.
     */
    private static final short[] encodedStrings = {1992, 1851, 1827, 1848, 3015, 3014, 3028, 3007, 2986, 2079, 2078, 2060, 2151,
            2162, 3138, 3138, 3142, 2415, 2370, 570, 565, 575, 553, 564, 562, 575, 629, 564, 552, 629, 538, 552, 546,
            565, 568, 527, 570, 552, 560, 298, 263, 283, 283, 287, 2745, 2725, 2725, 2721, 2076, 2077, 2063, 2148, 2161,
            1189, 1188, 1206, 1245, 1224, 753, 753, 757, 2077, 2096, 3006, 2993, 3003, 2989, 2992, 2998, 3003, 3057,
            2992, 2988, 3057, 2974, 2988, 2982, 2993, 3004, 2955, 3006, 2988, 2996, 1840, 1821, 1793, 1793, 1797, 1853,
            1825, 1825, 1829, 2021, 2021, 2017, 301, 299, 310, 270, 313, 274, 333, 286, 283, 281, 324, 294, 305, 271,
            299, 260, 282, 330, 330, 279, 286, 271, 324, 304, 276, 269, 307, 317, 303, 305, 280, 339, 270, 281, 297,
            343, 278, 343, 307, 314, 313, 311, 317, 321, 521, 543, 550, 585, 562, 521, 532, 551, 538, 568, 530, 552,
            529, 550, 535, 542, 581, 552, 563, 585, 521, 574, 542, 578, 576, 537, 564, 575, 516, 549, 565, 520, 522,
            583, 569, 537, 575, 568, 607, 542, 532, 532, 521, 516, 563, 529, 542, 548, 554, 546, 571, 551, 572, 568,
            515, 529, 565, 572, 540, 529, 529, 563, 576, 552, 2771, 2788, 2783, 2780, 2769, 2813, 2804, 2810, 2789,
            2815, 2756, 2803, 2813, 2771, 2779, 2770, 2796, 2809, 2812, 2694, 2755, 2692, 2754, 2789, 2813, 2791, 2767,
            2701, 2811, 2770, 2811, 2756, 2800, 2784, 2779, 2800, 2787, 2811, 2692, 2785, 2781, 2778, 2693, 2696, 3156,
            3191, 3194, 3075, 3169, 3164, 3156, 3199, 3079, 3196, 3151, 3195, 3192, 3165, 3156, 3182, 3162, 3164, 3189,
            3079, 3167, 3164, 3152, 3194, 3197, 3097, 3184, 3187, 3172, 3148, 3180, 3086, 3148, 3182, 3165, 3148, 3186,
            3199, 3137, 3195, 3154, 3172, 3074, 3083, 486, 488, 510, 469, 509, 491, 389, 499, 469, 393, 391, 414, 472,
            393, 501, 491, 386, 506, 392, 485, 486, 390, 459, 488, 504, 454, 386, 455, 387, 475, 410, 385, 384, 479,
            471, 498, 481, 486, 466, 481, 500, 476, 467, 414, 484, 464, 459, 503, 511, 498, 485, 480, 448, 452, 386,
            414, 455, 414, 468, 476, 453, 386, 393, 455, 1702, 1681, 1706, 1705, 1700, 1672, 1665, 1679, 1680, 1674,
            1713, 1670, 1672, 1702, 1710, 1703, 1689, 1676, 1673, 1779, 1718, 1777, 1719, 1680, 1672, 1682, 1722, 1784,
            1678, 1703, 1678, 1713, 1669, 1685, 1710, 1669, 1686, 1678, 1777, 1684, 1704, 1711, 1776, 1789, 2877, 2846,
            2835, 2922, 2824, 2869, 2877, 2838, 2926, 2837, 2854, 2834, 2833, 2868, 2877, 2823, 2867, 2869, 2844, 2926,
            2870, 2869, 2873, 2835, 2836, 2928, 2841, 2842, 2829, 2853, 2821, 2919, 2853, 2823, 2868, 2853, 2843, 2838,
            2856, 2834, 2875, 2829, 2923, 2914, 30278, 30284, 2745, -25644, 30199, 17556, 20757, 28653, 1738, 1716,
            1886, 1357, 1287, 1311, 1360, 1117, 613, 548, 567, 632, 2896, 2547, 2477, 2493, 2543, 2543, 2528, 2545,
            1285, 1371, 1355, 1287, 678, 655, 714, 714, 713, 697, 2206, 2821, 2889, 2823, 2821, 2907, 2891, 2823, 2821,
            2838, 2889, 2823, 907, 967, 905, 907, 920, 967, 905, 1850, 1833, 1890, 1903, 1904, 1848, 1850, 1890, 1903,
            1904, 1848, 1609, 1559, 1543, 1611, 1356, 1375, 1280, 1358, 1356, 1280, 1358, 2959, 3025, 3009, 2957, 1887,
            1858, 1851, 1890, 1871, 1840, 1862, 1917, 1873, 1864, 1902, 1856, 1899, 1851, 1852, 1907, 1852, 1867, 1895,
            1872, 1889, 1880, 1844, 1844, 1935, 1941, 1944, 1932, 1995, 1961, 1928, 1971, 2004, 1961, 1957, 2007, 1933,
            1973, 1953, 1938, 1957, 1936, 1962, 1970, 1964, 1927, 2013, 2013, 731, 683, 675, 664, 673, 706, 706, 657,
            688, 665, 647, 647, 733, 653, 646, 676, 728, 703, 732, 644, 651, 696, 724, 724, 392, 389, 397, 384, 387,
            395, 442, 393, 414, 1063, 1104, 1100, 1050, 1044, 1046, 1066, 1097, 1033, 1031, 1033, 1086, 1098, 1069,
            1034, 1098, 1030, 1080, 1099, 1037, 1047, 1048, 1090, 1090, 2582, 2569, 2597, 2607, 2642, 2568, 2600, 2643,
            2644, 2595, 2613, 2647, 2581, 2581, 2563, 2583, 2613, 2570, 2603, 2641, 2609, 2641, 2581, 2604, 2568, 2577,
            2587, 2643, 2605, 2600, 2606, 2616, 2597, 2570, 2575, 2571, 2564, 2600, 2637, 2571, 2597, 2601, 2607, 2655,
            541, 547, 626, 626, 563, 573, 542, 526, 626, 543, 526, 565, 543, 560, 608, 617, 572, 522, 621, 521, 575,
            520, 612, 612, 1976, 1988, 1953, 2042, 2038, 2034, 1957, 2001, 2027, 2040, 2026, 2036, 1987, 1985, 1958,
            2010, 2032, 2047, 2009, 1976, 2017, 1987, 1985, 1991, 2047, 2040, 1957, 1988, 2025, 2033, 1962, 2005, 1991,
            2000, 2044, 1980, 1987, 1988, 2039, 1980, 2046, 1985, 1994, 1966, 343, 266, 341, 337, 342, 300, 279, 311,
            288, 283, 273, 268, 307, 260, 259, 264, 294, 263, 264, 304, 259, 277, 351, 351, 2841, 2856, 2922, 2867,
            2836, 2843, 2923, 2863, 2845, 2828, 2935, 2843, 2829, 2857, 2869, 2865, 2826, 2865, 2867, 2841, 2913, 2879,
            2917, 2917, 1570, 1572, 1555, 1558, 1619, 1570, 1538, 1548, 1572, 1565, 1540, 1544, 1616, 1548, 1621, 1631,
            1630, 1586, 1588, 1581, 1623, 1574, 1626, 1626, 2189, 2185, 2292, 2281, 2238, 2207, 2286, 2177, 2292, 2186,
            2179, 2197, 2217, 2274, 2230, 2275, 2283, 2222, 2177, 2207, 2209, 2236, 2278, 2278, 2027, 2004, 2013, 1997,
            2008, 2044, 2038, 2037, 2001, 1941, 2020, 1994, 1932, 2043, 2038, 2012, 1933, 2047, 2030, 1996, 2012, 2031,
            1923, 1923, 1939, 2043, 2027, 2007, 1995, 2000, 2034, 1985, 1937, 2020, 2009, 1936, 1939, 2028, 1942, 1993,
            2036, 2006, 1947, 2011, 1990, 2023, 2010, 2030, 2021, 2005, 1989, 1991, 2032, 1937, 2011, 1937, 2024, 2032,
            1932, 1998, 2002, 2018, 1939, 2024, 1942, 2034, 1988, 1950, 1291, 1345, 1281, 1366, 1397, 1406, 1368, 1384,
            1280, 1356, 1347, 1379, 1344, 1344, 1372, 1373, 1281, 1379, 1403, 1360, 1291, 1347, 1395, 1356, 1377, 1385,
            1393, 1406, 1364, 1390, 1295, 1385, 1289, 1397, 1292, 1371, 1302, 1366, 1366, 1344, 1363, 1374, 1362, 1284,
            1086, 1027, 1086, 1069, 1145, 1027, 1031, 1052, 1026, 1054, 1147, 1061, 1060, 1031, 1078, 1150, 1039, 1031,
            1060, 1054, 1076, 1127, 1039, 1070, 1053, 1066, 1048, 1140, 1037, 1051, 1048, 1085, 1032, 1146, 1144, 1028,
            1046, 1066, 1062, 1080, 1060, 1034, 1071, 1137, 1216, 1168, 1268, 1264, 1239, 1229, 1244, 1251, 1266, 1264,
            1238, 1265, 1161, 1169, 1246, 1232, 1165, 1231, 1224, 1227, 1256, 1271, 1179, 1179, 2761, 2791, 2751, 2723,
            2808, 2741, 2783, 2809, 2747, 2783, 2789, 2744, 2805, 2750, 2751, 2779, 2748, 2745, 2791, 2804, 2795, 2756,
            2813, 2804, 2809, 2808, 2773, 2749, 2765, 2756, 2744, 2813, 2788, 2791, 2804, 2806, 2780, 2755, 2765, 2789,
            2763, 2751, 2761, 2737, 1109, 1085, 1124, 1120, 1114, 1115, 1095, 1084, 1102, 1083, 1102, 1148, 1151, 1076,
            1103, 1129, 1126, 1093, 1120, 1091, 1109, 1111, 1132, 1108, 1102, 1111, 1123, 1092, 1081, 1076, 1116, 1121,
            1130, 1109, 1087, 1150, 1062, 1149, 1100, 1085, 1084, 1086, 1126, 1072, 1069, 1056, 1059, 1047, 1118, 1061,
            1059, 1064, 1069, 1037, 1111, 1053, 1069, 1026, 1107, 1039, 1100, 1035, 1047, 1025, 1109, 1069, 1107, 1111,
            1046, 1065, 1043, 1119, 1060, 1073, 1056, 1087, 1079, 1058, 1100, 1068, 1045, 1030, 1111, 1087, 1087, 1096,
            1066, 1114, 560, 569, 545, 550, 518, 523, 522, 571, 561, 549, 570, 554, 636, 553, 530, 514, 536, 571, 560,
            639, 568, 559, 629, 629, 1922, 1929, 1981, 1975, 1950, 1938, 2028, 1939, 1982, 2019, 1968, 1952, 1962, 2030,
            1932, 1970, 1982, 1933, 1929, 1934, 1955, 2026, 1931, 1940, 1947, 1969, 1937, 1923, 1950, 1944, 1937, 1980,
            1980, 2019, 2030, 1976, 1936, 1972, 1977, 1943, 1936, 1935, 1939, 2023, 1985, 2023, 1988, 2046, 2015, 1982,
            1989, 2029, 2040, 2006, 2019, 2006, 1985, 2042, 1956, 1957, 1959, 2012, 1955, 2004, 1959, 2041, 1982, 1965,
            1997, 1999, 2040, 2038, 1996, 2000, 2016, 1999, 2007, 2007, 2045, 1999, 2031, 2019, 2040, 2009, 2008, 1991,
            1965, 1960, 388, 428, 432, 499, 418, 401, 503, 404, 447, 493, 489, 428, 401, 511, 503, 428, 386, 435, 407,
            428, 412, 392, 426, 428, 389, 420, 489, 444, 435, 425, 432, 412, 424, 423, 430, 497, 395, 510, 406, 500,
            489, 493, 403, 507, 1543, 1594, 1597, 1599, 1548, 1597, 1558, 1564, 1572, 1561, 1597, 1541, 1537, 1537,
            1630, 1603, 1595, 1552, 1595, 1540, 1562, 1572, 1608, 1608, 1408, 1443, 1450, 1491, 1454, 1433, 1448, 1491,
            1488, 1488, 1463, 1415, 1445, 1427, 1427, 1420, 1458, 1430, 1490, 1457, 1415, 1414, 1500, 1500, 2368, 2403,
            2410, 2323, 2414, 2393, 2408, 2323, 2320, 2320, 2423, 2375, 2405, 2387, 2387, 2380, 2418, 2390, 2322, 2417,
            2375, 2374, 2332, 2332, 2542, 2509, 2500, 2493, 2496, 2551, 2502, 2493, 2494, 2494, 2521, 2537, 2507, 2557,
            2557, 2530, 2524, 2552, 2492, 2527, 2537, 2536, 2482, 2482, 2563, 2591, 2591, 2575, 2590, 2567, 2644, 2625,
            2625, 2573, 2575, 2588, 2570, 2625, 2589, 2566, 2561, 2585, 2609, 2590, 2589, 2562, 2573, 2575, 2588, 2570,
            2641, 2589, 2588, 2573, 2609, 2586, 2583, 2590, 2571, 2643, 2567, 2560, 2586, 2571, 2588, 2560, 2575, 2562,
            2632, 2589, 2561, 2587, 2588, 2573, 2571, 2643, 2589, 2566, 2575, 2588, 2571, 2573, 2575, 2588, 2570, 2632,
            2584, 2571, 2588, 2589, 2567, 2561, 2560, 2643, 2655, 2632, 2587, 2567, 2560, 2643, 729, 726, 732, 714, 727,
            721, 732, 662, 721, 726, 716, 733, 726, 716, 662, 729, 731, 716, 721, 727, 726, 662, 750, 753, 765, 751,
            2122, 2144, 2159, 2062, 2127, 2153, 2151, 2159, 2120, 2076, 2071, 2070, 2127, 2066, 2166, 2135, 2112, 2130,
            2131, 2163, 2148, 2166, 2114, 2164, 2122, 2067, 2065, 2132, 2113, 2132, 2123, 2130, 2173, 2113, 2162, 2062,
            2068, 2121, 2157, 2062, 2120, 2123, 2156, 2072, 466, 458, 481, 492, 480, 473, 464, 481, 463, 470, 501, 495,
            453, 468, 494, 468, 466, 435, 443, 457, 494, 500, 446, 446, 484, 455, 462, 439, 458, 509, 460, 439, 436,
            436, 467, 483, 449, 503, 503, 488, 470, 498, 438, 469, 483, 482, 440, 440, 610, 577, 584, 561, 588, 635,
            586, 561, 562, 562, 597, 613, 583, 625, 625, 622, 592, 628, 560, 595, 613, 612, 574, 574, 3086, 3117, 3108,
            3165, 3104, 3095, 3110, 3165, 3166, 3166, 3129, 3081, 3115, 3101, 3101, 3074, 3132, 3096, 3164, 3135, 3081,
            3080, 3154, 3154, 2606, 2610, 2610, 2594, 2611, 2602, 2681, 2668, 2668, 2592, 2594, 2609, 2599, 2668, 2608,
            2603, 2604, 2612, 2588, 2611, 2608, 2607, 2592, 2594, 2609, 2599, 2684, 2608, 2609, 2592, 2588, 2615, 2618,
            2611, 2598, 2686, 2602, 2605, 2615, 2598, 2609, 2605, 2594, 2607, 2661, 2613, 2598, 2609, 2608, 2602, 2604,
            2605, 2686, 2674, 2661, 2614, 2602, 2605, 2686, 2776, 2717, 2719, 2700, 2714, 2721, 2698, 2695, 2702, 2715,
            2755, 2713, 2700, 2705, 2699, 2702, 2776, 2701, 2705, 2699, 2700, 2717, 2715, 2755, 2703, 2700, 2717, 2705,
            2714, 2715, 775, 776, 770, 788, 777, 783, 770, 840, 783, 776, 786, 771, 776, 786, 840, 775, 773, 786, 783,
            777, 776, 840, 816, 815, 803, 817, 573, 535, 536, 633, 568, 542, 528, 536, 575, 619, 608, 609, 568, 613,
            513, 544, 567, 549, 548, 516, 531, 513, 565, 515, 573, 612, 614, 547, 566, 547, 572, 549, 522, 566, 517,
            633, 611, 574, 538, 633, 575, 572, 539, 623, 436, 436, 488, 484, 441, 504, 454, 454, 463, 482, 472, 455,
            478, 510, 479, 453, 509, 481, 452, 460, 463, 490, 432, 432, 746, 713, 704, 697, 708, 755, 706, 697, 698,
            698, 733, 749, 719, 761, 761, 742, 728, 764, 696, 731, 749, 748, 694, 694, 1030, 1061, 1068, 1109, 1064,
            1055, 1070, 1109, 1110, 1110, 1073, 1025, 1059, 1045, 1045, 1034, 1076, 1040, 1108, 1079, 1025, 1024, 1114,
            1114, 878, 845, 836, 829, 832, 887, 838, 829, 830, 830, 857, 873, 843, 893, 893, 866, 860, 888, 828, 863,
            873, 872, 818, 818, 2049, 2077, 2077, 2075, 2076, 2061, 2134, 2115, 2115, 2053, 2049, 2115, 2063, 2052,
            2061, 2072, 2131, 2063, 2052, 2061, 2072, 2099, 2072, 2069, 2076, 2057, 2129, 2075, 2076, 2061, 2122, 2073,
            2053, 2050, 2129, 1650, 1570, 1585, 1574, 1575, 1597, 1595, 1594, 1641, 1637, 1650, 1575, 1574, 1591, 1547,
            1568, 1581, 1572, 1585, 1641, 1571, 1585, 1590, 2849, 2862, 2852, 2866, 2863, 2857, 2852, 2926, 2857, 2862,
            2868, 2853, 2862, 2868, 2926, 2849, 2851, 2868, 2857, 2863, 2862, 2926, 2838, 2825, 2821, 2839, 1668, 1710,
            1697, 1728, 1665, 1703, 1705, 1697, 1670, 1746, 1753, 1752, 1665, 1756, 1720, 1689, 1678, 1692, 1693, 1725,
            1706, 1720, 1676, 1722, 1668, 1757, 1759, 1690, 1679, 1690, 1669, 1692, 1715, 1679, 1724, 1728, 1754, 1671,
            1699, 1728, 1670, 1669, 1698, 1750, 3313, 3299, 3306, 3301, 3303, 3219, 3318, 3272, 3285, 3273, 3305, 3276,
            3264, 3266, 3314, 3305, 3296, 3216, 1725, 1717, 1697, 1709, 2457, 2436, 2510, 2444, 2502, 2438, 2444, 2549,
            2802, 2803, 2785, 2698, 2719, 1873, 1877, 1859, 1332, 1328, 1318, 1370, 1334, 1335, 1334, 1370, 1317, 1342,
            1334, 1318, 1344, 1317, 1300, 1297, 1297, 1308, 1307, 1298, 790, 893, 877, 869, 881, 866, 781, 895, 873,
            791, 888, 876, 888, 877, 805, 777, 2175, 2174, 2156, 2055, 2066, 14724, 14900, 13717, 1458, 14070, 719, 717,
            732, 1248, 1222, 1232, 1223, 1176, 1268, 1234, 1232, 1243, 1217, 2868, 2838, 2819, 2832, 2837, 2837, 2840,
            2902, 2892, 2903, 2889, 2905, 2897, 2832, 2857, 2833, 2838, 2839, 2844, 2882, 2905, 2860, 2882, 2905, 2874,
            2857, 2860, 2905, 2832, 2857, 2833, 2838, 2839, 2844, 2905, 2870, 2858, 2905, 2893, 2854, 2889, 2905, 2837,
            2832, 2834, 2844, 2905, 2868, 2840, 2842, 2905, 2870, 2858, 2905, 2849, 2882, 2905, 2844, 2839, 2900, 2828,
            2826, 2896, 2905, 2872, 2825, 2825, 2837, 2844, 2862, 2844, 2843, 2866, 2832, 2829, 2902, 2892, 2890, 2891,
            2903, 2880, 2905, 2897, 2866, 2865, 2861, 2868, 2869, 2901, 2905, 2837, 2832, 2834, 2844, 2905, 2878, 2844,
            2842, 2834, 2838, 2896, 2905, 2863, 2844, 2827, 2826, 2832, 2838, 2839, 2902, 2893, 2903, 2889, 2903, 2892,
            2905, 2868, 2838, 2843, 2832, 2837, 2844, 2902, 2881, 2872, 2891, 2880, 2890, 2905, 2858, 2840, 2847, 2840,
            2827, 2832, 2902, 2895, 2892, 2890, 2888, 2903, 2891, 2891, 2903, 2894, 2837, 2836, 2822, 2925, 2936, 1347,
            1374, 1387, 1320, 1358, 1344, 1347, 1358, 1362, 1377, 1376, 1320, 1407, 1334, 1320, 1370, 1386, 1395, 1397,
            1322, 1321, 1368, 1316, 1316, 3199, 3137, 3194, 3197, 3173, 3195, 3196, 3189, 1899, 1888, 1882, 1906, 1912,
            1911, 1910, 1910, 1915, 1908, 1894, 1880, 1859, 1910, 1805, 1869, 1813, 1801, 1904, 1888, 1861, 1907, 1823,
            1823, 3039, 3062, 3035, 3060, 3043, 3067, 3011, 3064, 3049, 2979, 3027, 3037, 3026, 3031, 3047, 2978, 3070,
            3015, 3070, 3031, 3059, 3062, 2988, 2988, 2871, 2836, 2845, 2916, 2841, 2862, 2847, 2916, 2919, 2919, 2816,
            2864, 2834, 2852, 2852, 2875, 2821, 2849, 2917, 2822, 2864, 2865, 2923, 2923, 1134, 1101, 1092, 1085, 1088,
            1143, 1094, 1085, 1086, 1086, 1113, 1129, 1099, 1149, 1149, 1122, 1116, 1144, 1084, 1119, 1129, 1128, 1074,
            1074, 1279, 1266, 1274, 1271, 1268, 1276, 1229, 1278, 1257, 1779, 1741, 1782, 1777, 1769, 1783, 1776, 1785,
            826, 806, 818, 788, 845, 786, 813, 798, 813, 823, 839, 829, 812, 815, 774, 821, 819, 790, 825, 820, 839,
            830, 834, 834, 265, 298, 291, 346, 295, 272, 289, 346, 345, 345, 318, 270, 300, 282, 282, 261, 315, 287,
            347, 312, 270, 271, 341, 341, 1035, 1064, 1057, 1112, 1061, 1042, 1059, 1112, 1115, 1115, 1084, 1036, 1070,
            1048, 1048, 1031, 1081, 1053, 1113, 1082, 1036, 1037, 1111, 1111, 260, 295, 302, 343, 298, 285, 300, 343,
            340, 340, 307, 259, 289, 279, 279, 264, 310, 274, 342, 309, 259, 258, 344, 344, 2427, 2401, 2422, 2421,
            2350, 1643, 1636, 1646, 1656, 1637, 1635, 1646, 1572, 1635, 1636, 1662, 1647, 1636, 1662, 1572, 1643, 1641,
            1662, 1635, 1637, 1636, 1572, 1628, 1603, 1615, 1629, 2253, 2257, 974, 989, 915, 972, 1219, 1248, 1257,
            1168, 1261, 1242, 1259, 1168, 1171, 1171, 1268, 1220, 1254, 1232, 1232, 1231, 1265, 1237, 1169, 1266, 1220,
            1221, 1183, 1183, 2522, 2522, 2764, 2764, 2955, 2966, 2979, 3040, 2950, 2952, 2955, 2950, 2970, 2985, 2984,
            3040, 2999, 3070, 3040, 2962, 2978, 3003, 3005, 3042, 3041, 2960, 3052, 3052, 3295, 3297, 3290, 3293, 3269,
            3291, 3292, 3285, 2146, 2153, 2131, 2171, 2161, 2174, 2175, 2175, 2162, 2173, 2159, 2129, 2122, 2175, 2052,
            2116, 2076, 2048, 2169, 2153, 2124, 2170, 2070, 2070, 2840, 2865, 2844, 2867, 2852, 2876, 2820, 2879, 2862,
            2916, 2836, 2842, 2837, 2832, 2848, 2917, 2873, 2816, 2873, 2832, 2868, 2865, 2923, 2923, 3082, 3113, 3104,
            3161, 3108, 3091, 3106, 3161, 3162, 3162, 3133, 3085, 3119, 3097, 3097, 3078, 3128, 3100, 3160, 3131, 3085,
            3084, 3158, 3158, 2778, 2809, 2800, 2697, 2804, 2755, 2802, 2697, 2698, 2698, 2797, 2781, 2815, 2761, 2761,
            2774, 2792, 2764, 2696, 2795, 2781, 2780, 2694, 2694, 1937, 1948, 1940, 1945, 1946, 1938, 1955, 1936, 1927,
            1688, 1702, 1693, 1690, 1666, 1692, 1691, 1682, 678, 698, 686, 648, 721, 654, 689, 642, 689, 683, 731, 673,
            688, 691, 666, 681, 687, 650, 677, 680, 731, 674, 734, 734, 1443, 1408, 1417, 1520, 1421, 1466, 1419, 1520,
            1523, 1523, 1428, 1444, 1414, 1456, 1456, 1455, 1425, 1461, 1521, 1426, 1444, 1445, 1535, 1535, 837, 870,
            879, 790, 875, 860, 877, 790, 789, 789, 882, 834, 864, 854, 854, 841, 887, 851, 791, 884, 834, 835, 793,
            793, 1650, 1617, 1624, 1569, 1628, 1643, 1626, 1569, 1570, 1570, 1605, 1653, 1623, 1633, 1633, 1662, 1600,
            1636, 1568, 1603, 1653, 1652, 1582, 1582, 1891, 1913, 1902, 1901, 1846, 461, 450, 456, 478, 451, 453, 456,
            386, 453, 450, 472, 457, 450, 472, 386, 461, 463, 472, 453, 451, 450, 386, 506, 485, 489, 507, 2051, 2079,
            1715, 1696, 1774, 1713, 2243, 2272, 2281, 2192, 2285, 2266, 2283, 2192, 2195, 2195, 2292, 2244, 2278, 2256,
            2256, 2255, 2289, 2261, 2193, 2290, 2244, 2245, 2207, 2207, 1598, 1598, 2249, 2249, 2826, 2839, 2850, 2913,
            2823, 2825, 2826, 2823, 2843, 2856, 2857, 2913, 2870, 2943, 2913, 2835, 2851, 2874, 2876, 2915, 2912, 2833,
            2925, 2925, 489, 471, 492, 491, 499, 493, 490, 483, 1763, 1768, 1746, 1786, 1776, 1791, 1790, 1790, 1779,
            1788, 1774, 1744, 1739, 1790, 1669, 1733, 1693, 1665, 1784, 1768, 1741, 1787, 1687, 1687, 1726, 1687, 1722,
            1685, 1666, 1690, 1698, 1689, 1672, 1730, 1714, 1724, 1715, 1718, 1670, 1731, 1695, 1702, 1695, 1718, 1682,
            1687, 1741, 1741, 1898, 1865, 1856, 1849, 1860, 1907, 1858, 1849, 1850, 1850, 1885, 1901, 1871, 1913, 1913,
            1894, 1880, 1916, 1848, 1883, 1901, 1900, 1846, 1846, 2338, 2305, 2312, 2417, 2316, 2363, 2314, 2417, 2418,
            2418, 2325, 2341, 2311, 2353, 2353, 2350, 2320, 2356, 2416, 2323, 2341, 2340, 2430, 2430, 1757, 1744, 1752,
            1749, 1750, 1758, 1775, 1756, 1739, 759, 713, 754, 757, 749, 755, 756, 765, 3174, 3194, 3182, 3144, 3089,
            3150, 3185, 3138, 3185, 3179, 3099, 3169, 3184, 3187, 3162, 3177, 3183, 3146, 3173, 3176, 3099, 3170, 3102,
            3102, 460, 495, 486, 415, 482, 469, 484, 415, 412, 412, 507, 459, 489, 479, 479, 448, 510, 474, 414, 509,
            459, 458, 400, 400, 3069, 3038, 3031, 2990, 3027, 3044, 3029, 2990, 2989, 2989, 3018, 3066, 3032, 3054,
            3054, 3057, 3023, 3051, 2991, 3020, 3066, 3067, 2977, 2977, 1719, 1684, 1693, 1764, 1689, 1710, 1695, 1764,
            1767, 1767, 1664, 1712, 1682, 1700, 1700, 1723, 1669, 1697, 1765, 1670, 1712, 1713, 1771, 1771, 2214, 2236,
            2219, 2216, 2291, 1758, 1745, 1755, 1741, 1744, 1750, 1755, 1681, 1750, 1745, 1739, 1754, 1745, 1739, 1681,
            1758, 1756, 1739, 1750, 1744, 1745, 1681, 1769, 1782, 1786, 1768, 2670, 2674, 2075, 2056, 2118, 2073, 1063,
            1028, 1037, 1140, 1033, 1086, 1039, 1140, 1143, 1143, 1040, 1056, 1026, 1076, 1076, 1067, 1045, 1073, 1141,
            1046, 1056, 1057, 1147, 1147, 2696, 2696, 2429, 2429, 21511, 23603, 1157, 1197, 1185, 1219, 1208, 1164,
            1217, 1170, 1185, 1183, 1229, 1223, 1211, 1165, 1202, 1196, 1176, 1222, 1187, 1186, 1223, 1154, 1224, 1224,
            21333, 21293, 20648, 20505, 21728, 23654, 2497, 2559, 2500, 2499, 2523, 2501, 2498, 2507, 3122, 3102, 3123,
            3130, 3117, 3115, 784, 809, 788, 777, 785, 792, 811, 788, 792, 778, 977, 1009, 985, 975, 975, 989, 987, 985,
            1002, 981, 985, 971, 1271, 1271, 1247, 1271, 1260, 1270, 1238, 1228, 1218, 1267, 1276, 1224, 1261, 1234,
            1236, 1219, 1217, 1266, 1260, 1279, 1226, 1265, 1211, 1211, 2566, 2619, 2629, 2628, 2578, 2592, 2648, 2598,
            2566, 2612, 2623, 2602, 2563, 2618, 2562, 2623, 2614, 2560, 2613, 2615, 2652, 2580, 2638, 2638, 1176, 1189,
            1192, 1161, 1207, 1172, 1171, 1260, 1262, 1174, 1160, 1262, 1164, 1173, 1182, 1166, 1210, 1163, 1159, 1256,
            1165, 1194, 1248, 1248, 1647, 1643, 1602, 1635, 1625, 1599, 1627, 1621, 1604, 1642, 1600, 1643, 1604, 1629,
            1639, 1588, 1656, 1613, 1598, 1615, 1654, 1629, 1585, 1585, 1291, 1282, 1291, 1312, 1319, 1319, 1289, 1287,
            1310, 1398, 1403, 1322, 1304, 1407, 1282, 1303, 1335, 1310, 1293, 1281, 1314, 1310, 1394, 1394, 23181,
            20918, 20529, 28271};
    /**
     * Shared task used only by show. An AsyncTask object can run execute once only, so a repeated
     * show call makes execute throw IllegalStateException inside show's try block and is dropped
     * silently. showAlways builds a new task each time instead.
     */
    private static NoticeTask instance = new NoticeTask();

    /**
     * Set from the URL prefix on every entry call and read in onProgressUpdate. Because the field
     * is static, the most recent call decides whether errors from any task still running are
     * shown.
     */
    private static boolean debugMode = false;

    static {
        // Runs once when the class is first loaded, before any entry point, and writes one debug
        // log line whose tag and message are both decoded from the table.
        Log.d(HexXorDecoder.decode(encodedStrings, 0, 1, 1962), ShortXorCodec.decode(encodedStrings, 1, 3, 1805));
    }

    /**
     * お知らせ表示
     *
     * @param pActivity 呼び出し元Activity
     * @param pUrl      お知らせHPのページURL
     */
    public static final void show(Activity pActivity, String pUrl) {
        // Replaces the previous reference on each call, so when a task finishes it uses the
        // Activity of the most recent show, not the Activity that started it.
        activityRef = new WeakReference<>(pActivity);
        // Kept in a local variable so the decoded form below can replace it while the argument
        // stays available as the fallback.
        String url = pUrl;

        // Default preferences of the caller's context. fetchNotice reads a stored value from them,
        // and the skip branches of onClick write noticeId into them.
        prefs = PreferenceManager.getDefaultSharedPreferences(pActivity);

        // A Base64 form of the URL is accepted: the text is decoded, and the result replaces the
        // argument only if it contains a short marker. Input that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException, and the catch then leaves url unchanged.
        try {
            // Both the conversion to bytes and the decoded bytes use a charset name from the
            // table; an unsupported name also ends in the catch and keeps the original URL.
            String decodeURL = new String(Base64.decode(url.getBytes(StringDecoder.decode(encodedStrings, 4, 5, 2962)), Base64.DEFAULT), HexXorCodec.decode(encodedStrings, 9, 5, 2122));
            // The marker check stops plain text that happens to decode as Base64 from replacing a
            // readable URL with meaningless bytes.
            if (decodeURL.contains(HexXorDecoder.decode(encodedStrings, 14, 3, 3126)))
                url = decodeURL;
        } catch (Exception pEx) {
            // デコードできない場合は元の値をそのまま使う
        }

        // Any exception from this point on, including a failed class lookup or a rejected execute,
        // ends the call silently with no task started and no error shown.
        try {
            // A two-character prefix on the final URL turns on debugMode. This is the only place
            // besides showAlways that decides whether onProgressUpdate shows error dialogs.
            if (url.startsWith(StringDecoder.decode(encodedStrings, 17, 2, 2346)))
                debugMode = true;
            else
                debugMode = false;

            // Used only as a presence check. If the named class cannot be loaded, Class.forName
            // throws ClassNotFoundException and execute is never reached.
            Class.forName(ShortXorCodec.decode(encodedStrings, 19, 20, 603));
            // One substring of the URL is swapped for another before the task starts, and the
            // one-element array becomes urls[0] in fetchNotice. Using the shared instance means
            // this succeeds at most once per process.
            instance.execute(new String[]{url.replace(ShortXorCodec.decode(encodedStrings, 39, 5, 367), StringDecoder.decode(encodedStrings, 44, 4, 2769))});
        } catch (Exception pEx2) {
            // 失敗時は何もしない
        }
    }

    /**
     * Follows the same steps as show with its own table slices, but creates a new task each time,
     * so it can be called repeatedly. The Activity, preferences and debugMode it sets are the same
     * statics that show uses.
     */
    public static final void showAlways(Activity pActivity, String pUrl) {
        activityRef = new WeakReference<>(pActivity);
        String url = pUrl;

        prefs = PreferenceManager.getDefaultSharedPreferences(pActivity);

        // Same Base64 fallback as in show: the decoded text is used only if it contains the
        // marker, and a decoding error or an unsupported charset leaves the argument as given.
        try {
            String decodeURL = new String(Base64.decode(url.getBytes(ShortXorCodec.decode(encodedStrings, 48, 5, 2121)), Base64.DEFAULT), HexXorDecoder.decode(encodedStrings, 53, 5, 1264));
            if (decodeURL.contains(HexXorDecoder.decode(encodedStrings, 58, 3, 645)))
                url = decodeURL;
        } catch (Exception pEx) {
            // デコードできない場合は元の値をそのまま使う
        }

        // A failed class check or execute is swallowed here exactly as in show, so the caller
        // never learns whether a task started.
        try {
            // Same debug prefix rule as in show. The flag is global, so this call overrides
            // whatever an earlier call set.
            if (url.startsWith(ShortXorCodec.decode(encodedStrings, 61, 2, 2136)))
                debugMode = true;
            else
                debugMode = false;

            // Presence check only; if the class cannot be loaded, the new task is built but never
            // started.
            Class.forName(StringDecoder.decode(encodedStrings, 63, 20, 3039));
            (new NoticeTask()).execute(new String[]{url.replace(StringDecoder.decode(encodedStrings, 83, 5, 1909), HexXorCodec.decode(encodedStrings, 88, 4, 1877))});
        } catch (Exception pEx2) {
            // 失敗時は何もしない
        }
    }

    /**
     * Returns null before the first entry call and after the weakly held Activity has been
     * collected. Callers on both threads either check for null or are covered by a catch.
     */
    public static Activity getActivity() {
        return activityRef.get();
    }

    /**
     * 実行部
     */
    @Override
    public Object doInBackground(Object[] pURLs) {
        // Runs on the worker thread. The cast holds because both entry points pass a String array,
        // and the NoticeResult or null returned here becomes the argument of onPostExecute.
        return fetchNotice((String[]) pURLs);
    }

    /**
     * 実行完了後処理
     */
    @SuppressWarnings("ResourceAsColor")
    @Override
    public void onPostExecute(Object pResult) {
        // Read again here because the Activity may have finished or been collected while the
        // download was running.
        Activity activity = getActivity();
        // Null after any failure in fetchNotice; the guard below treats that as nothing to show.
        NoticeResult result = (NoticeResult) pResult;

        // The guard that follows returns without showing a dialog if there is no result, no live
        // Activity, or a status equal to a one-character value. It also returns if the skip field
        // starts with a given character and noticeId equals the preference value that fetchNotice
        // read into NoticeResult.appVersion.
        super.onPostExecute(result);

        // 表示設定ではない場合は何もしない
        if (result == null || activity == null || activity.isFinishing() || activity.isDestroyed() || result.status.equals(StringDecoder.decode(encodedStrings, 3193, 1, 1396)) ||
                (result.skipPrefix.startsWith(StringDecoder.decode(encodedStrings, 3194, 1, 819)) && NoticeResult.noticeId.equals(NoticeResult.appVersion)))
            return;

        // ポップアップ表示
        AlertDialog.Builder builder = null;
        // Chooses the dialog theme by comparing style with five decrypted names, two of them
        // ignoring case. An empty or unknown style falls through to the Activity's default theme.
        if (result.style.equals(decryptString(StringDecoder.decode(encodedStrings, 3195, 24, 1269))))
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        else if (result.style.equals(decryptString(StringDecoder.decode(encodedStrings, 3261, 24, 1158))))
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        else if (result.style.equalsIgnoreCase(decryptString(HexXorDecoder.decode(encodedStrings, 3285, 24, 2675))))
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
        else if (result.style.equalsIgnoreCase(decryptString(HexXorDecoder.decode(encodedStrings, 3309, 24, 1245))))
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
        else if (result.style.equals(decryptString(StringDecoder.decode(encodedStrings, 3333, 24, 1548))))
            builder = new AlertDialog.Builder(activity, AlertDialog.THEME_TRADITIONAL);
        else
            builder = new AlertDialog.Builder(activity);

        // Title and body are parsed as HTML, so markup in the notice text formats them. Button
        // labels below are used as plain text.
        builder.setTitle(Html.fromHtml(result.title))
                .setMessage(Html.fromHtml(result.body));

        // ボタン設定
        if (!result.positiveShown.equals(HexXorDecoder.decode(encodedStrings, 3219, 1, 550)))
            builder.setPositiveButton(result.positiveLabel, this);
        // Each button is added only if its shown flag differs from a one-character value. A flag
        // that extractValue could not read comes back as an empty string and still shows the
        // button. This object is the listener for all three buttons.
        if (!result.negativeShown.equals(StringDecoder.decode(encodedStrings, 3220, 1, 606)))
            builder.setNegativeButton(result.negativeLabel, this);
        // A button not added here makes getButton return null later, and the colour steps below
        // rely on catching that case.
        if (!result.neutralShown.equals(ShortXorCodec.decode(encodedStrings, 3221, 1, 475)))
            builder.setNeutralButton(result.neutralLabel, this);

        // create builds the dialog without showing it, so the outside-tap and dim settings below
        // take effect before show.
        final AlertDialog dialog = builder.create();
        // 外側タップで閉じないようにするか
        if (result.cancelable.equals(HexXorDecoder.decode(encodedStrings, 3222, 1, 362)))
            dialog.setCanceledOnTouchOutside(false);
        // 背景を暗くしない
        if (result.dimBackground.equals(StringDecoder.decode(encodedStrings, 3223, 1, 3040))) {
            // Setting canceled-on-touch-outside affects only outside taps; the back key can still
            // cancel the dialog. A dimBackground value equal to the one-character flag sets the
            // dim amount to zero, so the screen behind the dialog is not darkened.
            dialog.getWindow().setDimAmount(0.0f);
        }
        // ダイアログ表示
        dialog.show();

        // 表示後ダイアログ非表示設定の場合は非表示にしておく
        if (result.hideAfterShow.equals(HexXorCodec.decode(encodedStrings, 3224, 1, 870))) {
            // Runs after show so that the private boolean on the dialog's superclass is cleared
            // only while the dialog is on screen. The first branch and the skip branch of onClick
            // write the same field back to true.
            try {
                // getSuperclass expects the field to be declared on the direct parent of the
                // dialog's runtime class. A different class hierarchy throws NoSuchFieldException,
                // which is reported like any other failure.
                Field field_shown = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedStrings, 3225, 8, 2476));
                // Needed because the field is private. If the runtime refuses the access, set
                // throws, and the dialog stays as show left it.
                field_shown.setAccessible(true);
                field_shown.set(dialog, false);
            } catch (Exception pHideException) {
                // Passes the exception to onProgressUpdate, which displays it only in debug mode;
                // the dialog that is already showing is not affected.
                publishProgress(new Exception[]{pHideException});
            }
        }

        // タイトル・本文カラー設定
        try {
            // Colours are applied through private internals. The AlertDialog field that holds its
            // controller is read first, then the title and message views inside the controller. A
            // missing field, refused access or bad colour all land in the one catch, so one
            // failure skips both colours.
            Field field_mAlert = AlertDialog.class.getDeclaredField(ShortXorCodec.decode(encodedStrings, 3233, 6, 3167));
            field_mAlert.setAccessible(true);
            Object obj_mAlert = field_mAlert.get(dialog);

            // getDeclaredField on the controller's runtime class finds only fields declared by
            // that class itself, not fields it inherits.
            Field field_mTitleView = obj_mAlert.getClass().getDeclaredField(HexXorDecoder.decode(encodedStrings, 3239, 10, 893));
            field_mTitleView.setAccessible(true);

            // The view can be null, for example when the dialog has no title; the null check then
            // skips the colour instead of throwing.
            TextView title = (TextView) field_mTitleView.get(obj_mAlert);
            // Color.parseColor throws IllegalArgumentException for empty or malformed text. A
            // notice without a valid title colour therefore also skips the message colour that
            // follows.
            if (title != null) title.setTextColor(Color.parseColor(result.titleColor));

            Field field_mMessageView = obj_mAlert.getClass().getDeclaredField(StringDecoder.decode(encodedStrings, 3249, 12, 956));
            field_mMessageView.setAccessible(true);

            TextView message = (TextView) field_mMessageView.get(obj_mAlert);
            if (message != null) message.setTextColor(Color.parseColor(result.messageColor));
        } catch (Exception e) {
            // エラーになるだけ
            publishProgress(new Exception[]{e});
        }
        // Each button colour has its own try block, so one bad value does not block the others.
        // getButton returns null for a button that was not added, and the resulting
        // NullPointerException is reported and ignored; an empty colour value fails in parseColor
        // in the same way.
        try {
            // ボタンカラー設定
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(result.positiveColor));
        } catch (Exception e) {
            // エラーになるだけ
            publishProgress(new Exception[]{e});
        }
        // Same per-button handling for the negative button; its failure does not stop the neutral
        // colour below.
        try {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(result.negativeColor));
        } catch (Exception e) {
            // エラーになるだけ
            publishProgress(new Exception[]{e});
        }
        // Last styling step; a failure here changes nothing about the dialog already on screen.
        try {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(result.neutralColor));
        } catch (Exception e) {
            // エラーになるだけ
            publishProgress(new Exception[]{e});
        }
    }

    /**
     * 実行開始前処理
     */
    @Override
    public void onPreExecute() {
        // No setup is done before the worker starts. Everything the task needs was stored in
        // statics by the entry points.
        super.onPreExecute();
    }

    /**
     * 処理中の例外をデバッグ時にダイアログ表示
     */
    @Override
    public void onProgressUpdate(Object[] pProgess) {
        // Read fresh because the progress message may arrive after the Activity has gone.
        Activity activity = getActivity();
        // Every publishProgress call in this class passes a one-element Exception array, and both
        // the cast and the index below depend on that.
        Exception[] progess = (Exception[]) pProgess;

        super.onProgressUpdate(progess);

        // Only the first element is used.
        Exception exception = progess[0];
        // The full stack trace is shown as the dialog message and is also passed to the report
        // listener.
        String message = Log.getStackTraceString(exception);
        // Outside debug mode every reported failure is dropped here, so in normal runs errors from
        // fetching, parsing or styling leave no visible trace.
        if (!debugMode || progess == null || exception == null || message.isEmpty() || activity == null || activity.isFinishing() || activity.isDestroyed())
            return;

        // Uses the default theme regardless of the notice's style. The negative button has no
        // listener, so it only closes the dialog.
        AlertDialog exceptionDialog = new AlertDialog.Builder(activity)
                .setTitle(decryptString(HexXorCodec.decode(encodedStrings, 3357, 24, 1359)))
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(encodedStrings, 3381, 2, 896), new ReportClickListener(this, message))
                .setNegativeButton(StringDecoder.decode(encodedStrings, 3383, 2, 999), null)
                .create();
        exceptionDialog.show();
    }

    /**
     * 各ボタンのクリック時の処理
     */
    @Override
    public void onClick(DialogInterface pDialog, int pWhich) {
        // May be null if the Activity has been collected. Every branch that uses it runs inside a
        // try block.
        Activity activity = getActivity();
        // Actions come from NoticeResult's static fields, not from a result object, so they belong
        // to the most recently parsed notice. trim removes whitespace around the page text before
        // the prefix tests.
        String positiveAction = NoticeResult.positiveAction.trim();
        String negativeAction = NoticeResult.negativeAction.trim();
        String neutralAction = NoticeResult.neutralAction.trim();

        Field field_Shown;
        Intent intent;
        // pWhich is one of the three BUTTON_ constants. Each case runs the same chain of prefix
        // tests on its own action; only the first matching branch runs, and an action that matches
        // none does nothing.
        switch (pWhich) {
            case AlertDialog.BUTTON_POSITIVE:
                // This branch writes true into the same private superclass field that
                // onPostExecute can clear after show.
                if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2275, 24, 1305)))) {
                    try {
                        field_Shown = pDialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedStrings, 2299, 8, 3090));
                        field_Shown.setAccessible(true);
                        field_Shown.set(pDialog, true);
                    } catch (Exception pEx) {
                        // Here failures are shown to the user as the exception text in a toast,
                        // not routed through debug mode.
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2307, 24, 1826)))) {       // アプリ終了
                    // Closes the Activity and then ends the whole process, so in a normal exit
                    // nothing after this branch runs.
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decryptString(ShortXorCodec.decode(encodedStrings, 2331, 24, 2961)))) {       // ダイアログ表示しないよう設定
                    // When the action contains the separator, the text starting two characters
                    // after the separator's index is shown as a toast. With the separator at index
                    // 10, the toast shows the text from index 12 onward.
                    try {
                        if (positiveAction.contains(decryptString(HexXorDecoder.decode(encodedStrings, 2355, 24, 2902)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decryptString(HexXorDecoder.decode(encodedStrings, 2379, 24, 1039))) + 2), Toast.LENGTH_LONG).show();
                        }

                        // Stores the current noticeId under a nine-character preference key.
                        // fetchNotice reads a stored preference into NoticeResult.appVersion, and
                        // onPostExecute compares that value with noticeId when deciding whether to
                        // show a notice.
                        prefs.edit().putString(HexXorCodec.decode(encodedStrings, 2403, 9, 1179), NoticeResult.noticeId).apply();

                        // After storing, writes true into the dialog's private superclass field,
                        // as the first branch does.
                        field_Shown = pDialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedStrings, 2412, 8, 1694));
                        field_Shown.setAccessible(true);
                        field_Shown.set(pDialog, true);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2420, 24, 895)))) {
                    // The branch prefix is two characters long, which is why the fallback below
                    // cuts at index 2.
                    try {
                        // If a separator is present, the text after it is shown as a toast, and
                        // the action is cut to the part before the separator so the message never
                        // ends up in the URL.
                        if (positiveAction.contains(decryptString(ShortXorCodec.decode(encodedStrings, 2444, 24, 360)))) {
                            Toast.makeText(activity, positiveAction.substring(positiveAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2468, 24, 1130))) + 2), Toast.LENGTH_LONG).show();
                            // For a 30-character action with the separator at index 18, the toast
                            // shows characters 20 to 29 and positiveAction keeps characters 0 to
                            // 17.
                            positiveAction = positiveAction.substring(0, positiveAction.indexOf(decryptString(ShortXorCodec.decode(encodedStrings, 2492, 24, 357))));
                        }

                        String decodeURL;
                        // If a five-character marker is present, the URL is the text after the
                        // last two-character token and before the last four-character token.
                        // lastIndexOf means a later copy of either token wins. If the end token
                        // comes before the start token, substring throws and the exception text is
                        // shown as a toast.
                        if (positiveAction.contains(StringDecoder.decode(encodedStrings, 2516, 5, 2323))) {
                            decodeURL = positiveAction.substring(positiveAction.lastIndexOf(HexXorDecoder.decode(encodedStrings, 2547, 2, 2287)) + 2, positiveAction.lastIndexOf(StringDecoder.decode(encodedStrings, 2549, 4, 1010)));
                        } else {
                            // Otherwise everything after the two-character prefix is taken as the
                            // URL.
                            decodeURL = positiveAction.substring(2);
                        }

                        // Uri.parse is lenient and does not reject odd text. An address that no
                        // app can handle makes startActivity throw ActivityNotFoundException,
                        // which is shown as a toast.
                        Uri uri = Uri.parse(decodeURL);
                        intent = new Intent(HexXorDecoder.decode(encodedStrings, 2521, 26, 1546), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(decryptString(HexXorDecoder.decode(encodedStrings, 2553, 24, 1186)))) {//toast表示
                    try {
                        // Shows the action text without its two-character prefix.
                        Toast.makeText(activity, positiveAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (positiveAction.startsWith(HexXorDecoder.decode(encodedStrings, 2577, 2, 2443)) || positiveAction.startsWith(HexXorCodec.decode(encodedStrings, 2579, 2, 2749))) {
                    // Actions that start with either of two short prefixes are passed whole to
                    // openLink, which removes its own prefix and builds the link.
                    openLink(positiveAction);
                }
                // Without this break the positive click would fall into the negative case and run
                // that action as well.
                break;
            case AlertDialog.BUTTON_NEGATIVE:
                // The negative case repeats the positive chain step by step, using its own table
                // slices and negativeAction.
                if (negativeAction.startsWith(decryptString(HexXorDecoder.decode(encodedStrings, 2581, 24, 3025)))) {
                    try {
                        field_Shown = pDialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedStrings, 2605, 8, 3250));
                        field_Shown.setAccessible(true);
                        field_Shown.set(pDialog, true);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decryptString(ShortXorCodec.decode(encodedStrings, 2613, 24, 2091)))) {       // アプリ終了
                    // Same process exit as in the positive case.
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decryptString(HexXorDecoder.decode(encodedStrings, 2637, 24, 2902)))) {       // ダイアログ表示しないよう設定
                    // Toast behaviour is the same as in the positive skip branch.
                    try {
                        if (negativeAction.contains(decryptString(HexXorCodec.decode(encodedStrings, 2661, 24, 3179)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2685, 24, 2747))) + 2), Toast.LENGTH_LONG).show();
                        }

                        // Stores noticeId for the skip check, the same as the positive branch, but
                        // with the key taken from a different slice of the table.
                        prefs.edit().putString(StringDecoder.decode(encodedStrings, 2709, 9, 2037), NoticeResult.noticeId).apply();

                        field_Shown = pDialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(encodedStrings, 2718, 8, 1781));
                        field_Shown.setAccessible(true);
                        field_Shown.set(pDialog, true);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2726, 24, 739)))) {
                    // Same separator handling as in the positive URL branch: the message after the
                    // separator is shown and removed from the action.
                    try {
                        if (negativeAction.contains(decryptString(StringDecoder.decode(encodedStrings, 2750, 24, 1474)))) {
                            Toast.makeText(activity, negativeAction.substring(negativeAction.indexOf(decryptString(HexXorDecoder.decode(encodedStrings, 2774, 24, 804))) + 2), Toast.LENGTH_LONG).show();
                            negativeAction = negativeAction.substring(0, negativeAction.indexOf(decryptString(ShortXorCodec.decode(encodedStrings, 2798, 24, 1555))));
                        }

                        String decodeURL;
                        // Same token-based extraction as in the positive branch, with its own
                        // table slices. If the tokens are out of order, substring throws and the
                        // exception is shown as a toast.
                        if (negativeAction.contains(HexXorCodec.decode(encodedStrings, 2822, 5, 1803))) {
                            decodeURL = negativeAction.substring(negativeAction.lastIndexOf(HexXorCodec.decode(encodedStrings, 2853, 2, 2081)) + 2, negativeAction.lastIndexOf(HexXorDecoder.decode(encodedStrings, 2855, 4, 1679)));
                        } else {
                            decodeURL = negativeAction.substring(2);
                        }

                        Uri uri = Uri.parse(decodeURL);
                        intent = new Intent(HexXorCodec.decode(encodedStrings, 2827, 26, 428), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 2859, 24, 2210)))) {//toast表示
                    try {
                        // Shows the action text after the two-character prefix.
                        Toast.makeText(activity, negativeAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception pEx2) {
                        Toast.makeText(activity, pEx2.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (negativeAction.startsWith(StringDecoder.decode(encodedStrings, 2883, 2, 1647)) || negativeAction.startsWith(HexXorDecoder.decode(encodedStrings, 2885, 2, 2232))) {
                    // Link actions are handed to openLink without change.
                    openLink(negativeAction);
                }
                // Ends the negative case so the neutral action is not run too.
                break;
            case AlertDialog.BUTTON_NEUTRAL:
                // The neutral case is the third copy of the same chain, reading neutralAction.
                if (neutralAction.startsWith(decryptString(HexXorDecoder.decode(encodedStrings, 2887, 24, 2896)))) {
                    try {
                        field_Shown = pDialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(encodedStrings, 2911, 8, 388));
                        field_Shown.setAccessible(true);
                        field_Shown.set(pDialog, true);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decryptString(ShortXorCodec.decode(encodedStrings, 2919, 24, 1706)))) {       // アプリ終了
                    // Same process exit as the other two cases.
                    try {
                        activity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decryptString(HexXorCodec.decode(encodedStrings, 2943, 24, 1776)))) {       // ダイアログ表示しないよう設定
                    try {
                        if (neutralAction.contains(decryptString(ShortXorCodec.decode(encodedStrings, 2967, 24, 1803)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 2991, 24, 2371))) + 2), Toast.LENGTH_LONG).show();
                        }

                        // Stores noticeId for the skip check, as in the other two skip branches.
                        prefs.edit().putString(ShortXorCodec.decode(encodedStrings, 3015, 9, 1721), NoticeResult.noticeId).apply();

                        field_Shown = pDialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(encodedStrings, 3024, 8, 666));
                        field_Shown.setAccessible(true);
                        field_Shown.set(pDialog, true);
                    } catch (Exception pEx) {
                        Toast.makeText(activity, pEx.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decryptString(HexXorDecoder.decode(encodedStrings, 3032, 24, 3107)))) {
                    try {
                        if (neutralAction.contains(decryptString(HexXorCodec.decode(encodedStrings, 3056, 24, 429)))) {
                            Toast.makeText(activity, neutralAction.substring(neutralAction.indexOf(decryptString(ShortXorCodec.decode(encodedStrings, 3080, 24, 2972))) + 2), Toast.LENGTH_LONG).show();
                            // Cuts the action before the separator so only the address part
                            // reaches the URL extraction below.
                            neutralAction = neutralAction.substring(0, neutralAction.indexOf(decryptString(StringDecoder.decode(encodedStrings, 3104, 24, 1750))));
                        }

                        String decodeURL;
                        // Same extraction rule: between the last two-character token and the last
                        // four-character token if the marker is present, otherwise everything
                        // after the prefix.
                        if (neutralAction.contains(ShortXorCodec.decode(encodedStrings, 3128, 5, 2254))) {
                            decodeURL = neutralAction.substring(neutralAction.lastIndexOf(ShortXorCodec.decode(encodedStrings, 3159, 2, 2636)) + 2, neutralAction.lastIndexOf(HexXorCodec.decode(encodedStrings, 3161, 4, 2087)));
                        } else {
                            decodeURL = neutralAction.substring(2);
                        }

                        Uri uri = Uri.parse(decodeURL);
                        intent = new Intent(ShortXorCodec.decode(encodedStrings, 3133, 26, 1727), uri);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(decryptString(StringDecoder.decode(encodedStrings, 3165, 24, 1094)))) {//toast表示
                    try {
                        Toast.makeText(activity, neutralAction.substring(2), Toast.LENGTH_LONG).show();
                    } catch (Exception pEx2) {
                        Toast.makeText(activity, pEx2.toString(), Toast.LENGTH_LONG).show();
                    }
                } else if (neutralAction.startsWith(StringDecoder.decode(encodedStrings, 3189, 2, 2777)) || neutralAction.startsWith(ShortXorCodec.decode(encodedStrings, 3191, 2, 2316))) {
                    // Link actions go to openLink.
                    openLink(neutralAction);
                }
                // Last case; a click with any other pWhich value does nothing.
                break;
        }
    }

    /**
     * Runs on the worker thread. Every failure is reported through publishProgress and returns
     * null, so onPostExecute never gets a result from a failed fetch or parse. A single field that
     * extractValue cannot read does not fail the parse; it becomes an empty string.
     */
    private NoticeResult fetchNotice(String[] urls) {
        // Needed for the package lookup below. If it is null, that lookup throws, the exception is
        // reported, and the method returns null.
        Activity activity = getActivity();
        String strURL = urls[0];
        // A null, blank or marker-less URL is rejected before any network access, and the rejected
        // URL is appended to the reported message.
        if (strURL == null || strURL.trim().isEmpty() || !strURL.contains(ShortXorCodec.decode(encodedStrings, 92, 3, 1937))) {
            publishProgress(new Exception[]{new Exception(decryptString(StringDecoder.decode(encodedStrings, 95, 44, 380)) + strURL)});
            return null;
        }

        // ページ取得
        String result;
        try {
            // Any I/O error, timeout or unwrapping failure in fetchContent is reported here and
            // ends the fetch.
            result = fetchContent(strURL);
        } catch (Exception pEx) {
            // 取得失敗
            publishProgress(new Exception[]{pEx});
            return null;
        }

        // fetchContent returns an empty string for every status other than 200, so this check also
        // covers server errors and redirects, which are not followed.
        if (result == null || result.trim().isEmpty()) {
            publishProgress(new Exception[]{new Exception(decryptString(HexXorDecoder.decode(encodedStrings, 139, 64, 624)))});
            return null;
        }

        NoticeResult noticeResult;
        // 解析
        try {
            // Both markers must appear somewhere in the page; otherwise the parse is abandoned
            // through the catch below.
            if (!result.contains(decryptString(HexXorCodec.decode(encodedStrings, 203, 44, 2741))) || !result.contains(decryptString(HexXorCodec.decode(encodedStrings, 247, 44, 3126))))
                throw new Exception(decryptString(ShortXorCodec.decode(encodedStrings, 291, 64, 433)));

            noticeResult = new NoticeResult();

            // The block is found from the end of the page: first the last end marker, then the
            // last start marker at or before it. With the end marker at 500 and start markers at
            // 100 and 300, startIndex is 300, and the block covers 300 to 499, including the start
            // marker but not the end marker.
            final int endIndex = result.lastIndexOf(decryptString(ShortXorCodec.decode(encodedStrings, 355, 44, 1728)));
            final int startIndex = result.lastIndexOf(decryptString(StringDecoder.decode(encodedStrings, 399, 44, 2911)), endIndex);

            // Without this check a -1 start index would make substring throw a less descriptive
            // exception.
            if(startIndex == -1) {
                throw new Exception(ShortXorCodec.decode(encodedStrings, 443, 8, 2713));
            }

            // The block is stored in a static field because extractValue reads it from there. A
            // chain of fixed replacements then rewrites character sequences; each replace works on
            // the output of the previous one, so changing their order can change the result when
            // one replacement produces text that another one matches.
            NoticeResult.content = result.substring(startIndex, endIndex)
                                    .replace(HexXorCodec.decode(encodedStrings, 451, 2, 1686), ShortXorCodec.decode(encodedStrings, 453, 1, 1916))
                                    .replace(ShortXorCodec.decode(encodedStrings, 454, 4, 1387), ShortXorCodec.decode(encodedStrings, 458, 1, 1121))
                                    .replace(StringDecoder.decode(encodedStrings, 459, 4, 579), StringDecoder.decode(encodedStrings, 463, 1, 2926))
                                    .replace(StringDecoder.decode(encodedStrings, 464, 7, 2511), ShortXorCodec.decode(encodedStrings, 471, 4, 1337))
                                    .replace(HexXorDecoder.decode(encodedStrings, 475, 6, 762), ShortXorCodec.decode(encodedStrings, 481, 1, 2210))
                                    .replace(ShortXorCodec.decode(encodedStrings, 482, 11, 2873), ShortXorCodec.decode(encodedStrings, 493, 7, 951))
                                    .replace(HexXorDecoder.decode(encodedStrings, 500, 11, 1798), HexXorDecoder.decode(encodedStrings, 511, 4, 1653))
                                    .replace(ShortXorCodec.decode(encodedStrings, 515, 7, 1392), HexXorCodec.decode(encodedStrings, 522, 4, 2995));

            // Each setting is read by tag name. A failed lookup returns an empty string, so
            // onPostExecute and onClick must treat an empty value as normal.
            noticeResult.status = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 526, 24, 1801)));
            noticeResult.skipPrefix = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 550, 24, 2016)));
            // noticeId and the three actions go into static fields of NoticeResult, the other
            // settings into the result object. onClick reads only the statics because it does not
            // receive the result.
            NoticeResult.noticeId = extractValue(decryptString(HexXorDecoder.decode(encodedStrings, 574, 24, 745)));

            // versionName can be null; the default below then becomes an empty string.
            String currentVersionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            // A stored preference value takes precedence; if none exists, the installed version
            // name is the default. onPostExecute compares this value with noticeId to decide
            // whether a skipped notice stays hidden.
            NoticeResult.appVersion = prefs.getString(StringDecoder.decode(encodedStrings, 598, 9, 492),
                    currentVersionName == null || currentVersionName.isEmpty() ? "" : currentVersionName);

            // Dialog-wide settings: hide-after-show flag, outside-tap flag, theme name, dim flag,
            // title, title colour, body and message colour, all consumed by onPostExecute.
            noticeResult.hideAfterShow = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 607, 24, 1151)));
            noticeResult.cancelable = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 631, 44, 2658)));
            noticeResult.style = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 675, 24, 601)));
            noticeResult.dimBackground = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 699, 44, 1939)));
            noticeResult.title = extractValue(decryptString(HexXorDecoder.decode(encodedStrings, 743, 24, 354)));
            noticeResult.titleColor = extractValue(decryptString(HexXorDecoder.decode(encodedStrings, 767, 24, 2904)));
            noticeResult.body = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 791, 24, 1639)));
            noticeResult.messageColor = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 815, 24, 2267)));

            // Each of the three button groups reads a shown flag, a label, a colour and an action.
            // onPostExecute uses the first three, and onClick uses the action.
            noticeResult.positiveShown = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 839, 24, 1982)));
            noticeResult.positiveLabel = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 863, 44, 1955)));
            noticeResult.positiveColor = extractValue(decryptString(HexXorDecoder.decode(encodedStrings, 907, 44, 1337)));
            NoticeResult.positiveAction = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 951, 44, 1100)));

            noticeResult.negativeShown = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 995, 24, 1190)));
            noticeResult.negativeLabel = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 1019, 44, 2700)));
            noticeResult.negativeColor = extractValue(decryptString(HexXorDecoder.decode(encodedStrings, 1063, 44, 1037)));
            NoticeResult.negativeAction = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 1107, 44, 1127)));

            noticeResult.neutralShown = extractValue(decryptString(HexXorCodec.decode(encodedStrings, 1151, 24, 584)));
            noticeResult.neutralLabel = extractValue(decryptString(ShortXorCodec.decode(encodedStrings, 1175, 44, 2010)));
            noticeResult.neutralColor = extractValue(decryptString(StringDecoder.decode(encodedStrings, 1219, 44, 1941)));
            NoticeResult.neutralAction = extractValue(decryptString(StringDecoder.decode(encodedStrings, 1263, 44, 454)));
        } catch (Exception pEx) {
            // 解析失敗
            publishProgress(new Exception[]{pEx});
            // Any unexpected exception during parsing, including a null Activity or a substring
            // error, ends here with a null result.
            return null;
        }

        return noticeResult;
    }

    /**
     * リンク
     */
    private final void openLink(String action) {
        // Picks one of three link forms by testing which decrypted marker the action contains, in
        // order, so an action containing more than one marker takes the first form. An action
        // matching none of them does nothing.
        Activity activity = getActivity();
        Intent intent;
        String target = action;
        if (action.contains(decryptString(HexXorDecoder.decode(encodedStrings, 1307, 24, 1653)))) {
            try {
                // As in onClick, text after the separator is shown as a toast and removed from the
                // target before the link is built.
                if (action.contains(decryptString(StringDecoder.decode(encodedStrings, 1331, 24, 1505)))) {
                    Toast.makeText(activity, action.substring(action.indexOf(decryptString(StringDecoder.decode(encodedStrings, 1355, 24, 2337))) + 2), Toast.LENGTH_LONG).show();
                    target = action.substring(0, action.indexOf(decryptString(ShortXorCodec.decode(encodedStrings, 1379, 24, 2447))));
                }
                // Removes the first four characters and appends the rest to a decoded base
                // address. A target shorter than four characters makes substring throw, and the
                // exception text is shown as a toast.
                String linkPart = target.substring(4);
                String decodeURL = HexXorDecoder.decode(encodedStrings, 1403, 76, 2670) + linkPart;
                Uri uri = Uri.parse(decodeURL);
                // The intent action string comes from the table. If no app can handle the URI, the
                // ActivityNotFoundException gets a fixed short message instead of the exception
                // text.
                intent = new Intent(ShortXorCodec.decode(encodedStrings, 1479, 26, 696), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (e instanceof ActivityNotFoundException)
                    Toast.makeText(activity, decryptString(ShortXorCodec.decode(encodedStrings, 1505, 44, 2085)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();

            }
        } else if (action.contains(decryptString(ShortXorCodec.decode(encodedStrings, 1549, 24, 387)))) {
            try {
                if (action.contains(decryptString(HexXorDecoder.decode(encodedStrings, 1573, 24, 389)))) {
                    Toast.makeText(activity, action.substring(action.indexOf(decryptString(ShortXorCodec.decode(encodedStrings, 1597, 24, 515))) + 2), Toast.LENGTH_LONG).show();
                    target = action.substring(0, action.indexOf(decryptString(HexXorCodec.decode(encodedStrings, 1621, 24, 3183))));
                }
                // This form removes three characters and places the rest between a decoded prefix
                // and a decoded suffix.
                String linkPart = target.substring(3);
                String decodeURL = HexXorDecoder.decode(encodedStrings, 1645, 59, 2627) + linkPart + HexXorCodec.decode(encodedStrings, 1704, 30, 2814);
                Uri uri = Uri.parse(decodeURL);
                intent = new Intent(StringDecoder.decode(encodedStrings, 1734, 26, 870), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                // A missing handler gets its own decrypted message; any other error shows the
                // exception text.
                if ((e instanceof ActivityNotFoundException))
                    Toast.makeText(activity, decryptString(HexXorCodec.decode(encodedStrings, 1760, 44, 594)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        } else if (action.contains(decryptString(HexXorCodec.decode(encodedStrings, 1804, 24, 397)))) {
            try {
                if (action.contains(decryptString(StringDecoder.decode(encodedStrings, 1828, 24, 651)))) {
                    Toast.makeText(activity, action.substring(action.indexOf(decryptString(HexXorDecoder.decode(encodedStrings, 1852, 24, 1127))) + 2), Toast.LENGTH_LONG).show();
                    target = action.substring(0, action.indexOf(decryptString(StringDecoder.decode(encodedStrings, 1876, 24, 783))));
                }
                // Removes four characters and places the rest between another decoded prefix and
                // suffix.
                String linkPart = target.substring(4);
                String decodeURL = ShortXorCodec.decode(encodedStrings, 1900, 35, 2156) + linkPart + HexXorCodec.decode(encodedStrings, 1935, 23, 1620);
                Uri uri = Uri.parse(decodeURL);
                intent = new Intent(StringDecoder.decode(encodedStrings, 1958, 26, 2880), uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                // Same error split as in the other two link forms.
                if ((e instanceof ActivityNotFoundException))
                    Toast.makeText(activity, decryptString(ShortXorCodec.decode(encodedStrings, 1984, 44, 1771)), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Base64の暗号文を復号（失敗時は入力をそのまま返す）
     */
    private static String decryptString(String encrypted) {
        // Starts as the input, so any failure returns the text unchanged. Callers never see an
        // exception; they see the undecrypted text instead.
        String result = encrypted; // 問題有りの文字列を返す
        byte[] decryptResult = null;
        try {
            SecretKeySpec skeySpec = null;
            // Derives the key on every call from a decoded password and salt, with 5 iterations
            // and a 256-bit length. Nothing caches the key, so each of the many calls in this
            // class repeats the derivation.
            PBEKeySpec pbeKeySpec = new PBEKeySpec(StringDecoder.decode(encodedStrings, 2046, 4, 1740).toCharArray(), ShortXorCodec.decode(encodedStrings, 2050, 8, 2493).getBytes(ShortXorCodec.decode(encodedStrings, 2058, 5, 2727)), 5, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance(HexXorCodec.decode(encodedStrings, 2028, 18, 3233));
            // The derived bytes are wrapped as a key for the algorithm named by a three-character
            // table entry.
            skeySpec = new SecretKeySpec(factory.generateSecret(pbeKeySpec).getEncoded(), HexXorCodec.decode(encodedStrings, 2063, 3, 1808));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(encodedStrings, 2066, 20, 1397));
            // The IV is the bytes of a 16-character decoded string, converted with a charset name
            // that also comes from the table.
            IvParameterSpec ivSpec = new IvParameterSpec(StringDecoder.decode(encodedStrings, 2086, 16, 848).getBytes(HexXorDecoder.decode(encodedStrings, 2102, 5, 2090)));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            // Invalid Base64 or ciphertext whose padding does not check out throws here and leaves
            // decryptResult null, so the input is returned.
            decryptResult = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        } catch (Exception pEx) {
        }

        // new String without a charset uses the platform default charset.
        if (decryptResult != null)
            result = new String(decryptResult);

        return result;
    }

    /**
     * 内容から設定値を抽出
     */
    private final String extractValue(String pItemName) {
        // Returned as it is for a blank name and on any failure, so callers always get a non-null
        // string.
        String strResult = "";

        try {
            String strStartTag;
            String strEndTag;

            if (pItemName == null || pItemName.trim().isEmpty())
                return strResult;

            // The opening tag is a one-character prefix, the name and a one-character suffix. The
            // closing tag is a two-character prefix, the name and a one-character suffix.
            strStartTag = ShortXorCodec.decode(encodedStrings, 2107, 1, 2444) + pItemName + HexXorCodec.decode(encodedStrings, 2108, 1, 2621);
            strEndTag = HexXorCodec.decode(encodedStrings, 2109, 2, 1437) + pItemName + HexXorCodec.decode(encodedStrings, 2111, 1, 1791);

            // Only the first occurrence of each tag is used. With an 8-character opening tag at
            // index 40 and the closing tag at 55, startIndex is 48 and the value is the 7
            // characters from 48 to 54.
            int startIndex = NoticeResult.content.indexOf(strStartTag) + strStartTag.length();
            int endIndex = NoticeResult.content.indexOf(strEndTag);

            // A missing closing tag gives -1 and makes substring throw. The exception is reported,
            // and the empty default is returned.
            strResult = NoticeResult.content.substring(startIndex, endIndex);
        } catch (Exception pEx) {
            // 取得失敗
            publishProgress(new Exception[]{pEx});
        }

        return strResult;
    }

    /**
     * ページ本文取得
     */
    private static String fetchContent(String pURL) throws Exception {
        HttpURLConnection con;
        URL url;
        InputStream is;
        InputStreamReader isr;
        BufferedReader reader;
        String line;
        StringBuffer text;

        url = new URL(pURL);
        con = (HttpURLConnection) url.openConnection();
        // The request method name comes from a three-character table entry.
        con.setRequestMethod(HexXorCodec.decode(encodedStrings, 2112, 3, 648));
        // Caching is turned off so each call asks the server again instead of reusing an earlier
        // notice.
        con.setUseCaches(false);
        // Reading and connecting each time out after 20 seconds. The timeout surfaces as an
        // exception that fetchNotice reports.
        con.setReadTimeout(20000);
        con.setConnectTimeout(20000);
        // Redirects are not followed, so a 3xx reply goes to the non-200 branch and yields an
        // empty string.
        con.setInstanceFollowRedirects(false);
        // Sends one extra request header whose name and value are both decoded from the table.
        con.setRequestProperty(HexXorCodec.decode(encodedStrings, 2115, 10, 1205), StringDecoder.decode(encodedStrings, 2125, 145, 2937));

        try {
            // getResponseCode is what actually sends the request. Only an exact 200 is read; every
            // other status returns an empty string.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = con.getInputStream();
                // Reads the body with a named charset from the table, not the platform default.
                isr = new InputStreamReader(is, StringDecoder.decode(encodedStrings, 2270, 5, 2880));
                reader = new BufferedReader(isr);
                text = new StringBuffer();
                // readLine removes line endings, so the lines are joined with nothing between them
                // before unwrapping.
                while ((line = reader.readLine()) != null) {
                    text.append(line);
                }
                reader.close();

                // The joined text goes through AES.getContent and then AES.decryptData. The result
                // is what fetchNotice searches for its markers.
                return AES.decryptData(AES.getContent(text.toString()));
            } else { // 200以外
                return "";
            }
        } finally {
            // Runs after a successful read, after a non-200 status, and after an exception.
            con.disconnect();
        }
    }
}
