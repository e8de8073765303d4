/*
 * Wraps an inflated separator layout whose root is a single TextView, with no child lookups. Both
 * inflate overloads inflate without attaching and then hand the root to bind, which casts it, so a
 * root of any other class fails with ClassCastException.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class PhonebookFavouritesSeparatorBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public PhonebookFavouritesSeparatorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonebookFavouritesSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonebookFavouritesSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phonebook_favourites_separator, parent, false);
    // The view is attached here rather than by the inflater, so a true attachToParent with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonebookFavouritesSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PhonebookFavouritesSeparatorBinding((TextView) rootView);
  }
}
