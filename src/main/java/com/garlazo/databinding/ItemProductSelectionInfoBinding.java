/*
 * Binds R.layout.item_product_selection_info, a LinearLayout root with two required text views,
 * text and infoText. inflate creates the layout and passes its root to bind, which finds both
 * children or throws naming the first missing one.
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

public final class ItemProductSelectionInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;
  @NonNull
  public final TextView infoText;

  public ItemProductSelectionInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView text, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.text = text;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_selection_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.info_text;
      // The constant is passed directly rather than through id, but id was just set to the same
      // value, so the error path still names info_text. The generic lookup infers TextView without
      // a cast.
      TextView infoText = ViewBindings.findChildViewById(rootView, R.id.info_text);
      if (infoText == null) {
        break missingId;
      }
      // The cast needs the root to be a LinearLayout.
      return new ItemProductSelectionInfoBinding((LinearLayout) rootView, text, infoText);
    }
    // For example, a layout without info_text yields a message ending in id/info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
