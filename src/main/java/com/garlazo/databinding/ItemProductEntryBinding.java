/*
 * Wraps R.layout.item_product_entry, a LinearLayout holding an EditText and an
 * AutoCompleteTextView, so callers reach both through fields instead of findViewById. Both views
 * are required: bind looks up editText and then nameField, and it throws naming the first one it
 * cannot find. The inflate overloads create the layout and hand its root to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemProductEntryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AutoCompleteTextView nameField;

  public ItemProductEntryBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull AutoCompleteTextView nameField) {
    this.rootView = rootView;
    this.editText = editText;
    this.nameField = nameField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_product_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    // If editText is missing, id still holds R.id.editText when the block is left, so the message
    // names editText and nameField is never looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.nameField;
      AutoCompleteTextView nameField = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemProductEntryBinding((LinearLayout) rootView, editText, nameField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
