package app.regex;

/**
 * The options a StreamLoader is started with. No caller sets any, so it holds none.
 */
public class LoaderOptions {
}
