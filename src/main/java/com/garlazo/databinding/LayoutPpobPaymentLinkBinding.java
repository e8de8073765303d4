/*
 * Binds the payment-link screen section and assembles three nested layout bindings along with its
 * own buttons, texts and views. The inflate overloads inflate the layout and delegate to bind.
 * bind finds each child by ID in order; for each included layout it finds the container view and
 * then calls that layout's own bind. A missing direct child is reported through this class's break
 * path. A missing view inside an included layout is thrown by the nested bind, which names the
 * nested layout's ID.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPpobPaymentLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShareHome;

  /**
   * A ConstraintLayout Group; changing its visibility also changes the visibility of the views it
   * references.
   */
  @NonNull
  public final Group linkGroup;

  /**
   * Built by LayoutPpobCreatePaymentLinkBinding.bind on the view with ID binding_qr_home.
   */
  @NonNull
  public final LayoutPpobCreatePaymentLinkBinding qrHome;

  /**
   * Built from the binding_qr_home_payment_complete view by the payment-complete binding's bind.
   */
  @NonNull
  public final LayoutPpobPaymentCompleteDigitallyBinding qrHomePaymentComplete;

  /**
   * Built from the binding_qr_home2 view by LayoutPpobSharePaymentLinkBinding.bind.
   */
  @NonNull
  public final LayoutPpobSharePaymentLinkBinding qrHome2;

  /**
   * Filled from the text_recent_amount0 ID, not a text_view8 ID.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Filled from view4_3; view5 comes from view5_4.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  public LayoutPpobPaymentLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShareHome, @NonNull Group linkGroup,
      @NonNull LayoutPpobCreatePaymentLinkBinding qrHome,
      @NonNull LayoutPpobPaymentCompleteDigitallyBinding qrHomePaymentComplete,
      @NonNull LayoutPpobSharePaymentLinkBinding qrHome2, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.btnShareHome = btnShareHome;
    this.linkGroup = linkGroup;
    this.qrHome = qrHome;
    this.qrHomePaymentComplete = qrHomePaymentComplete;
    this.qrHome2 = qrHome2;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by the check below.
    View root = inflater.inflate(R.layout.layout_ppob_payment_link, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobPaymentLinkBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_share_home;
      MaterialButton btnShareHome = ViewBindings.findChildViewById(rootView, id);
      if (btnShareHome == null) {
        break missingId;
      }

      id = R.id.link_group;
      Group linkGroup = ViewBindings.findChildViewById(rootView, id);
      if (linkGroup == null) {
        break missingId;
      }

      id = R.id.binding_qr_home;
      // Only the container is checked here. Its inner views are checked by the nested bind on the
      // next line.
      View qrHome = ViewBindings.findChildViewById(rootView, id);
      if (qrHome == null) {
        break missingId;
      }
      // If a view required inside the included layout is missing, this call throws its own
      // NullPointerException with that inner ID, so the error does not come from this method's
      // break path.
      LayoutPpobCreatePaymentLinkBinding binding_qrHome = LayoutPpobCreatePaymentLinkBinding.bind(qrHome);

      id = R.id.binding_qr_home_payment_complete;
      View qrHomePaymentComplete = ViewBindings.findChildViewById(rootView, id);
      if (qrHomePaymentComplete == null) {
        break missingId;
      }
      LayoutPpobPaymentCompleteDigitallyBinding binding_qrHomePaymentComplete = LayoutPpobPaymentCompleteDigitallyBinding.bind(qrHomePaymentComplete);

      id = R.id.binding_qr_home2;
      View qrHome2 = ViewBindings.findChildViewById(rootView, id);
      if (qrHome2 == null) {
        break missingId;
      }
      LayoutPpobSharePaymentLinkBinding binding_qrHome2 = LayoutPpobSharePaymentLinkBinding.bind(qrHome2);

      // text_view10 and promo_text are checked for presence only; neither is stored in the
      // binding.
      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_recent_amount0;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view4_3;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5_4;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup and nested bind has passed.
      return new LayoutPpobPaymentLinkBinding((ConstraintLayout) rootView, btnShareHome, linkGroup,
          binding_qrHome, binding_qrHomePaymentComplete, binding_qrHome2, textView8, textView9,
          view4, view5);
    }
    // id holds the last value assigned before the break: a direct child ID, never an ID from
    // inside a nested layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
