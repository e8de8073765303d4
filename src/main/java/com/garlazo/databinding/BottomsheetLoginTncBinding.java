/*
 * Binds the terms bottom sheet layout, a ConstraintLayout, to its dismiss button, an image, a
 * title and a WebView. inflate creates the layout unattached and passes it to bind. bind checks
 * five ids in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetLoginTncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDismiss;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final WebView webViewPolicy;

  public BottomsheetLoginTncBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDismiss, @NonNull ImageView imageView,
      @NonNull TextView textViewTitle, @NonNull WebView webViewPolicy) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
    this.webViewPolicy = webViewPolicy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLoginTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLoginTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does so only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottomsheet_login_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLoginTncBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.button_dismiss;
      MaterialButton buttonDismiss = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      // The imageView field is filled from the id delete_button_enabled and must be an ImageView.
      id = R.id.delete_button_enabled;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // binding_transaction_header must be a LinearLayout and must exist, though the binding does
      // not keep it.
      id = R.id.binding_transaction_header;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The WebView under web_view becomes webViewPolicy. A view of another type under this id
      // throws ClassCastException.
      id = R.id.web_view;
      WebView webViewPolicy = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewPolicy == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after every lookup, so missing children are
      // reported first.
      return new BottomsheetLoginTncBinding((ConstraintLayout) rootView, buttonDismiss, imageView,
          textViewTitle, webViewPolicy);
    }
    // Resolves the saved id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
