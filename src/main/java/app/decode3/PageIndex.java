/*
 * Chooses one of three loading strategies by kind, and delegate and extra mean different things
 * for each. Kind 0 forwards to an inner ModelLoader and wraps any non-null result with the
 * Resources held in extra. Kind 1 accepts only android.resource URIs, gets a drawable through a
 * UriLoader delegate and converts it using the BitmapPool in extra. Any other kind feeds an
 * InputStream, with a pooled parser state, to the CacheOptions delegate. Each field is cast where
 * it is used, so building a kind with the wrong objects fails with ClassCastException.
 */
package app.decode3;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.app.reader.RegexMatchResult;

import java.io.IOException;
import java.io.InputStream;

import app.pool.ArrayPool;
import app.pool.BitmapPool;
import app.data.LoadData;
import app.drawable.DrawableFuture;
import app.drawable.UriLoader;
import app.stream.RewindableStream;
import app.parser.ParserState;
import app.parser.RecyclableReader;
import app.load.ModelLoader;
import app.load.Options;

public final class PageIndex implements ModelLoader {

    public final int kind;
    public final Object delegate;
    public final Object extra;

    public PageIndex(int kind, Object delegate, Object extra) {
        this.kind = kind;
        this.delegate = delegate;
        this.extra = extra;
    }

    /**
     * Builds the kind-0 wrapper, with extra holding the Resources and delegate the inner loader.
     */
    public PageIndex(Resources resources, ModelLoader delegate) {
        this.kind = 0;
        this.extra = resources;
        this.delegate = delegate;
    }

    @Override
    public boolean handles(Object t, Options options) throws IOException {
        switch (kind) {
            case 0: {
                return ((ModelLoader) delegate).handles(t, options);
            }
            case 1: {
                Uri uri = (Uri) t;
                // The constant is the receiver of equals, so a Uri with a null scheme returns
                // false instead of throwing.
                return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
            }
            default: {
                InputStream is = (InputStream) t;
                return true;
            }
        }
    }

    @Override
    public LoadData buildLoadData(Object t, int width, int height, Options options) throws IOException {
        switch (kind) {
            case 0: {
                LoadData delegateLoadData = ((ModelLoader) delegate).buildLoadData(t, width, height, options);
                if (delegateLoadData == null) {
                    return null;
                }
                return new ResourceDrawableWrapper((Resources) extra, delegateLoadData);
            }
            case 1: {
                Uri uri = (Uri) t;
                LoadData delegateLoadData = ((UriLoader) delegate).getDrawable(uri);
                if (delegateLoadData == null) {
                    return null;
                }
                // The delegate result is assumed to be a DrawableFuture whose value is a Drawable,
                // and both casts rely on that.
                Drawable drawable = (Drawable) ((DrawableFuture) delegateLoadData).get();
                return DrawableConverter.convert((BitmapPool) extra, drawable, width, height);
            }
            default: {
                InputStream is = (InputStream) t;

                final RecyclableStream bis;
                final boolean wasWrapped;
                // A stream that is already a RecyclableStream is used as is and left for its owner
                // to release. Otherwise a new wrapper borrows from the ArrayPool in extra, and
                // wasWrapped marks it to be released here.
                if (is instanceof RecyclableStream) {
                    bis = (RecyclableStream) is;
                    wasWrapped = false;
                } else {
                    bis = new RecyclableStream(is, (ArrayPool) extra);
                    wasWrapped = true;
                }

                // Reuse a pooled parser state when one is available.
                ParserState state;
                // The queue is shared, so poll runs under its lock. An empty queue yields null,
                // and a fresh state is then created.
                synchronized (ParserState.QUEUE) {
                    state = ParserState.QUEUE.poll();
                }
                if (state == null) {
                    state = new ParserState();
                }
                state.stream = bis;
                final RecyclableReader reader = new RecyclableReader(state);
                final RewindableStream callbacks = new RewindableStream(14, bis, state);
                try {
                    CacheOptions cacheOptions = (CacheOptions) delegate;
                    return cacheOptions.decode(
                        new RegexMatchResult(reader, cacheOptions.parsers, cacheOptions.arrayPool),
                        width, height, options, callbacks);
                } finally {
                    // The finally block runs on both a normal return and an exception. So obtain
                    // is always called on the state, and a wrapper made here is always released,
                    // while a caller's RecyclableStream is never released.
                    state.obtain();
                    if (wasWrapped) {
                        bis.release();
                    }
                }
            }
        }
    }
}
