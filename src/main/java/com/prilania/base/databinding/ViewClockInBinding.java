/*
 * Wraps a layout whose root is a FrameLayout and exposes no child views, so the binding only
 * returns that root. The inflate overloads end in bind, which checks for null and casts.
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

public final class ViewClockInBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private ViewClockInBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClockInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClockInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the parent still shapes the params while
        // the root is returned.
        View root = inflater.inflate(R.layout.view_clock_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClockInBinding bind(@NonNull View rootView) {
        // This is the only check, since there are no child ids to look up; a null view fails here
        // with the message rootView instead of later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails with ClassCastException.
        return new ViewClockInBinding((FrameLayout) rootView);
    }
}
