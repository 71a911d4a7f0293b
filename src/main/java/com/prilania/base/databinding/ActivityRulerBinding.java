/*
 * Wraps the activity_ruler layout and keeps only its FrameLayout root. The inflate overloads hand
 * the inflated root to bind. bind does no child lookups, so it cannot fail on a missing id, only
 * on a null or wrongly typed root.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

import java.util.Objects;

/**
 * Binds activity_ruler (the ruler screen). Its root is a FrameLayout, and no child views are held
 * here.
 */
public final class ActivityRulerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityRulerBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root instead of parent, so the
        // cast in bind sees the FrameLayout.
        View root = inflater.inflate(R.layout.activity_ruler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRulerBinding bind(@NonNull View rootView) {
        // A null rootView fails here with the message "rootView", before the cast can run.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type throws ClassCastException.
        return new ActivityRulerBinding((FrameLayout) rootView);
    }
}
