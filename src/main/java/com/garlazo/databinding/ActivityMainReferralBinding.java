/*
 * Holds typed references to the views of the referral screen, built from activity_main_referral.
 * Callers use inflate to inflate the layout and bind it, or call bind on an existing tree. bind
 * checks fifty children in a fixed order, from back_icon down to layout_tnc, and stops at the
 * first one that is absent. Forty of those children plus the root become final fields, set once
 * through the constructor. The remaining children must still exist for bind to succeed, even
 * though no field holds them.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garlazo.R;

public final class ActivityMainReferralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Filled from the view under the id divider, while divider2 comes from the id divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RelativeLayout bannerLayout;

  /**
   * Holds the view found under first_text, not an id named after code.
   */
  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout informationLayout;

  @NonNull
  public final ConstraintLayout paymentsLayout;

  @NonNull
  public final TextView paymentsText;

  @NonNull
  public final TextView situationText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final CardView referralCard;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final MaterialButton inviteButton;

  /**
   * Filled from content_layout_18. The field type is LinearLayout, so that view must be a
   * LinearLayout or bind's cast throws.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout layoutShare;

  /**
   * The three rank layouts, layoutRank, layoutRankLoading and layoutNoRank, are all required and
   * all stored. Which one is visible is left to the code that uses this binding.
   */
  @NonNull
  public final ConstraintLayout layoutRank;

  @NonNull
  public final ConstraintLayout layoutRankLoading;

  @NonNull
  public final ConstraintLayout layoutNoRank;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final MaterialButton btnLeaderboard;

  @NonNull
  public final MaterialButton btnLeaderboardEmpty;

  @NonNull
  public final ImageView ivPrizeBanner;

  @NonNull
  public final LinearLayout layoutPrizes;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final LinearLayout layoutTnc;

  /**
   * The parameter order matches the field declaration order exactly. A direct caller must supply
   * all forty views, plus the root, in this sequence.
   */
  public ActivityMainReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIcon, @NonNull View divider1, @NonNull View divider2,
      @NonNull RelativeLayout bannerLayout, @NonNull TextView codeText,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView inviteIcon, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout informationLayout, @NonNull ConstraintLayout paymentsLayout,
      @NonNull TextView paymentsText, @NonNull TextView situationText,
      @NonNull LinearLayout actionLayout, @NonNull TextView bottomText, @NonNull TextView buyText,
      @NonNull CardView referralCard, @NonNull LinearLayout footerView,
      @NonNull MaterialButton inviteButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView toolbarTitle, @NonNull ImageView btnBack, @NonNull TextView tvTitle, @NonNull ImageView ivBanner, @NonNull TextView tvReferralCode, @NonNull MaterialButton btnShare, @NonNull ConstraintLayout layoutShare, @NonNull ConstraintLayout layoutRank, @NonNull ConstraintLayout layoutRankLoading, @NonNull ConstraintLayout layoutNoRank, @NonNull TextView tvInitial, @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvPoint, @NonNull MaterialButton btnLeaderboard, @NonNull MaterialButton btnLeaderboardEmpty, @NonNull ImageView ivPrizeBanner, @NonNull LinearLayout layoutPrizes, @NonNull LinearLayout layoutSteps, @NonNull LinearLayout layoutTnc) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.bannerLayout = bannerLayout;
    this.codeText = codeText;
    this.bannerImage = bannerImage;
    this.headerLayout = headerLayout;
    this.inviteIcon = inviteIcon;
    this.infoLayout = infoLayout;
    this.informationLayout = informationLayout;
    this.paymentsLayout = paymentsLayout;
    this.paymentsText = paymentsText;
    this.situationText = situationText;
    this.actionLayout = actionLayout;
    this.bottomText = bottomText;
    this.buyText = buyText;
    this.referralCard = referralCard;
    this.footerView = footerView;
    this.inviteButton = inviteButton;
    this.contentLayout = contentLayout;
    this.toolbarTitle = toolbarTitle;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.ivBanner = ivBanner;
    this.tvReferralCode = tvReferralCode;
    this.btnShare = btnShare;
    this.layoutShare = layoutShare;
    this.layoutRank = layoutRank;
    this.layoutRankLoading = layoutRankLoading;
    this.layoutNoRank = layoutNoRank;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvPoint = tvPoint;
    this.btnLeaderboard = btnLeaderboard;
    this.btnLeaderboardEmpty = btnLeaderboardEmpty;
    this.ivPrizeBanner = ivPrizeBanner;
    this.layoutPrizes = layoutPrizes;
    this.layoutSteps = layoutSteps;
    this.layoutTnc = layoutTnc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReferralBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any check jumps past the constructor to the throw at the end, with id left on
    // the failed lookup. For example, a layout without tv_rank passes thirty-nine checks, breaks
    // with id equal to R.id.tv_rank, and the message names that resource.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.image1_2;
      // image1 and image2 must exist but are not stored; the same holds for bannerTitle,
      // imagePngContainer, ensureMetTnc, inviteFriendsText, inviteMoreText, referralCardTitle and
      // toolbar further down.
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2_2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      RelativeLayout bannerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.first_text;
      // The view under first_text becomes the codeText field.
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.image_png_container;
      CardView imagePngContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (imagePngContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      ImageView inviteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.information_layout;
      ConstraintLayout informationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.payments_layout;
      ConstraintLayout paymentsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentsLayout == null) {
        break missingId;
      }

      id = R.id.payments_text;
      TextView paymentsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentsText == null) {
        break missingId;
      }

      id = R.id.situation_text;
      TextView situationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (situationText == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_text_2;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextView buyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.referral_card;
      CardView referralCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (referralCard == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.invite_button;
      MaterialButton inviteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.ensure_met_tnc;
      TextView ensureMetTnc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ensureMetTnc == null) {
        break missingId;
      }

      id = R.id.invite_friends_text;
      TextView inviteFriendsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsText == null) {
        break missingId;
      }

      id = R.id.invite_more_text;
      TextView inviteMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreText == null) {
        break missingId;
      }

      id = R.id.referral_card_title;
      TextView referralCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referralCardTitle == null) {
        break missingId;
      }

      id = R.id.content_layout_18;
      // The explicit cast means the view under content_layout_18 must be a LinearLayout; a view of
      // another type throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // From here on the lookups have no cast. findChildViewById is generic, so the type is
      // inferred from the variable, and a view of another type throws ClassCastException at this
      // assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      // All three rank state layouts are required at once, so the layout file must contain each of
      // them even if only one is shown at a time.
      ConstraintLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.layout_rank_loading;
      ConstraintLayout layoutRankLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankLoading == null) {
        break missingId;
      }

      id = R.id.layout_no_rank;
      ConstraintLayout layoutNoRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRank == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.btn_leaderboard;
      MaterialButton btnLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboard == null) {
        break missingId;
      }

      id = R.id.btn_leaderboard_empty;
      MaterialButton btnLeaderboardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderboardEmpty == null) {
        break missingId;
      }

      id = R.id.iv_prize_banner;
      ImageView ivPrizeBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeBanner == null) {
        break missingId;
      }

      id = R.id.layout_prizes;
      LinearLayout layoutPrizes = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrizes == null) {
        break missingId;
      }

      id = R.id.layout_steps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      id = R.id.layout_tnc;
      LinearLayout layoutTnc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTnc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The arguments follow the
      // constructor's order exactly, so adding a field means updating the constructor and this
      // call in step.
      return new ActivityMainReferralBinding((RelativeLayout) rootView, backIcon, divider1,
          divider2, bannerLayout, codeText, bannerImage, headerLayout, inviteIcon, infoLayout,
          informationLayout, paymentsLayout, paymentsText, situationText, actionLayout, bottomText,
          buyText, referralCard, footerView, inviteButton, contentLayout, toolbarTitle, btnBack, tvTitle, ivBanner, tvReferralCode, btnShare, layoutShare, layoutRank, layoutRankLoading, layoutNoRank, tvInitial, tvName, tvRank, tvPoint, btnLeaderboard, btnLeaderboardEmpty, ivPrizeBanner, layoutPrizes, layoutSteps, layoutTnc);
    }
    // Converts the failing numeric id into its resource name, so the exception names the exact
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
