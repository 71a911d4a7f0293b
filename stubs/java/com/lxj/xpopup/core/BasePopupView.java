// Stand-in for XPopup's (com.lxj:xpopup) BasePopupView; the library is not served by the package registry.
// The popup is shown in a Dialog that holds this view; its content is built on the first show().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            initPopupContent();
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Puts the popup's content into this view; runs once, before onCreate().
     */
    protected void initPopupContent() {
    }

    /**
     * Runs once, after the content is in place, so findViewById works here.
     */
    protected void onCreate() {
    }
}
