/*
 * Gives typed, non-null references to the views of the add-schedule form. inflate creates the
 * activity_add_richeng hierarchy and hands its root to bind; bind can also be called on a
 * hierarchy inflated elsewhere. bind looks up the six required ids one after another. It either
 * builds the binding or, at the first id not found, throws a NullPointerException that names that
 * id.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

/**
 * Binds activity_add_richeng (the add-schedule form): its LinearLayout root and edit_text_notes,
 * edit_text_title, tv_confirm, tv_date, tv_priority, tv_tips.
 */
public final class ActivityAddRichengBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTextNotes;

    @NonNull
    public final EditText editTextTitle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPriority;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so every instance comes from bind, which has already checked each view for null.
     */
    private ActivityAddRichengBinding(@NonNull LinearLayout rootView,
        @NonNull EditText editTextNotes, @NonNull EditText editTextTitle,
        @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvPriority,
        @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.editTextNotes = editTextNotes;
        this.editTextTitle = editTextTitle;
        this.tvConfirm = tvConfirm;
        this.tvDate = tvDate;
        this.tvPriority = tvPriority;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddRichengBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddRichengBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given false and attaching is done by hand with addView, so inflate
        // returns the layout's own root for bind to cast. A true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_add_richeng, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddRichengBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails it still holds the id that was not
        // found.
        int id;
        // A failed lookup breaks out of this labeled block to the error path below; the block's
        // only normal exit is the return at its end.
        missingId: {
            id = R.id.edit_text_notes;
            EditText editTextNotes = rootView.findViewById(id);
            if (editTextNotes == null) {
                break missingId;
            }

            id = R.id.edit_text_title;
            EditText editTextTitle = rootView.findViewById(id);
            if (editTextTitle == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_priority;
            TextView tvPriority = rootView.findViewById(id);
            if (tvPriority == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view whose root is another type
            // throws ClassCastException.
            return new ActivityAddRichengBinding((LinearLayout) rootView, editTextNotes,
                editTextTitle, tvConfirm, tvDate, tvPriority, tvTips);
        }
        // Turns the numeric id into its resource name so the message names the missing view; for
        // example, it names tv_date when the four earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
