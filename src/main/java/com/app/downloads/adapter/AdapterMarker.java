/*
 * Empty interface with no members; implementing it requires no methods.
 */
package com.app.downloads.adapter;

public interface AdapterMarker {
}
