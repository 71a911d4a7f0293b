package com.prilania.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prilania.base.databinding.ViewClockBinding;

import java.util.Calendar;

/**
 * Flip clock over view_clock's six digits. start() shows the current HH:mm:ss and refreshes it
 * at every full second until the view is detached.
 */
public class ClockView extends FrameLayout {
    private final ViewClockBinding binding;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime();
            // Waits until the next full second.
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000);
        }
    };

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewClockBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Safe to call again, for example on every resume: the pending tick is replaced.
     */
    public void start() {
        removeCallbacks(tick);
        tick.run();
    }

    private void showTime() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        binding.charHighHour.setChar(hour / 10);
        binding.charLowHour.setChar(hour % 10);
        binding.charHighMinute.setChar(minute / 10);
        binding.charLowMinute.setChar(minute % 10);
        binding.charHighSecond.setChar(second / 10);
        binding.charLowSecond.setChar(second % 10);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
