/*
 * Binds a layout whose root is a ConstraintLayout, keeping an image, three text views and a nested
 * HomepageNudgeBottomLayoutBinding. bind checks nine child IDs in order. Four of the found views
 * (container_3, second_image_3, scroll_view_8, title_text) must exist but are not stored. The
 * bottom section is bound through HomepageNudgeBottomLayoutBinding.bind, which applies the same
 * lookup-and-throw pattern to its own children. Any absent ID ends binding with a
 * NullPointerException naming it.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomepageNudgeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomepageNudgeBottomLayoutBinding bottomLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * image comes before bottomLayout in the parameter list even though the fields declare
   * bottomLayout first, so callers must follow the parameter order.
   */
  public HomepageNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull HomepageNudgeBottomLayoutBinding bottomLayout,
      @NonNull TextView description, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.description = description;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageNudgeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.container_3;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_3);
      if (container == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_icon);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_image_3;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image_3);
      if (secondImage == null) {
        break missingId;
      }

      // A missing include is reported here under binding_bottom_layout. If the include exists but
      // lacks one of its own children, the nested bind throws instead, and its message names that
      // inner ID.
      id = R.id.binding_bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, R.id.binding_bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }
      HomepageNudgeBottomLayoutBinding binding_bottomLayout = HomepageNudgeBottomLayoutBinding.bind(bottomLayout);

      id = R.id.scroll_view_8;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view_8);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.subtitle_7;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_7);
      if (subtitle == null) {
        break missingId;
      }

      // The view with ID total_price_text is the one that becomes the title field.
      id = R.id.total_price_text;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_text);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_credit_card;
      TextView textCreditCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_credit_card);
      if (textCreditCard == null) {
        break missingId;
      }

      // The root is cast and the binding built only after all nine lookups succeed.
      return new HomepageNudgeLayoutBinding((ConstraintLayout) rootView, image,
          binding_bottomLayout, description, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
