/*
 * Fetches a remote notice page on a background thread, cuts a tagged block out of it and shows its
 * settings as an AlertDialog on the caller's Activity. show and showAlways store the Activity and
 * its default SharedPreferences in static fields, may unwrap a Base64 URL, and then start the
 * task. doInBackground downloads and parses the page into a NoticeResult, onPostExecute builds the
 * dialog, and onClick runs the action string tied to the pressed button. Errors from every stage
 * go through publishProgress to onProgressUpdate, which shows them only when showErrors is set.
 * The parsed body and the three button actions live in static NoticeResult fields, so every later
 * click acts on the last parsed notice.
 */
package jp.k3;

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
import android.widget.Button;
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

import jp.galtenor.HexXorCodec;
import jp.galtenor.ShortXorCodec;
import jp.soltarix.StringDecoder;
import jp.galrenia.HexXorDecoder;
import jp.dorvevan.AES;

/**
 * One object is both the background task and the OnClickListener for every dialog button it adds,
 * so a notice is carried from download to click by the same instance. It extends raw AsyncTask, so
 * parameters, progress values and the result are all Object, and each callback casts them to
 * String[], Exception[] or NoticeResult.
 */
public class NoticeTask extends AsyncTask implements DialogInterface.OnClickListener {

	/**
	 * Set on each call by the URL prefix check in show and showAlways. Because it is static, the
	 * most recent call decides whether every running task shows its errors.
	 */
	private static boolean showErrors = false;
	/**
	 * Held weakly so a queued or running task does not keep a destroyed Activity alive, which
	 * means getActivity can return null. onPostExecute and onProgressUpdate check for that case,
	 * while doInBackground relies on its try block when the Activity is null.
	 */
	private static WeakReference<Activity> activityRef = new WeakReference<>(null);
	/**
	 * Assigned by show and showAlways before they execute a task. doInBackground reads it and
	 * onClick writes to it, and neither takes an Activity parameter to obtain preferences another
	 * way.
	 */
	private static SharedPreferences prefs;
	/**
	 * The single task used by show. An AsyncTask can execute only once, so a second call to show
	 * throws IllegalStateException, which its catch swallows, and the notice appears at most once
	 * while this class stays loaded. It is created during static initialisation before stringTable
	 * is assigned, which works because the constructor reads nothing from the table.
	 */
	private static NoticeTask instance = new NoticeTask();

