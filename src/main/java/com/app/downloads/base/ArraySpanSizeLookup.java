/*
 * Span lookup for a GridLayoutManager that widens the listed adapter positions to a full row.
 */
package com.app.downloads.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ArraySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int[] sizes;
    public final GridLayoutManager manager;

    public ArraySpanSizeLookup(GridLayoutManager manager, int[] sizes) {
        this.sizes = sizes;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int pos) {
        // Linear scan: with sizes {0, 5} and 3 spans, positions 0 and 5 get 3 and all others get
        // 1.
        for (int v : sizes) {
            if (pos == v) return manager.getSpanCount(); // 占满一行
        }
        return 1;
    }
}
