/*
 * Binds an item layout made of a single TextView, so rootView and tvKeyValue refer to one view.
 * Both inflate overloads hand their result to bind.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

import java.util.Objects;

public final class ItemKeyValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKeyValue;

  private ItemKeyValueBinding(@NonNull TextView rootView, @NonNull TextView tvKeyValue) {
    this.rootView = rootView;
    this.tvKeyValue = tvKeyValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The returned root is the TextView, attached below when
    // asked, and attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyValueBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root is the text view itself, so no search is done. A root of another type throws
    // ClassCastException.
    TextView tvKeyValue = (TextView) rootView;

    return new ItemKeyValueBinding((TextView) rootView, tvKeyValue);
  }
}
