// Stand-in for the popup library's posted popup task: kind 1 moves the popup view back down.
package com.lxj.xpopup.core;

public final class ufeddu628u640u642_2 implements Runnable {
    private final int kind;
    private final u641u645u636ufe9d_2 popup;

    public ufeddu628u640u642_2(int kind, u641u645u636ufe9d_2 popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void run() {
        if (kind == 1) {
            popup.ﺯﺵتﻝ.setTranslationY(0f);
        }
    }
}
