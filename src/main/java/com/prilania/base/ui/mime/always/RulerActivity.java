/*
 * Shows a ruler in a full-screen landscape window using the activity_ruler layout. Nothing is set
 * up in the other lifecycle hooks here.
 */
package com.prilania.base.ui.mime.always;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.feitian.cslgsd.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityRulerBinding;

public class RulerActivity extends BaseActivity<ActivityRulerBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Binds the layout only after the window has been switched to full screen and landscape.
        setDataBindingLayout(R.layout.activity_ruler);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

}
