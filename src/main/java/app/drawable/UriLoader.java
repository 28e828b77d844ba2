/*
 * Resolves an android.resource Uri to a drawable through the context's resources.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

import app.data.LoadData;

/** Loads the drawable an android.resource Uri names. */
public final class UriLoader {
    private final Context context;

    public UriLoader(Context context) {
        this.context = context;
    }

    /**
     * The Uri names the resource by id (android.resource://package/id) or by type and name
     * (android.resource://package/type/name). Gives null when no resource has that name.
     */
    public LoadData getDrawable(Uri uri) {
        List<String> segments = uri.getPathSegments();
        Resources resources = context.getResources();
        // With one path segment it is parsed as a numeric id, and parseInt throws
        // NumberFormatException when it is not a number. With more segments, the first two are the
        // type and the name, looked up in the package named by the authority.
        int id = segments.size() == 1
            ? Integer.parseInt(segments.get(0))
            : resources.getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
        // getIdentifier gives 0 when nothing matches.
        return id == 0 ? null : new LoadData(context.getDrawable(id));
    }
}
