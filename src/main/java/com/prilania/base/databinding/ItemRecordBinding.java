/*
 * Binds a record item whose LinearLayout root is exposed as container and wraps an inner
 * LinearLayout, a rounded image and a record label. The inflate overloads produce the view, and
 * bind checks the three children in order before building the binding.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final TextView tvRecord;

  private ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout innerContainer, @NonNull RoundedImageView iv1,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.container = container;
    this.innerContainer = innerContainer;
    this.iv1 = iv1;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout params and returns the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The root serves as container, so it is cast before any lookup, and a root of another type
    // throws ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // The order is inner_container, iv_1, tv_record. id is updated before each search, so when
    // inner_container is missing the error names it and nothing else is searched.
    missingId: {
      id = R.id.inner_container;
      LinearLayout innerContainer = rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.iv_1;
      RoundedImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      return new ItemRecordBinding((LinearLayout) rootView, container, innerContainer, iv1,
          tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
