/*
 * Checks the two span-size lookups against a three-span GridLayoutManager, where 3 means a full
 * row and 1 a single cell.
 */
package com.app.downloads.base;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpanSizeLookupTest {
    private final GridLayoutManager manager = new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);

    @Test
    public void theListedPositionsTakeAFullRow() {
        // Only the positions listed in the array, here 0 and 4, span the row; position 1 falls
        // back to one cell.
        ArraySpanSizeLookup lookup = new ArraySpanSizeLookup(manager, new int[] {0, 4});
        assertEquals(3, lookup.getSpanSize(0));
        assertEquals(1, lookup.getSpanSize(1));
        assertEquals(3, lookup.getSpanSize(4));
    }

    @Test
    public void theRangeWithBothBoundsTakesAFullRow() {
        // Both bounds count: 2 and 4 span the row, while 1 and 5, just outside, do not.
        RangeSpanSizeLookup lookup = new RangeSpanSizeLookup(manager, 2, 4);
        assertEquals(1, lookup.getSpanSize(1));
        assertEquals(3, lookup.getSpanSize(2));
        assertEquals(3, lookup.getSpanSize(4));
        assertEquals(1, lookup.getSpanSize(5));
    }
}
