/*
 * Wraps the inflated contact_transaction_layout tree and exposes four of its children, a
 * container, an edit field, a name label and an icon, as final fields next to the ConstraintLayout
 * root. Both inflate overloads end in bind, and a caller that already has the tree can call bind
 * directly. bind looks up six child ids in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The binding is built only after every id
 * has been found.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactTransactionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText text;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView contactButton;

  /**
   * Stores the given views without checking them; only bind guarantees that each one came from the
   * tree.
   */
  public ContactTransactionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull EditText text, @NonNull TextView nameText, @NonNull ImageView contactButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
    this.nameText = nameText;
    this.contactButton = contactButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent is only used to build layout params
    // for the root and the attach happens explicitly below. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.contact_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTransactionLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The first two lookups are required views whose results are not kept, but their absence
      // still aborts the bind.
      id = R.id.toolbar_title_text_view;
      TextView contactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.search_toolbar_icon;
      ImageView forwardArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText text = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.garlazo.R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.contact_button;
      ImageView contactButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose top view is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ContactTransactionLayoutBinding((ConstraintLayout) rootView, layout, text, nameText, contactButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
