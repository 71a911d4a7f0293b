// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// the Activity base for screens that include the view_toolbar title bar (title, back arrow,
// right title) and show a loading dialog.
package com.viterbi.common.base;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private Dialog loadingDialog;

    /** Shows the title in the included toolbar; its back arrow closes the screen. */
    public void initToolBar(String title) {
        View toolbar = (View) getRightTitle().getParent();
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(title);
        toolbar.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    public void showRightTitle(String text) {
        TextView rightTitle = getRightTitle();
        rightTitle.setText(text);
        rightTitle.setVisibility(View.VISIBLE);
    }

    public TextView getRightTitle() {
        return findViewById(R.id.tv_title_right);
    }

    /** A tap on the right title goes to onClickCallback. */
    public void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
