package app.sink;

/**
 * The bytes on their way to a sink; the sinks here pass it on as it is.
 */
public final class DataBuffer {
}
