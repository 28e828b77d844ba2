package app.media.format;

/**
 * The format of the track a MediaLoadEvent is about; null when it is not known.
 */
public class TrackFormat {
}
