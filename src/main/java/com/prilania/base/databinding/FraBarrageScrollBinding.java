/*
 * Binds the scroll settings views of fra_barrage_scroll: three SeekBars and two SwitchCompat
 * toggles under a LinearLayout root. Both inflate overloads route through bind. bind resolves five
 * ids one after another and creates the binding only when all five are found. The first absent
 * view is reported by name through a NullPointerException.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

/**
 * Binds fra_barrage_scroll (the banner scroll tab): its LinearLayout root and deep_seek_bar,
 * flash_switch, frequency_seek_bar, scroll_switch, speed_seek_bar.
 */
public final class FraBarrageScrollBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SeekBar deepSeekBar;

    /**
     * Typed as the AppCompat SwitchCompat, so the view under flash_switch must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat flashSwitch;

    @NonNull
    public final SeekBar frequencySeekBar;

    @NonNull
    public final SwitchCompat scrollSwitch;

    @NonNull
    public final SeekBar speedSeekBar;

    private FraBarrageScrollBinding(@NonNull LinearLayout rootView, @NonNull SeekBar deepSeekBar,
        @NonNull SwitchCompat flashSwitch, @NonNull SeekBar frequencySeekBar,
        @NonNull SwitchCompat scrollSwitch, @NonNull SeekBar speedSeekBar) {
        this.rootView = rootView;
        this.deepSeekBar = deepSeekBar;
        this.flashSwitch = flashSwitch;
        this.frequencySeekBar = frequencySeekBar;
        this.scrollSwitch = scrollSwitch;
        this.speedSeekBar = speedSeekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraBarrageScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraBarrageScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; parent, if given, only provides layout params, and the
        // root itself is returned.
        View root = inflater.inflate(R.layout.fra_barrage_scroll, parent, false);
        // addView needs a non-null parent here, else NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraBarrageScrollBinding bind(@NonNull View rootView) {
        int id;
        // Checks run deep_seek_bar, flash_switch, frequency_seek_bar, scroll_switch,
        // speed_seek_bar. With the first three present and scroll_switch absent, id is
        // R.id.scroll_switch at the break, and speed_seek_bar is not searched.
        missingId: {
            id = R.id.deep_seek_bar;
            SeekBar deepSeekBar = rootView.findViewById(id);
            if (deepSeekBar == null) {
                break missingId;
            }

            id = R.id.flash_switch;
            SwitchCompat flashSwitch = rootView.findViewById(id);
            if (flashSwitch == null) {
                break missingId;
            }

            id = R.id.frequency_seek_bar;
            SeekBar frequencySeekBar = rootView.findViewById(id);
            if (frequencySeekBar == null) {
                break missingId;
            }

            id = R.id.scroll_switch;
            SwitchCompat scrollSwitch = rootView.findViewById(id);
            if (scrollSwitch == null) {
                break missingId;
            }

            id = R.id.speed_seek_bar;
            SeekBar speedSeekBar = rootView.findViewById(id);
            if (speedSeekBar == null) {
                break missingId;
            }

            // Constructor arguments follow the field order; the root is cast and must be a
            // LinearLayout.
            return new FraBarrageScrollBinding((LinearLayout) rootView, deepSeekBar, flashSwitch,
                frequencySeekBar, scrollSwitch, speedSeekBar);
        }
        // The message becomes the full resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
