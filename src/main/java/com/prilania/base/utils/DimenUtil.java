package com.prilania.base.utils;

import android.content.Context;

public class DimenUtil {

    /**
     * Rounds to the nearest pixel, so 10dp at density 2.625 gives 26.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
