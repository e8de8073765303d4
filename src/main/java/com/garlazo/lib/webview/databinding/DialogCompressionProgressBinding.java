/*
 * Binds the dialog_compression_progress layout, whose root is a CardView. It exposes an icon, a
 * title, a progress bar and a text view that callers can update as work advances. inflate builds
 * the layout and passes its root to bind. bind finds the four views in a fixed order, throws a
 * NullPointerException naming the first one absent, and otherwise hands them to the constructor.
 */
package com.garlazo.lib.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogCompressionProgressBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from R.id.share_link, not from an ID that matches the field name.
   */
  @NonNull
  public final TextView percentText;

  public DialogCompressionProgressBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleText,
      @NonNull ProgressBar progressBar, @NonNull TextView percentText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompressionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompressionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params without attaching; the
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_compression_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompressionProgressBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the missing view; icon_image_18
    // is checked first, so it is reported when several are absent.
    missingId: {
      id = R.id.icon_image_18;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text_13;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Looked up as a ProgressBar; another view class under this ID makes bind throw
      // ClassCastException.
      id = R.id.progress_horizontal;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_link;
      TextView percentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The layout's root must be a CardView, or this cast throws ClassCastException.
      return new DialogCompressionProgressBinding((CardView) rootView, iconImage, titleText,
          progressBar, percentText);
    }
    // e.g. a missing share_link yields a message ending in id/share_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
