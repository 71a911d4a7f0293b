/*
 * Gives typed access to a flag layout holding the TextView flag_color_code and an AlphaTileView
 * from the colorpickerview library, under a LinearLayout root. Both inflate overloads end in bind,
 * which finds flag_color_code and then flag_color_layout by id. The binding is built only when
 * both exist; otherwise the first missing id is named in a NullPointerException.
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
import com.skydoves.colorpickerview.AlphaTileView;

public final class ViewFlagBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView flagColorCode;

    @NonNull
    public final AlphaTileView flagColorLayout;

    private ViewFlagBinding(@NonNull LinearLayout rootView, @NonNull TextView flagColorCode,
            @NonNull AlphaTileView flagColorLayout) {
        this.rootView = rootView;

        this.flagColorCode = flagColorCode;

        this.flagColorLayout = flagColorLayout;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFlagBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout attributes are not resolved into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFlagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies the layout params; addView attaches it
        // only when requested.
        View root = inflater.inflate(R.layout.view_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFlagBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it is the missing one.
        int id;
        missingId: {
            id = R.id.flag_color_code;
            TextView flagColorCode = rootView.findViewById(id);
            if (flagColorCode == null) {
                break missingId;
            }

            id = R.id.flag_color_layout;
            // The view under this id must be an AlphaTileView, or the assignment fails with
            // ClassCastException.
            AlphaTileView flagColorLayout = rootView.findViewById(id);
            if (flagColorLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ViewFlagBinding((LinearLayout) rootView, flagColorCode, flagColorLayout);
        }
        // If flag_color_code was found but flag_color_layout was not, the message carries the
        // resource name of flag_color_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
