/*
 * Wraps the activity_ppob_status layout in an object whose fields point at its views, so callers
 * reach a view through a field instead of searching the tree. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required id under that root in a fixed
 * order and hands the two included layouts to their own binding classes. It calls the constructor
 * only after every lookup succeeds, and the first id not found stops it with an exception that
 * names that id. bind keeps no state between calls.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_ppob_status. bind() also requires pbLoading, descTwo, tvStatusWarning and
 * the lookup at id R.id.constraint_layout_11 to be present, but keeps no field for them. A missing required view
 * makes bind() throw, so a partly filled binding is never returned.
 */
public final class ActivityPpobStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout only at its final
   * return, so a root of another type passes every lookup and then fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFinish;

  /**
   * Holds the binding built from the include with id layout_biller_info_binding, not the raw
   * included view. layoutPaymentReceipt below is built the same way from
   * layout_payment_receipt_binding.
   */
  @NonNull
  public final LayoutBillerInfo2Binding layoutBillerInfo;

  @NonNull
  public final LayoutPaymentReceiptBinding layoutPaymentReceipt;

  /**
   * Filled from id image_view. Several fields here read ids that differ from their names, scvRoot
   * from scroll_view among them, so check bind before renaming a field or an id.
   */
  @NonNull
  public final AppCompatImageView logoStatus;

  @NonNull
  public final LottieAnimationView mlpLoadingStatus;

  @NonNull
  public final NestedScrollView scvRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescMore;

  /**
   * Filled from id payment_label.
   */
  @NonNull
  public final TextView tvPaymentAmountLabel;

  @NonNull
  public final TextView tvPaymentAmountValue;

  /**
   * Filled from id tv_reference.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * view1 to view4 come, in order, from v_line, v_line2, v_line_bottom and view4_5.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  public ActivityPpobStatusBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnFinish,
      @NonNull LayoutBillerInfo2Binding layoutBillerInfo, @NonNull LayoutPaymentReceiptBinding layoutPaymentReceipt,
      @NonNull AppCompatImageView logoStatus, @NonNull LottieAnimationView mlpLoadingStatus,
      @NonNull NestedScrollView scvRoot, @NonNull TextView tvDesc, @NonNull TextView tvDescMore,
      @NonNull TextView tvPaymentAmountLabel, @NonNull TextView tvPaymentAmountValue, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull View dividerSecond, @NonNull View dividerThird) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.layoutBillerInfo = layoutBillerInfo;
    this.layoutPaymentReceipt = layoutPaymentReceipt;
    this.logoStatus = logoStatus;
    this.mlpLoadingStatus = mlpLoadingStatus;
    this.scvRoot = scvRoot;
    this.tvDesc = tvDesc;
    this.tvDescMore = tvDescMore;
    this.tvPaymentAmountLabel = tvPaymentAmountLabel;
    this.tvPaymentAmountValue = tvPaymentAmountValue;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root's layout_ attributes.
   */
  @NonNull
  public static ActivityPpobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater uses parent only to build the root's layout
    // params and the attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ppob_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPpobStatusBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup returns null and the code breaks out, id
    // still holds the id of the view that was missing.
    int id;
    // Every break in this labeled block jumps past the return to the throw below. The return at
    // the block's end is the only path by which bind yields a binding.
    missingId: {
      // Lookups stop at the first miss. With btn_finish present but tv_desc and tv_reference both
      // absent, the exception names tv_desc, and tv_reference is never looked up.
      id = R.id.btn_finish;
      MaterialButton btnFinish = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.constraint_layout_11;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layout_biller_info_binding;
      View layoutBillerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillerInfo == null) {
        break missingId;
      }
      // The included root goes to the nested binding's bind at this point, before any later id is
      // checked. The constructor receives this nested binding, not the raw view.
      LayoutBillerInfo2Binding layoutBillerInfoBinding = LayoutBillerInfo2Binding.bind(layoutBillerInfo);

      id = R.id.layout_payment_receipt_binding;
      View layoutPaymentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentReceipt == null) {
        break missingId;
      }
      LayoutPaymentReceiptBinding layoutPaymentReceiptBinding = LayoutPaymentReceiptBinding.bind(layoutPaymentReceipt);

      id = R.id.image_view;
      AppCompatImageView logoStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoStatus == null) {
        break missingId;
      }

      id = R.id.mlp_loading_status;
      LottieAnimationView mlpLoadingStatus = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (mlpLoadingStatus == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scvRoot = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scvRoot == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_bjodp;
      TextView descTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTwo == null) {
        break missingId;
      }

      id = R.id.tv_desc_more;
      TextView tvDescMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescMore == null) {
        break missingId;
      }

      id = R.id.payment_label;
      TextView paymentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount_value;
      TextView tvPaymentAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_status_warning;
      TextView tvStatusWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusWarning == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4_5;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }


      id = R.id.first_text;
      // There is no cast here because findChildViewById is generic and takes its type from the
      // variable. A view of another type under first_text therefore fails with a
      // ClassCastException at this assignment, as the cast lookups above do.
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.divider_third;
      View dividerThird = ViewBindings.findChildViewById(rootView, id);
      if (dividerThird == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Many share the type TextView or View, so
      // swapping two of them still compiles but points fields at the wrong views.
      return new ActivityPpobStatusBinding((ConstraintLayout) rootView, btnFinish, layoutBillerInfoBinding,
          layoutPaymentReceiptBinding, logoStatus, mlpLoadingStatus, scvRoot, tvDesc, tvDescMore, paymentLabel,
          tvPaymentAmountValue, tvTitle, view1, view2, view3, view4, firstText, secondText, thirdText, fourthText, fifthText, dividerSecond, dividerThird);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
