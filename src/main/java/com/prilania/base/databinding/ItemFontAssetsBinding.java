/*
 * Gives typed access to a card-rooted list item that holds a radio button and a font-name label.
 * Callers inflate the layout here or pass an existing view to bind, which finds both children once
 * and throws if either is absent.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFontAssetsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvFontName;

  private ItemFontAssetsBinding(@NonNull MaterialCardView rootView,
      @NonNull RadioButton radioButton, @NonNull TextView tvFontName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.tvFontName = tvFontName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the returned root is the
    // card and not the parent.
    View root = inflater.inflate(R.layout.item_font_assets, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the null check, so a break leaves id naming the first missing
    // view, e.g. tv_font_name when only the radio button is found.
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = rootView.findViewById(id);
      if (tvFontName == null) {
        break missingId;
      }

      return new ItemFontAssetsBinding((MaterialCardView) rootView, radioButton, tvFontName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
