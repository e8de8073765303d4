/*
 * Binds the item_collecting_divider layout, whose root is a LinearLayout, to its label and
 * calendar TextViews. bind checks three children in order and throws a NullPointerException naming
 * the first missing id. The inflate overloads inflate the layout detached, add it to the parent
 * only when attachToParent is true, then call bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class ItemCollectingDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;
  public final TextView calendarText;

  public ItemCollectingDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText, TextView calendarText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.calendarText = calendarText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectingDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the value passed to bind as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_collecting_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectingDividerBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    missingId: {
      id = R.id.label_text_3;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // vertical_divider_left is required for bind to succeed, though the binding keeps no field
      // for it. Its absence makes bind throw before calendar_text is tried.
      id = R.id.vertical_divider_left;
      ImageView verticalDividerLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerLeft == null) {
        break missingId;
      }

      id = com.garlazo.R.id.calendar_text;
      TextView calendarText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ItemCollectingDividerBinding((LinearLayout) rootView, labelText, calendarText);
    }
    // id names the failed lookup. For example, a missing label_text_3 stops bind at once and
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
