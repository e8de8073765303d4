/*
 * Binds the activity_topup_saldo layout. inflate turns the resource into a view tree, and bind
 * looks up thirty required children by id below the root. Only when every one is found does bind
 * pass them, with the root cast to ConstraintLayout, into the private constructor. The resulting
 * object holds only final references, so callers read views straight from its public fields. A
 * missing child ends binding with a NullPointerException naming the first absent id in lookup
 * order; a child or root of another type fails with a ClassCastException instead.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.baseui.CurrencyEditText;
import com.google.android.material.button.MaterialButton;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.Group;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * View binding for the activity_topup_saldo layout, written from the views that
 * TopupSaldoActivity and its listeners use: the toolbar, the six suggested amounts, the amount
 * input with its hint and divider, the fee texts and the next button.
 */
public final class ActivityTopupSaldoBinding implements ViewBinding {
  /**
   * Root of the layout and the object getRoot returns. It is set from the view given to bind, not
   * from a lookup by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Declared as CurrencyEditText, so the view with id amount_input must be that class or a
   * subclass; the assignment in bind casts it.
   */
  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupExistingTopup;

  @NonNull
  public final TextView tvExistingTopup;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final ConstraintLayout layoutSaldoLimit;

  @NonNull
  public final TextView tvCurrentSaldo;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvLimitError;

  /**
   * A plain EditText found under its own id et_amount, separate from amountInput; bind requires
   * both.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final View amountUnderline;

  @NonNull
  public final TextView tvKycInfo;

  @NonNull
  public final Group groupAmountDetail;

  @NonNull
  public final TextView tvAdminFeeLabel;

  @NonNull
  public final ImageView ivAdminFeeInfo;

  /**
   * Only bind calls this constructor, after each argument has been found, so every field is
   * non-null once an instance exists. Many parameters share a type, so the argument order in the
   * call at the end of bind must match this list exactly; a swap would still compile.
   */
  private ActivityTopupSaldoBinding(@NonNull ConstraintLayout containerLayout, @NonNull Toolbar toolbar, @NonNull NestedScrollView contentView, @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView amountText, @NonNull TextView statusText, @NonNull TextView subtitleText, @NonNull CurrencyEditText amountInput, @NonNull TextView hintText, @NonNull View dividerView1, @NonNull TextView taxText, @NonNull MaterialButton button,
      @NonNull MaterialButton btnNext, @NonNull ProgressBar progressBar,
      @NonNull Group groupExistingTopup, @NonNull TextView tvExistingTopup,
      @NonNull TextView tvAdminFee, @NonNull TextView tvReceivedAmount,
      @NonNull ConstraintLayout layoutSaldoLimit, @NonNull TextView tvCurrentSaldo,
      @NonNull TextView tvRemainingLimit, @NonNull TextView tvLimitError,
      @NonNull EditText etAmount, @NonNull View amountUnderline, @NonNull TextView tvKycInfo,
      @NonNull Group groupAmountDetail, @NonNull TextView tvAdminFeeLabel,
      @NonNull ImageView ivAdminFeeInfo) {
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
    this.contentView = contentView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.amountInput = amountInput;
    this.hintText = hintText;
    this.dividerView1 = dividerView1;
    this.taxText = taxText;
    this.button = button;
    this.btnNext = btnNext;
    this.progressBar = progressBar;
    this.groupExistingTopup = groupExistingTopup;
    this.tvExistingTopup = tvExistingTopup;
    this.tvAdminFee = tvAdminFee;
    this.tvReceivedAmount = tvReceivedAmount;
    this.layoutSaldoLimit = layoutSaldoLimit;
    this.tvCurrentSaldo = tvCurrentSaldo;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvLimitError = tvLimitError;
    this.etAmount = etAmount;
    this.amountUnderline = amountUnderline;
    this.tvKycInfo = tvKycInfo;
    this.groupAmountDetail = groupAmountDetail;
    this.tvAdminFeeLabel = tvAdminFeeLabel;
    this.ivAdminFeeInfo = ivAdminFeeInfo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return containerLayout;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * turn them into layout params. The caller must add getRoot to a hierarchy or set it as content
   * itself.
   */
  @NonNull
  public static ActivityTopupSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise addView throws a
   * NullPointerException. When a parent is given, the inflater uses it to build the root's layout
   * params even though it does not attach.
   */
  @NonNull
  public static ActivityTopupSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout's own root rather than the parent.
    // Attaching happens by hand below, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_topup_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as the root is a ConstraintLayout and
   * holds all thirty ids below it. The lookups search only descendants, so the root's own id is
   * never matched.
   */
  @NonNull
  public static ActivityTopupSaldoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The labeled block stands in for nesting. A return inside it is the only normal exit, so
    // control reaches the lines after it only through a break, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById is generic and infers Toolbar from the assignment, so a view with this
      // id of another class throws ClassCastException here rather than yielding null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and each one writes id before searching. Example: with the
      // toolbar present but content_view absent, id holds R.id.content_view when the break fires,
      // and none of the later twenty-eight ids are checked.
      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.amount_input;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.divider_view1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      // Two MaterialButtons are required, under the ids button and btn_next; a layout holding only
      // one of them fails to bind.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.group_existing_topup;
      Group groupExistingTopup = ViewBindings.findChildViewById(rootView, id);
      if (groupExistingTopup == null) {
        break missingId;
      }

      id = R.id.tv_existing_topup;
      TextView tvExistingTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingTopup == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee;
      TextView tvAdminFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tv_received_amount;
      TextView tvReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.layout_saldo_limit;
      ConstraintLayout layoutSaldoLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaldoLimit == null) {
        break missingId;
      }

      id = R.id.tv_current_saldo;
      TextView tvCurrentSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSaldo == null) {
        break missingId;
      }

      id = R.id.tv_remaining_limit;
      TextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_error;
      TextView tvLimitError = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitError == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.amount_underline;
      View amountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (amountUnderline == null) {
        break missingId;
      }

      id = R.id.tv_kyc_info;
      TextView tvKycInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKycInfo == null) {
        break missingId;
      }

      id = R.id.group_amount_detail;
      Group groupAmountDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupAmountDetail == null) {
        break missingId;
      }

      id = R.id.tv_admin_fee_label;
      TextView tvAdminFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminFeeLabel == null) {
        break missingId;
      }

      id = R.id.iv_admin_fee_info;
      ImageView ivAdminFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminFeeInfo == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root is cast to ConstraintLayout last,
      // so a root of another type fails here after every child was already found.
      return new ActivityTopupSaldoBinding((ConstraintLayout) rootView, toolbar, contentView, titleText, dateText, labelText, valueText, amountText, statusText, subtitleText, amountInput, hintText, dividerView1, taxText, button,
          btnNext, progressBar, groupExistingTopup, tvExistingTopup, tvAdminFee, tvReceivedAmount,
          layoutSaldoLimit, tvCurrentSaldo, tvRemainingLimit, tvLimitError, etAmount,
          amountUnderline, tvKycInfo, groupAmountDetail, tvAdminFeeLabel, ivAdminFeeInfo);
    }
    // getResourceName turns the numeric id into its resource name for the message, so the error
    // points at the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
