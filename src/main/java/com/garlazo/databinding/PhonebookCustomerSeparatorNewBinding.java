/*
 * Binds the newer phonebook customer separator layout to its RelativeLayout root. inflate creates
 * the tree and passes the root to bind. bind requires a child with ID header_text_4 to be present,
 * then keeps only the root. A missing header makes bind throw a NullPointerException naming that
 * resource.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhonebookCustomerSeparatorNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PhonebookCustomerSeparatorNewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonebookCustomerSeparatorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonebookCustomerSeparatorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.phonebook_customer_separator_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonebookCustomerSeparatorNewBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException before
    // the header lookup.
    RelativeLayout layout = (RelativeLayout) rootView;
    int id;
    missingId: {
      // header_text_4, not header_text_5 as in the older separator, is the required child here.
      id = R.id.header_text_4;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new PhonebookCustomerSeparatorNewBinding(layout);
    }
    // Only header_text_4 can be missing at this point, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
