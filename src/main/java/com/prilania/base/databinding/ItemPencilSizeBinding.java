/*
 * Binds a pencil-size item whose root card doubles as the container field and holds an inner
 * ImageView. bind casts the root first, then searches for the inner image and throws if it is
 * absent.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPencilSizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView ivInner;

  private ItemPencilSizeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView ivInner) {
    this.rootView = rootView;
    this.container = container;
    this.ivInner = ivInner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPencilSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPencilSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attached keeps its layout params and returns the card
    // itself.
    View root = inflater.inflate(R.layout.item_pencil_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPencilSizeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException even when iv_inner exists.
    MaterialCardView container = (MaterialCardView) rootView;

    int id;
    missingId: {
      // There is only one required child, so a break here always means iv_inner was not found.
      id = R.id.iv_inner;
      ImageView ivInner = rootView.findViewById(id);
      if (ivInner == null) {
        break missingId;
      }

      return new ItemPencilSizeBinding((MaterialCardView) rootView, container, ivInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
