/*
 * Binds error_screen_layout, a LinearLayout root that must contain a button, an image and four
 * text views, and keeps all six children. bind searches for each child in a fixed order and stops
 * at the first one missing, which it names in a NullPointerException. The inflate overloads create
 * the view detached, attach it on request, and delegate to bind.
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

public final class ErrorScreenLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id R.id.action_button, not R.id.button.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView20;

  /**
   * Filled from R.id.textView29; the two fields below come from second_text_view and
   * first_text_view.
   */
  @NonNull
  public final TextView textView29;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView firstTextView;

  public ErrorScreenLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView imageView, @NonNull TextView textView20, @NonNull TextView textView29, @NonNull TextView secondTextView, @NonNull TextView firstTextView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView20 = textView20;
    this.textView29 = textView29;
    this.secondTextView = secondTextView;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorScreenLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.action_button;
      // First lookup, so a missing action_button is reported ahead of every other child.
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // id is still updated even though the call below passes the constant directly, so a failed
      // lookup reports second_text_view.
      id = R.id.second_text_view;
      // The generic return type of findChildViewById is inferred as TextView here, so no explicit
      // cast is written.
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.second_text_view);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.first_text_view;
      // Same pattern as above: the constant and id are equal, so the error message names
      // first_text_view when it is missing.
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.first_text_view);
      if (firstTextView == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameter order. Swapping textView20 and
      // textView29 would compile without error but bind each field to the other view.
      return new ErrorScreenLayoutBinding((LinearLayout) rootView, button, imageView, textView20,
          textView29, secondTextView, firstTextView);
    }
    // For example, if textView20 is missing, id is R.id.textView20 at the break, and the message
    // names textView20.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
