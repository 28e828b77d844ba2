// Stand-in for the third-party pull-to-refresh / load-more layout. Pulling down is AndroidX's
// SwipeRefreshLayout; load-more starts when its RecyclerView is scrolled down to the end.
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullRefreshLayout extends SwipeRefreshLayout implements StreamLoader {
    public interface OnRefreshListener {
        void onRefresh(StreamLoader refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(StreamLoader refreshLayout);
    }

    private OnRefreshListener refreshListener;
    private boolean loadingMore;

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        super.setOnRefreshListener(() -> listener.onRefresh(this));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        if (dy > 0 && !loadingMore && !isRefreshing() && !view.canScrollVertically(1)) {
                            loadingMore = true;
                            listener.onLoadMore(PullRefreshLayout.this);
                        }
                    }
                });
            }
        }
    }

    /** Shows the indicator and runs the refresh listener after delay milliseconds. */
    public void autoRefresh(int delay) {
        postDelayed(() -> {
            setRefreshing(true);
            refreshListener.onRefresh(this);
        }, delay);
    }

    public void finishRefresh(boolean success) {
        setRefreshing(false);
    }

    public void finishLoadMore(boolean success) {
        loadingMore = false;
    }
}
