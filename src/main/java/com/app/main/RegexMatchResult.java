/*
 * state is typed Object; readers cast it to PlayerState.
 */
package com.app.main;

/**
 * Owner of a TrackCallback; state is its current PlayerState.
 */
public class RegexMatchResult {
    public Object state;
}
