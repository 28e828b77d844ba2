/*
 * Immutable wrapper around one Matcher; callers read its groups from matcher directly.
 */
package com.app.downloads;

import java.util.regex.Matcher;

/**
 * One match of a regular expression: the Matcher that made it.
 */
public final class AppContext {
    public final Matcher matcher;

    public AppContext(Matcher matcher) {
        this.matcher = matcher;
    }
}
