/*
 * Binds the phonebook contact separator layout, whose only bound view is its RelativeLayout root.
 * inflate creates the tree and bind wraps the root without any child lookups.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PhonebookContactSeparatorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PhonebookContactSeparatorBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonebookContactSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonebookContactSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach step is chosen by attachToParent; that choice needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.phonebook_contact_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonebookContactSeparatorBinding bind(@NonNull View rootView) {
    // This check rejects a null root with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any RelativeLayout root succeeds; another view type throws
    // ClassCastException.
    return new PhonebookContactSeparatorBinding((RelativeLayout) rootView);
  }
}
