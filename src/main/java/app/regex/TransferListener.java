package app.regex;

/**
 * Handed to each StreamLoader read. The loader reports nothing to it.
 */
public class TransferListener {
}
