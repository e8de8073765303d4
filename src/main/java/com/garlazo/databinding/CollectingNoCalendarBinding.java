/*
 * Binds the collecting_no_calendar layout. bind requires an image view and a message text view to
 * be present, keeps only the message view alongside the ConstraintLayout root, and throws naming
 * the first id it cannot find.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class CollectingNoCalendarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView messageTextView;

  public CollectingNoCalendarBinding(ConstraintLayout rootView,
      TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectingNoCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectingNoCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; the view is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.collecting_no_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectingNoCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image under image_view_7 is required, but it is not passed to the constructor.
      id = R.id.image_view_7;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new CollectingNoCalendarBinding((ConstraintLayout) rootView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
