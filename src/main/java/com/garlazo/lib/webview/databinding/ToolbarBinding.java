/*
 * Binds the toolbar layout, whose root is itself a Toolbar, and exposes a back icon and three text
 * views. inflate builds the layout and passes its root to bind. bind requires three child views,
 * throws a NullPointerException naming the first one missing, and looks up detail_text without
 * requiring it. So detailText can be null in a returned binding.
 */
package com.garlazo.lib.webview.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Filled from R.id.iv_notification.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Filled from R.id.subtitle_view, while subtitleText comes from R.id.title_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;
  public final TextView detailText;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText, TextView detailText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only guides layout params; attaching happens below, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.iv_notification;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // The cast runs after the first check, so a root that is not a Toolbar throws
      // ClassCastException only once iv_notification has been found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.subtitle_view;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.detail_text;
      // No null check here, so a missing detail_text neither breaks out nor throws; the null goes
      // straight into the binding.
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);

      return new ToolbarBinding(toolbar, backIcon, titleText, subtitleText, detailText);
    }
    // e.g. a missing subtitle_view yields a message ending in id/subtitle_view; a missing
    // detail_text never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
