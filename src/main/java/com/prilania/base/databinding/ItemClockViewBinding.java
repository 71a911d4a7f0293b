/*
 * Wraps item_clock_view, whose MaterialCardView root is the only view kept. inflate produces the
 * tree and calls bind. bind performs no id lookups, so it fails only on a null root or one of the
 * wrong type.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

/**
 * Binds item_clock_view (one cell of view_clock2). Its root is a MaterialCardView, and no child
 * views are held here.
 */
public final class ItemClockViewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    private ItemClockViewBinding(@NonNull MaterialCardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClockViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false ensures the card itself, not parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_clock_view, parent, false);
        // A non-null parent is needed when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockViewBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException with the message "rootView" before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The root must be a MaterialCardView, or ClassCastException is thrown.
        return new ItemClockViewBinding((MaterialCardView) rootView);
    }
}
