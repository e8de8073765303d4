/*
 * Binds a list item layout rooted in a LinearLayout and keeps only the root as a field. inflate
 * builds the tree detached, attaches it if asked and then calls bind, which checks four required
 * children in a fixed order before wrapping the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class PhonebookNewContactViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PhonebookNewContactViewItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonebookNewContactViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonebookNewContactViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phonebook_new_contact_view_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonebookNewContactViewItemBinding bind(@NonNull View rootView) {
    // Required child views are only checked for presence; the first missing one is reported.
    int id;
    // Each failed check breaks out of this block past the return, leaving id at the value that
    // failed; for example, if relative_layout_5 is absent, the image check has passed and id still
    // names relative_layout_5 when the message is built.
    missingId: {
      id = R.id.ui_component_static_image_view7;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.relative_layout_5;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view12;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.til_save_customer_button;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new PhonebookNewContactViewItemBinding((LinearLayout) rootView);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form so the exception names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
