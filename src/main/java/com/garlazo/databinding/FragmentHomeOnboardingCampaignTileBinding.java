/*
 * Turns the fragment_home_onboarding_campaign_tile layout, whose root is a CardView, into typed
 * references to its views. inflate builds the tree and hands its root to bind. bind checks
 * required ids in a fixed order and throws naming the first one absent. The root is cast to
 * CardView early in that sequence and passed to the constructor as rootView, and all fields are
 * final and set once.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlazo.R;

public final class FragmentHomeOnboardingCampaignTileBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Found under R.id.tv_description_3.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Found under R.id.txt_resend_label, an id that does not match the field name.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialButton actionButton;

  public FragmentHomeOnboardingCampaignTileBinding(@NonNull CardView rootView,
      @NonNull MaterialButton continueButton, @NonNull TextView tvDescription,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvTitle, @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView footerText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.tvDescription = tvDescription;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTitle = tvTitle;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOnboardingCampaignTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOnboardingCampaignTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own CardView root, which bind needs,
    // while layout params still come from parent. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_home_onboarding_campaign_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOnboardingCampaignTileBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw below. If continue_button is absent, id holds
    // R.id.continue_button and the exception names it before the CardView cast has run.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This cast runs after only the continue_button check, so a root of another type throws
      // ClassCastException here before the remaining ids are checked. Its result is what the
      // constructor receives as rootView.
      CardView card = (CardView) rootView;

      id = R.id.image_view_26;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_description_3;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.txt_resend_label;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.title_text;
      // This generic lookup takes its type from the variable, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view throw.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Arguments are positional and six of them are TextViews, so swapping two compiles but
      // miswires the fields.
      return new FragmentHomeOnboardingCampaignTileBinding(card, continueButton, tvDescription,
          tvPriceLabel, tvTitle, titleText, bodyText, footerText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
