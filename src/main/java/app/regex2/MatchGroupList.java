package app.regex2;

import com.app.downloads.AppContext;

public final class MatchGroupList extends kotlin.collections.AbstractList<Object> {

    public final AppContext matcherHolder;

    public MatchGroupList(AppContext holder) {
        this.matcherHolder = holder;
    }

    @Override
    public final boolean contains(Object other) {
        // Only strings can be group values, so any other argument is reported absent without
        // searching.
        if (!(other instanceof String)) {
            return false;
        }
        return super.contains(other);
    }

    @Override
    public final Object get(int index) {
        // A group that did not take part in the match is reported as an empty string
        String groupValue = this.matcherHolder.matcher.group(index);
        return groupValue == null ? "" : groupValue;
    }

    @Override
    public final int indexOf(Object other) {
        // A non-string argument never matches a group, so -1 is returned before the superclass
        // search.
        if (!(other instanceof String)) {
            return -1;
        }
        return super.indexOf(other);
    }

    @Override
    public final int lastIndexOf(Object other) {
        if (!(other instanceof String)) {
            return -1;
        }
        return super.lastIndexOf(other);
    }

    /**
     * A pattern such as (a)(b) has groupCount 2, so the size is 3.
     */
    @Override
    public final int getSize() {
        // Group 0 (the whole match) plus every capturing group
        return this.matcherHolder.matcher.groupCount() + 1;
    }
}
