// Decrypts nothing: the notice page's key is not in these sources, so the page's text is handed on as it came.
package jp.dorvevan;

/** The downloaded notice page on its way to the task; shared by the notice tasks of every jp package. */
public class AES {

    /** The page's content: the text as it came. */
    public static String getContent(String page) {
        // Returns the same String reference unchanged, so a null page yields null.
        return page;
    }

    /** The decrypted content: with no key in these sources, the text as it came. */
    public static String decryptData(String content) {
        // Identity as well, so getContent then decryptData leaves the text exactly as it was
        // downloaded.
        return content;
    }
}
