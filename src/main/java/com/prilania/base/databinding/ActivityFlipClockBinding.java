/*
 * Gives typed, non-null references to the flip clock screen: a ClockView and three TextViews,
 * tv_month_day, tv_month_day_num and tv_weekday, under a LinearLayout root. inflate builds
 * activity_flip_clock and hands its root to bind. bind requires all four ids, checked in that
 * order, and throws a NullPointerException naming the first one that is absent.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.prilania.base.widget.view.ClockView;

/**
 * Binds activity_flip_clock (the flip clock screen): its LinearLayout root and clock_view,
 * tv_month_day, tv_month_day_num, tv_weekday.
 */
public final class ActivityFlipClockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClockView clockView;

    @NonNull
    public final TextView tvMonthDay;

    @NonNull
    public final TextView tvMonthDayNum;

    @NonNull
    public final TextView tvWeekday;

    /**
     * Private; only bind creates instances, after each view has passed its null check.
     */
    private ActivityFlipClockBinding(@NonNull LinearLayout rootView, @NonNull ClockView clockView,
        @NonNull TextView tvMonthDay, @NonNull TextView tvMonthDayNum,
        @NonNull TextView tvWeekday) {
        this.rootView = rootView;
        this.clockView = clockView;
        this.tvMonthDay = tvMonthDay;
        this.tvMonthDayNum = tvMonthDayNum;
        this.tvWeekday = tvWeekday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlipClockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlipClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater so bind always receives the layout root; with
        // attachToParent true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_flip_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlipClockBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error path can name the id that failed.
        int id;
        missingId: {
            id = R.id.clock_view;
            // If the view under clock_view is not a ClockView, this generic assignment throws
            // ClassCastException rather than taking the missing-id path.
            ClockView clockView = rootView.findViewById(id);
            if (clockView == null) {
                break missingId;
            }

            id = R.id.tv_month_day;
            TextView tvMonthDay = rootView.findViewById(id);
            if (tvMonthDay == null) {
                break missingId;
            }

            id = R.id.tv_month_day_num;
            TextView tvMonthDayNum = rootView.findViewById(id);
            if (tvMonthDayNum == null) {
                break missingId;
            }

            id = R.id.tv_weekday;
            TextView tvWeekday = rootView.findViewById(id);
            if (tvWeekday == null) {
                break missingId;
            }

            // All four views were found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ActivityFlipClockBinding((LinearLayout) rootView, clockView, tvMonthDay,
                tvMonthDayNum, tvWeekday);
        }
        // For example, a layout that lacks only tv_weekday yields a message naming tv_weekday.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
