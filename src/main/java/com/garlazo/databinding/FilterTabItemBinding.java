/*
 * Binds filter_tab_item, a LinearLayout root that must contain a text view with id text_view20_2,
 * though only the root is kept. bind casts the root, checks for that child, and throws a
 * NullPointerException naming it if it is absent. inflate creates the view detached, optionally
 * attaches it, and delegates to bind.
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

public final class FilterTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FilterTabItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attaching step comes after inflation.
    View root = inflater.inflate(R.layout.filter_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTabItemBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookup, so a root of the wrong type fails with
    // ClassCastException before the missing-child check.
    LinearLayout layout = (LinearLayout) rootView;
    // The text view is checked for presence only and is dropped, so callers must look it up again
    // to change its text.
    TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_view20_2);
    if (textView20 == null) {
      throw new NullPointerException(
      "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_view20_2)));
    }
    return new FilterTabItemBinding(layout);
  }
}
