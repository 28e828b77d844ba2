/*
 * Robolectric tests of three ways to build PageIndex: with 2 and a stream source, with 1 and a
 * UriLoader, and with Resources around another loader. Each test decodes the shared 8 x 8 PNG or a
 * framework drawable and checks the size it asked for. The stream test also checks that the loader
 * gives pooled resources back only for a wrapper it made itself. The Resources form must wrap a
 * bitmap in a BitmapDrawable and pass a null result through.
 */
package app.decode3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;

import app.drawable.UriLoader;
import app.load.Options;
import app.parser.ParserState;
import app.pool.ArrayPool;
import app.pool.BitmapPool;

@RunWith(RobolectricTestRunner.class)
public class PageIndexTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Options options = new Options();
    private final byte[] png = BufferLoaderTest.png();

    @Test
    public void decodesStreamsReleasingOnlyTheWrapperItMade() throws Exception {
        ArrayPool pool = new ArrayPool();
        PageIndex streams = new PageIndex(2, BufferLoaderTest.source(), pool);
        assertTrue(streams.handles(new ByteArrayInputStream(png), options));
        Bitmap bitmap = (Bitmap) streams.buildLoadData(new ByteArrayInputStream(png), 4, 2, options).get();
        assertEquals(4, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
        // The wrapper's buffer is back in the pool and the parser state back in its queue.
        assertTrue(pool.get(1).length > 1);
        // ParserState.QUEUE is static; its head holding a null stream shows the state was cleared
        // before it was queued again.
        assertNull(ParserState.QUEUE.peek().stream);

        // A caller's own RecyclableStream is left readable.
        RecyclableStream own = new RecyclableStream(new ByteArrayInputStream(png), pool);
        streams.buildLoadData(own, 4, 4, options);
        // No assertion: the test passes as long as this read does not throw after the loader has
        // used the caller's own stream.
        own.read();
    }

    @Test
    public void drawsResourceUrisOnlyAtTheAskedSize() throws Exception {
        PageIndex uris = new PageIndex(1, new UriLoader(context), new BitmapPool());
        // Both an https URI and a relative one are refused; of these three, only the
        // android.resource URI is handled.
        assertFalse(uris.handles(Uri.parse("https://example.com/a.png"), options));
        assertFalse(uris.handles(Uri.parse("a.png"), options));
        Uri uri = Uri.parse("android.resource://android/drawable/ic_delete");
        assertTrue(uris.handles(uri, options));
        // ic_delete is a framework drawable; it comes back as a 6 x 3 bitmap, the asked size, not
        // the drawable's own.
        Bitmap bitmap = (Bitmap) uris.buildLoadData(uri, 6, 3, options).get();
        assertEquals(6, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }

    @Test
    public void wrapsTheDelegatesBitmapWithResourcesAndPassesNullOn() throws Exception {
        // The delegate is a ByteBuffer BufferLoader, so the result is its 4 x 4 bitmap inside a
        // BitmapDrawable.
        PageIndex buffers = new PageIndex(context.getResources(), new BufferLoader(BufferLoaderTest.source(), 0));
        assertTrue(buffers.handles(ByteBuffer.wrap(png), options));
        BitmapDrawable drawable = (BitmapDrawable) buffers.buildLoadData(ByteBuffer.wrap(png), 4, 4, options).get();
        assertEquals(4, drawable.getBitmap().getWidth());

        PageIndex uris = new PageIndex(context.getResources(), new PageIndex(1, new UriLoader(context), new BitmapPool()));
        // A missing resource makes the inner loader give null, and the wrapper returns that null
        // instead of wrapping it.
        assertNull(uris.buildLoadData(Uri.parse("android.resource://android/drawable/no_such_image"), 4, 4, options));
    }
}
