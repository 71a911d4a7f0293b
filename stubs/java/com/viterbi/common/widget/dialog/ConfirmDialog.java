// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// the confirm dialog's answer callback (DialogUtil shows the dialog).
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
