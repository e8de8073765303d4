/*
 * Collects typed references to the views of the activity_payment layout, which is resolved through
 * com.garlazo.ui_component.R as imported here rather than the app module's R. inflate builds the
 * tree and passes its root to bind. bind looks up each id in turn and stops with a
 * NullPointerException naming the first id that finds nothing. Only after every check passes does
 * bind call the constructor, which copies the found views into public fields for callers to use.
 * getRoot returns the root ConstraintLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the btn_upload id. Several field names here differ from the ids that feed them, so
   * check bind before renaming either the field or the id.
   */
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final Chip chipIdOrCustomPayment;

  /**
   * Filled from the search_input id.
   */
  @NonNull
  public final TextInputEditText edtAmount;

  /**
   * Filled from the ord_hist_voucher_header_bkg id.
   */
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPaymentPartner;

  /**
   * This is the appcompat Toolbar, looked up under R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Filled from view_117. It is typed only as View, so any widget with that id satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final Chip categoryChip;

  @NonNull
  public final ImageView chipIcon;

  @NonNull
  public final TextView chipText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCheckBox actionButton;

  @NonNull
  public final MaterialCardView cpTransactionHeaderCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the passed views to fields of the same name. bind's argument list must match this
   * parameter order position by position, because many neighbouring parameters share a type.
   */
  public ActivityPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipIdOrCustomPayment, @NonNull TextInputEditText edtAmount,
      @NonNull ImageView headerImage, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPaymentPartner, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull View view, @NonNull EditText amountInput,
      @NonNull Chip categoryChip, @NonNull ImageView chipIcon, @NonNull TextView chipText,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCheckBox actionButton,
      @NonNull MaterialCardView cpTransactionHeaderCard, @NonNull ImageView iconImage,
      @NonNull TextView tvDate, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView tvSearchHint, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.chipIdOrCustomPayment = chipIdOrCustomPayment;
    this.edtAmount = edtAmount;
    this.headerImage = headerImage;
    this.progressBar = progressBar;
    this.rvPaymentPartner = rvPaymentPartner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
    this.amountInput = amountInput;
    this.categoryChip = categoryChip;
    this.chipIcon = chipIcon;
    this.chipText = chipText;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.cpTransactionHeaderCard = cpTransactionHeaderCard;
    this.iconImage = iconImage;
    this.tvDate = tvDate;
    this.containerLayout = containerLayout;
    this.tvSearchHint = tvSearchHint;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here R is the ui_component module's class, so activity_payment and the ids below must be
    // declared in that module's resources. Inflating against parent without attaching builds its
    // layout params, while attaching is left to the explicit addView. That addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required id below rootView in the order written. When any lookup returns null,
   * bind abandons the partial results and throws. For example, if btn_upload and btn_toggle_group
   * are present but chip_group_3 is absent, the message names chip_group_3.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves the failing id in place for the
      // message built after the block.
      id = R.id.btn_upload;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_toggle_group;
      MaterialButtonToggleGroup btnToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (btnToggleGroup == null) {
        break missingId;
      }

      id = R.id.chip_group_3;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_id_or_custom_payment;
      Chip chipIdOrCustomPayment = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipIdOrCustomPayment == null) {
        break missingId;
      }

      id = R.id.h_scroll_view;
      HorizontalScrollView hScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText edtAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ord_hist_voucher_header_bkg;
      ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ll_loading_home_screen;
      LinearLayout llLoadingHomeScreen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoadingHomeScreen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_payment_partner;
      RecyclerView rvPaymentPartner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentPartner == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_4;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_117;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.amount_input;
      // From here on the lookups drop the explicit cast and rely on the generic return type of
      // findChildViewById. A view of the wrong class at an id still fails with ClassCastException
      // at the assignment.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.category_chip;
      Chip categoryChip = ViewBindings.findChildViewById(rootView, id);
      if (categoryChip == null) {
        break missingId;
      }

      id = R.id.chip_icon;
      ImageView chipIcon = ViewBindings.findChildViewById(rootView, id);
      if (chipIcon == null) {
        break missingId;
      }

      id = R.id.chip_text;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialCheckBox actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cp_transaction_header_card;
      MaterialCardView cpTransactionHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (cpTransactionHeaderCard == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order must follow the constructor signature exactly. A wrong pairing among the
      // same-typed TextView, ImageView or RecyclerView arguments would still compile but would
      // bind the wrong views.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, btnContinue, chipGroup,
          chipIdOrCustomPayment, edtAmount, headerImage, progressBar, rvPaymentPartner, toolbar,
          toolbarTitle, view, amountInput, categoryChip, chipIcon, chipText, recyclerView,
          actionButton, cpTransactionHeaderCard, iconImage, tvDate, containerLayout, tvSearchHint,
          titleText);
    }
    // Runs only after a break. getResourceName turns the failing numeric id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so inflate and bind never hand
    // back a binding with missing parts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
