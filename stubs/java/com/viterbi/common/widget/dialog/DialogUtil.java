// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// shows a confirm/cancel dialog.
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.common.R;

public class DialogUtil {
    /** An AlertDialog with title (hidden when empty) and content; its buttons answer listener. */
    public static void showConfirmRreceiptDialog(Context context, String title, String content,
            ConfirmDialog.OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(R.string.vtb_confirm, (dialog, which) -> listener.confirm())
                .setNegativeButton(R.string.vtb_cancel, (dialog, which) -> listener.cancel())
                .show();
    }
}
