/*
 * Wraps fra_record_detail, a FrameLayout root holding one RecyclerView. inflate produces the tree
 * and passes it to bind. bind constructs the binding when recycler is present and throws a
 * NullPointerException with its resource name when it is not.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

/**
 * Binds fra_record_detail (one record history page): its FrameLayout root and recycler.
 */
public final class FraRecordDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private FraRecordDetailBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the FrameLayout root as the return value; parent contributes
        // only layout params.
        View root = inflater.inflate(R.layout.fra_record_detail, parent, false);
        // attachToParent true assumes parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraRecordDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one id is checked, so the error path always reports recycler.
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new FraRecordDetailBinding((FrameLayout) rootView, recycler);
        }
        // The numeric id is expanded to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
