/*
 * Gives typed access to a toolbar layout's views: its Toolbar root, a back icon, a title, and a
 * second text view and image view. Inflation delegates to bind. bind first checks image_view and
 * text_view1, each with its own immediate throw, and only then checks back_button and
 * title_text_41 inside the labelled block. So when several ids are missing, the error names the
 * first one in that order.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView imageView;

  public WidgetToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText,
      @NonNull TextView textView1,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.textView1 = textView1;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached with addView after inflation, never by the inflater, so bind always
    // receives the toolbar root.
    View root = inflater.inflate(R.layout.widget_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolbarBinding bind(@NonNull View rootView) {
    // These two checks sit outside the labelled block and build their messages directly from their
    // own ids, so they do not touch the shared id variable.
    ImageView imageView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.image_view);
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.image_view)));
    }
    TextView textView1 = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.text_view1);
    if (textView1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.text_view1)));
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // back_button is kept as iconImage, and title_text_41 as titleText.
      id = R.id.back_button;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text_41;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to Toolbar, so a different root type fails with ClassCastException.
      // Arguments follow the constructor order, with textView1 before imageView even though bind
      // found them in the reverse order.
      return new WidgetToolbarBinding((Toolbar) rootView, iconImage, titleText, textView1, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
