/*
 * Holds typed references to the image, title, description and two button views of the ppob_dialog
 * layout, whose root is a LinearLayout. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks each child up by ID in a fixed order and builds the binding only when all five are
 * found; otherwise it throws on the first one absent.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for ppob_dialog (the PPOB message dialog: image, title, description, primary and
 * secondary buttons), written like the generated bindings beside it because the first commit did
 * not hold it.
 */
public final class PpobDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private PpobDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so the view is created without
   * layout parameters from a parent and is not attached.
   */
  @NonNull
  public static PpobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ppob_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so the code after the nested ifs names exactly
    // the view that was null; for example, if title_view is absent, id is R.id.title_view and the
    // remaining three lookups never run.
    int id;
    id = R.id.image_view;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView != null) {
        id = R.id.description_view;
        TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionView != null) {
          id = R.id.primary_button;
          MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
          if (primaryButton != null) {
            id = R.id.secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
              // Reached only when all five lookups succeed; the cast expects the root to be a
              // LinearLayout and throws ClassCastException for any other root type.
              return new PpobDialogBinding((LinearLayout) rootView, imageView, titleView, descriptionView, primaryButton, secondaryButton);
            }
          }
        }
      }
    }
    // getResourceName turns the integer ID into its full resource name, so the exception message
    // identifies the layout element by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
