/*
 * Span lookup that gives each position in one contiguous range of adapter positions a full row.
 */
package com.app.downloads.base;

import androidx.recyclerview.widget.GridLayoutManager;

public final class RangeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int start;
    public final int end;
    public final GridLayoutManager manager;

    public RangeSpanSizeLookup(GridLayoutManager manager, int start, int end) {
        this.start = start;
        this.end = end;
        this.manager = manager;
    }

    @Override
    public final int getSpanSize(int pos) {
        // Both bounds are inclusive: start 2 and end 4 with 3 spans gives 3 for positions 2, 3 and
        // 4, and 1 elsewhere.
        if (pos >= start && pos <= end) {
            return manager.getSpanCount(); // 占满一行
        }
        return 1;
    }
}
