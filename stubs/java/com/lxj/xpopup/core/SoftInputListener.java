// Stand-in for the popup library's keyboard listener of a popup: it holds the popup view it moves.
package com.lxj.xpopup.core;

public final class SoftInputListener {
    public BasePopupView popupView;
}
