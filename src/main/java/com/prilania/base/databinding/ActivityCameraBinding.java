/*
 * Gives typed, non-null references to the twenty-one views of the camera screen under its
 * ConstraintLayout root. These include the CameraView, header and footer bars, the flash, facing,
 * ratio, filter and watermark controls, several photo images, the ratio seek bar and the watermark
 * and filter containers. inflate builds activity_camera and passes its root to bind; bind can also
 * wrap a hierarchy inflated elsewhere. bind checks the ids in a fixed order and builds the binding
 * only if every one is found; the first id that is missing is reported in a NullPointerException.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binds activity_camera (the camera screen): its ConstraintLayout root and camera_view,
 * filter_container, footer, header, ic_down, ic_down2, ic_facing, ic_filter, ic_flash, ic_ratio,
 * ic_watermark, iv_quit, iv_take_photo, iv_take_photo_small, iv_take_photo_small2, iv_take_result,
 * ratio_seek_bar, seek_bar_container, simple_view, text_watermark, watermark_container.
 */
public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, so callers need no cast to use it as one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every view field here, this is final and is set once in the private constructor.
     */
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final LinearLayout filterContainer;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView icDown;

    @NonNull
    public final ImageView icDown2;

    @NonNull
    public final ImageView icFacing;

    /**
     * Typed TextView, unlike the ImageView ic_ fields; if the layout declared another widget class
     * under this id, bind's assignment would throw ClassCastException.
     */
    @NonNull
    public final TextView icFilter;

    @NonNull
    public final ImageView icFlash;

    @NonNull
    public final ImageView icRatio;

    /**
     * Also a TextView, as textWatermark is below.
     */
    @NonNull
    public final TextView icWatermark;

    @NonNull
    public final ImageView ivQuit;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final ImageView ivTakePhotoSmall;

    @NonNull
    public final ImageView ivTakePhotoSmall2;

    @NonNull
    public final ImageView ivTakeResult;

    @NonNull
    public final SeekBar ratioSeekBar;

    @NonNull
    public final LinearLayout seekBarContainer;

    @NonNull
    public final LinearLayout simpleView;

    @NonNull
    public final TextView textWatermark;

    @NonNull
    public final LinearLayout watermarkContainer;

    /**
     * Private: bind is the only caller, so all twenty-one arguments have already been checked for
     * null.
     */
    private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
        @NonNull CameraView cameraView, @NonNull LinearLayout filterContainer,
        @NonNull LinearLayout footer, @NonNull LinearLayout header, @NonNull ImageView icDown,
        @NonNull ImageView icDown2, @NonNull ImageView icFacing, @NonNull TextView icFilter,
        @NonNull ImageView icFlash, @NonNull ImageView icRatio, @NonNull TextView icWatermark,
        @NonNull ImageView ivQuit, @NonNull ImageView ivTakePhoto,
        @NonNull ImageView ivTakePhotoSmall, @NonNull ImageView ivTakePhotoSmall2,
        @NonNull ImageView ivTakeResult, @NonNull SeekBar ratioSeekBar,
        @NonNull LinearLayout seekBarContainer, @NonNull LinearLayout simpleView,
        @NonNull TextView textWatermark, @NonNull LinearLayout watermarkContainer) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.filterContainer = filterContainer;
        this.footer = footer;
        this.header = header;
        this.icDown = icDown;
        this.icDown2 = icDown2;
        this.icFacing = icFacing;
        this.icFilter = icFilter;
        this.icFlash = icFlash;
        this.icRatio = icRatio;
        this.icWatermark = icWatermark;
        this.ivQuit = ivQuit;
        this.ivTakePhoto = ivTakePhoto;
        this.ivTakePhotoSmall = ivTakePhotoSmall;
        this.ivTakePhotoSmall2 = ivTakePhotoSmall2;
        this.ivTakeResult = ivTakeResult;
        this.ratioSeekBar = ratioSeekBar;
        this.seekBarContainer = seekBarContainer;
        this.simpleView = simpleView;
        this.textWatermark = textWatermark;
        this.watermarkContainer = watermarkContainer;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false and attaching happens afterwards with addView, so the returned
        // view is the layout root that bind casts. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the id that failed.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first failure, so only one missing id is
            // ever reported. For example, with camera_view and filter_container present but both
            // footer and header absent, the message names footer.
            id = R.id.camera_view;
            CameraView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.filter_container;
            LinearLayout filterContainer = rootView.findViewById(id);
            if (filterContainer == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ic_down;
            ImageView icDown = rootView.findViewById(id);
            if (icDown == null) {
                break missingId;
            }

            id = R.id.ic_down2;
            ImageView icDown2 = rootView.findViewById(id);
            if (icDown2 == null) {
                break missingId;
            }

            id = R.id.ic_facing;
            ImageView icFacing = rootView.findViewById(id);
            if (icFacing == null) {
                break missingId;
            }

            // The generic findViewById casts on assignment, so a view under ic_filter that is not
            // a TextView throws ClassCastException here instead of the missing-view
            // NullPointerException.
            id = R.id.ic_filter;
            TextView icFilter = rootView.findViewById(id);
            if (icFilter == null) {
                break missingId;
            }

            id = R.id.ic_flash;
            ImageView icFlash = rootView.findViewById(id);
            if (icFlash == null) {
                break missingId;
            }

            id = R.id.ic_ratio;
            ImageView icRatio = rootView.findViewById(id);
            if (icRatio == null) {
                break missingId;
            }

            id = R.id.ic_watermark;
            TextView icWatermark = rootView.findViewById(id);
            if (icWatermark == null) {
                break missingId;
            }

            id = R.id.iv_quit;
            ImageView ivQuit = rootView.findViewById(id);
            if (ivQuit == null) {
                break missingId;
            }

            id = R.id.iv_take_photo;
            ImageView ivTakePhoto = rootView.findViewById(id);
            if (ivTakePhoto == null) {
                break missingId;
            }

            id = R.id.iv_take_photo_small;
            ImageView ivTakePhotoSmall = rootView.findViewById(id);
            if (ivTakePhotoSmall == null) {
                break missingId;
            }

            id = R.id.iv_take_photo_small2;
            ImageView ivTakePhotoSmall2 = rootView.findViewById(id);
            if (ivTakePhotoSmall2 == null) {
                break missingId;
            }

            id = R.id.iv_take_result;
            ImageView ivTakeResult = rootView.findViewById(id);
            if (ivTakeResult == null) {
                break missingId;
            }

            id = R.id.ratio_seek_bar;
            SeekBar ratioSeekBar = rootView.findViewById(id);
            if (ratioSeekBar == null) {
                break missingId;
            }

            id = R.id.seek_bar_container;
            LinearLayout seekBarContainer = rootView.findViewById(id);
            if (seekBarContainer == null) {
                break missingId;
            }

            id = R.id.simple_view;
            LinearLayout simpleView = rootView.findViewById(id);
            if (simpleView == null) {
                break missingId;
            }

            id = R.id.text_watermark;
            TextView textWatermark = rootView.findViewById(id);
            if (textWatermark == null) {
                break missingId;
            }

            id = R.id.watermark_container;
            LinearLayout watermarkContainer = rootView.findViewById(id);
            if (watermarkContainer == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the ConstraintLayout cast throws
            // ClassCastException if the root is another type.
            return new ActivityCameraBinding((ConstraintLayout) rootView, cameraView,
                filterContainer, footer, header, icDown, icDown2, icFacing, icFilter, icFlash,
                icRatio, icWatermark, ivQuit, ivTakePhoto, ivTakePhotoSmall, ivTakePhotoSmall2,
                ivTakeResult, ratioSeekBar, seekBarContainer, simpleView, textWatermark,
                watermarkContainer);
        }
        // getResourceName turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
