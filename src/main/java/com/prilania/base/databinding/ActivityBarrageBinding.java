/*
 * Gives typed, non-null references to the views of the banner screen, including a BlurView, a
 * MarqueeView, a TabLayout and a ViewPager2. Both inflate overloads end in bind, which runs the
 * six required lookups in a fixed order from blur_view to view_pager. The binding is built only
 * when all six views are found; otherwise a NullPointerException names the first id that is
 * absent.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.feitian.cslgsd.R;
import com.google.android.material.tabs.TabLayout;
import com.prilania.base.widget.view.MarqueeView;
import eightbitlab.com.blurview.BlurView;

/**
 * Binds activity_barrage (the scrolling banner screen): its LinearLayout root and blur_view,
 * container, edit_text, marquee_view, tab_layout, view_pager.
 */
public final class ActivityBarrageBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that bind received, after the LinearLayout cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText editText;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, so every argument has already passed its null check.
     */
    private ActivityBarrageBinding(@NonNull LinearLayout rootView, @NonNull BlurView blurView,
        @NonNull FrameLayout container, @NonNull EditText editText,
        @NonNull MarqueeView marqueeView, @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.container = container;
        this.editText = editText;
        this.marqueeView = marqueeView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the inflater returning the layout
        // root itself. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_barrage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBarrageBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.blur_view;
            // findViewById is generic, so if the view under blur_view is some other class, the
            // assignment throws ClassCastException instead of reaching the missing-id path.
            BlurView blurView = rootView.findViewById(id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            MarqueeView marqueeView = rootView.findViewById(id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root class throws
            // ClassCastException.
            return new ActivityBarrageBinding((LinearLayout) rootView, blurView, container,
                editText, marqueeView, tabLayout, viewPager);
        }
        // Resolves the id to its resource name for the message; for example, it names edit_text
        // when blur_view and container were found but edit_text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
