/*
 * Holds the single RecyclerView of fra_barrage_bg and its LinearLayout root. inflate creates the
 * tree, attaches it only on request, and delegates to bind. bind fails with a NullPointerException
 * naming recycler when that id is absent from the tree.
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

/**
 * Binds fra_barrage_bg (the banner background tab): its LinearLayout root and recycler.
 */
public final class FraBarrageBgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private FraBarrageBgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraBarrageBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraBarrageBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root; parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.fra_barrage_bg, parent, false);
        // attachToParent true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraBarrageBgBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup can fail, so id on the error path is always R.id.recycler.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FraBarrageBgBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
