/*
 * Gives typed access to a clock layout of six TabDigit views (high and low for hour, minute and
 * second) in a LinearLayout root. Both inflate overloads end in bind, which looks the digits up by
 * id in a fixed order: the three high ones, then the three low ones. The binding is built only
 * when all six exist. On the first missing digit the labeled block is left, and the id held at
 * that moment becomes the resource name in the thrown NullPointerException.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.pelvemex.digit.TabDigit;

public final class ViewClockBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabDigit charHighHour;

    @NonNull
    public final TabDigit charHighMinute;

    @NonNull
    public final TabDigit charHighSecond;

    @NonNull
    public final TabDigit charLowHour;

    @NonNull
    public final TabDigit charLowMinute;

    @NonNull
    public final TabDigit charLowSecond;

    /**
     * Stores the views without checks; bind is the only caller and has already ruled out nulls.
     */
    private ViewClockBinding(@NonNull LinearLayout rootView, @NonNull TabDigit charHighHour,
            @NonNull TabDigit charHighMinute, @NonNull TabDigit charHighSecond,
            @NonNull TabDigit charLowHour, @NonNull TabDigit charLowMinute,
            @NonNull TabDigit charLowSecond) {
        this.rootView = rootView;

        this.charHighHour = charHighHour;

        this.charHighMinute = charHighMinute;

        this.charHighSecond = charHighSecond;

        this.charLowHour = charLowHour;

        this.charLowMinute = charLowMinute;

        this.charLowSecond = charLowSecond;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewClockBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still shapes the layout params; it is added with
        // addView only when asked.
        View root = inflater.inflate(R.layout.view_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClockBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it names the digit that was missing.
        int id;
        missingId: {
            // The order only affects the error: if both charHighHour and charLowSecond are
            // missing, the message names charHighHour.
            id = R.id.charHighHour;
            TabDigit charHighHour = rootView.findViewById(id);
            if (charHighHour == null) {
                break missingId;
            }

            id = R.id.charHighMinute;
            TabDigit charHighMinute = rootView.findViewById(id);
            if (charHighMinute == null) {
                break missingId;
            }

            id = R.id.charHighSecond;
            TabDigit charHighSecond = rootView.findViewById(id);
            if (charHighSecond == null) {
                break missingId;
            }

            id = R.id.charLowHour;
            TabDigit charLowHour = rootView.findViewById(id);
            if (charLowHour == null) {
                break missingId;
            }

            id = R.id.charLowMinute;
            TabDigit charLowMinute = rootView.findViewById(id);
            if (charLowMinute == null) {
                break missingId;
            }

            id = R.id.charLowSecond;
            TabDigit charLowSecond = rootView.findViewById(id);
            if (charLowSecond == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ViewClockBinding((LinearLayout) rootView, charHighHour, charHighMinute,
                    charHighSecond, charLowHour, charLowMinute, charLowSecond);
        }
        // Converts the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
