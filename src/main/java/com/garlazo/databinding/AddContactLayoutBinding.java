/*
 * Binds add_contact_layout and keeps references to two text views under a ConstraintLayout root.
 * inflate creates the tree and hands it to bind. bind checks four children in order:
 * add_contact_text, an image view, a static text view and customer_name_text. The first absent
 * child ends the search, and its id name goes into a NullPointerException; a complete tree yields
 * the binding.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class AddContactLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addContactText;

  /**
   * bind only passes a view here after its null check has passed.
   */
  public final TextView customerNameText;

  public AddContactLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addContactText, TextView customerNameText) {
    this.rootView = rootView;
    this.addContactText = addContactText;
    this.customerNameText = customerNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout's own root; attaching, if asked for,
    // happens below.
    View root = inflater.inflate(R.layout.add_contact_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_contact_text;
      TextView addContactText = ViewBindings.findChildViewById(rootView, R.id.add_contact_text);
      if (addContactText == null) {
        break missingId;
      }

      id = R.id.ui_component_static_image_view7;
      ImageView uiComponentStaticImageView7 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_image_view7);
      if (uiComponentStaticImageView7 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view12;
      TextView uiComponentStaticView12 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view12);
      if (uiComponentStaticView12 == null) {
        break missingId;
      }

      // The search passes id, which is assigned on this line, so the searched id and the id
      // reported on failure are the same.
      id = com.garlazo.R.id.customer_name_text;
      TextView customerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      // Runs only after all four checks pass; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new AddContactLayoutBinding((ConstraintLayout) rootView, addContactText, customerNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
