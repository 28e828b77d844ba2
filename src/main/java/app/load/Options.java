package app.load;

/** The options a load is made with; the loaders in the app read none of them. */
public final class Options {
}
