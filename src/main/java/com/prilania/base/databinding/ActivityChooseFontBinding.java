/*
 * Gives typed, non-null references to the font chooser's RecyclerView and TopNavBar under a
 * LinearLayout root. inflate builds activity_choose_font and calls bind, which requires both ids
 * and throws a NullPointerException naming the first one that is absent.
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
 * Binds activity_choose_font (the font chooser): its LinearLayout root and recycler, top_nav_bar.
 */
public final class ActivityChooseFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TopNavBar topNavBar;

    /**
     * Private; instances come only from bind, once both views are found.
     */
    private ActivityChooseFontBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView recycler, @NonNull TopNavBar topNavBar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it afterwards, so bind receives the layout
        // root. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_choose_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseFontBinding bind(@NonNull View rootView) {
        // Tracks the current lookup, so if recycler is found but top_nav_bar is not, the message
        // names top_nav_bar.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.top_nav_bar;
            TopNavBar topNavBar = rootView.findViewById(id);
            if (topNavBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException on this cast.
            return new ActivityChooseFontBinding((LinearLayout) rootView, recycler, topNavBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
