/*
 * Binds the layout_bank_account_detail_view layout to a ConstraintLayout root plus seventeen child
 * views. bind works in two stages. It first looks up eight views with early throws, each raising a
 * NullPointerException that names its own id. It then looks up the remaining nine in a labeled
 * block that records the current id and throws once, naming the first missing one. inflate builds
 * the tree unattached, adds it to the parent on request and hands it to bind, so an incomplete
 * layout fails the same way whether it was inflated here or bound directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.alert.BukuAlert;

public final class LayoutBankAccountDetailViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from top_alert; this is a separate BukuAlert from baMessage, which comes from
   * ba_message.
   */
  @NonNull
  public final BukuAlert alert;

  @NonNull
  public final View divider;

  /**
   * Filled from image_first, while imageSecond comes from image_second_2.
   */
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Filled from txt_value, while textSecond comes from text_second_2 and textThird from
   * ui_component_static_view22; the field names do not follow the ids.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * This field and the six after it are found in bind's first stage, along with baMessage, before
   * any of the fields declared above them.
   */
  @NonNull
  public final View vSectionSeparator;

  @NonNull
  public final TextView tvSectionHeading;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvBankAccountNumber;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final View vDisabledOverlay;

  @NonNull
  public final BukuAlert baMessage;

  /**
   * Arguments are in field order. bind passes the second-stage views first and the first-stage
   * views last. Swapping two arguments of the same type, such as the two BukuAlerts or the several
   * plain Views, still compiles but binds the wrong view.
   */
  public LayoutBankAccountDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuAlert alert, @NonNull View divider, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull TextView textThird, @NonNull View viewFirst, @NonNull View viewSecond,
      @NonNull View vSectionSeparator,
      @NonNull TextView tvSectionHeading,
      @NonNull ImageView ivBankLogo,
      @NonNull TextView tvAccountHolderName,
      @NonNull TextView tvBankAccountNumber,
      @NonNull ImageView ivAction,
      @NonNull View vDisabledOverlay,
      @NonNull BukuAlert baMessage) {
    this.rootView = rootView;
    this.alert = alert;
    this.divider = divider;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.vSectionSeparator = vSectionSeparator;
    this.tvSectionHeading = tvSectionHeading;
    this.ivBankLogo = ivBankLogo;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.ivAction = ivAction;
    this.vDisabledOverlay = vDisabledOverlay;
    this.baMessage = baMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankAccountDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null because it is
    // used for addView below.
    View root = inflater.inflate(R.layout.layout_bank_account_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankAccountDetailViewBinding bind(@NonNull View rootView) {
    // The first stage runs from ba_message down to v_section_separator, the reverse of the field
    // order. The generic return of findChildViewById lets these lookups skip explicit casts, and a
    // view of the wrong type throws ClassCastException at the assignment.
    BukuAlert baMessage = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.ba_message);
    if (baMessage == null) {
      // A missing view here throws at once with its own id, so the labeled block below is never
      // entered.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.ba_message)));
    }
    View vDisabledOverlay = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.v_disabled_overlay);
    if (vDisabledOverlay == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.v_disabled_overlay)));
    }
    ImageView ivAction = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.iv_action);
    if (ivAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.iv_action)));
    }
    TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.tv_bank_account_number);
    if (tvBankAccountNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.tv_bank_account_number)));
    }
    TextView tvAccountHolderName = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.tv_account_holder_name);
    if (tvAccountHolderName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.tv_account_holder_name)));
    }
    ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.iv_bank_logo);
    if (ivBankLogo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.iv_bank_logo)));
    }
    TextView tvSectionHeading = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.tv_section_heading);
    if (tvSectionHeading == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.tv_section_heading)));
    }
    View vSectionSeparator = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.v_section_separator);
    if (vSectionSeparator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.v_section_separator)));
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // In the second stage, the first id whose lookup returns null stays in id. For example, with
    // divider and view_second both absent, the message names divider. The first-stage views are
    // already known to exist at this point.
    missingId: {
      id = R.id.top_alert;
      BukuAlert alert = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      // Cast after top_alert is found but before the other ids are checked, so a root that is not
      // a ConstraintLayout throws ClassCastException at this step.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second_2;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second_2;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups succeeded.
      return new LayoutBankAccountDetailViewBinding(rootLayout, alert, divider,
          imageFirst, imageSecond, textFirst, textSecond, textThird, viewFirst, viewSecond, vSectionSeparator, tvSectionHeading, ivBankLogo, tvAccountHolderName, tvBankAccountNumber, ivAction, vDisabledOverlay, baMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
