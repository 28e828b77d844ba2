// Stand-in for the popup library's posted popup task: kind 1 moves the popup view back down.
package com.lxj.xpopup.core;

public final class PopupTask implements Runnable {
    private final int kind;
    private final SoftInputListener popup;

    public PopupTask(int kind, SoftInputListener popup) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void run() {
        if (kind == 1) {
            popup.popupView.setTranslationY(0f);
        }
    }
}
