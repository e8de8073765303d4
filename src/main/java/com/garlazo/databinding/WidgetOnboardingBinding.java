/*
 * Gives typed access to the onboarding widget's views, whose root is a RelativeLayout. The inflate
 * overloads build the layout and delegate to bind. bind checks each required child by id in one
 * fixed sequence, stops at the first one absent and throws with that view's resource name; only
 * when all are present does it call the constructor. Some checked views, namely the barrier, the
 * card and container_6, are required but not stored, and the root itself appears in two fields.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class WidgetOnboardingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * When built by bind this is always the same object as rootView, because bind passes the cast
   * root for both arguments.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView phoneThirdFourthImage;

  @NonNull
  public final ImageView phoneThirdOneImage;

  @NonNull
  public final ImageView phoneThirdThreeImage;

  @NonNull
  public final ImageView phoneThirdTwoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView tvOneDot;
  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final ImageView imageThird;
  public final ImageView imageFourth;
  public final ImageView imageFifth;
  public final ImageView imageSixth;
  public final View divider1;
  public final View divider2;
  public final View divider3;

  /**
   * Arguments are positional and their order differs from the field declarations, so the call at
   * the end of bind must follow exactly this sequence. Swapping two views of the same type still
   * compiles but wires the wrong view into a field.
   */
  public WidgetOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView topIcon,
      @NonNull ImageView phoneThirdFourthImage, @NonNull ImageView phoneThirdOneImage,
      @NonNull ImageView phoneThirdThreeImage, @NonNull ImageView phoneThirdTwoImage,
      @NonNull ImageView tvOneDot, @NonNull TextView messageText,
      @NonNull RelativeLayout contentLayout, @NonNull ConstraintLayout innerLayout,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull MaterialButton actionButton, @NonNull TextView titleText, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth, ImageView imageSixth, View divider1, View divider2, View divider3) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.innerLayout = innerLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.messageText = messageText;
    this.phoneThirdFourthImage = phoneThirdFourthImage;
    this.phoneThirdOneImage = phoneThirdOneImage;
    this.phoneThirdThreeImage = phoneThirdThreeImage;
    this.phoneThirdTwoImage = phoneThirdTwoImage;
    this.titleText = titleText;
    this.topIcon = topIcon;
    this.tvOneDot = tvOneDot;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always gets the widget's
    // own root.
    View root = inflater.inflate(R.layout.widget_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before the search, so a break leaves id holding the first missing view.
    // When several views are absent, only the earliest in this sequence is reported.
    missingId: {
      // The barrier is looked up only to require its presence. No field keeps it, yet removing it
      // from the layout makes every bind throw.
      id = R.id.barrier_3;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Field names do not follow ids here: arrows becomes topIcon, and further down
      // customer_name_2 becomes messageText, til_save_customer_button becomes actionButton and
      // no_of_key becomes titleText. Search by id when editing the layout.
      id = R.id.arrows;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.button_card;
      // Like the barrier, the card and container_6 below are required but discarded.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.phone_third_fourth_image;
      ImageView phoneThirdFourthImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneThirdFourthImage == null) {
        break missingId;
      }

      id = R.id.phone_third_one_image;
      ImageView phoneThirdOneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneThirdOneImage == null) {
        break missingId;
      }

      id = R.id.phone_third_three_image;
      ImageView phoneThirdThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneThirdThreeImage == null) {
        break missingId;
      }

      id = R.id.phone_third_two_image;
      ImageView phoneThirdTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneThirdTwoImage == null) {
        break missingId;
      }

      id = R.id.container_6;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_one_dot;
      ImageView tvOneDot = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDot == null) {
        break missingId;
      }

      id = R.id.customer_name_2;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The content layout is the root itself rather than a looked-up child. The cast assumes a
      // RelativeLayout root and fails with ClassCastException otherwise, which can only happen
      // after the ten earlier lookups have all succeeded.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.til_save_customer_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.no_of_key;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // These later lookups use the fully qualified R class and an explicit cast, but they behave
      // like the ones above: any missing view breaks out with its id.
      id = com.garlazo.R.id.image_first;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = com.garlazo.R.id.image_second;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = com.garlazo.R.id.image_third;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = com.garlazo.R.id.image_fourth;
      ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = com.garlazo.R.id.image_fifth;
      ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = com.garlazo.R.id.image_sixth;
      ImageView imageSixth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = com.garlazo.R.id.divider1;
      View divider1 = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.divider2;
      View divider2 = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = com.garlazo.R.id.divider3;
      View divider3 = (View) ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      // contentLayout is passed as the first argument, which becomes rootView, and again as the
      // ninth, which becomes contentLayout.
      return new WidgetOnboardingBinding(contentLayout, topIcon, phoneThirdFourthImage,
          phoneThirdOneImage, phoneThirdThreeImage, phoneThirdTwoImage, tvOneDot, messageText,
          contentLayout, innerLayout, line1, line2, line3, actionButton, titleText, imageFirst, imageSecond, imageThird, imageFourth, imageFifth, imageSixth, divider1, divider2, divider3);
    }
    // Reached only through a break, with id still naming the first missing view. getResourceName
    // turns that id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
