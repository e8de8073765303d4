/*
 * Binds R.layout.item_product_catalog_banner, a LinearLayout root with two text views, of which
 * only nameText is required. inflate creates the layout and passes its root to bind, which throws
 * only when name_text is absent.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemProductCatalogBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;
  public final TextView titleText;

  public ItemProductCatalogBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, TextView titleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCatalogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_catalog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCatalogBannerBinding bind(@NonNull View rootView) {
    int id;
    // Only the name_text lookup can break to the error path, so the error message can only ever
    // name name_text.
    missingId: {
      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);

      // The cast needs the root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemProductCatalogBannerBinding((LinearLayout) rootView, nameText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