	/**
	 * Stores the Activity and preferences before execute, because the background and UI callbacks
	 * find them only through these static fields. Any exception in the steps below ends the call
	 * silently, and no task starts.
	 */
	public static final void show(Activity activity, String url) {
		activityRef = new WeakReference<>(activity);
		// Stored statically because doInBackground and onClick read it without receiving an
		// Activity.
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			try {
				// Treats url as Base64 text, using charsets named by table slices for both the
				// encoded and the decoded bytes. The decoded text replaces url only when it
				// contains a marker. Malformed Base64 or an unknown charset throws, and the empty
				// catch then keeps the original url.
				String temp = new String(Base64.decode(url.getBytes(HexXorDecoder.decode(stringTable, 4, 5, 1317)), Base64.DEFAULT), HexXorCodec.decode(stringTable, 9, 5, 2389));
				if (temp.contains(StringDecoder.decode(stringTable, 14, 3, 1496))) url = temp;
			} catch (Exception e) {}
			// The URL prefix alone decides showErrors. The else branch resets it to false so a
			// previous call's setting does not carry over into this one.
			if (url.startsWith(HexXorDecoder.decode(stringTable, 17, 2, 1724))) showErrors = true;
			else showErrors = false;
			// Loads a class whose name comes from the table before anything is started. If that
			// class is absent, ClassNotFoundException reaches the outer catch and the task never
			// runs.
			Class.forName(HexXorDecoder.decode(stringTable, 19, 20, 1441));
			// Every occurrence of one substring is replaced before the URL becomes param[0] of
			// doInBackground. The array is built explicitly because the raw varargs parameter type
			// is Object.
			instance.execute(new String[]{url.replace(StringDecoder.decode(stringTable, 39, 5, 940), ShortXorCodec.decode(stringTable, 44, 4, 2099))});
		} catch (Exception e) {
			// Do Nothing
		}
	}

	/**
	 * Runs the same steps as show, with different table slices in the same positions. It executes
	 * a fresh NoticeTask on every call, so the notice can be fetched and shown each time instead
	 * of only once.
	 */
	public static final void showAlways(Activity activity, String url) {
		activityRef = new WeakReference<>(activity);
		prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		try {
			try {
				String temp = new String(Base64.decode(url.getBytes(HexXorCodec.decode(stringTable, 48, 5, 2194)), Base64.DEFAULT), HexXorDecoder.decode(stringTable, 53, 5, 1732));
				if (temp.contains(StringDecoder.decode(stringTable, 58, 3, 2550))) url = temp;
			} catch (Exception e) {}
			if (url.startsWith(HexXorDecoder.decode(stringTable, 61, 2, 3008))) showErrors = true;
			else showErrors = false;
			Class.forName(StringDecoder.decode(stringTable, 63, 20, 1681));
			// A new instance is created here, so the once-only limit on the shared instance does
			// not apply.
			new NoticeTask().execute(new String[]{url.replace(HexXorCodec.decode(stringTable, 83, 5, 1527), HexXorCodec.decode(stringTable, 88, 4, 2512))});
		} catch (Exception e) {
			// Do Nothing
		}
	}

	/**
	 * Returns null once the Activity has been garbage collected, or if neither show method has
	 * run.
	 */
	public static Activity getActivity() {
		return activityRef.get();
	}

	/**
	 * Runs off the main thread: it validates the URL, downloads and unwraps the page, then fills a
	 * NoticeResult from tagged values. Every failure is sent through publishProgress and answered
	 * with null, which makes onPostExecute return without showing a dialog.
	 */
	@Override
	public Object doInBackground(Object[] params) {
		Activity currentActivity = getActivity();
		// The cast holds because execute was given a String[], and AsyncTask passes that same
		// array here.
		String[] param = (String[]) params;
		// Only the instance fields of result belong to this run. Its static fields are shared with
		// every other task and with onClick.
		NoticeResult result = new NoticeResult();
		// Rejects a null, blank or marker-less URL before any network use. The reported message is
		// a decrypted prefix followed by the raw URL, so a null URL is shown as the text null.
		if (param[0] == null || param[0].trim().isEmpty() || !param[0].contains(StringDecoder.decode(stringTable, 92, 3, 2634))) {
			publishProgress(new Exception[]{new Exception(decryptString(StringDecoder.decode(stringTable, 95, 44, 2198)) + param[0])});
			return null;
		}
		String content = "";
		try {
			// download returns an empty string for any non-200 response, so that failure surfaces
			// at the empty-content check below rather than here.
			content = download(param[0]);
		} catch (Exception e) {
			// Network and I/O exceptions, including timeouts, are reported unchanged and end the
			// run with null.
			publishProgress(new Exception[]{e});
			return null;
		}
		if (content == null || content.trim().isEmpty()) {
			// Also covers a non-200 status, because download returns an empty string in that case.
			publishProgress(new Exception[]{new Exception(decryptString(HexXorCodec.decode(stringTable, 139, 64, 1241)))});
			return null;
		}
		try {
			// Both markers must appear somewhere in the page. Otherwise a decrypted message is
			// thrown and then reported by the catch below.
			if (!content.contains(decryptString(StringDecoder.decode(stringTable, 203, 44, 2977))) || !content.contains(decryptString(HexXorCodec.decode(stringTable, 247, 44, 2476)))) {
				throw new Exception(decryptString(HexXorDecoder.decode(stringTable, 291, 64, 2824)));
			}
			// Takes the block that ends at the last closing marker and begins at the last opening
			// marker found at or before it. For content xAyAzB, where A opens and B closes, end
			// points at B and start at the second A, so body is Az: the opening marker is included
			// and the closing marker is not.
			int end = content.lastIndexOf(decryptString(HexXorDecoder.decode(stringTable, 355, 44, 2696)));
			int start = content.lastIndexOf(decryptString(HexXorCodec.decode(stringTable, 399, 44, 1549)), end);
			// start is -1 when no opening marker precedes the last closing marker, for example
			// when the only opening marker comes after it.
			if (start == -1) throw new Exception(ShortXorCodec.decode(stringTable, 443, 8, 2795));
			// body is static, so extract reads it directly, and any later task overwrites it.
			NoticeResult.body = content.substring(start, end);
			// Eight literal replacements run in this order, each on the previous one's output.
			// Reordering them can change what the later ones match.
			NoticeResult.body = NoticeResult.body.replace(HexXorCodec.decode(stringTable, 451, 2, 1541), ShortXorCodec.decode(stringTable, 453, 1, 1421));
			NoticeResult.body = NoticeResult.body.replace(HexXorCodec.decode(stringTable, 454, 4, 2731), ShortXorCodec.decode(stringTable, 458, 1, 593));
			NoticeResult.body = NoticeResult.body.replace(HexXorDecoder.decode(stringTable, 459, 4, 651), ShortXorCodec.decode(stringTable, 463, 1, 2093));
			NoticeResult.body = NoticeResult.body.replace(HexXorCodec.decode(stringTable, 464, 7, 3034), HexXorDecoder.decode(stringTable, 471, 4, 2394));
			NoticeResult.body = NoticeResult.body.replace(HexXorCodec.decode(stringTable, 475, 6, 1271), HexXorCodec.decode(stringTable, 481, 1, 3021));
			NoticeResult.body = NoticeResult.body.replace(HexXorCodec.decode(stringTable, 482, 11, 1076), ShortXorCodec.decode(stringTable, 493, 7, 508));
			NoticeResult.body = NoticeResult.body.replace(ShortXorCodec.decode(stringTable, 500, 11, 2739), ShortXorCodec.decode(stringTable, 511, 4, 1468));
			NoticeResult.body = NoticeResult.body.replace(HexXorCodec.decode(stringTable, 515, 7, 699), StringDecoder.decode(stringTable, 522, 4, 2248));
			// Each key comes from a decrypted table slice. If the closing tag is missing, extract
			// reports the error and returns an empty string, so parsing continues and the
			// remaining fields still load.
			result.status = extract(decryptString(HexXorCodec.decode(stringTable, 526, 24, 2651)));
			result.versionCheck = extract(decryptString(StringDecoder.decode(stringTable, 550, 24, 2481)));
			// dismissValue, body and the three actions are static NoticeResult fields rather than
			// fields of result, because onClick needs them later and has no access to the returned
			// object.
			NoticeResult.dismissValue = extract(decryptString(HexXorDecoder.decode(stringTable, 574, 24, 1775)));
			// Reads the installed versionName. A null currentActivity or a failed package lookup
			// throws here, and the catch ends parsing.
			String appVersion = currentActivity.getPackageManager().getPackageInfo(currentActivity.getPackageName(), 0).versionName;
			// A stored preference string takes precedence over the installed version when present.
			// Without it, the installed versionName is used, or an empty string when that is null
			// or empty. onPostExecute compares the result with dismissValue.
			NoticeResult.appVersion = prefs.getString(HexXorCodec.decode(stringTable, 598, 9, 2195), appVersion == null || appVersion.isEmpty() ? "" : appVersion);
			result.hideReflection = extract(decryptString(ShortXorCodec.decode(stringTable, 607, 24, 2353)));
			result.dismissOnTouch = extract(decryptString(HexXorCodec.decode(stringTable, 631, 44, 3140)));
			result.style = extract(decryptString(ShortXorCodec.decode(stringTable, 675, 24, 673)));
			result.dimBackground = extract(decryptString(HexXorCodec.decode(stringTable, 699, 44, 2291)));
			// title and message are rendered as HTML later, so any markup in these tag values is
			// kept as plain text at this stage.
			result.title = extract(decryptString(StringDecoder.decode(stringTable, 743, 24, 1141)));
			result.titleColor = extract(decryptString(HexXorDecoder.decode(stringTable, 767, 24, 1984)));
			result.message = extract(decryptString(StringDecoder.decode(stringTable, 791, 24, 799)));
			result.messageColor = extract(decryptString(HexXorDecoder.decode(stringTable, 815, 24, 2418)));
			result.showPositive = extract(decryptString(StringDecoder.decode(stringTable, 839, 24, 1278)));
			result.positiveLabel = extract(decryptString(ShortXorCodec.decode(stringTable, 863, 44, 1335)));
			result.positiveColor = extract(decryptString(HexXorDecoder.decode(stringTable, 907, 44, 2679)));
			// Action strings are stored untrimmed; onClick trims them before matching prefixes.
			NoticeResult.positiveAction = extract(decryptString(ShortXorCodec.decode(stringTable, 951, 44, 1689)));
			result.showNegative = extract(decryptString(HexXorCodec.decode(stringTable, 995, 24, 2585)));
			result.negativeLabel = extract(decryptString(HexXorDecoder.decode(stringTable, 1019, 44, 1321)));
			result.negativeColor = extract(decryptString(HexXorCodec.decode(stringTable, 1063, 44, 1655)));
			NoticeResult.negativeAction = extract(decryptString(StringDecoder.decode(stringTable, 1107, 44, 2483)));
			result.showNeutral = extract(decryptString(HexXorCodec.decode(stringTable, 1151, 24, 2323)));
			result.neutralLabel = extract(decryptString(StringDecoder.decode(stringTable, 1175, 44, 2432)));
			result.neutralColor = extract(decryptString(StringDecoder.decode(stringTable, 1219, 44, 1207)));
			// Last of the parsed fields. An exception anywhere in this block stops parsing at that
			// point and discards result.
			NoticeResult.neutralAction = extract(decryptString(HexXorCodec.decode(stringTable, 1263, 44, 709)));
		} catch (Exception e) {
			publishProgress(new Exception[]{e});
			return null;
		}
		// Reached only when the whole block finished. Fields whose tags were missing are empty
		// strings rather than null.
		return result;
	}

	/**
	 * Handles all three buttons the same way: it trims the action stored for the pressed button
	 * and runs the first branch whose prefix matches. Branches are tried in a fixed order, so an
	 * action matching two prefixes takes the earlier branch, and an action matching none does
	 * nothing. Each branch catches its own exceptions and shows them in a long Toast.
	 */
	@Override
	public void onClick(DialogInterface dialog, int button) {
		// Null if the Activity was collected. The Toast and startActivity calls that use it then
		// fail.
		Activity currentActivity = getActivity();
		String url;
		switch (button) {
			case DialogInterface.BUTTON_POSITIVE:
				url = NoticeResult.positiveAction.trim();
				// Through reflection, sets to true a boolean field named by a table slice and
				// declared in the dialog's direct superclass. getDeclaredField searches only that
				// one class, so a dialog with a different hierarchy throws NoSuchFieldException,
				// and the Toast shows it.
				if (url.startsWith(decryptString(StringDecoder.decode(stringTable, 2275, 24, 2024)))) {
					try {
						Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(stringTable, 2299, 8, 717));
						field.setAccessible(true);
						field.set(dialog, Boolean.TRUE);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(HexXorCodec.decode(stringTable, 2307, 24, 2468)))) {
					try {
						// Finishes the Activity and then ends the process. killProcess terminates
						// the current process, so System.exit is reached only if that call
						// returns.
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(HexXorCodec.decode(stringTable, 2331, 24, 2136)))) {
					try {
						// When the action contains a separator, a Toast shows the text starting
						// two characters after the separator's position. With a two-character
						// separator -| and the action XY-|hi, the Toast shows hi.
						if (url.contains(decryptString(ShortXorCodec.decode(stringTable, 2355, 24, 2656)))) {
							Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(StringDecoder.decode(stringTable, 2379, 24, 2859))) + 2), Toast.LENGTH_LONG).show();
						}
						// Persists dismissValue with apply(), which writes asynchronously.
						// onPostExecute skips a later dialog when versionCheck starts with its
						// required character and dismissValue equals the appVersion that
						// doInBackground reads from preferences.
						prefs.edit().putString(HexXorCodec.decode(stringTable, 2403, 9, 642), NoticeResult.dismissValue).apply();
						// Then sets the same reflective superclass field to true, as the first
						// branch does.
						Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorDecoder.decode(stringTable, 2412, 8, 2294));
						field.setAccessible(true);
						field.set(dialog, Boolean.TRUE);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(StringDecoder.decode(stringTable, 2420, 24, 332)))) {
					try {
						if (url.contains(decryptString(HexXorCodec.decode(stringTable, 2444, 24, 354)))) {
							Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(HexXorDecoder.decode(stringTable, 2468, 24, 2860))) + 2), Toast.LENGTH_LONG).show();
							// The url is cut just before the separator, so the URI below is parsed
							// only from the part in front of it.
							url = url.substring(0, url.indexOf(decryptString(HexXorDecoder.decode(stringTable, 2492, 24, 542))));
						}
						Uri uri;
						// If a five-character marker occurs, the URI is the text between the end
						// of the last two-character marker and the start of the last
						// four-character marker. Otherwise it is everything after the first two
						// characters, so an action XYabc gives the URI text abc.
						if (url.contains(ShortXorCodec.decode(stringTable, 2516, 5, 2164))) uri = Uri.parse(url.substring(url.lastIndexOf(ShortXorCodec.decode(stringTable, 2547, 2, 2401)) + 2, url.lastIndexOf(StringDecoder.decode(stringTable, 2549, 4, 736))));
						else uri = Uri.parse(url.substring(2));
						// The intent action comes from a table slice. If no Activity handles it,
						// ActivityNotFoundException is thrown and the Toast reports it.
						currentActivity.startActivity(new Intent(HexXorCodec.decode(stringTable, 2521, 26, 1139), uri));
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(ShortXorCodec.decode(stringTable, 2553, 24, 609)))) {
					try {
						// Shows the action without its first two characters, so XYhello shows
						// hello.
						Toast.makeText(currentActivity, url.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(ShortXorCodec.decode(stringTable, 2577, 2, 2120)) || url.startsWith(ShortXorCodec.decode(stringTable, 2579, 2, 568))) {
					openLink(url);
				}
				break;
			// Same branch order and behaviour as the positive case, but reading negativeAction and
			// using separate table slices.
			case DialogInterface.BUTTON_NEGATIVE:
				url = NoticeResult.negativeAction.trim();
				if (url.startsWith(decryptString(StringDecoder.decode(stringTable, 2581, 24, 1004)))) {
					try {
						Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(stringTable, 2605, 8, 2225));
						field.setAccessible(true);
						field.set(dialog, Boolean.TRUE);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(HexXorDecoder.decode(stringTable, 2613, 24, 1009)))) {
					try {
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(StringDecoder.decode(stringTable, 2637, 24, 1962)))) {
					try {
						if (url.contains(decryptString(HexXorDecoder.decode(stringTable, 2661, 24, 510)))) {
							Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(ShortXorCodec.decode(stringTable, 2685, 24, 1503))) + 2), Toast.LENGTH_LONG).show();
						}
						// Stores dismissValue under a table key and then sets the reflective
						// field, as the positive branch does.
						prefs.edit().putString(HexXorDecoder.decode(stringTable, 2709, 9, 534), NoticeResult.dismissValue).apply();
						Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorCodec.decode(stringTable, 2718, 8, 1744));
						field.setAccessible(true);
						field.set(dialog, Boolean.TRUE);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(HexXorCodec.decode(stringTable, 2726, 24, 2202)))) {
					try {
						if (url.contains(decryptString(HexXorDecoder.decode(stringTable, 2750, 24, 713)))) {
							Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(HexXorCodec.decode(stringTable, 2774, 24, 1445))) + 2), Toast.LENGTH_LONG).show();
							url = url.substring(0, url.indexOf(decryptString(HexXorDecoder.decode(stringTable, 2798, 24, 823))));
						}
						Uri uri;
						// The URI is extracted as in the positive branch: between the markers when
						// the five-character marker occurs, otherwise after the first two
						// characters.
						if (url.contains(StringDecoder.decode(stringTable, 2822, 5, 896))) uri = Uri.parse(url.substring(url.lastIndexOf(HexXorDecoder.decode(stringTable, 2853, 2, 1639)) + 2, url.lastIndexOf(HexXorCodec.decode(stringTable, 2855, 4, 2783))));
						else uri = Uri.parse(url.substring(2));
						currentActivity.startActivity(new Intent(ShortXorCodec.decode(stringTable, 2827, 26, 1367), uri));
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(HexXorDecoder.decode(stringTable, 2859, 24, 2625)))) {
					try {
						Toast.makeText(currentActivity, url.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(StringDecoder.decode(stringTable, 2883, 2, 750)) || url.startsWith(StringDecoder.decode(stringTable, 2885, 2, 2474))) {
					openLink(url);
				}
				break;
			// Same branch order again, reading neutralAction instead.
			case DialogInterface.BUTTON_NEUTRAL:
				url = NoticeResult.neutralAction.trim();
				if (url.startsWith(decryptString(HexXorDecoder.decode(stringTable, 2887, 24, 2122)))) {
					try {
						Field field = dialog.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(stringTable, 2911, 8, 482));
						field.setAccessible(true);
						field.set(dialog, Boolean.TRUE);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(HexXorDecoder.decode(stringTable, 2919, 24, 1924)))) {
					try {
						currentActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(StringDecoder.decode(stringTable, 2943, 24, 2833)))) {
					try {
						if (url.contains(decryptString(ShortXorCodec.decode(stringTable, 2967, 24, 2571)))) {
							Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(HexXorCodec.decode(stringTable, 2991, 24, 3171))) + 2), Toast.LENGTH_LONG).show();
						}
						prefs.edit().putString(StringDecoder.decode(stringTable, 3015, 9, 2743), NoticeResult.dismissValue).apply();
						Field field = dialog.getClass().getSuperclass().getDeclaredField(ShortXorCodec.decode(stringTable, 3024, 8, 2433));
						field.setAccessible(true);
						field.set(dialog, Boolean.TRUE);
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(StringDecoder.decode(stringTable, 3032, 24, 3188)))) {
					try {
						if (url.contains(decryptString(StringDecoder.decode(stringTable, 3056, 24, 2942)))) {
							Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(HexXorDecoder.decode(stringTable, 3080, 24, 1150))) + 2), Toast.LENGTH_LONG).show();
							url = url.substring(0, url.indexOf(decryptString(ShortXorCodec.decode(stringTable, 3104, 24, 662))));
						}
						Uri uri;
						if (url.contains(HexXorDecoder.decode(stringTable, 3128, 5, 844))) uri = Uri.parse(url.substring(url.lastIndexOf(ShortXorCodec.decode(stringTable, 3159, 2, 3227)) + 2, url.lastIndexOf(StringDecoder.decode(stringTable, 3161, 4, 524))));
						else uri = Uri.parse(url.substring(2));
						// A missing handler Activity throws ActivityNotFoundException, which is
						// caught and shown as a Toast like any other error.
						currentActivity.startActivity(new Intent(StringDecoder.decode(stringTable, 3133, 26, 1645), uri));
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(decryptString(HexXorCodec.decode(stringTable, 3165, 24, 1774)))) {
					try {
						Toast.makeText(currentActivity, url.substring(2), Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
					}
				} else if (url.startsWith(HexXorCodec.decode(stringTable, 3189, 2, 2644)) || url.startsWith(HexXorDecoder.decode(stringTable, 3191, 2, 1653))) {
					openLink(url);
				}
				break;
		}
	}

	/**
	 * Only delegates to the superclass; nothing has to be prepared before the background work
	 * starts.
	 */
	@Override
	public void onPreExecute() {
		super.onPreExecute();
	}

	/**
	 * Runs on the main thread with doInBackground's return value and turns a NoticeResult into a
	 * visible dialog. It picks a theme, sets text and buttons, applies window options, and then
	 * recolours views that exist only after show.
	 */
	@Override
	public void onPostExecute(Object result) {
		Activity currentActivity = getActivity();
		NoticeResult res = (NoticeResult) result;
		super.onPostExecute(res);
		// && binds tighter than ||. The dialog is skipped when the result is null, when the
		// Activity is gone, finishing or destroyed, when status equals a one-character value, or
		// when versionCheck starts with a character and dismissValue equals appVersion. res is
		// checked first so its fields are read only for a real result, and a status or
		// versionCheck left empty passes these tests.
		if (res == null || currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed() || res.status.equals(HexXorDecoder.decode(stringTable, 3193, 1, 585))
				|| res.versionCheck.startsWith(StringDecoder.decode(stringTable, 3194, 1, 772))
				&& NoticeResult.dismissValue.equals(NoticeResult.appVersion)) {
			return;
		}
		AlertDialog.Builder builder;
		// Chooses the theme from style. The first, second and fifth comparisons are exact, the
		// third and fourth ignore case, and any other value, including an empty one, uses the
		// Activity's default theme.
		if (res.style.equals(decryptString(HexXorCodec.decode(stringTable, 3195, 24, 966)))) {
			builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
		} else if (res.style.equals(decryptString(ShortXorCodec.decode(stringTable, 3261, 24, 2772)))) {
			builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		} else if (res.style.equalsIgnoreCase(decryptString(HexXorCodec.decode(stringTable, 3285, 24, 2878)))) {
			builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_LIGHT);
		} else if (res.style.equalsIgnoreCase(decryptString(ShortXorCodec.decode(stringTable, 3309, 24, 1252)))) {
			builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_HOLO_DARK);
		} else if (res.style.equals(decryptString(ShortXorCodec.decode(stringTable, 3333, 24, 401)))) {
			builder = new AlertDialog.Builder(currentActivity, AlertDialog.THEME_TRADITIONAL);
		} else {
			builder = new AlertDialog.Builder(currentActivity);
		}
		// Html.fromHtml renders markup in the title and message. The colour fields are applied
		// separately after show.
		builder.setTitle(Html.fromHtml(res.title)).setMessage(Html.fromHtml(res.message));
		// A button is added only when its show value differs from a one-character table value, so
		// an empty value still adds it. Its label may be empty, and this object handles its
		// clicks.
		if (!res.showPositive.equals(HexXorDecoder.decode(stringTable, 3219, 1, 2680))) {
			builder.setPositiveButton(res.positiveLabel, this);
		}
		if (!res.showNegative.equals(HexXorDecoder.decode(stringTable, 3220, 1, 3119))) {
			builder.setNegativeButton(res.negativeLabel, this);
		}
		if (!res.showNeutral.equals(HexXorDecoder.decode(stringTable, 3221, 1, 651))) {
			builder.setNeutralButton(res.neutralLabel, this);
		}
		AlertDialog dialog = builder.create();
		// When dismissOnTouch equals a one-character value, taps outside the dialog no longer
		// cancel it. Any other value leaves the platform default.
		if (res.dismissOnTouch.equals(HexXorDecoder.decode(stringTable, 3222, 1, 1758))) {
			dialog.setCanceledOnTouchOutside(false);
		}
		if (res.dimBackground.equals(ShortXorCodec.decode(stringTable, 3223, 1, 1528))) {
			// A dim amount of 0 leaves the content behind the dialog undimmed.
			dialog.getWindow().setDimAmount(0.0f);
		}
		// Shown before the view lookups below, because the dialog installs its content, including
		// the title, message and button views, during the first show. Before that, getButton
		// returns null.
		dialog.show();
		// Sets the same reflective superclass field that the click branches set to true, but to
		// false here, once the dialog is already showing. Failures are reported through
		// publishProgress.
		if (res.hideReflection.equals(StringDecoder.decode(stringTable, 3224, 1, 377))) {
			try {
				Field field = dialog.getClass().getSuperclass().getDeclaredField(HexXorCodec.decode(stringTable, 3225, 8, 2825));
				field.setAccessible(true);
				field.set(dialog, Boolean.FALSE);
			} catch (Exception e) {
				publishProgress(new Exception[]{e});
			}
		}
		try {
			// Reads a private AlertDialog field that holds its controller object, then two private
			// TextView fields of that controller. These names are platform internals, so a missing
			// field throws and skips all of the title and message colouring below.
			Field alertController = AlertDialog.class.getDeclaredField(ShortXorCodec.decode(stringTable, 3233, 6, 1122));
			alertController.setAccessible(true);
			Object alert = alertController.get(dialog);
			Field titleView = alert.getClass().getDeclaredField(ShortXorCodec.decode(stringTable, 3239, 10, 2307));
			titleView.setAccessible(true);
			// A null TextView is skipped without error and only its colour step is lost.
			TextView text = (TextView) titleView.get(alert);
			if (text != null) {
				// Color.parseColor throws on an empty or malformed value, which also skips the
				// message colour.
				text.setTextColor(Color.parseColor(res.titleColor));
			}
			Field messageView = alert.getClass().getDeclaredField(ShortXorCodec.decode(stringTable, 3249, 12, 2758));
			messageView.setAccessible(true);
			text = (TextView) messageView.get(alert);
			if (text != null) {
				text.setTextColor(Color.parseColor(res.messageColor));
			}
		} catch (Exception e) {
			publishProgress(new Exception[]{e});
		}
		// Each button is coloured in its own try block. A missing button, for which getButton
		// returns null, or a bad colour value therefore affects only that button.
		try {
			Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			button.setTextColor(Color.parseColor(res.positiveColor));
		} catch (Exception e) {
			publishProgress(new Exception[]{e});
		}
		try {
			Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			button.setTextColor(Color.parseColor(res.negativeColor));
		} catch (Exception e) {
			publishProgress(new Exception[]{e});
		}
		try {
			Button button = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
			button.setTextColor(Color.parseColor(res.neutralColor));
		} catch (Exception e) {
			publishProgress(new Exception[]{e});
		}
	}

	/**
	 * Receives the Exception arrays passed to publishProgress and runs on the main thread. When
	 * errors are enabled and the Activity is usable, it shows the stack trace in its own dialog.
	 */
	@Override
	public void onProgressUpdate(Object[] exceptions) {
		Activity currentActivity = getActivity();
		// The cast holds because every publishProgress call in this class wraps its exception in
		// an Exception array.
		Exception[] exception = (Exception[]) exceptions;
		super.onProgressUpdate(exception);
		// Builds the trace text first. A null exception gives an empty string, which the next
		// check treats as nothing to show.
		String error = exception[0] == null ? "" : Log.getStackTraceString(exception[0]);
		// Any failed condition drops the error silently, so with showErrors false every failure
		// passes without a visible trace.
		if (!showErrors || exception == null || exception[0] == null || error.isEmpty() || currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) return;
		// The positive button passes the trace to CopyErrorListener together with this task. The
		// negative button has no listener and only closes the dialog.
		new AlertDialog.Builder(currentActivity).setTitle(decryptString(HexXorCodec.decode(stringTable, 3357, 24, 2183))).setMessage(error).setPositiveButton(HexXorCodec.decode(stringTable, 3381, 2, 1009), new CopyErrorListener(this, error)).setNegativeButton(HexXorDecoder.decode(stringTable, 3383, 2, 558), null).create().show();
	}

	// Returns the text between the opening and closing tags built around the key in the notice body.
	private final String extract(String key) {
		try {
			// A null or blank key returns an empty string without searching the body.
			if (key == null || key.trim().isEmpty()) return "";
			// Builds the tags around the key from table characters: one character before and one
			// after for the opening tag, two before and one after for the closing tag. Only the
			// first occurrence of each tag is used, so a repeated key returns its first value.
			String startTag = new StringBuilder(HexXorCodec.decode(stringTable, 2107, 1, 394)).append(key).append(ShortXorCodec.decode(stringTable, 2108, 1, 513)).toString();
			String endTag = new StringBuilder(HexXorCodec.decode(stringTable, 2109, 2, 799)).append(key).append(HexXorDecoder.decode(stringTable, 2111, 1, 1567)).toString();
			int start = NoticeResult.body.indexOf(startTag);
			// Without a closing tag, indexOf gives -1, substring throws, and the catch reports it
			// and returns an empty string.
			return NoticeResult.body.substring(start + startTag.length(), NoticeResult.body.indexOf(endTag));
		} catch (Exception e) {
			// Reports instead of throwing, so one bad tag does not stop doInBackground from
			// reading the remaining fields.
			publishProgress(new Exception[]{e});
			return "";
		}
	}

	// Decrypts a Base64 cipher text; returns the input unchanged if decryption fails.
	private static String decryptString(final String input) {
		byte[] bytes = null;
		try {
			// Derives the key again on every call from a table-named key factory, then wraps the
			// derived bytes as a SecretKeySpec for a table-named algorithm.
			SecretKeyFactory factory = SecretKeyFactory.getInstance(StringDecoder.decode(stringTable, 2028, 18, 1992));
			// The password is passed as chars and the salt as bytes in a table-named charset, with
			// 5 iterations and a 256-bit key length.
			PBEKeySpec spec = new PBEKeySpec(HexXorDecoder.decode(stringTable, 2046, 4, 719).toCharArray(), StringDecoder.decode(stringTable, 2050, 8, 1987).getBytes(HexXorCodec.decode(stringTable, 2058, 5, 2071)), 5, 256);
			SecretKeySpec secret = new SecretKeySpec(factory.generateSecret(spec).getEncoded(), HexXorDecoder.decode(stringTable, 2063, 3, 1846));
			Cipher cipher = Cipher.getInstance(HexXorCodec.decode(stringTable, 2066, 20, 1701));
			// The IV is the bytes of a 16-character table string in a table-named charset.
			// Decryption runs with a table-named transformation.
			cipher.init(Cipher.DECRYPT_MODE, secret, new IvParameterSpec(ShortXorCodec.decode(stringTable, 2086, 16, 682).getBytes(ShortXorCodec.decode(stringTable, 2102, 5, 606))));
			// Input that is not valid Base64, a key mismatch or a padding failure throws, and the
			// empty catch leaves bytes null.
			bytes = cipher.doFinal(Base64.decode(input, Base64.DEFAULT));
		} catch (Exception e) {}
		if (bytes != null) {
			// Converts the decrypted bytes to text with the platform default charset.
			return new String(bytes);
		}
		// Returning the input unchanged lets callers pass any string through this method, whether
		// or not it was encrypted.
		return input;
	}

	/**
	 * Makes one request and returns a body only for HTTP 200. Any other status returns an empty
	 * string, while connection and read failures propagate to doInBackground.
	 */
	private static String download(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(HexXorCodec.decode(stringTable, 2112, 3, 1714));
		// Caches are off and both timeouts are 20000 ms, so a stalled server fails after about 20
		// seconds per phase. Redirects are not followed, so a 3xx response yields an empty string.
		connection.setUseCaches(false);
		connection.setReadTimeout(20000);
		connection.setConnectTimeout(20000);
		connection.setInstanceFollowRedirects(false);
		// Adds one request header whose name and value both come from the table.
		connection.setRequestProperty(HexXorCodec.decode(stringTable, 2115, 10, 929), HexXorDecoder.decode(stringTable, 2125, 145, 2504));
		try {
			// getResponseCode sends the request. If it throws, finally still disconnects before
			// the exception propagates.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// Reads the body in a table-named charset.
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), HexXorDecoder.decode(stringTable, 2270, 5, 504)));
				StringBuffer buffer = new StringBuffer();
				String line;
				// readLine drops line terminators, so the lines are joined with no separator; a
				// body abc, newline, def ends up as abcdef.
				while ((line = reader.readLine()) != null) {
					buffer.append(line);
				}
				reader.close();
				// The joined text goes through AES.getContent and then AES.decryptData, and that
				// result is returned.
				return AES.decryptData(AES.getContent(buffer.toString()));
			}
			return "";
		} finally {
			// Runs on every path, including after exceptions from the request or from reading the
			// body.
			connection.disconnect();
		}
	}

	/**
	 * Chooses one of three link forms by the first marker the url contains. It builds a URI from a
	 * table prefix plus the url minus a fixed number of leading characters, then starts an intent
	 * with a table-named action. A url matching no marker does nothing.
	 */
	private void openLink(String url) {
		Activity currentActivity = getActivity();
		if (url.contains(decryptString(StringDecoder.decode(stringTable, 1307, 24, 1847)))) {
			try {
				// As in onClick, the text after a separator goes to a Toast and the url is cut
				// before the separator, so the separator never reaches the URI.
				if (url.contains(decryptString(StringDecoder.decode(stringTable, 1331, 24, 2530)))) {
					Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(HexXorDecoder.decode(stringTable, 1355, 24, 1960))) + 2), Toast.LENGTH_LONG).show();
					url = url.substring(0, url.indexOf(decryptString(StringDecoder.decode(stringTable, 1379, 24, 1741))));
				}
				// Drops the first four characters and puts a table prefix in front; for abcdXYZ
				// the appended part is XYZ.
				Uri uri = Uri.parse(new StringBuilder(HexXorCodec.decode(stringTable, 1403, 76, 1556)).append(url.substring(4)).toString());
				currentActivity.startActivity(new Intent(HexXorDecoder.decode(stringTable, 1479, 26, 1154), uri));
			} catch (Exception e) {
				// A missing handler Activity gets a short decrypted message, while any other
				// failure shows its own text.
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decryptString(HexXorCodec.decode(stringTable, 1505, 44, 406)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (url.contains(decryptString(ShortXorCodec.decode(stringTable, 1549, 24, 780)))) {
			try {
				if (url.contains(decryptString(HexXorDecoder.decode(stringTable, 1573, 24, 1746)))) {
					Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(StringDecoder.decode(stringTable, 1597, 24, 540))) + 2), Toast.LENGTH_LONG).show();
					url = url.substring(0, url.indexOf(decryptString(ShortXorCodec.decode(stringTable, 1621, 24, 1195))));
				}
				// Drops the first three characters and wraps the rest in a table prefix and
				// suffix; for abcXYZ the middle part is XYZ.
				Uri uri = Uri.parse(new StringBuilder(ShortXorCodec.decode(stringTable, 1645, 59, 836)).append(url.substring(3)).append(ShortXorCodec.decode(stringTable, 1704, 30, 2836)).toString());
				currentActivity.startActivity(new Intent(HexXorDecoder.decode(stringTable, 1734, 26, 1965), uri));
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decryptString(StringDecoder.decode(stringTable, 1760, 44, 1581)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		} else if (url.contains(decryptString(ShortXorCodec.decode(stringTable, 1804, 24, 441)))) {
			try {
				if (url.contains(decryptString(ShortXorCodec.decode(stringTable, 1828, 24, 799)))) {
					Toast.makeText(currentActivity, url.substring(url.indexOf(decryptString(ShortXorCodec.decode(stringTable, 1852, 24, 1341))) + 2), Toast.LENGTH_LONG).show();
					url = url.substring(0, url.indexOf(decryptString(HexXorDecoder.decode(stringTable, 1876, 24, 2529))));
				}
				// Drops the first four characters and wraps the rest in a table prefix and suffix.
				Uri uri = Uri.parse(new StringBuilder(ShortXorCodec.decode(stringTable, 1900, 35, 2040)).append(url.substring(4)).append(ShortXorCodec.decode(stringTable, 1935, 23, 710)).toString());
				currentActivity.startActivity(new Intent(HexXorCodec.decode(stringTable, 1958, 26, 1572), uri));
			} catch (Exception e) {
				if (e instanceof ActivityNotFoundException) {
					Toast.makeText(currentActivity, decryptString(HexXorCodec.decode(stringTable, 1984, 44, 539)), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(currentActivity, e.toString(), Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Source of every literal in the class. Each helper call passes this array, a start index, a
	 * length and a number, and different call sites read separate slices.
	 */
	private static final short[] stringTable = {2479, 332, 340, 335, 1392, 1393, 1379, 1288, 1309, 2304, 2305, 2323, 2424,
			2413, 1452, 1452, 1448, 1785, 1748, 1472, 1487, 1477, 1491, 1486, 1480, 1477, 1423, 1486, 1490, 1423, 1504,
			1490, 1496, 1487, 1474, 1525, 1472, 1490, 1482, 1001, 964, 984, 984, 988, 2139, 2119, 2119, 2115, 2247,
			2246, 2260, 2239, 2218, 1681, 1680, 1666, 1769, 1788, 2434, 2434, 2438, 2949, 2984, 1776, 1791, 1781, 1763,
			1790, 1784, 1781, 1727, 1790, 1762, 1727, 1744, 1762, 1768, 1791, 1778, 1733, 1776, 1762, 1786, 1458, 1439,
			1411, 1411, 1415, 2488, 2468, 2468, 2464, 2622, 2622, 2618, 2247, 2241, 2268, 2276, 2259, 2296, 2215, 2292,
			2289, 2291, 2222, 2252, 2267, 2277, 2241, 2286, 2288, 2208, 2208, 2301, 2292, 2277, 2222, 2266, 2302, 2279,
			2265, 2263, 2245, 2267, 2290, 2233, 2276, 2291, 2243, 2237, 2300, 2237, 2265, 2256, 2259, 2269, 2263, 2219,
			1184, 1206, 1167, 1248, 1179, 1184, 1213, 1166, 1203, 1169, 1211, 1153, 1208, 1167, 1214, 1207, 1260, 1153,
			1178, 1248, 1184, 1175, 1207, 1259, 1257, 1200, 1181, 1174, 1197, 1164, 1180, 1185, 1187, 1262, 1168, 1200,
			1174, 1169, 1270, 1207, 1213, 1213, 1184, 1197, 1178, 1208, 1207, 1165, 1155, 1163, 1170, 1166, 1173, 1169,
			1194, 1208, 1180, 1173, 1205, 1208, 1208, 1178, 1257, 1153, 3015, 3056, 3019, 3016, 3013, 3049, 3040, 3054,
			3057, 3051, 3024, 3047, 3049, 3015, 3023, 3014, 3064, 3053, 3048, 2962, 3031, 2960, 3030, 3057, 3049, 3059,
			3035, 2969, 3055, 3014, 3055, 3024, 3044, 3060, 3023, 3044, 3063, 3055, 2960, 3061, 3017, 3022, 2961, 2972,
			2510, 2541, 2528, 2457, 2555, 2502, 2510, 2533, 2461, 2534, 2517, 2529, 2530, 2503, 2510, 2548, 2496, 2502,
			2543, 2461, 2501, 2502, 2506, 2528, 2535, 2435, 2538, 2537, 2558, 2518, 2550, 2452, 2518, 2548, 2503, 2518,
			2536, 2533, 2523, 2529, 2504, 2558, 2456, 2449, 2911, 2897, 2887, 2924, 2884, 2898, 2876, 2890, 2924, 2864,
			2878, 2855, 2913, 2864, 2892, 2898, 2875, 2883, 2865, 2908, 2911, 2879, 2930, 2897, 2881, 2943, 2875, 2942,
			2874, 2914, 2851, 2872, 2873, 2918, 2926, 2891, 2904, 2911, 2923, 2904, 2893, 2917, 2922, 2855, 2909, 2921,
			2930, 2894, 2886, 2891, 2908, 2905, 2937, 2941, 2875, 2855, 2942, 2855, 2925, 2917, 2940, 2875, 2864, 2942,
			2798, 2777, 2786, 2785, 2796, 2752, 2761, 2759, 2776, 2754, 2809, 2766, 2752, 2798, 2790, 2799, 2769, 2756,
			2753, 2747, 2814, 2745, 2815, 2776, 2752, 2778, 2802, 2736, 2758, 2799, 2758, 2809, 2765, 2781, 2790, 2765,
			2782, 2758, 2745, 2780, 2784, 2791, 2744, 2741, 1647, 1612, 1601, 1592, 1626, 1639, 1647, 1604, 1596, 1607,
			1652, 1600, 1603, 1638, 1647, 1621, 1633, 1639, 1614, 1596, 1636, 1639, 1643, 1601, 1606, 1570, 1611, 1608,
			1631, 1655, 1623, 1589, 1655, 1621, 1638, 1655, 1609, 1604, 1658, 1600, 1641, 1631, 1593, 1584, 30260,
			30270, 2763, -25690, 30085, 17638, 20839, 28575, 1625, 1575, 1455, 2701, 2759, 2783, 2704, 621, 685, 748,
			767, 688, 2067, 3046, 3000, 2984, 3066, 3066, 3061, 3044, 2406, 2360, 2344, 2404, 1195, 1154, 1223, 1223,
			1220, 1204, 3057, 1032, 1092, 1034, 1032, 1110, 1094, 1034, 1032, 1051, 1092, 1034, 448, 396, 450, 448, 467,
			396, 450, 2703, 2716, 2775, 2778, 2757, 2701, 2703, 2775, 2778, 2757, 2701, 1408, 1502, 1486, 1410, 647,
			660, 715, 645, 647, 715, 645, 2292, 2218, 2234, 2294, 2573, 2576, 2665, 2608, 2589, 2658, 2580, 2607, 2563,
			2586, 2620, 2578, 2617, 2665, 2670, 2593, 2670, 2585, 2613, 2562, 2611, 2570, 2662, 2662, 2526, 2500, 2505,
			2525, 2458, 2552, 2521, 2530, 2437, 2552, 2548, 2438, 2524, 2532, 2544, 2499, 2548, 2497, 2555, 2531, 2557,
			2518, 2444, 2444, 1757, 1709, 1701, 1694, 1703, 1732, 1732, 1687, 1718, 1695, 1665, 1665, 1755, 1675, 1664,
			1698, 1758, 1721, 1754, 1666, 1677, 1726, 1746, 1746, 2295, 2298, 2290, 2303, 2300, 2292, 2245, 2294, 2273,
			2409, 2334, 2306, 2388, 2394, 2392, 2404, 2311, 2375, 2377, 2375, 2416, 2308, 2403, 2372, 2308, 2376, 2422,
			2309, 2371, 2393, 2390, 2316, 2316, 3120, 3119, 3075, 3081, 3188, 3118, 3086, 3189, 3186, 3077, 3091, 3185,
			3123, 3123, 3109, 3121, 3091, 3116, 3085, 3191, 3095, 3191, 3123, 3082, 3118, 3127, 3133, 3189, 3083, 3086,
			3080, 3102, 3075, 3116, 3113, 3117, 3106, 3086, 3179, 3117, 3075, 3087, 3081, 3193, 741, 731, 650, 650, 715,
			709, 742, 758, 650, 743, 758, 717, 743, 712, 664, 657, 708, 754, 661, 753, 711, 752, 668, 668, 2264, 2212,
			2241, 2202, 2198, 2194, 2245, 2225, 2187, 2200, 2186, 2196, 2211, 2209, 2246, 2234, 2192, 2207, 2233, 2264,
			2177, 2211, 2209, 2215, 2207, 2200, 2245, 2212, 2185, 2193, 2250, 2229, 2215, 2224, 2204, 2268, 2211, 2212,
			2199, 2268, 2206, 2209, 2218, 2254, 1088, 1053, 1090, 1094, 1089, 1083, 1024, 1056, 1079, 1036, 1030, 1051,
			1060, 1043, 1044, 1055, 1073, 1040, 1055, 1063, 1044, 1026, 1096, 1096, 1921, 1968, 2034, 1963, 1932, 1923,
			2035, 1975, 1925, 1940, 2031, 1923, 1941, 1969, 1965, 1961, 1938, 1961, 1963, 1921, 2041, 1959, 2045, 2045,
			858, 860, 875, 878, 811, 858, 890, 884, 860, 869, 892, 880, 808, 884, 813, 807, 806, 842, 844, 853, 815,
			862, 802, 802, 2340, 2336, 2397, 2368, 2327, 2358, 2375, 2344, 2397, 2339, 2346, 2364, 2304, 2379, 2335,
			2378, 2370, 2311, 2344, 2358, 2312, 2325, 2383, 2383, 1195, 1172, 1181, 1165, 1176, 1212, 1206, 1205, 1169,
			1237, 1188, 1162, 1228, 1211, 1206, 1180, 1229, 1215, 1198, 1164, 1180, 1199, 1219, 1219, 1287, 1391, 1407,
			1347, 1375, 1348, 1382, 1365, 1285, 1392, 1357, 1284, 1287, 1400, 1282, 1373, 1376, 1346, 1295, 1359, 1362,
			1395, 1358, 1402, 1393, 1345, 1361, 1363, 1380, 1285, 1359, 1285, 1404, 1380, 1304, 1370, 1350, 1398, 1287,
			1404, 1282, 1382, 1360, 1290, 2629, 2575, 2639, 2584, 2619, 2608, 2582, 2598, 2638, 2562, 2573, 2605, 2574,
			2574, 2578, 2579, 2639, 2605, 2613, 2590, 2629, 2573, 2621, 2562, 2607, 2599, 2623, 2608, 2586, 2592, 2625,
			2599, 2631, 2619, 2626, 2581, 2648, 2584, 2584, 2574, 2589, 2576, 2588, 2634, 1771, 1750, 1771, 1784, 1708,
			1750, 1746, 1737, 1751, 1739, 1710, 1776, 1777, 1746, 1763, 1707, 1754, 1746, 1777, 1739, 1761, 1714, 1754,
			1787, 1736, 1791, 1741, 1697, 1752, 1742, 1741, 1768, 1757, 1711, 1709, 1745, 1731, 1791, 1779, 1773, 1777,
			1759, 1786, 1700, 2687, 2607, 2635, 2639, 2664, 2674, 2659, 2652, 2637, 2639, 2665, 2638, 2614, 2606, 2657,
			2671, 2610, 2672, 2679, 2676, 2647, 2632, 2596, 2596, 1388, 1346, 1306, 1286, 1373, 1296, 1402, 1372, 1310,
			1402, 1344, 1309, 1360, 1307, 1306, 1406, 1305, 1308, 1346, 1361, 1358, 1377, 1368, 1361, 1372, 1373, 1392,
			1304, 1384, 1377, 1309, 1368, 1345, 1346, 1361, 1363, 1401, 1382, 1384, 1344, 1390, 1306, 1388, 1300, 1583,
			1607, 1566, 1562, 1568, 1569, 1597, 1606, 1588, 1601, 1588, 1542, 1541, 1614, 1589, 1555, 1564, 1599, 1562,
			1593, 1583, 1581, 1558, 1582, 1588, 1581, 1561, 1598, 1603, 1614, 1574, 1563, 1552, 1583, 1605, 1540, 1628,
			1543, 1590, 1607, 1606, 1604, 1564, 1610, 2553, 2548, 2551, 2499, 2442, 2545, 2551, 2556, 2553, 2521, 2435,
			2505, 2553, 2518, 2439, 2523, 2456, 2527, 2499, 2517, 2433, 2553, 2439, 2435, 2498, 2557, 2503, 2443, 2544,
			2533, 2548, 2539, 2531, 2550, 2456, 2552, 2497, 2514, 2435, 2539, 2539, 2460, 2558, 2446, 2411, 2402, 2426,
			2429, 2397, 2384, 2385, 2400, 2410, 2430, 2401, 2417, 2343, 2418, 2377, 2393, 2371, 2400, 2411, 2340, 2403,
			2420, 2350, 2350, 2520, 2515, 2535, 2541, 2500, 2504, 2486, 2505, 2532, 2489, 2538, 2554, 2544, 2484, 2518,
			2536, 2532, 2519, 2515, 2516, 2553, 2480, 2513, 2510, 2497, 2539, 2507, 2521, 2500, 2498, 2507, 2534, 2534,
			2489, 2484, 2530, 2506, 2542, 2531, 2509, 2506, 2517, 2505, 2493, 1251, 1221, 1254, 1244, 1277, 1180, 1255,
			1231, 1242, 1268, 1217, 1268, 1251, 1240, 1158, 1159, 1157, 1278, 1153, 1270, 1157, 1243, 1180, 1167, 1263,
			1261, 1242, 1236, 1262, 1266, 1218, 1261, 1269, 1269, 1247, 1261, 1229, 1217, 1242, 1275, 1274, 1253, 1167,
			1162, 647, 687, 691, 752, 673, 658, 756, 663, 700, 750, 746, 687, 658, 764, 756, 687, 641, 688, 660, 687,
			671, 651, 681, 687, 646, 679, 746, 703, 688, 682, 691, 671, 683, 676, 685, 754, 648, 765, 661, 759, 746,
			750, 656, 760, 1861, 1912, 1919, 1917, 1870, 1919, 1876, 1886, 1894, 1883, 1919, 1863, 1859, 1859, 1820,
			1793, 1913, 1874, 1913, 1862, 1880, 1894, 1802, 1802, 2435, 2464, 2473, 2512, 2477, 2458, 2475, 2512, 2515,
			2515, 2484, 2436, 2470, 2448, 2448, 2447, 2481, 2453, 2513, 2482, 2436, 2437, 2527, 2527, 1993, 2026, 2019,
			1946, 2023, 2000, 2017, 1946, 1945, 1945, 2046, 1998, 2028, 2010, 2010, 1989, 2043, 2015, 1947, 2040, 1998,
			1999, 1941, 1941, 1708, 1679, 1670, 1791, 1666, 1717, 1668, 1791, 1788, 1788, 1691, 1707, 1673, 1727, 1727,
			1696, 1694, 1722, 1790, 1693, 1707, 1706, 1776, 1776, 1657, 1637, 1637, 1653, 1636, 1661, 1582, 1595, 1595,
			1655, 1653, 1638, 1648, 1595, 1639, 1660, 1659, 1635, 1611, 1636, 1639, 1656, 1655, 1653, 1638, 1648, 1579,
			1639, 1638, 1655, 1611, 1632, 1645, 1636, 1649, 1577, 1661, 1658, 1632, 1649, 1638, 1658, 1653, 1656, 1586,
			1639, 1659, 1633, 1638, 1655, 1649, 1577, 1639, 1660, 1653, 1638, 1649, 1655, 1653, 1638, 1648, 1586, 1634,
			1649, 1638, 1639, 1661, 1659, 1658, 1577, 1573, 1586, 1633, 1661, 1658, 1577, 1251, 1260, 1254, 1264, 1261,
			1259, 1254, 1196, 1259, 1260, 1270, 1255, 1260, 1270, 1196, 1251, 1249, 1270, 1259, 1261, 1260, 1196, 1236,
			1227, 1223, 1237, 505, 467, 476, 445, 508, 474, 468, 476, 507, 431, 420, 421, 508, 417, 453, 484, 499, 481,
			480, 448, 471, 453, 497, 455, 505, 416, 418, 487, 498, 487, 504, 481, 462, 498, 449, 445, 423, 506, 478,
			445, 507, 504, 479, 427, 861, 837, 878, 867, 879, 854, 863, 878, 832, 857, 890, 864, 842, 859, 865, 859,
			861, 828, 820, 838, 865, 891, 817, 817, 1715, 1680, 1689, 1760, 1693, 1706, 1691, 1760, 1763, 1763, 1668,
			1716, 1686, 1696, 1696, 1727, 1665, 1701, 1761, 1666, 1716, 1717, 1775, 1775, 637, 606, 599, 558, 595, 612,
			597, 558, 557, 557, 586, 634, 600, 622, 622, 625, 591, 619, 559, 588, 634, 635, 545, 545, 1226, 1257, 1248,
			1177, 1252, 1235, 1250, 1177, 1178, 1178, 1277, 1229, 1263, 1241, 1241, 1222, 1272, 1244, 1176, 1275, 1229,
			1228, 1174, 1174, 809, 821, 821, 805, 820, 813, 894, 875, 875, 807, 805, 822, 800, 875, 823, 812, 811, 819,
			795, 820, 823, 808, 807, 805, 822, 800, 891, 823, 822, 807, 795, 816, 829, 820, 801, 889, 813, 810, 816,
			801, 822, 810, 805, 808, 866, 818, 801, 822, 823, 813, 811, 810, 889, 885, 866, 817, 813, 810, 889, 2866,
			2935, 2933, 2918, 2928, 2891, 2912, 2925, 2916, 2929, 2857, 2931, 2918, 2939, 2913, 2916, 2866, 2919, 2939,
			2913, 2918, 2935, 2929, 2857, 2917, 2918, 2935, 2939, 2928, 2929, 1996, 1987, 1993, 2015, 1986, 1988, 1993,
			1923, 1988, 1987, 2009, 1992, 1987, 2009, 1923, 1996, 1998, 2009, 1988, 1986, 1987, 1923, 2043, 2020, 2024,
			2042, 1602, 1640, 1639, 1542, 1607, 1633, 1647, 1639, 1600, 1556, 1567, 1566, 1607, 1562, 1662, 1631, 1608,
			1626, 1627, 1659, 1644, 1662, 1610, 1660, 1602, 1563, 1561, 1628, 1609, 1628, 1603, 1626, 1653, 1609, 1658,
			1542, 1564, 1601, 1637, 1542, 1600, 1603, 1636, 1552, 384, 384, 476, 464, 397, 460, 498, 498, 507, 470, 492,
			499, 490, 458, 491, 497, 457, 469, 496, 504, 507, 478, 388, 388, 894, 861, 852, 813, 848, 871, 854, 813,
			814, 814, 841, 889, 859, 877, 877, 882, 844, 872, 812, 847, 889, 888, 802, 802, 1372, 1407, 1398, 1295,
			1394, 1349, 1396, 1295, 1292, 1292, 1387, 1371, 1401, 1359, 1359, 1360, 1390, 1354, 1294, 1389, 1371, 1370,
			1280, 1280, 2432, 2467, 2474, 2515, 2478, 2457, 2472, 2515, 2512, 2512, 2487, 2439, 2469, 2451, 2451, 2444,
			2482, 2454, 2514, 2481, 2439, 2438, 2524, 2524, 1941, 1929, 1929, 1935, 1928, 1945, 1986, 2007, 2007, 1937,
			1941, 2007, 1947, 1936, 1945, 1932, 1991, 1947, 1936, 1945, 1932, 1959, 1932, 1921, 1928, 1949, 1989, 1935,
			1928, 1945, 2014, 1933, 1937, 1942, 1989, 736, 688, 675, 692, 693, 687, 681, 680, 763, 759, 736, 693, 692,
			677, 665, 690, 703, 694, 675, 763, 689, 675, 676, 1605, 1610, 1600, 1622, 1611, 1613, 1600, 1546, 1613,
			1610, 1616, 1601, 1610, 1616, 1546, 1605, 1607, 1616, 1613, 1611, 1610, 1546, 1650, 1645, 1633, 1651, 628,
			606, 593, 560, 625, 599, 601, 593, 630, 546, 553, 552, 625, 556, 584, 617, 638, 620, 621, 589, 602, 584,
			636, 586, 628, 557, 559, 618, 639, 618, 629, 620, 579, 639, 588, 560, 554, 631, 595, 560, 630, 629, 594,
			550, 1944, 1930, 1923, 1932, 1934, 2042, 1951, 1953, 1980, 1952, 1920, 1957, 1961, 1963, 1947, 1920, 1929,
			2041, 702, 694, 674, 686, 2023, 2042, 1968, 2034, 1976, 2040, 2034, 1931, 2114, 2115, 2129, 2106, 2095,
			1911, 1907, 1893, 1764, 1760, 1782, 1674, 1766, 1767, 1766, 1674, 1781, 1774, 1766, 1782, 1680, 1781, 1732,
			1729, 1729, 1740, 1739, 1730, 748, 647, 663, 671, 651, 664, 759, 645, 659, 749, 642, 662, 642, 663, 735,
			755, 523, 522, 536, 627, 614, 12674, 12808, 13079, 816, 13846, 1781, 1783, 1766, 1012, 978, 964, 979, 908,
			992, 966, 964, 975, 981, 2437, 2471, 2482, 2465, 2468, 2468, 2473, 2535, 2557, 2534, 2552, 2536, 2528, 2465,
			2456, 2464, 2471, 2470, 2477, 2547, 2536, 2461, 2547, 2536, 2443, 2456, 2461, 2536, 2465, 2456, 2464, 2471,
			2470, 2477, 2536, 2439, 2459, 2536, 2556, 2455, 2552, 2536, 2468, 2465, 2467, 2477, 2536, 2437, 2473, 2475,
			2536, 2439, 2459, 2536, 2448, 2547, 2536, 2477, 2470, 2533, 2493, 2491, 2529, 2536, 2441, 2488, 2488, 2468,
			2477, 2463, 2477, 2474, 2435, 2465, 2492, 2535, 2557, 2555, 2554, 2534, 2545, 2536, 2528, 2435, 2432, 2460,
			2437, 2436, 2532, 2536, 2468, 2465, 2467, 2477, 2536, 2447, 2477, 2475, 2467, 2471, 2529, 2536, 2462, 2477,
			2490, 2491, 2465, 2471, 2470, 2535, 2556, 2534, 2552, 2534, 2557, 2536, 2437, 2471, 2474, 2465, 2468, 2477,
			2535, 2544, 2441, 2554, 2545, 2555, 2536, 2459, 2473, 2478, 2473, 2490, 2465, 2535, 2558, 2557, 2555, 2553,
			2534, 2554, 2554, 2534, 2559, 429, 428, 446, 469, 448, 1970, 1967, 1946, 2009, 1983, 1969, 1970, 1983, 1955,
			1936, 1937, 2009, 1934, 1991, 2009, 1963, 1947, 1922, 1924, 2011, 2008, 1961, 2005, 2005, 672, 670, 677,
			674, 698, 676, 675, 682, 2541, 2534, 2524, 2548, 2558, 2545, 2544, 2544, 2557, 2546, 2528, 2526, 2501, 2544,
			2443, 2507, 2451, 2447, 2550, 2534, 2499, 2549, 2457, 2457, 2070, 2111, 2066, 2109, 2090, 2098, 2058, 2097,
			2080, 2154, 2074, 2068, 2075, 2078, 2094, 2155, 2103, 2062, 2103, 2078, 2106, 2111, 2149, 2149, 2561, 2594,
			2603, 2642, 2607, 2584, 2601, 2642, 2641, 2641, 2614, 2566, 2596, 2578, 2578, 2573, 2611, 2583, 2643, 2608,
			2566, 2567, 2653, 2653, 2890, 2921, 2912, 2841, 2916, 2899, 2914, 2841, 2842, 2842, 2941, 2893, 2927, 2905,
			2905, 2886, 2936, 2908, 2840, 2939, 2893, 2892, 2838, 2838, 742, 747, 739, 750, 749, 741, 724, 743, 752,
			2203, 2213, 2206, 2201, 2177, 2207, 2200, 2193, 265, 277, 257, 295, 382, 289, 286, 301, 286, 260, 372, 270,
			287, 284, 309, 262, 256, 293, 266, 263, 372, 269, 369, 369, 259, 288, 297, 336, 301, 282, 299, 336, 339,
			339, 308, 260, 294, 272, 272, 271, 305, 277, 337, 306, 260, 261, 351, 351, 2893, 2926, 2919, 2846, 2915,
			2900, 2917, 2846, 2845, 2845, 2938, 2890, 2920, 2910, 2910, 2881, 2943, 2907, 2847, 2940, 2890, 2891, 2833,
			2833, 639, 604, 597, 556, 593, 614, 599, 556, 559, 559, 584, 632, 602, 620, 620, 627, 589, 617, 557, 590,
			632, 633, 547, 547, 2076, 2054, 2065, 2066, 2121, 1042, 1053, 1047, 1025, 1052, 1050, 1047, 1117, 1050,
			1053, 1031, 1046, 1053, 1031, 1117, 1042, 1040, 1031, 1050, 1052, 1053, 1117, 1061, 1082, 1078, 1060, 2371,
			2399, 732, 719, 641, 734, 512, 547, 554, 595, 558, 537, 552, 595, 592, 592, 567, 519, 549, 531, 531, 524,
			562, 534, 594, 561, 519, 518, 604, 604, 2073, 2073, 585, 585, 950, 939, 926, 989, 955, 949, 950, 955, 935,
			916, 917, 989, 906, 963, 989, 943, 927, 902, 896, 991, 988, 941, 977, 977, 2268, 2274, 2265, 2270, 2246,
			2264, 2271, 2262, 952, 947, 905, 929, 939, 932, 933, 933, 936, 935, 949, 907, 912, 933, 990, 926, 966, 986,
			931, 947, 918, 928, 972, 972, 2020, 1997, 2016, 1999, 2008, 1984, 2040, 1987, 2002, 1944, 2024, 2022, 2025,
			2028, 2012, 1945, 1989, 2044, 1989, 2028, 1992, 1997, 1943, 1943, 415, 444, 437, 460, 433, 390, 439, 460,
			463, 463, 424, 408, 442, 396, 396, 403, 429, 393, 461, 430, 408, 409, 451, 451, 1470, 1437, 1428, 1517,
			1424, 1447, 1430, 1517, 1518, 1518, 1417, 1465, 1435, 1453, 1453, 1458, 1420, 1448, 1516, 1423, 1465, 1464,
			1506, 1506, 626, 639, 631, 634, 633, 625, 576, 627, 612, 1725, 1667, 1720, 1727, 1703, 1721, 1726, 1719,
			2271, 2243, 2263, 2289, 2216, 2295, 2248, 2299, 2248, 2258, 2210, 2264, 2249, 2250, 2275, 2256, 2262, 2291,
			2268, 2257, 2210, 2267, 2215, 2215, 680, 651, 642, 763, 646, 689, 640, 763, 760, 760, 671, 687, 653, 699,
			699, 676, 666, 702, 762, 665, 687, 686, 756, 756, 1476, 1511, 1518, 1431, 1514, 1501, 1516, 1431, 1428,
			1428, 1523, 1475, 1505, 1495, 1495, 1480, 1526, 1490, 1430, 1525, 1475, 1474, 1432, 1432, 854, 885, 892,
			773, 888, 847, 894, 773, 774, 774, 865, 849, 883, 837, 837, 858, 868, 832, 772, 871, 849, 848, 778, 778,
			1000, 1010, 997, 998, 957, 1334, 1337, 1331, 1317, 1336, 1342, 1331, 1401, 1342, 1337, 1315, 1330, 1337,
			1315, 1401, 1334, 1332, 1315, 1342, 1336, 1337, 1401, 1281, 1310, 1298, 1280, 1605, 1625, 2787, 2800, 2750,
			2785, 2592, 2563, 2570, 2675, 2574, 2617, 2568, 2675, 2672, 2672, 2583, 2599, 2565, 2611, 2611, 2604, 2578,
			2614, 2674, 2577, 2599, 2598, 2684, 2684, 703, 703, 2523, 2523, 2064, 2061, 2104, 2171, 2077, 2067, 2064,
			2077, 2049, 2098, 2099, 2171, 2092, 2149, 2171, 2057, 2105, 2080, 2086, 2169, 2170, 2059, 2167, 2167, 399,
			433, 394, 397, 405, 395, 396, 389, 1997, 1990, 2044, 2004, 2014, 2001, 2000, 2000, 2013, 2002, 1984, 2046,
			2021, 2000, 1963, 2027, 1971, 1967, 2006, 1990, 2019, 2005, 1977, 1977, 2911, 2934, 2907, 2932, 2915, 2939,
			2883, 2936, 2921, 2851, 2899, 2909, 2898, 2903, 2919, 2850, 2942, 2887, 2942, 2903, 2931, 2934, 2860, 2860,
			2666, 2633, 2624, 2617, 2628, 2675, 2626, 2617, 2618, 2618, 2653, 2669, 2639, 2681, 2681, 2662, 2648, 2684,
			2616, 2651, 2669, 2668, 2614, 2614, 3074, 3105, 3112, 3153, 3116, 3099, 3114, 3153, 3154, 3154, 3125, 3077,
			3111, 3089, 3089, 3086, 3120, 3092, 3152, 3123, 3077, 3076, 3166, 3166, 2771, 2782, 2774, 2779, 2776, 2768,
			2785, 2770, 2757, 2540, 2514, 2537, 2542, 2550, 2536, 2543, 2534, 3121, 3117, 3129, 3103, 3142, 3097, 3110,
			3093, 3110, 3132, 3148, 3126, 3111, 3108, 3085, 3134, 3128, 3101, 3122, 3135, 3148, 3125, 3145, 3145, 2847,
			2876, 2869, 2892, 2865, 2822, 2871, 2892, 2895, 2895, 2856, 2840, 2874, 2828, 2828, 2835, 2861, 2825, 2893,
			2862, 2840, 2841, 2883, 2883, 1055, 1084, 1077, 1100, 1073, 1030, 1079, 1100, 1103, 1103, 1064, 1048, 1082,
			1036, 1036, 1043, 1069, 1033, 1101, 1070, 1048, 1049, 1091, 1091, 759, 724, 733, 676, 729, 750, 735, 676,
			679, 679, 704, 752, 722, 740, 740, 763, 709, 737, 677, 710, 752, 753, 683, 683, 804, 830, 809, 810, 881,
			1548, 1539, 1545, 1567, 1538, 1540, 1545, 1603, 1540, 1539, 1561, 1544, 1539, 1561, 1603, 1548, 1550, 1561,
			1540, 1538, 1539, 1603, 1595, 1572, 1576, 1594, 3257, 3237, 560, 547, 621, 562, 1679, 1708, 1701, 1756,
			1697, 1686, 1703, 1756, 1759, 1759, 1720, 1672, 1706, 1692, 1692, 1667, 1725, 1689, 1757, 1726, 1672, 1673,
			1747, 1747, 2565, 2565, 1540, 1540, 21306, 23556, 950, 926, 914, 1008, 907, 959, 1010, 929, 914, 940, 1022,
			1012, 904, 958, 897, 927, 939, 1013, 912, 913, 1012, 945, 1019, 1019, 23307, 23900, 21496, 22445, 23288,
			24185, 2916, 2906, 2913, 2918, 2942, 2912, 2919, 2926, 1039, 1059, 1038, 1031, 1040, 1046, 2414, 2391, 2410,
			2423, 2415, 2406, 2389, 2410, 2406, 2420, 2731, 2699, 2723, 2741, 2741, 2727, 2721, 2723, 2704, 2735, 2723,
			2737, 2725, 2725, 2701, 2725, 2750, 2724, 2692, 2718, 2704, 2721, 2734, 2714, 2751, 2688, 2694, 2705, 2707,
			2720, 2750, 2733, 2712, 2723, 2793, 2793, 2891, 2934, 2824, 2825, 2911, 2925, 2837, 2923, 2891, 2937, 2930,
			2919, 2894, 2935, 2895, 2930, 2939, 2893, 2936, 2938, 2833, 2905, 2819, 2819, 1185, 1180, 1169, 1200, 1166,
			1197, 1194, 1237, 1239, 1199, 1201, 1239, 1205, 1196, 1191, 1207, 1155, 1202, 1214, 1233, 1204, 1171, 1241,
			1241, 498, 502, 479, 510, 452, 418, 454, 456, 473, 503, 477, 502, 473, 448, 506, 425, 485, 464, 419, 466,
			491, 448, 428, 428, 2243, 2250, 2243, 2280, 2287, 2287, 2241, 2255, 2262, 2238, 2227, 2274, 2256, 2231,
			2250, 2271, 2303, 2262, 2245, 2249, 2282, 2262, 2234, 2234, 23292, 20935, 20984, 28582};

	static {
		// Runs once when the class loads and writes a debug log entry whose tag and text come from
		// the table. Static initialisers run in textual order, so stringTable is already assigned
		// when this block reads it.
		Log.d(StringDecoder.decode(stringTable, 0, 1, 2509), StringDecoder.decode(stringTable, 1, 3, 378));
	}

}
