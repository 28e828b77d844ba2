package app.sink;

/**
 * Takes bytes: each write moves byteCount bytes of source into the sink.
 */
public interface ByteSink {
    void write(DataBuffer source, long byteCount);
}
