/*
 * Binds the expandable_section layout, a ConstraintLayout holding one image view and four text
 * views, and keeps all five. bind casts the root first and then looks up children in a fixed
 * order. The first child that is missing ends the search and is named in a NullPointerException.
 * inflate creates the view detached, attaches it when asked, and delegates to bind.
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

public final class ExpandableSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.imageView34, despite the shorter field name.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView29;

  /**
   * Found under R.id.tv_message and typed through inference rather than an explicit cast.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView secondTextView;

  public ExpandableSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView textView20,
      @NonNull TextView textView29, @NonNull TextView tvMessage, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView20 = textView20;
    this.textView29 = textView29;
    this.tvMessage = tvMessage;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expandable_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableSectionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // if children are also missing.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView34;
      // Checked first; when it is absent, the error names imageView34 regardless of any other
      // gaps.
      AppCompatImageView imageView34 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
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

      id = R.id.tv_message;
      // No explicit cast is needed here because findChildViewById is generic and infers TextView
      // from the assignment.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The parameter order runs root, image, textView20, textView29, tvMessage, secondTextView; a
      // mismatch would compile but assign the wrong views.
      return new ExpandableSectionBinding(layout, imageView34, textView20,
          textView29, tvMessage, secondTextView);
    }
    // For example, if only second_text_view is missing, all four earlier lookups pass, id ends as
    // R.id.second_text_view, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
