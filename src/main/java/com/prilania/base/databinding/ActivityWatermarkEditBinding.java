/*
 * Collects the two RecyclerViews and the TopNavBar of activity_watermark_edit under their
 * LinearLayout root. inflate builds the view tree, optionally adds it to a parent, and passes it
 * to bind. bind resolves the three ids in a fixed order and returns a binding only if all exist.
 * The first absent id is reported through a NullPointerException carrying its resource name.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.prilania.base.widget.view.TopNavBar;

/**
 * Binds activity_watermark_edit (the watermark edit screen): its LinearLayout root and
 * added_recycler, available_recycler, top_nav_bar.
 */
public final class ActivityWatermarkEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView addedRecycler;

    @NonNull
    public final RecyclerView availableRecycler;

    @NonNull
    public final TopNavBar topNavBar;

    private ActivityWatermarkEditBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView addedRecycler, @NonNull RecyclerView availableRecycler,
        @NonNull TopNavBar topNavBar) {
        this.rootView = rootView;
        this.addedRecycler = addedRecycler;
        this.availableRecycler = availableRecycler;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatermarkEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params
        // while still returning the root itself.
        View root = inflater.inflate(R.layout.activity_watermark_edit, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatermarkEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run added_recycler, available_recycler, top_nav_bar. If the first two resolve
        // and top_nav_bar does not, id holds R.id.top_nav_bar when the block is left.
        missingId: {
            id = R.id.added_recycler;
            RecyclerView addedRecycler = rootView.findViewById(id);
            if (addedRecycler == null) {
                break missingId;
            }

            id = R.id.available_recycler;
            RecyclerView availableRecycler = rootView.findViewById(id);
            if (availableRecycler == null) {
                break missingId;
            }

            id = R.id.top_nav_bar;
            // findViewById's generic return is cast on assignment, so a view under top_nav_bar
            // that is not a TopNavBar throws ClassCastException here.
            TopNavBar topNavBar = rootView.findViewById(id);
            if (topNavBar == null) {
                break missingId;
            }

            return new ActivityWatermarkEditBinding((LinearLayout) rootView, addedRecycler,
                availableRecycler, topNavBar);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
