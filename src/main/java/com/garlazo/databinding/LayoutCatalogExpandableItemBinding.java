/*
 * Binds an expandable catalog row whose ConstraintLayout root holds four required image and text
 * children. Each child is looked up by ID in a fixed order and stored, and the first absent one
 * ends binding with a NullPointerException naming it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutCatalogExpandableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expandIcon;

  /**
   * arrowIcon and ivArrow come from separate lookups under different IDs and are held as two
   * distinct fields.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final ImageView ivArrow;

  public LayoutCatalogExpandableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandIcon, @NonNull ImageView arrowIcon,
      @NonNull TextView itemNameText, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.arrowIcon = arrowIcon;
    this.itemNameText = itemNameText;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatalogExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatalogExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout parameters, while false keeps the inflater from adding
    // the view; addView below does that when requested.
    View root = inflater.inflate(R.layout.layout_catalog_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatalogExpandableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before the missing-view checks run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.expandIcon;
      AppCompatImageView expandIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.itemNameText;
      TextView itemNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameText == null) {
        break missingId;
      }


      id = R.id.iv_arrow;

      // Unlike the other lookups this one has no explicit cast; the generic return type of
      // findChildViewById is inferred as ImageView, so a view of another type still fails with
      // ClassCastException at this assignment.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);

      if (ivArrow == null) {

        break missingId;

      }


      return new LayoutCatalogExpandableItemBinding(rootLayout, expandIcon, arrowIcon,
          itemNameText, ivArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
