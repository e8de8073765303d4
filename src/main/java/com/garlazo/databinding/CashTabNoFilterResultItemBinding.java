/*
 * Binds the cash_tab_no_filter_result_item layout, a FrameLayout root that must contain a text
 * view with id text_view_message. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming that id when it is missing and otherwise wraps the root alone.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashTabNoFilterResultItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CashTabNoFilterResultItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CashTabNoFilterResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashTabNoFilterResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_tab_no_filter_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashTabNoFilterResultItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the exception below.
    int id;
    missingId: {
      // The message view is only checked, so a caller that sets its text finds it under getRoot. A
      // root that is not a FrameLayout passes this check and then fails the cast at construction.
      id = R.id.text_view_message;
      TextView textViewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new CashTabNoFilterResultItemBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
