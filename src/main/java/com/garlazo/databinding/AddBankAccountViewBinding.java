/*
 * Binds the add_bank_account_view layout. inflate builds the view tree and passes it to bind,
 * which checks four children by id and fails on the first one that is absent. The root also serves
 * as containerLayout, so both fields refer to the same ConstraintLayout. Of the four children,
 * only uiComponentStaticView10 is kept in a field, but bind requires all four to exist.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class AddBankAccountViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView uiComponentStaticView10;

  public AddBankAccountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull TextView uiComponentStaticView10) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.uiComponentStaticView10 = uiComponentStaticView10;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.add_bank_account_view, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankAccountViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-view check runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ui_component_static_image13;
      AppCompatImageView uiComponentStaticImage13 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_image13);
      if (uiComponentStaticImage13 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_image14;
      AppCompatImageView uiComponentStaticImage14 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_image14);
      if (uiComponentStaticImage14 == null) {
        break missingId;
      }

      // Checked third: if both image views are present but this text view is not, the exception
      // names ui_component_static_view10.
      id = R.id.ui_component_static_view10;
      TextView uiComponentStaticView10 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view10);
      if (uiComponentStaticView10 == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view11;
      TextView uiComponentStaticView11 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_view11);
      if (uiComponentStaticView11 == null) {
        break missingId;
      }

      return new AddBankAccountViewBinding((ConstraintLayout) rootView, containerLayout,
          uiComponentStaticView10);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
