/*
 * Inflates or wraps the dialog_customer_phone layout and checks that four child views are present
 * before handing back a binding that holds only the RelativeLayout root. Both inflate overloads
 * funnel into bind, so the checks run the same way whether the view was just inflated or built
 * elsewhere. The looked-up children are discarded after the check, and callers reach them through
 * getRoot.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCustomerPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogCustomerPhoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_customer_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, a layout lacking only edit_text reports edit_text.
    missingId: {
      id = R.id.btn_primary;
      TextView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView actionSkip = ViewBindings.findChildViewById(rootView, id);
      if (actionSkip == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new DialogCustomerPhoneBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
