package com.app.downloads.base;

import android.view.View;

/**
 * The interface fixes no action codes; callers and listeners must agree on them.
 */
public interface OnItemActionListener {
    /**
     * @param view    被操作的 View
     * @param action  自定义 int
     * @param data    对应数据
     */
    void onItemAction(View view, int action, Object data);
}
