/*
 * Holds typed references to the views of one audio row: three text views (artist, duration, name)
 * and two image views under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds the binding only if all five are found. If
 * any lookup fails, the labeled block is left early and the id held at that moment names the
 * missing view in the thrown NullPointerException.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

public final class VbstItemAudioBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView adArtist;

    @NonNull
    public final TextView adDuration;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView adName;

    @NonNull
    public final ImageView ivSe;

    /**
     * Reached only from bind, after every view has been found non-null, so no checks are repeated
     * here.
     */
    private VbstItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adArtist,
            @NonNull TextView adDuration, @NonNull ImageView adImage, @NonNull TextView adName,
            @NonNull ImageView ivSe) {
        this.rootView = rootView;

        this.adArtist = adArtist;

        this.adDuration = adDuration;

        this.adImage = adImage;

        this.adName = adName;

        this.ivSe = ivSe;

    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VbstItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VbstItemAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the parent still supplies
        // layout params and the inflated root, not the parent, is returned; it is then added by
        // hand.
        View root = inflater.inflate(R.layout.vbst_item_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VbstItemAudioBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the first view that was
        // not found.
        int id;
        missingId: {
            id = R.id.ad_artist;
            TextView adArtist = rootView.findViewById(id);
            if (adArtist == null) {
                break missingId;
            }

            id = R.id.ad_duration;
            TextView adDuration = rootView.findViewById(id);
            if (adDuration == null) {
                break missingId;
            }

            id = R.id.ad_image;
            ImageView adImage = rootView.findViewById(id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_name;
            TextView adName = rootView.findViewById(id);
            if (adName == null) {
                break missingId;
            }

            id = R.id.iv_se;
            ImageView ivSe = rootView.findViewById(id);
            if (ivSe == null) {
                break missingId;
            }

            // The cast requires the passed view itself to be a ConstraintLayout; any other type
            // fails here with ClassCastException.
            return new VbstItemAudioBinding((ConstraintLayout) rootView, adArtist, adDuration,
                    adImage, adName, ivSe);
        }
        // Turns the numeric id into its resource name so the message is readable; for example, a
        // missing duration view reports the name of ad_duration.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
