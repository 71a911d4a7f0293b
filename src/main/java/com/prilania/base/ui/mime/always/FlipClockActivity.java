/*
 * Shows a landscape, full-screen flip clock with the Gregorian month-day, the Chinese weekday and
 * the lunar month and day beside it. initView sets these three labels once from the current date
 * using the lunar calendar library, in a bundled font. onResume starts the clock view each time
 * the screen comes back, but it does not refresh the date labels.
 */
package com.prilania.base.ui.mime.always;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;

import com.feitian.cslgsd.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityFlipClockBinding;

import java.util.Calendar;
import java.util.Date;

public class FlipClockActivity extends BaseActivity<ActivityFlipClockBinding, BasePresenter> implements Runnable{
    @Override
    public void initView() {
        // The month-day, the weekday and the lunar date all come from this date, on the phone's
        // own calendar.
        Date date = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // One bundled typeface is loaded here and shared by all three date labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/v_free_FangZhengKaiTiJianTi-1.ttf");
        binding.tvMonthDayNum.setTypeface(typeface);
        binding.tvWeekday.setTypeface(typeface);
        binding.tvMonthDay.setTypeface(typeface);

        Lunar lunar = Solar.fromCalendar(calendar).getLunar();
        // MM-dd gives zero-padded numbers, so the third of July shows as 07-03.
        binding.tvMonthDayNum.setText(DateFormat.format("MM-dd", date));
        binding.tvWeekday.setText("星期" + lunar.getWeekInChinese());
        // The lunar month and day come from converting the same date, so they usually differ from
        // the Gregorian month-day shown above.
        binding.tvMonthDay.setText(lunar.getMonthInChinese()+"月"+lunar.getDayInChinese());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setDataBindingLayout(R.layout.activity_flip_clock);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startInterval();
        // Started on every resume, so the clock runs again after the screen has been left and
        // reopened.
        binding.clockView.start();
    }


    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }



    private void startInterval() {
    }


    @Override
    public void run() {

    }
}
