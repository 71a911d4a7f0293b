/*
 * Binds an item rooted in a ConstraintLayout, also exposed as container, with a bottom divider
 * view, an inner LinearLayout and three text labels. bind finds the five children in order and
 * throws naming the first absent one, so callers get either a complete binding or an exception.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

public final class ItemRichengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout innerContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipDate;

  @NonNull
  public final TextView tvTitle;

  private ItemRichengBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ConstraintLayout container, @NonNull LinearLayout innerContainer,
      @NonNull TextView tvTime, @NonNull TextView tvTipDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.innerContainer = innerContainer;
    this.tvTime = tvTime;
    this.tvTipDate = tvTipDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The returned root is the ConstraintLayout, attached
    // below when asked.
    View root = inflater.inflate(R.layout.item_richeng, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this branch runs only for a true attachToParent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichengBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports the first missing view. If tv_time
    // and tv_tip_date are both absent, only tv_time is named.
    missingId: {
      id = R.id.bottom_line;
      // bottom_line is looked up as a plain View, so any view type with that ID satisfies it.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast comes after the bottom_line search, so a missing bottom_line is reported before a
      // wrong root type can raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.inner_container;
      LinearLayout innerContainer = rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_date;
      TextView tvTipDate = rootView.findViewById(id);
      if (tvTipDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRichengBinding((ConstraintLayout) rootView, bottomLine, container,
          innerContainer, tvTime, tvTipDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
