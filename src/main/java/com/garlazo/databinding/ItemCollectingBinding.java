/*
 * Binds the item_collecting layout, a ConstraintLayout root with many TextViews, images and nested
 * layouts. bind looks up fourteen child ids in a fixed order and stores the views it keeps in
 * final public fields. Both inflate overloads inflate the layout detached, attach it to the parent
 * when asked, and end in bind. The first id that cannot be found stops the lookup with a
 * NullPointerException naming it, so no partial binding is returned.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;

public final class ItemCollectingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Built by bind, this is the same object as rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView trailingText;
  public final ConstraintLayout mainContainer;
  public final TextView firstLetter;
  public final ImageView photo;
  public final TextView nameText;
  public final TextView collectingText;
  public final TextView amount;
  public final TextView setNewDate;

  public ItemCollectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull TextView detailText,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView titleText, @NonNull AppCompatImageView iconImage,
      @NonNull TextView trailingText, ConstraintLayout mainContainer, TextView firstLetter, ImageView photo, TextView nameText, TextView collectingText, TextView amount, TextView setNewDate) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.trailingText = trailingText;
    this.mainContainer = mainContainer;
    this.firstLetter = firstLetter;
    this.photo = photo;
    this.nameText = nameText;
    this.collectingText = collectingText;
    this.amount = amount;
    this.setNewDate = setNewDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request, then passed to bind, which does
    // all the lookups.
    View root = inflater.inflate(R.layout.item_collecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectingBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    missingId: {
      // Field names do not follow the ids. amountText is read from date_2, subtitleText from
      // first_text, titleText from label_text_view_2 and iconImage from no_calendar_image_view.
      id = R.id.date_2;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.detail_text_2;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.label_text_view_2;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.no_calendar_image_view;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // content_frame must exist as a LinearLayout for bind to succeed, even when every stored
      // view is present.
      id = R.id.content_frame;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.trailing_text_2;
      TextView trailingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      // The remaining ids use the full com.garlazo.R qualifier, which names the same R class
      // imported above.
      id = com.garlazo.R.id.main_container;
      ConstraintLayout mainContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.first_letter;
      TextView firstLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = com.garlazo.R.id.photo;
      ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.collecting_text;
      TextView collectingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectingText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = com.garlazo.R.id.set_new_date;
      TextView setNewDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setNewDate == null) {
        break missingId;
      }

      // contentLayout, which is the root, is passed twice: once as rootView and once as
      // contentLayout. getRoot and contentLayout therefore return the same view.
      return new ItemCollectingBinding(contentLayout, amountText, detailText, subtitleText,
          contentLayout, titleText, iconImage, trailingText, mainContainer, firstLetter, photo, nameText, collectingText, amount, setNewDate);
    }
    // id still holds the last id tried, the one whose lookup returned null. For example, if every
    // view up to photo is found but name_text is absent, the message names name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
