/*
 * Binds the dialog_video_analyse layout and keeps only its CardView root. bind checks, in order,
 * that an icon and two text views exist, and throws a NullPointerException naming the first one
 * missing. The found views are discarded, so callers that need them must look them up under
 * getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoAnalyseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DialogVideoAnalyseBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below attaches the view, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoAnalyseBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID under test at each step, so after a break it names the first absent view.
    missingId: {
      id = R.id.icon_image_3;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      // The title view is looked up under R.id.total_price_text.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_17;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Only the root is kept; a root that is not a CardView makes this cast throw
      // ClassCastException.
      return new DialogVideoAnalyseBinding((CardView) rootView);
    }
    // e.g. a missing subtitle_text_17 yields a message ending in id/subtitle_text_17.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
