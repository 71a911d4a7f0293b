/*
 * Binds a record item whose LinearLayout root is also exposed as container, holding a rounded
 * image, a content label and a date label. bind resolves the children in order and throws naming
 * the first one it cannot find, so a returned binding always has all three.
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

public final class ItemRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ItemRecord2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundedImageView iv1, @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.container = container;
    this.iv1 = iv1;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. A true attachToParent adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecord2Binding bind(@NonNull View rootView) {
    // container is the root itself and is cast before any search, so a root that is not a
    // LinearLayout throws ClassCastException first.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id holds the ID of the current lookup. If iv_1 and tv_content are found but tv_date is not,
    // the message names tv_date.
    missingId: {
      id = R.id.iv_1;
      RoundedImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemRecord2Binding((LinearLayout) rootView, container, iv1, tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
