// Stand-in for the popup library's keyboard listener of a popup: it holds the popup view it moves.
package com.lxj.xpopup.core;

public final class u641u645u636ufe9d_2 {
    public BasePopupView ﺯﺵتﻝ;
}
