/*
 * Links fra_camera_filter's two RecyclerViews to their LinearLayout root. inflate builds the tree
 * and hands it to bind. bind returns a binding only when both recyclers are found, and otherwise
 * throws a NullPointerException naming the missing one.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.feitian.cslgsd.R;

/**
 * Binds fra_camera_filter: a LinearLayout root with filter_recycler and category_recycler, both
 * required.
 */
public final class FraCameraFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final RecyclerView filterRecycler;

  private FraCameraFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryRecycler, @NonNull RecyclerView filterRecycler) {
    this.rootView = rootView;
    this.categoryRecycler = categoryRecycler;
    this.filterRecycler = filterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraCameraFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraCameraFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fra_camera_filter, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraCameraFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then names that view.
    missingId: {
      // category_recycler is looked up before filter_recycler. If both are absent, only
      // category_recycler is named in the exception.
      id = R.id.category_recycler;
      RecyclerView categoryRecycler = rootView.findViewById(id);
      if (categoryRecycler == null) {
        break missingId;
      }

      id = R.id.filter_recycler;
      RecyclerView filterRecycler = rootView.findViewById(id);
      if (filterRecycler == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new FraCameraFilterBinding((LinearLayout) rootView, categoryRecycler,
          filterRecycler);
    }
    // getResourceName gives the id's package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
