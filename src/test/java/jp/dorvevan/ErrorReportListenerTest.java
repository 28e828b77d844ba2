/*
 * Runs one test per notice task class under ParameterizedRobolectricTestRunner. Each task shows an
 * error dialog for an exception, and pressing the dialog's positive button must copy that
 * exception's stack trace to the clipboard.
 */
package jp.dorvevan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Each notice task's error dialog: its copy button puts the stack trace on the clipboard. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ErrorReportListenerTest {

    /** Calls a task's show(activity, url), then its onProgressUpdate with the error. */
    interface Task {
        void fail(Activity activity, Exception error);
    }

    @Parameters(name = "{0}")
    public static List<Object[]> tasks() {
        // Each row is a label and a Task that calls the class's static show(), then calls
        // onProgressUpdate on a separate new instance. The dialog therefore depends on state that
        // show() leaves outside the instance.
        return Arrays.asList(new Object[][] {
            {"dorvevan", (Task) (a, e) -> { UpdateChecker.show(a, "x"); new UpdateChecker().onProgressUpdate(new Exception[] {e}); }},
            {"galrenia", (Task) (a, e) -> { jp.galrenia.NoticeTask.show(a, "x"); new jp.galrenia.NoticeTask().onProgressUpdate(new Exception[] {e}); }},
            {"galtenor", (Task) (a, e) -> { jp.galtenor.NoticeTask.show(a, "x"); new jp.galtenor.NoticeTask().onProgressUpdate(new Exception[] {e}); }},
            {"k3", (Task) (a, e) -> { jp.k3.NoticeTask.show(a, "x"); new jp.k3.NoticeTask().onProgressUpdate(new Exception[] {e}); }},
            {"lorrivel", (Task) (a, e) -> { jp.lorrivel.NoticeTask.show(a, "x"); new jp.lorrivel.NoticeTask().onProgressUpdate(new Exception[] {e}); }},
            {"selvarel", (Task) (a, e) -> { jp.selvarel.NoticeTask.show(a, "x"); new jp.selvarel.NoticeTask().onProgressUpdate(new Exception[] {e}); }},
            {"soltarix", (Task) (a, e) -> { jp.soltarix.NoticeTask.show(a, "x"); new jp.soltarix.NoticeTask().onProgressUpdate(new Exception[] {e}); }},
            {"weltator", (Task) (a, e) -> { jp.weltator.NoticeTask.show(a, "x"); new jp.weltator.NoticeTask().onProgressUpdate(new Exception[] {e}); }},
        });
    }

    private final Task task;

    /**
     * The runner passes each row's two elements to this constructor; the name only labels the run.
     */
    public ErrorReportListenerTest(String name, Task task) {
        this.task = task;
    }

    @Test
    public void copyButtonPutsStackTraceOnClipboard() {
        // A plain Activity, created and resumed, is enough to host the dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Exception error = new IllegalStateException("notice page missing");
        // With the hidden strings' stand-ins, show() turns the error dialogs on and returns before fetching.
        task.fail(activity, error);
        // The cast holds only if the last dialog shown is an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's text must match Log.getStackTraceString exactly, message and frames included.
        assertEquals(Log.getStackTraceString(error), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
