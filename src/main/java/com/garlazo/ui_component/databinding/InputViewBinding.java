/*
 * Binds the input_view layout, exposing an EditText for number entry and three TextViews (bottom
 * text, title and title hint) under a ConstraintLayout root. Inflation and binding follow one
 * path: inflate produces the tree, then bind resolves the four children by id and builds the
 * instance. A missing child stops binding with an exception that names its resource id.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class InputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  private InputViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNumber,
      @NonNull TextView tvBottomText, @NonNull TextView tvTitle, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.tvBottomText = tvBottomText;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the explicit addView below performs
    // the attach, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on a break, it identifies the missing view. If et_number is
    // present but tv_bottom_text is not, the exception names tv_bottom_text, and later ids are
    // never checked.
    int id;
    missingId: {
      id = R.id.et_number;
      EditText etNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_hint;
      TextView tvTitleHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new InputViewBinding((ConstraintLayout) rootView, etNumber, tvBottomText, tvTitle,
          tvTitleHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed by the resource name of the id left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
