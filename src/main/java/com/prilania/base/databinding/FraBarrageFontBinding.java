/*
 * Exposes the font controls of fra_barrage_font: a LinearLayout cell, a RecyclerView, a SeekBar
 * and a TextView, under a LinearLayout root. inflate produces the tree and calls bind. bind checks
 * the four ids in order and constructs the binding only when all are present. A missing one ends
 * in a NullPointerException naming it.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

/**
 * Binds fra_barrage_font (the banner font tab): its LinearLayout root and cell_font, recycler,
 * seek_bar, tv_font_name.
 */
public final class FraBarrageFontBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested LinearLayout distinct from the root; the generic findViewById cast makes bind throw
     * ClassCastException if the view under cell_font has another type.
     */
    @NonNull
    public final LinearLayout cellFont;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvFontName;

    private FraBarrageFontBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellFont,
        @NonNull RecyclerView recycler, @NonNull SeekBar seekBar, @NonNull TextView tvFontName) {
        this.rootView = rootView;
        this.cellFont = cellFont;
        this.recycler = recycler;
        this.seekBar = seekBar;
        this.tvFontName = tvFontName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FraBarrageFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FraBarrageFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the method controls attaching and always receives the layout
        // root back.
        View root = inflater.inflate(R.layout.fra_barrage_font, parent, false);
        // A true flag needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FraBarrageFontBinding bind(@NonNull View rootView) {
        int id;
        // Order is cell_font, recycler, seek_bar, tv_font_name. If cell_font and recycler exist
        // but seek_bar does not, the loop breaks with id equal to R.id.seek_bar, and tv_font_name
        // is never looked up.
        missingId: {
            id = R.id.cell_font;
            LinearLayout cellFont = rootView.findViewById(id);
            if (cellFont == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_font_name;
            TextView tvFontName = rootView.findViewById(id);
            if (tvFontName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FraBarrageFontBinding((LinearLayout) rootView, cellFont, recycler, seekBar,
                tvFontName);
        }
        // Converts the failing id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
