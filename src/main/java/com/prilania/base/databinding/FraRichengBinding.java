/*
 * Gives typed access to the six views of fra_richeng under a LinearLayout root. These are two
 * TextViews, a MonthCalendar and a WeekCalendar from the com.necer calendar library, a
 * RecyclerView and a TabLayout. inflate builds the tree and calls bind. bind resolves the six ids
 * in a fixed order and constructs the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.google.android.material.tabs.TabLayout;
import com.necer.calendar.MonthCalendar;
import com.necer.calendar.WeekCalendar;

/**
 * Binds fra_richeng (the schedule page): its LinearLayout root and iv_add, month, recycler,
 * tab_layout, tv_month, week.
 */
public final class FraRichengBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so the view under iv_add must be a TextView or subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView ivAdd;

    /**
     * Both calendar views are held side by side; bind requires each to exist.
     */
    @NonNull
    public final MonthCalendar month;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final WeekCalendar week;

    private FraRichengBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAdd,
        @NonNull MonthCalendar month, @NonNull RecyclerView recycler, @NonNull TabLayout tabLayout,
        @NonNull TextView tvMonth, @NonNull WeekCalendar week) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.month = month;
        this.recycler = recycler;
        this.tabLayout = tabLayout;
        this.tvMonth = tvMonth;
        this.week = week;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraRichengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraRichengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root and leaves attaching to the next step.
        View root = inflater.inflate(R.layout.fra_richeng, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraRichengBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is iv_add, month, recycler, tab_layout, tv_month, week. If everything
        // through tab_layout resolves and tv_month is absent, id holds R.id.tv_month at the break,
        // and week is never checked.
        missingId: {
            id = R.id.iv_add;
            TextView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.month;
            MonthCalendar month = rootView.findViewById(id);
            if (month == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.week;
            WeekCalendar week = rootView.findViewById(id);
            if (week == null) {
                break missingId;
            }

            // Arguments match the constructor's parameter order; the root cast requires a
            // LinearLayout.
            return new FraRichengBinding((LinearLayout) rootView, ivAdd, month, recycler, tabLayout,
                tvMonth, week);
        }
        // getResourceName supplies the readable id name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
