/*
 * Wraps an item layout whose root is a MaterialCardView and exposes no child views, so the binding
 * only carries that root. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class ItemIconLabelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemIconLabelBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params while returning the
    // card itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_icon_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconLabelBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a card throws
    // ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemIconLabelBinding((MaterialCardView) rootView);
  }
}
