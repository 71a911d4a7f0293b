/*
 * Binds a sticker item made of a single RoundedImageView, so rootView and ivSticker are the same
 * view. The inflate overloads end in bind, which only null-checks and casts.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivSticker;

  private ItemStickerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivSticker) {
    this.rootView = rootView;
    this.ivSticker = ivSticker;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. A true
    // attachToParent then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The sticker image is the root itself, so no lookup is done. A root of another type throws
    // ClassCastException.
    RoundedImageView ivSticker = (RoundedImageView) rootView;

    return new ItemStickerBinding((RoundedImageView) rootView, ivSticker);
  }
}
