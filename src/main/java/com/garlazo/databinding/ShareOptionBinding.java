/*
 * Binds the share_option layout, exposing an ImageButton and a TextView beside the
 * ConstraintLayout root. inflate creates the view and passes it to bind. bind finds the two
 * children by id, in order, and throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout for the final cast.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.button_edit.
   */
  @NonNull
  public final ImageButton button;

  /**
   * Filled from R.id.text_tab_d.
   */
  @NonNull
  public final TextView textView;

  /**
   * The parameter named card is stored as button.
   */
  public ShareOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton card,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = card;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater only uses parent for layout params.
    View root = inflater.inflate(R.layout.share_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_edit;
      ImageButton card = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.text_tab_d;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported first.
      return new ShareOptionBinding((ConstraintLayout) rootView, card, text);
    }
    // If button_edit is missing, text_tab_d is never looked up and the message names button_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
