/*
 * Binds the item_invoice_notes layout, whose root is a single TextView. bind null-checks and casts
 * the root, then stores that one view in all three fields: rootView, notesText and rootText.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemInvoiceNotesBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView rootText;

  public ItemInvoiceNotesBinding(@NonNull TextView rootView, @NonNull TextView notesText,
      @NonNull TextView rootText) {
    this.rootView = rootView;
    this.notesText = notesText;
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceNotesBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and leave all three fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // All three arguments are one TextView, so setting text through notesText or rootText changes
    // the same view that getRoot returns.
    return new ItemInvoiceNotesBinding(textView, textView, textView);
  }
}
