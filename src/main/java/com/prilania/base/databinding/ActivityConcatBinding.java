/*
 * Gives typed, non-null references to the image joining screen: a FrameLayout, a RecyclerView, a
 * TopNavBar and the tv_switch TextView under a LinearLayout root. inflate creates activity_concat
 * and passes its root to bind. bind looks up the four ids in order and builds the binding when all
 * exist; the first absent id ends the lookups and is named in a NullPointerException.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.prilania.base.widget.view.TopNavBar;

/**
 * Binds activity_concat (the image joining screen): its LinearLayout root and frame_layout,
 * recycler, top_nav_bar, tv_switch.
 */
public final class ActivityConcatBinding implements ViewBinding {
    /**
     * The root that bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TopNavBar topNavBar;

    @NonNull
    public final TextView tvSwitch;

    /**
     * Private; bind is the only caller and has null-checked every view.
     */
    private ActivityConcatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
        @NonNull RecyclerView recycler, @NonNull TopNavBar topNavBar, @NonNull TextView tvSwitch) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.recycler = recycler;
        this.topNavBar = topNavBar;
        this.tvSwitch = tvSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConcatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConcatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately returns the layout root itself rather than
        // the parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_concat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConcatBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup for the error message.
        int id;
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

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

            id = R.id.tv_switch;
            TextView tvSwitch = rootView.findViewById(id);
            if (tvSwitch == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; a root of another class throws
            // ClassCastException.
            return new ActivityConcatBinding((LinearLayout) rootView, frameLayout, recycler,
                topNavBar, tvSwitch);
        }
        // For example, with frame_layout and recycler present but top_nav_bar missing, the message
        // names top_nav_bar, even if tv_switch is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
