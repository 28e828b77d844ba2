package com.app.downloads.base;

public interface BaseMarker {
}
