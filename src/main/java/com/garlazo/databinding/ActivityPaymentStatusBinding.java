/*
 * Holds the view tree of the activity_payment_status layout and exposes its required children as
 * final fields. inflate builds the tree and passes the root to bind, which resolves children in
 * two phases. The first phase is a run of lookups that each throw NullPointerException with their
 * own ID name; the second is a labeled block that records the current ID and reports the first
 * missing one. Receipt sections are wrapped in LayoutPaymentReceiptBinding, whose own bind checks
 * their inner views. The constructor runs only after every lookup succeeds, so no field of a
 * returned binding is null.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.payments.widget.PaymentBankAccountView;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;

public final class ActivityPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.payment_bank_account_view.
   */
  @NonNull
  public final PaymentBankAccountView bankAccountView;

  /**
   * Found under R.id.btn_action. actionButton and paymentStatusActionButton are separate buttons
   * of the same type, found under other IDs.
   */
  @NonNull
  public final MaterialButton btnAction;

  /**
   * Wraps the include found under R.id.layout_payment_receipt_binding. paymentStatusReceiptView
   * wraps a second include, found under R.id.payment_status_receipt_view.
   */
  @NonNull
  public final LayoutPaymentReceiptBinding confirmReceipt;

  /**
   * Found under R.id.image_view and typed as AppCompatImageView, so the view with that ID in the
   * layout must be one.
   */
  @NonNull
  public final AppCompatImageView vDummyBottom;

  /**
   * Animation view found under R.id.mlp_loading_status. paymentPendingAnimationView is a different
   * LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView lavStatusIcon;

  /**
   * Found under R.id.tv_bjodp.
   */
  @NonNull
  public final TextView status;

  /**
   * Found under R.id.status_subtitle.
   */
  @NonNull
  public final TextView statusSubtitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Found under R.id.tv_label_2.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReference;

  /**
   * vLine, vLine2 and vLineBottom are plain Views found under R.id.v_line, R.id.v_line2 and
   * R.id.v_line_bottom.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final LottieAnimationView paymentPendingAnimationView;

  /**
   * Each paymentStatus text field is found under the snake-case ID matching its field name, for
   * example paymentStatusAmoutText under R.id.payment_status_amout_text.
   */
  @NonNull
  public final TextView paymentStatusDateText;

  @NonNull
  public final TextView paymentStatusReferenceText;

  @NonNull
  public final TextView paymentStatusStatusText;

  @NonNull
  public final TextView paymentStatusSubtitleText;

  @NonNull
  public final TextView paymentStatusAmoutText;

  @NonNull
  public final MaterialButton paymentStatusActionButton;

  @NonNull
  public final View paymentStatusBottomSeparatorView;

  @NonNull
  public final View paymentStatusMiddleSeparatorView;

  @NonNull
  public final LayoutPaymentReceiptBinding paymentStatusReceiptView;

  /**
   * Plain ImageView found under R.id.status_icon, separate from the animated lavStatusIcon.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional and many share the TextView or View type. A reordered call still
   * compiles but puts the wrong view in a field, so bind passes them in exactly this order.
   */
  public ActivityPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentBankAccountView bankAccountView, @NonNull MaterialButton btnAction,
      @NonNull LayoutPaymentReceiptBinding confirmReceipt,
      @NonNull AppCompatImageView vDummyBottom, @NonNull LottieAnimationView lavStatusIcon,
      @NonNull TextView status, @NonNull TextView statusSubtitle, @NonNull TextView tvAmount,
      @NonNull TextView tvDateTime, @NonNull TextView tvLabel, @NonNull TextView tvReference,
      @NonNull View vLine, @NonNull View vLine2, @NonNull View vLineBottom,
      @NonNull LottieAnimationView paymentPendingAnimationView,
      @NonNull TextView paymentStatusDateText,
      @NonNull TextView paymentStatusReferenceText,
      @NonNull TextView paymentStatusStatusText,
      @NonNull TextView paymentStatusSubtitleText,
      @NonNull TextView paymentStatusAmoutText,
      @NonNull MaterialButton paymentStatusActionButton,
      @NonNull View paymentStatusBottomSeparatorView,
      @NonNull View paymentStatusMiddleSeparatorView,
      @NonNull LayoutPaymentReceiptBinding paymentStatusReceiptView,
      @NonNull ImageView statusIcon,
      @NonNull MaterialButton actionButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bankAccountView = bankAccountView;
    this.btnAction = btnAction;
    this.confirmReceipt = confirmReceipt;
    this.vDummyBottom = vDummyBottom;
    this.lavStatusIcon = lavStatusIcon;
    this.status = status;
    this.statusSubtitle = statusSubtitle;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvLabel = tvLabel;
    this.tvReference = tvReference;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLineBottom = vLineBottom;
    this.paymentPendingAnimationView = paymentPendingAnimationView;
    this.paymentStatusDateText = paymentStatusDateText;
    this.paymentStatusReferenceText = paymentStatusReferenceText;
    this.paymentStatusStatusText = paymentStatusStatusText;
    this.paymentStatusSubtitleText = paymentStatusSubtitleText;
    this.paymentStatusAmoutText = paymentStatusAmoutText;
    this.paymentStatusActionButton = paymentStatusActionButton;
    this.paymentStatusBottomSeparatorView = paymentStatusBottomSeparatorView;
    this.paymentStatusMiddleSeparatorView = paymentStatusMiddleSeparatorView;
    this.paymentStatusReceiptView = paymentStatusReceiptView;
    this.statusIcon = statusIcon;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, which bind
    // expects. Attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_payment_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStatusBinding bind(@NonNull View rootView) {
    // Lookups in this first phase run in order and each throws at once. When several views are
    // absent, only the first one checked is named; title_text is checked first.
    TextView titleText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.title_text);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.title_text)));
    }
    MaterialButton actionButton = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.action_button);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.action_button)));
    }
    ImageView statusIcon = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.status_icon);
    if (statusIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.status_icon)));
    }
    View paymentStatusReceiptViewView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_receipt_view);
    if (paymentStatusReceiptViewView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_receipt_view)));
    }
    // Binding the include here means a missing inner view throws from
    // LayoutPaymentReceiptBinding.bind before the remaining lookups run.
    LayoutPaymentReceiptBinding paymentStatusReceiptView = LayoutPaymentReceiptBinding.bind(paymentStatusReceiptViewView);
    View paymentStatusMiddleSeparatorView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_middle_separator_view);
    if (paymentStatusMiddleSeparatorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_middle_separator_view)));
    }
    View paymentStatusBottomSeparatorView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_bottom_separator_view);
    if (paymentStatusBottomSeparatorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_bottom_separator_view)));
    }
    MaterialButton paymentStatusActionButton = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_action_button);
    if (paymentStatusActionButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_action_button)));
    }
    TextView paymentStatusAmoutText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_amout_text);
    if (paymentStatusAmoutText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_amout_text)));
    }
    TextView paymentStatusSubtitleText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_subtitle_text);
    if (paymentStatusSubtitleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_subtitle_text)));
    }
    TextView paymentStatusStatusText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_status_text);
    if (paymentStatusStatusText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_status_text)));
    }
    TextView paymentStatusReferenceText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_reference_text);
    if (paymentStatusReferenceText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_reference_text)));
    }
    TextView paymentStatusDateText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_status_date_text);
    if (paymentStatusDateText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_status_date_text)));
    }
    // Last of the immediate checks; everything after this is resolved inside the labeled block.
    LottieAnimationView paymentPendingAnimationView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_pending_animation_view);
    if (paymentPendingAnimationView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_pending_animation_view)));
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is overwritten just before each search, so on break it identifies the failed lookup. For
    // example, if btn_action is present and layout_payment_receipt_binding is absent, the message
    // names layout_payment_receipt_binding.
    missingId: {
      id = R.id.payment_bank_account_view;
      PaymentBankAccountView bankAccountView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_payment_receipt_binding;
      View confirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (confirmReceipt == null) {
        break missingId;
      }
      // Wrapped only after its presence check, so a missing include is reported by its own ID
      // before its inner views are examined.
      LayoutPaymentReceiptBinding binding_confirmReceipt = LayoutPaymentReceiptBinding.bind(confirmReceipt);

      id = R.id.image_view;
      AppCompatImageView vDummyBottom = ViewBindings.findChildViewById(rootView, id);
      if (vDummyBottom == null) {
        break missingId;
      }

      id = R.id.mlp_loading_status;
      LottieAnimationView lavStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (lavStatusIcon == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.tv_bjodp;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_subtilte;
      TextView statusSubtilte = ViewBindings.findChildViewById(rootView, id);
      if (statusSubtilte == null) {
        break missingId;
      }

      id = R.id.status_subtitle;
      TextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_status_warning;
      TextView tvRefLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefLabel == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // Reached only when every lookup passed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityPaymentStatusBinding((ConstraintLayout) rootView, bankAccountView,
          btnAction, binding_confirmReceipt, vDummyBottom, lavStatusIcon, status, statusSubtitle,
          tvAmount, tvDateTime, tvLabel, tvReference, vLine, vLine2, vLineBottom, paymentPendingAnimationView, paymentStatusDateText, paymentStatusReferenceText, paymentStatusStatusText, paymentStatusSubtitleText, paymentStatusAmoutText, paymentStatusActionButton, paymentStatusBottomSeparatorView, paymentStatusMiddleSeparatorView, paymentStatusReceiptView, statusIcon, actionButton, titleText);
    }
    // Converts the recorded numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
