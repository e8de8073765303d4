/*
 * Holds typed references to the maintenance screen's retry button and its two text views, built
 * from activity_maintainance. inflate inflates the layout and passes the root to bind, and bind
 * can also take a tree inflated elsewhere. bind requires six children in a fixed order but stores
 * only three of them besides the root. The first absent child ends bind with an exception naming
 * its resource.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityMaintainanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike the other bindings, these field names use underscores. The layout ids they come from
   * are message_text_3, retry_button_3 and title_text_8.
   */
  @NonNull
  public final TextView message_text;

  @NonNull
  public final MaterialButton retry_button;

  @NonNull
  public final TextView title_text;

  /**
   * The parameter order, with retry_button first, differs from the field order, so a direct caller
   * must follow this signature.
   */
  public ActivityMaintainanceBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton retry_button, @NonNull TextView message_text,
      @NonNull TextView title_text) {
    this.rootView = rootView;
    this.retry_button = retry_button;
    this.message_text = message_text;
    this.title_text = title_text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.activity_maintainance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainanceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break here skips the constructor and lands on the throw, with id left on the failed
    // lookup. For example, if text_card is absent, the first five checks pass and the message
    // names text_card.
    missingId: {
      id = R.id.retry_button_3;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.image1;
      // image1, image2 and textCard must be present for bind to succeed, but none is passed to the
      // constructor.
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.message_text_3;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text_8;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_card;
      ConstraintLayout textCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textCard == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast after all six lookups
      // have passed.
      return new ActivityMaintainanceBinding((RelativeLayout) rootView, retryButton, messageText,
          titleText);
    }
    // Only a break reaches this point, and id identifies the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
