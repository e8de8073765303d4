/*
 * Binds the settings screen, whose root is a ScrollView. inflate builds the tree, and bind checks
 * fifty-two child ids in a fixed order inside a labelled block, leaving it at the first absent
 * view so that view's resource name can be reported in a NullPointerException. Thirty-one of the
 * found children go to the constructor and become public final fields. The other twenty-one must
 * exist for binding to succeed but are not kept. getRoot returns the ScrollView.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.SwitchCompat;
import com.garlazo.R;

/**
 * There is no setter or mutable state. Each binding points into the one hierarchy passed to bind,
 * so a newly inflated tree needs a new binding.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  public final ScrollView rootView;

  /**
   * Despite its name, ivAvatar is the view found under back_icon.
   */
  public final ImageView ivAvatar;

  /**
   * Typed as a TextView although prefixed iv; found under iv_monthly_insights.
   */
  public final TextView ivMonthlyInsights;

  /**
   * ivMonthlyInsightsToggle, onShowLoanSwitch, tvDataTrackingSwitch and tvRupiahSwitch use
   * android.widget.Switch, while the four numbered switches further down use androidx
   * SwitchCompat. Each field's type must match the class the layout declares at its id, or the
   * cast in bind throws.
   */
  public final Switch ivMonthlyInsightsToggle;

  /**
   * llAvatar is a ConstraintLayout despite the ll prefix; the cast requires that class at
   * ll_avatar.
   */
  public final ConstraintLayout llAvatar;

  public final Switch onShowLoanSwitch;

  public final LinearLayout showOnBuLoansLayout;

  public final TextView tvAvatarName;

  /**
   * tvAvatarNumber, tvAvatarPhone and tvAvatarRemove are LinearLayouts, not TextViews, matching
   * the casts in bind.
   */
  public final LinearLayout tvAvatarNumber;

  public final LinearLayout tvAvatarPhone;

  public final LinearLayout tvAvatarRemove;

  public final Switch tvDataTrackingSwitch;

  public final Switch tvRupiahSwitch;

  public final TextView tvShowOnBuLoansText;

  public final Toolbar toolbar;

  public final TextView txtEventId;

  public final TextView txtTnC;

  @NonNull
  public final ConstraintLayout clPin;

  @NonNull
  public final SwitchCompat firstSwitch;

  @NonNull
  public final SwitchCompat secondSwitch;

  @NonNull
  public final SwitchCompat thirdSwitch;

  @NonNull
  public final SwitchCompat fourthSwitch;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final ConstraintLayout fourthContainer;

  @NonNull
  public final ConstraintLayout fifthContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView footerLinkText;

  @NonNull
  public final TextView footerText;

  /**
   * Takes thirty-two arguments in a fixed order. Many share a type, so bind's argument list must
   * be kept in step with this order, or views land in the wrong fields without a compile error.
   */
  public ActivitySettingsBinding(ScrollView rootView, ImageView ivAvatar,
      TextView ivMonthlyInsights, Switch ivMonthlyInsightsToggle,
      ConstraintLayout llAvatar, Switch onShowLoanSwitch,
      LinearLayout showOnBuLoansLayout, TextView tvAvatarName,
      LinearLayout tvAvatarNumber, LinearLayout tvAvatarPhone,
      LinearLayout tvAvatarRemove, Switch tvDataTrackingSwitch,
      Switch tvRupiahSwitch, TextView tvShowOnBuLoansText,
      Toolbar toolbar, TextView txtEventId, TextView txtTnC, @NonNull ConstraintLayout clPin, @NonNull SwitchCompat firstSwitch, @NonNull SwitchCompat secondSwitch, @NonNull SwitchCompat thirdSwitch, @NonNull SwitchCompat fourthSwitch, @NonNull ConstraintLayout secondContainer, @NonNull ConstraintLayout thirdContainer, @NonNull ConstraintLayout fourthContainer, @NonNull ConstraintLayout fifthContainer, @NonNull TextView subtitleText, @NonNull TextView versionText, @NonNull TextView titleText, @NonNull ImageView avatarImage, @NonNull TextView footerLinkText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMonthlyInsights = ivMonthlyInsights;
    this.ivMonthlyInsightsToggle = ivMonthlyInsightsToggle;
    this.llAvatar = llAvatar;
    this.onShowLoanSwitch = onShowLoanSwitch;
    this.showOnBuLoansLayout = showOnBuLoansLayout;
    this.tvAvatarName = tvAvatarName;
    this.tvAvatarNumber = tvAvatarNumber;
    this.tvAvatarPhone = tvAvatarPhone;
    this.tvAvatarRemove = tvAvatarRemove;
    this.tvDataTrackingSwitch = tvDataTrackingSwitch;
    this.tvRupiahSwitch = tvRupiahSwitch;
    this.tvShowOnBuLoansText = tvShowOnBuLoansText;
    this.toolbar = toolbar;
    this.txtEventId = txtEventId;
    this.txtTnC = txtTnC;
    this.clPin = clPin;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.subtitleText = subtitleText;
    this.versionText = versionText;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.footerLinkText = footerLinkText;
    this.footerText = footerText;
  }

  /**
   * Returns the ScrollView typed as a plain View, as the ViewBinding interface requires; callers
   * needing ScrollView methods can use the rootView field.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters derived from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that suit that
    // parent, while the call still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // If attachToParent is true, parent must be non-null; the one-argument overload always passes
    // false and never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The first three ids are checked and discarded. A layout without text_view_5,
      // linear_layout_3 or app_bar_layout makes binding fail even though no field refers to them.
      id = R.id.text_view_5;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linear_layout_3;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Stored as ivAvatar; the field name and the id differ, so look for back_icon when tracing
      // this view in the layout.
      id = R.id.back_icon;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_monthly_insights;
      TextView ivMonthlyInsights = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyInsights == null) {
        break missingId;
      }

      id = R.id.iv_monthly_insights_toggle;
      Switch ivMonthlyInsightsToggle = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyInsightsToggle == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      ConstraintLayout llAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.on_show_loan_switch;
      Switch onShowLoanSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (onShowLoanSwitch == null) {
        break missingId;
      }

      id = R.id.show_on_bu_loans_layout;
      LinearLayout showOnBuLoansLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showOnBuLoansLayout == null) {
        break missingId;
      }

      // This run of checks, from text_view_21 to icon_image_14, only tests presence. Each cast is
      // still applied before the null comparison, so a view of another class at one of these ids
      // throws a ClassCastException rather than being skipped.
      id = R.id.text_view_21;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.divider;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_25;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.icon_image_14;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_avatar_name;
      TextView tvAvatarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarName == null) {
        break missingId;
      }

      id = R.id.tv_avatar_number;
      LinearLayout tvAvatarNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarNumber == null) {
        break missingId;
      }

      id = R.id.text_view_38;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_avatar_phone;
      LinearLayout tvAvatarPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarPhone == null) {
        break missingId;
      }

      id = R.id.tv_avatar_remove;
      LinearLayout tvAvatarRemove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRemove == null) {
        break missingId;
      }

      id = R.id.text_view_50;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_data_tracking_switch;
      Switch tvDataTrackingSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (tvDataTrackingSwitch == null) {
        break missingId;
      }

      id = R.id.image_view_35;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.constraint_layout_33;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_52;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.progress_bar_12;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // title is only checked here; the stored heading is titleText, found later under title_text.
      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.linear_layout_22;
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_67;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.switch_compact;
      if ((Switch) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_37;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.constraint_layout_35;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_68;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_rupiah_switch;
      Switch tvRupiahSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (tvRupiahSwitch == null) {
        break missingId;
      }

      id = R.id.tv_show_on_bu_loans_text;
      TextView tvShowOnBuLoansText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowOnBuLoansText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_event_id;
      TextView txtEventId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEventId == null) {
        break missingId;
      }

      id = R.id.txt_tn_c;
      TextView txtTnC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTnC == null) {
        break missingId;
      }

      id = R.id.text_view_140;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.cl_pin;
      // From cl_pin on, the lookups omit the cast and rely on findChildViewById's generic return
      // type, inferred from each variable's declared type. A type mismatch still throws a
      // ClassCastException at the assignment.
      ConstraintLayout clPin = ViewBindings.findChildViewById(rootView, id);
      if (clPin == null) {
        break missingId;
      }

      // The four numbered switches are looked up in order. If third_switch is absent, first_switch
      // and second_switch have already been found, but the error names third_switch and no binding
      // is created.
      id = R.id.first_switch;
      SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.second_switch;
      SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.third_switch;
      SwitchCompat thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.fourth_switch;
      SwitchCompat fourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      // The containers run from second to fifth; there is no first_container lookup, so the layout
      // needs no such id for binding to succeed.
      id = R.id.second_container;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.third_container;
      ConstraintLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.fourth_container;
      ConstraintLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.fifth_container;
      ConstraintLayout fifthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.footer_link_text;
      TextView footerLinkText = ViewBindings.findChildViewById(rootView, id);
      if (footerLinkText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all fifty-two lookups. A layout with
      // another root type therefore passes every check and then fails with a ClassCastException.
      return new ActivitySettingsBinding((ScrollView) rootView, ivAvatar, ivMonthlyInsights,
          ivMonthlyInsightsToggle, llAvatar, onShowLoanSwitch, showOnBuLoansLayout, tvAvatarName,
          tvAvatarNumber, tvAvatarPhone, tvAvatarRemove, tvDataTrackingSwitch, tvRupiahSwitch,
          tvShowOnBuLoansText, toolbar, txtEventId, txtTnC, clPin, firstSwitch, secondSwitch, thirdSwitch, fourthSwitch, secondContainer, thirdContainer, fourthContainer, fifthContainer, subtitleText, versionText, titleText, avatarImage, footerLinkText, footerText);
    }
    // For example, if progress_bar_12 is missing, id still holds that constant when the block is
    // left. getResourceName then turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
