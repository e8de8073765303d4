/*
 * Wraps the activity_ppob_order_form layout and exposes its sections as fields: mostly nested
 * bindings of included layouts, plus a BillDetailExpandableView and a Toolbar. inflate builds the
 * tree and passes the root to bind. bind searches for each child by ID in a fixed order, binds
 * each include right after finding it, and throws NullPointerException naming the first ID it
 * cannot find. The constructor runs only after all lookups succeed, so a returned binding has no
 * null field.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.compoundviews.BillDetailExpandableView;

public final class ActivityPpobOrderFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the include found under R.id.binding_amount.
   */
  @NonNull
  public final LayoutPpobAmountBinding amount;

  /**
   * BillDetailExpandableView found directly under R.id.bill_detail_view rather than through a
   * nested binding.
   */
  @NonNull
  public final BillDetailExpandableView billDetail;

  /**
   * Wraps the include found under R.id.layout_biller_info_binding.
   */
  @NonNull
  public final LayoutBillerInfoBinding billerInfo;

  /**
   * Wraps the include found under R.id.binding_payment_method. orderPaymentMethod is a separate
   * include, found under R.id.order_payment_method, with its own binding type.
   */
  @NonNull
  public final LayoutOrderFormPaymentMethodBinding paymentMethod;

  @NonNull
  public final LayoutRewardBinding reward;

  /**
   * Wraps the include found under R.id.binding_top.
   */
  @NonNull
  public final LayoutStickyTopBinding stickyTop;

  /**
   * Wraps the include found under R.id.binding_timer.
   */
  @NonNull
  public final LayoutPpobTimerBinding timer;

  /**
   * Found under R.id.toolbar_12.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutPpobOrderPaymentMethodBinding orderPaymentMethod;

  /**
   * Wraps the include found under R.id.holding_view_saldo_layout.
   */
  @NonNull
  public final LayoutSaldoBonusHoldingBinding holdingViewSaldoLayout;

  /**
   * Wraps the include found under R.id.order_detail_view.
   */
  @NonNull
  public final LayoutPpobOrderDetailBinding orderDetailView;

  /**
   * Parameter order (billDetail, billerInfo, paymentMethod, amount, and so on) differs from the
   * field order. bind passes its arguments in parameter order.
   */
  public ActivityPpobOrderFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillDetailExpandableView billDetail, @NonNull LayoutBillerInfoBinding billerInfo,
      @NonNull LayoutOrderFormPaymentMethodBinding paymentMethod,
      @NonNull LayoutPpobAmountBinding amount, @NonNull LayoutRewardBinding reward,
      @NonNull LayoutPpobTimerBinding timer, @NonNull LayoutStickyTopBinding stickyTop,
      @NonNull Toolbar toolbar, @NonNull LayoutPpobOrderPaymentMethodBinding orderPaymentMethod, @NonNull LayoutSaldoBonusHoldingBinding holdingViewSaldoLayout, @NonNull LayoutPpobOrderDetailBinding orderDetailView) {
    this.rootView = rootView;
    this.amount = amount;
    this.billDetail = billDetail;
    this.billerInfo = billerInfo;
    this.paymentMethod = paymentMethod;
    this.reward = reward;
    this.stickyTop = stickyTop;
    this.timer = timer;
    this.toolbar = toolbar;
    this.orderPaymentMethod = orderPaymentMethod;
    this.holdingViewSaldoLayout = holdingViewSaldoLayout;
    this.orderDetailView = orderDetailView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpobOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpobOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root. addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ppob_order_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpobOrderFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each step records its ID before searching, so a break leaves id on the failed lookup. For
    // example, if bill_detail_view is found but layout_biller_info_binding is not, the message
    // names layout_biller_info_binding.
    missingId: {
      id = R.id.bill_detail_view;
      BillDetailExpandableView billDetail = ViewBindings.findChildViewById(rootView, id);
      if (billDetail == null) {
        break missingId;
      }

      id = R.id.layout_biller_info_binding;
      View billerInfo = ViewBindings.findChildViewById(rootView, id);
      if (billerInfo == null) {
        break missingId;
      }
      // Each include is bound straight after its presence check. The nested bind may itself throw
      // for the include's inner views, ending bind before later IDs are searched.
      LayoutBillerInfoBinding binding_billerInfo = LayoutBillerInfoBinding.bind(billerInfo);

      id = R.id.binding_payment_method;
      View paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }
      LayoutOrderFormPaymentMethodBinding binding_paymentMethod = LayoutOrderFormPaymentMethodBinding.bind(paymentMethod);

      id = R.id.binding_amount;
      View amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      LayoutPpobAmountBinding binding_amount = LayoutPpobAmountBinding.bind(amount);

      id = R.id.binding_reward;
      View reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }
      LayoutRewardBinding binding_reward = LayoutRewardBinding.bind(reward);

      id = R.id.binding_timer;
      View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      LayoutPpobTimerBinding binding_timer = LayoutPpobTimerBinding.bind(timer);

      id = R.id.binding_top;
      View stickyTop = ViewBindings.findChildViewById(rootView, id);
      if (stickyTop == null) {
        break missingId;
      }
      LayoutStickyTopBinding binding_stickyTop = LayoutStickyTopBinding.bind(stickyTop);

      id = R.id.v_dummy;
      ScrollView vDummy = ViewBindings.findChildViewById(rootView, id);
      if (vDummy == null) {
        break missingId;
      }

      id = R.id.toolbar_12;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }


      id = R.id.order_payment_method;
      View orderPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentMethod == null) {
        break missingId;
      }
      LayoutPpobOrderPaymentMethodBinding binding_orderPaymentMethod = LayoutPpobOrderPaymentMethodBinding.bind(orderPaymentMethod);

      id = R.id.holding_view_saldo_layout;
      View holdingViewSaldoLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdingViewSaldoLayout == null) {
        break missingId;
      }
      LayoutSaldoBonusHoldingBinding binding_holdingViewSaldoLayout = LayoutSaldoBonusHoldingBinding.bind(holdingViewSaldoLayout);

      id = R.id.order_detail_view;
      View orderDetailView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailView == null) {
        break missingId;
      }
      LayoutPpobOrderDetailBinding binding_orderDetailView = LayoutPpobOrderDetailBinding.bind(orderDetailView);

      // Reached only when every lookup passed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityPpobOrderFormBinding((ConstraintLayout) rootView, billDetail,
          binding_billerInfo, binding_paymentMethod, binding_amount, binding_reward, binding_timer,
          binding_stickyTop, toolbar, binding_orderPaymentMethod, binding_holdingViewSaldoLayout, binding_orderDetailView);
    }
    // Resolves the recorded ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
