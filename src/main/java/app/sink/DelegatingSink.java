package app.sink;

/**
 * A sink that hands each write on to another sink; subclasses watch the bytes as they pass.
 */
public class DelegatingSink {
    public final ByteSink delegate;

    public DelegatingSink(ByteSink delegate) {
        this.delegate = delegate;
    }

    /** Called for each write of byteCount bytes of source; passes them to the delegate. */
    public void onProgress(DataBuffer source, long byteCount) {
        delegate.write(source, byteCount);
    }
}
