/*
 * Turns the fragment_home_ticker layout into typed references to its two text views. inflate
 * builds the tree and passes its root to bind, which looks up tv_message and then tv_ticker_label
 * and throws naming the first absent one.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeTickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTickerLabel;

  public FragmentHomeTickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTickerLabel) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTickerLabel = tvTickerLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root for bind, while layout params come from parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTickerBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the exception.
    int id;
    // If tv_message is found but tv_ticker_label is not, id holds R.id.tv_ticker_label when the
    // block is left, so that is the name in the exception.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_ticker_label;
      TextView tvTickerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTickerLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed.
      return new FragmentHomeTickerBinding((ConstraintLayout) rootView, tvMessage, tvTickerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
