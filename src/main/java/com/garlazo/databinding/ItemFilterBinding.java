/*
 * Binds the item_filter layout, whose root is a single BukuCheckBox, so bind needs no child
 * lookup. After a null check and a cast, the same checkbox is stored as both rootView and
 * checkBox.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.ui_component.component.checkbox.BukuCheckBox;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  public final BukuCheckBox rootView;

  @NonNull
  public final BukuCheckBox checkBox;

  public ItemFilterBinding(@NonNull BukuCheckBox rootView, @NonNull BukuCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // This check matters because casting a null root to BukuCheckBox would succeed and produce a
    // binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BukuCheckBox bukuCheckBox = (BukuCheckBox) rootView;

    // Both fields point to the same checkbox, so changes made through checkBox appear on the view
    // that getRoot returns.
    return new ItemFilterBinding(bukuCheckBox, bukuCheckBox);
  }
}
