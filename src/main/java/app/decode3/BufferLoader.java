/*
 * Turns a byte buffer or a parcel file descriptor into a decode call on a shared CacheOptions
 * source, with the behavior chosen by the kind fixed at construction. Kind 0 takes the model as a
 * ByteBuffer and accepts every one. Any other kind takes it as a ParcelFileDescriptor and can
 * refuse large files on some devices. buildLoadData wraps the model in a RegexMatchResult built
 * from the source's parsers and array pool, then passes it to source.decode with the default
 * callbacks.
 */
package app.decode3;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.app.reader.RegexMatchResult;

import java.io.IOException;
import java.nio.ByteBuffer;

import app.data.LoadData;
import app.load.ModelLoader;
import app.load.Options;

public final class BufferLoader implements ModelLoader {
    public final int kind;
    public final CacheOptions source;

    public BufferLoader(CacheOptions source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean handles(Object model, Options options) {
        switch (kind) {
            case 0: {
                // The cast stays even though the variable is unused, so a model of the wrong type
                // throws ClassCastException instead of being accepted.
                ByteBuffer byteBuffer = (ByteBuffer) model;
                return true;
            }
            default: {
                ParcelFileDescriptor parcel = (ParcelFileDescriptor) model;

                String manufacturer = Build.MANUFACTURER;
                // The match ignores case, so "huawei" or "Honor" also take the size check.
                if ("HUAWEI".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(manufacturer)) {
                    // Huawei and Honor devices only accept files up to 512 MiB.
                    if (parcel.getStatSize() > 536870912L) {
                        // The comparison is strict, so a file of exactly 536870912 bytes is still
                        // accepted.
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public LoadData buildLoadData(Object t, int width, int height, Options options) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) t;
                return source.decode(
                    new RegexMatchResult(byteBuffer, source.parsers, source.arrayPool, 22, false),
                    width,
                    height,
                    options,
                    CacheOptions.DEFAULT_CALLBACKS);
            }
            default: {
                ParcelFileDescriptor parcel = (ParcelFileDescriptor) t;
                return source.decode(new RegexMatchResult(parcel, source.parsers, source.arrayPool),
                    width, height, options, CacheOptions.DEFAULT_CALLBACKS);
            }
        }
    }
}
