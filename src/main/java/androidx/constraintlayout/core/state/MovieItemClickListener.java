/*
 * Handles item clicks for two movie lists, and kind chooses the behaviour. kind also decides which
 * callback type owner is cast to. For kind 26 the item's title goes to the hosting MainActivity's
 * search. For kind 27 one address is cut from the item's play text and opened with an ACTION_VIEW
 * intent. Any other kind does nothing.
 */
package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.downloads.base.OnItemActionListener;
import com.app.movie.MainActivity;
import com.app.movie.fragment.MovieRefreshCallback;
import com.app.movie.fragment.MovieSearchRefreshCallback;

import java.util.Map;

/**
 * The item-click listener of the movie screens; kind tells which. 26: a movie of the list, whose
 * "title" is searched. 27: a search result, whose first play address (the "vod_play_url" text
 * after the first $, up to #) is opened.
 */
public final class MovieItemClickListener implements OnItemActionListener {
    public final int kind;
    public final Object owner;

    public MovieItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemAction(View view, int action, Object data) {
        // data must be a Map, or the cast throws ClassCastException.
        Map<?, ?> item = (Map<?, ?>) data;
        if (kind == 26) {
            // owner must be a MovieRefreshCallback whose fragment is attached, because
            // requireActivity throws when it is not.
            MainActivity activity = (MainActivity) ((MovieRefreshCallback) owner).fragment.requireActivity();
            // String.valueOf turns a missing title into the text null, and that text is still
            // searched.
            activity.search(String.valueOf(item.get("title")));
        } else if (kind == 27) {
            String play = String.valueOf(item.get("vod_play_url"));
            // indexOf gives -1 when there is no $, so the whole text is kept; e.g. Ep1$u1#Ep2$u2
            // becomes u1#Ep2$u2.
            String address = play.substring(play.indexOf('$') + 1);
            if (address.indexOf('#') >= 0) {
                // Continuing the example, u1#Ep2$u2 becomes u1; text without # is kept whole.
                address = address.substring(0, address.indexOf('#'));
            }
            ((MovieSearchRefreshCallback) owner).fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        }
    }
}
