/*
 * An immutable record of one load event's details, all set once by the constructor.
 */
package app.media.load;

import app.media.format.TrackFormat;

/**
 * What a load event is about. Unknown values are -1 (trackType), null (format, data) and
 * -9223372036854775807L (either time).
 */
public final class MediaLoadEvent {
    public final int dataType;
    public final int trackType;
    public final TrackFormat format;
    public final int selectionReason;
    public final Object data;
    /**
     * An unset time equals -9223372036854775807L, the value that EventQueue.usToMs passes through
     * unchanged.
     */
    public final long startTime;
    public final long endTime;

    public MediaLoadEvent(int dataType, int trackType, TrackFormat format, int selectionReason, Object data, long startTime, long endTime) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.data = data;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
