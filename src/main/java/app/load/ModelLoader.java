package app.load;

import java.io.IOException;

import app.data.LoadData;

/** Loads one kind of model (a buffer, a file, a Uri, a stream) into a LoadData. */
public interface ModelLoader {
    /** Whether this loader can load the model. */
    boolean handles(Object model, Options options) throws IOException;

    /** Loads the model sized for width and height; null when it gives nothing. */
    LoadData buildLoadData(Object model, int width, int height, Options options) throws IOException;
}
