/*
 * Gives typed, non-null references to the colour chooser's views: a ColorPickerView and two
 * RecyclerViews, custom_recycler and default_recycler, under a LinearLayout root. inflate creates
 * activity_choose_color and passes its root to bind, which looks up color_picker_view,
 * custom_recycler and default_recycler in that order. If all three exist the binding is built;
 * otherwise a NullPointerException names the first missing id.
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
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Binds activity_choose_color (the colour chooser): its LinearLayout root and color_picker_view,
 * custom_recycler, default_recycler.
 */
public final class ActivityChooseColorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final RecyclerView customRecycler;

    @NonNull
    public final RecyclerView defaultRecycler;

    /**
     * Private; only bind creates instances, after checking every view for null.
     */
    private ActivityChooseColorBinding(@NonNull LinearLayout rootView,
        @NonNull ColorPickerView colorPickerView, @NonNull RecyclerView customRecycler,
        @NonNull RecyclerView defaultRecycler) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
        this.customRecycler = customRecycler;
        this.defaultRecycler = defaultRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseColorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the root afterwards keeps the layout root as the
        // returned view; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseColorBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error path knows which view was absent.
        int id;
        missingId: {
            id = R.id.color_picker_view;
            ColorPickerView colorPickerView = rootView.findViewById(id);
            if (colorPickerView == null) {
                break missingId;
            }

            id = R.id.custom_recycler;
            // If the view under custom_recycler is not a RecyclerView, this generic assignment
            // throws ClassCastException.
            RecyclerView customRecycler = rootView.findViewById(id);
            if (customRecycler == null) {
                break missingId;
            }

            id = R.id.default_recycler;
            RecyclerView defaultRecycler = rootView.findViewById(id);
            if (defaultRecycler == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityChooseColorBinding((LinearLayout) rootView, colorPickerView,
                customRecycler, defaultRecycler);
        }
        // For example, a layout that lacks only default_recycler gets a message naming
        // default_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
