/*
 * Decodes an image from one of three sources chosen by constructor, a ByteBuffer, a
 * ParcelFileDescriptor or a RecyclableReader, leaving the other two null. decode checks them in
 * that order and uses the first one set, borrowing a byte array from arrayPool in the buffer case.
 * The parsers list, kind and flag are accepted but not kept.
 */
package com.app.reader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import app.parser.RecyclableReader;
import app.pool.ArrayPool;

/**
 * The image reader: decodes from the ByteBuffer, the ParcelFileDescriptor or the RecyclableReader
 * it was made with. Decoding needs none of the header parsers it is given.
 */
public final class RegexMatchResult {
    private final ByteBuffer buffer;
    private final ParcelFileDescriptor parcel;
    private final RecyclableReader reader;
    private final ArrayPool arrayPool;

    /** The kind and the flag are taken as the caller gives them; a buffer reader reads neither. */
    public RegexMatchResult(ByteBuffer buffer, List<Object> parsers, ArrayPool arrayPool, int kind,
            boolean flag) {
        this(buffer, null, null, arrayPool);
    }

    public RegexMatchResult(ParcelFileDescriptor parcel, List<Object> parsers, ArrayPool arrayPool) {
        this(null, parcel, null, arrayPool);
    }

    public RegexMatchResult(RecyclableReader reader, List<Object> parsers, ArrayPool arrayPool) {
        this(null, null, reader, arrayPool);
    }

    private RegexMatchResult(ByteBuffer buffer, ParcelFileDescriptor parcel, RecyclableReader reader,
            ArrayPool arrayPool) {
        this.buffer = buffer;
        this.parcel = parcel;
        this.reader = reader;
        this.arrayPool = arrayPool;
    }

    /**
     * Decodes with BitmapFactory. A buffer or a file is read from its start each time; a stream
     * from where it stands.
     */
    public Bitmap decode(BitmapFactory.Options opts) throws IOException {
        if (buffer != null) {
            // remaining counts from position to limit: position 10 and limit 110 give 100 bytes.
            int length = buffer.remaining();
            // The length is passed on explicitly, so only the copied bytes are decoded.
            byte[] bytes = arrayPool.get(length);
            // duplicate shares the bytes but has its own position, so buffer's position is left
            // where it was and the next decode reads the same bytes.
            buffer.duplicate().get(bytes, 0, length);
            try {
                return BitmapFactory.decodeByteArray(bytes, 0, length, opts);
            } finally {
                // finally hands the array back to the pool whether decoding returns or throws.
                arrayPool.put(bytes);
            }
        }
        if (parcel != null) {
            FileDescriptor fd = parcel.getFileDescriptor();
            try {
                // Seeking to 0 lets repeated decodes, such as a bounds pass then a pixel pass,
                // each read the file from its start.
                Os.lseek(fd, 0, OsConstants.SEEK_SET);
            } catch (ErrnoException e) {
                // rethrowAsIOException lets the errno failure leave through decode's declared
                // IOException.
                throw e.rethrowAsIOException();
            }
            // The null rect means no padding is reported back.
            return BitmapFactory.decodeFileDescriptor(fd, null, opts);
        }
        // Reached only when neither buffer nor parcel was given; the reader goes on from its
        // current position.
        return reader.decode(opts);
    }
}
