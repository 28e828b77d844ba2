/*
 * Robolectric tests of BufferLoader as built with 0, decoding a ByteBuffer, and with 1, decoding a
 * ParcelFileDescriptor. Both modes must return a bitmap of exactly the requested width and height.
 * The size test sets Build.MANUFACTURER by reflection to check that files over 512 MiB are refused
 * only for huawei and HONOR. An @After restores the value so later tests see the real one.
 */
package app.decode3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Collections;

import app.data.LoadData;
import app.load.Options;
import app.pool.ArrayPool;

@RunWith(RobolectricTestRunner.class)
public class BufferLoaderTest {
    /**
     * Captured when the test instance is created, before any test rewrites the field.
     */
    private final String manufacturer = Build.MANUFACTURER;

    @After
    public void restoreManufacturer() {
        // Build.MANUFACTURER is static and shared by the whole test JVM; without this, a later
        // test would see the last value set here.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
    }

    /** An 8 x 8 PNG made with Bitmap.compress. */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB_8888 bitmap; PNG is lossless, so the quality of 100 has no effect.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static CacheOptions source() {
        // An empty list and a new ArrayPool, so no two loaders share a pool.
        return new CacheOptions(Collections.emptyList(), new ArrayPool());
    }

    /**
     * A file holding the PNG, grown (sparse) to length. Left open: closing a ParcelFileDescriptor
     * under Robolectric on Java 17 needs java.io opened to it.
     */
    private static ParcelFileDescriptor open(long length) throws Exception {
        File file = File.createTempFile("image", ".png");
        file.deleteOnExit();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.write(png());
            // setLength past the written bytes extends the file without writing data; max keeps
            // the PNG whole when length is smaller, as open(0) needs.
            raf.setLength(Math.max(length, raf.length()));
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static void assertSize(LoadData data, int width, int height) {
        Bitmap bitmap = (Bitmap) data.get();
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    @Test
    public void decodesBufferAndFileAtTheAskedSize() throws Exception {
        // The 8 x 8 PNG comes back as 4 x 2, so the asked size wins over both the source's size
        // and its aspect ratio.
        assertSize(new BufferLoader(source(), 0).buildLoadData(ByteBuffer.wrap(png()), 4, 2, new Options()), 4, 2);
        BufferLoader files = new BufferLoader(source(), 1);
        ParcelFileDescriptor parcel = open(0);
        assertTrue(files.handles(parcel, new Options()));
        assertSize(files.buildLoadData(parcel, 3, 5, new Options()), 3, 5);
    }

    @Test
    public void refusesFilesOver512MiBOnHuaweiAndHonorOnly() throws Exception {
        BufferLoader loader = new BufferLoader(source(), 1);
        // 536870913 is 512 MiB (536870912) plus one byte, the smallest size refused; exactly
        // 536870912 is still accepted below.
        ParcelFileDescriptor big = open(536870913L);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "huawei");
        assertFalse(loader.handles(big, new Options()));
        assertTrue(loader.handles(open(536870912L), new Options()));
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HONOR");
        assertFalse(loader.handles(big, new Options()));
        // The same oversized file is accepted once the manufacturer is neither of the two.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Google");
        assertTrue(loader.handles(big, new Options()));
    }
}
