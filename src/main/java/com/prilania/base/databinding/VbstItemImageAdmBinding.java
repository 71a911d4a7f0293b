/*
 * Gives typed access to an image row: a rounded image view and a second image view inside a
 * ConstraintLayout. The inflate overloads lead into bind, which checks iv_image first and then
 * iv_se. The binding is built only when both are present; otherwise the id of the first missing
 * view is reported in a NullPointerException.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VbstItemImageAdmBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final ImageView ivSe;

    private VbstItemImageAdmBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivImage, @NonNull ImageView ivSe) {
        this.rootView = rootView;

        this.ivImage = ivImage;

        this.ivSe = ivSe;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VbstItemImageAdmBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root's layout attributes are not resolved into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VbstItemImageAdmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent can still shape the layout params; attaching is a
        // separate addView step.
        View root = inflater.inflate(R.layout.vbst_item_image_adm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VbstItemImageAdmBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.iv_image;
            // The found view is assigned as a RoundedImageView, so a view of another type under
            // this id fails with ClassCastException.
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_se;
            ImageView ivSe = rootView.findViewById(id);
            if (ivSe == null) {
                break missingId;
            }

            // The root passed to bind must itself be a ConstraintLayout.
            return new VbstItemImageAdmBinding((ConstraintLayout) rootView, ivImage, ivSe);
        }
        // If iv_image was found but iv_se was not, id still holds the iv_se id here and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
