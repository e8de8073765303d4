/*
 * Wraps the root LinearLayout of layout_ppob_order_payment_method. It covers the payment method's
 * logo, title, balance and action texts, a message row with its text, a progress bar and the
 * checkout button. It also holds two included cashback blocks, each bound as
 * LayoutPpobCashbackInfoBinding. bind resolves the plain views first, then passes each include's
 * root to LayoutPpobCashbackInfoBinding.bind, so the whole tree is checked before a binding is
 * returned. The inflate overloads only create the view and delegate to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout_ppob_order_payment_method (the payment method and checkout block of the
 * PPOB order form), written like the generated bindings beside it because the first commit did not
 * hold it.
 */
public final class LayoutPpobOrderPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton btnCheckout;

  /**
   * Child binding over the view with id saldo_cashback; its own fields reach the info row,
   * cashback text and top-up button inside.
   */
  @NonNull
  public final LayoutPpobCashbackInfoBinding saldoCashback;

  /**
   * A second child binding of the same type, over the view with id bnpl_cashback. The two are
   * separate instances over separate subtrees.
   */
  @NonNull
  public final LayoutPpobCashbackInfoBinding bnplCashback;

  private LayoutPpobOrderPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView tvTitle, @NonNull TextView tvBalance, @NonNull TextView tvAction, @NonNull LinearLayout llMessage, @NonNull TextView tvMsg, @NonNull ProgressBar progressBar, @NonNull MaterialButton btnCheckout, @NonNull LayoutPpobCashbackInfoBinding saldoCashback, @NonNull LayoutPpobCashbackInfoBinding bnplCashback) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvBalance = tvBalance;
    this.tvAction = tvAction;
    this.llMessage = llMessage;
    this.tvMsg = tvMsg;
    this.progressBar = progressBar;
    this.btnCheckout = btnCheckout;
    this.saldoCashback = saldoCashback;
    this.bnplCashback = bnplCashback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the block with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobOrderPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached and added afterwards so bind gets this layout's root LinearLayout. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_ppob_order_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobOrderPaymentMethodBinding bind(@NonNull View rootView) {
    // Eight direct lookups run first, in the order of the nested ifs. id is reassigned before each
    // one, so the shared error path names the first view missing.
    int id;
    id = R.id.iv_logo;
    ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
    if (ivLogo != null) {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        id = R.id.tv_balance;
        TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
        if (tvBalance != null) {
          id = R.id.tv_action;
          TextView tvAction = ViewBindings.findChildViewById(rootView, id);
          if (tvAction != null) {
            id = R.id.ll_message;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage != null) {
              id = R.id.tv_msg;
              TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
              if (tvMsg != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                  id = R.id.btn_checkout;
                  MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
                  if (btnCheckout != null) {
                    id = R.id.saldo_cashback;
                    // The include is found as a plain View by its id and only then handed to the
                    // child binding.
                    View saldoCashback = ViewBindings.findChildViewById(rootView, id);
                    if (saldoCashback != null) {
                      // This call throws its own NullPointerException naming the missing inner
                      // view, such as tv_cashback, instead of reaching the error path below. The
                      // saldo include is bound before bnpl_cashback is even looked up.
                      LayoutPpobCashbackInfoBinding binding_saldoCashback = LayoutPpobCashbackInfoBinding.bind(saldoCashback);
                        id = R.id.bnpl_cashback;
                        View bnplCashback = ViewBindings.findChildViewById(rootView, id);
                        if (bnplCashback != null) {
                          // Same as above for the second include; only when it also binds is the
                          // full binding built.
                          LayoutPpobCashbackInfoBinding binding_bnplCashback = LayoutPpobCashbackInfoBinding.bind(bnplCashback);
                            return new LayoutPpobOrderPaymentMethodBinding((LinearLayout) rootView, ivLogo, tvTitle, tvBalance, tvAction, llMessage, tvMsg, progressBar, btnCheckout, binding_saldoCashback, binding_bnplCashback);
                        }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any of the ten lookups in this method returns null, not when a child binding
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
