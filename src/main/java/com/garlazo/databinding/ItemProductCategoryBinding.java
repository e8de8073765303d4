package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Binds R.layout.item_product_category. The checkbox is looked up by its R.id constant.
 */
public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView image;

  public ItemProductCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView image) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // If the view carrying this id is not an AppCompatCheckBox, the cast throws
      // ClassCastException at bind time.
      id = R.id.checkbox_3;
      AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemProductCategoryBinding((LinearLayout) rootView, checkbox, image);
    }
    // Because the R.id constant was stored in id first, a missing checkbox is still reported by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
