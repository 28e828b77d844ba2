/*
 * RecyclerView adapter over a list of maps: each row is an item_movie view whose text is the value
 * under textKey, and a click hands the row's position and map to the listener set by
 * setOnItemClickListener. Subclasses pick another key through the protected constructor.
 */
package com.app.movie.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.downloads.R;
import com.app.downloads.base.OnItemActionListener;

import java.util.List;
import java.util.Map;

/**
 * The movie list's items, each showing its "title". A click hands the listener the item's
 * position as action and its map as data.
 */
public class MovieItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Map<String, Object>> list;
    private final String textKey;
    private OnItemActionListener listener;

    /**
     * The raw List is stored as a list of maps unchecked; an element that is not a map fails only
     * when its row is bound.
     */
    public MovieItemAdapter(List list) {
        this(list, "title");
    }

    protected MovieItemAdapter(List list, String textKey) {
        this.list = list;
        this.textKey = textKey;
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false: RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false);
        // Empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // item_movie's root must be a TextView; a missing key shows the text "null" through
        // String.valueOf.
        Map<String, Object> item = list.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(item.get(textKey)));
        // listener is read at click time, so one set after binding still receives clicks.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                // The position is read at click time, so a moved row reports its new place, or
                // NO_POSITION (-1) during a pending change, while item stays the map captured at
                // bind time.
                listener.onItemAction(view, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is read live, so changes to it must be followed by a notify call.
        return list.size();
    }
}
