/*
 * Binds fra_tianqi's two RecyclerViews and two TextViews under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up recycler, recycler2, tv_date and tv_week_day in that order
 * and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first absent one.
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

/**
 * Binds fra_tianqi (the weather page): its LinearLayout root and recycler, recycler2, tv_date,
 * tv_week_day.
 */
public final class FraTianqiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvWeekDay;

    private FraTianqiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
        @NonNull RecyclerView recycler2, @NonNull TextView tvDate, @NonNull TextView tvWeekDay) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.tvDate = tvDate;
        this.tvWeekDay = tvWeekDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraTianqiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraTianqiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root; parent, when given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.fra_tianqi, parent, false);
        // attachToParent true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraTianqiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If recycler and recycler2 resolve but tv_date does not, id is R.id.tv_date when the
            // block exits, and tv_week_day is skipped.
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler2;
            RecyclerView recycler2 = rootView.findViewById(id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_week_day;
            TextView tvWeekDay = rootView.findViewById(id);
            if (tvWeekDay == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FraTianqiBinding((LinearLayout) rootView, recycler, recycler2, tvDate,
                tvWeekDay);
        }
        // The failing id is rendered as its full resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
