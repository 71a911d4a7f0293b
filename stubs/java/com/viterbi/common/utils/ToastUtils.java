// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// a short toast without a Context argument (the application context is found through utilcode).
package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
