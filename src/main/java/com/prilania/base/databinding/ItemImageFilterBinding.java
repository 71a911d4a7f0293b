/*
 * Binds a filter item rooted in a LinearLayout that holds a circular preview, a rounded shadow
 * image, a seek bar and a name label. bind looks these up in a fixed order and stops at the first
 * absent one, so a binding is built only when all four children exist.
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
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImageFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final RoundedImageView ivShadow;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFilterName;

  private ItemImageFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImage, @NonNull RoundedImageView ivShadow,
      @NonNull SeekBar seekBar, @NonNull TextView tvFilterName) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.ivShadow = ivShadow;
    this.seekBar = seekBar;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView, so the method
    // returns the inflated root.
    View root = inflater.inflate(R.layout.item_image_filter, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is circle_image, iv_shadow, seek_bar, tv_filter_name. id tracks the current
    // step, so if iv_shadow is missing the exception names it and the last two are never searched.
    missingId: {
      id = R.id.circle_image;
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      RoundedImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_filter_name;
      TextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemImageFilterBinding((LinearLayout) rootView, circleImage, ivShadow, seekBar,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
