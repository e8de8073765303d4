/*
 * Binds catalog_filter_bs_layout, a ConstraintLayout holding a close image, a RecyclerView of
 * options and a title text. inflate inflates without attaching, optionally adds the root to the
 * parent, and always finishes in bind. bind looks up the three children in order and stores all of
 * them, which makes the binding's fields exactly the checked children. Any missing child stops the
 * lookup and raises a NullPointerException carrying its resource name.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogFilterBSLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView titleText;

  public CatalogFilterBSLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView optionList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.optionList = optionList;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogFilterBSLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFilterBSLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_filter_bs_layout, parent, false);
    // A null parent with attachToParent set to true fails at addView. The one-argument inflate
    // avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFilterBSLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported below.
    int id;
    missingId: {
      // closeImage is filled from the view whose id is image_view.
      id = R.id.image_view;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.option_list;
      // The option list is returned as the RecyclerView itself. Adapter and layout manager setup
      // are left to the caller.
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Unlike the category rows, the root cast comes last here, after all three children were
      // found.
      return new CatalogFilterBSLayoutBinding((ConstraintLayout) rootView, closeImage, optionList,
          titleText);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
