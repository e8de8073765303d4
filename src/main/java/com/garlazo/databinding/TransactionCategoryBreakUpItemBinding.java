/*
 * Binds one transaction category breakdown item layout and exposes its ConstraintLayout root and
 * child views as public final fields. inflate creates the item and passes it to bind. bind looks
 * up each ID in a fixed order and throws a NullPointerException naming the first one absent. When
 * all lookups pass, it hands the views to the constructor, which stores them. Two IDs are checked
 * but not stored, so the layout must still contain them.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionCategoryBreakUpItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.icon_image_view and typed FrameLayout, so the layout's view with that ID must
   * be a FrameLayout or bind's cast throws.
   */
  @NonNull
  public final FrameLayout flOptional;

  /**
   * Kept as plain View, so any view class satisfies the lookup; callers must cast it themselves.
   */
  @NonNull
  public final View layoutIcon;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvCategoryPercent;

  @NonNull
  public final TextView tvCreditAmt;

  @NonNull
  public final TextView tvDebitAmt;
  @NonNull
  public final View view;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final FrameLayout frameLayout;


  /**
   * Arguments arrive in field order, and bind must pass them in that order. Several share the
   * TextView type, so a swap compiles and silently crosses the fields.
   */
  public TransactionCategoryBreakUpItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOptional, @NonNull View layoutIcon, @NonNull TextView tvCategoryName,
      @NonNull TextView tvCategoryPercent, @NonNull TextView tvCreditAmt,
      @NonNull TextView tvDebitAmt, @NonNull View view, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull FrameLayout frameLayout) {
    // The assignments run in a different order from the field declarations. Each final field is
    // set exactly once, so the order has no effect on the result.
    this.view = view;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.frameLayout = frameLayout;
    this.rootView = rootView;
    this.flOptional = flOptional;
    this.layoutIcon = layoutIcon;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPercent = tvCategoryPercent;
    this.tvCreditAmt = tvCreditAmt;
    this.tvDebitAmt = tvDebitAmt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionCategoryBreakUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionCategoryBreakUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item root rather than the
    // parent, which bind needs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.transaction_category_break_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionCategoryBreakUpItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon_image_view;
      FrameLayout flOptional = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOptional == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      View layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_percent;
      TextView tvCategoryPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryPercent == null) {
        break missingId;
      }

      id = R.id.tv_credit_amt;
      TextView tvCreditAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreditAmt == null) {
        break missingId;
      }

      // total and view_110 are presence-only checks placed between the credit and debit lookups.
      // Either one missing makes bind throw although no field holds it.
      id = R.id.total;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_110;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tv_debit_amt;
      TextView tvDebitAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebitAmt == null) {
        break missingId;
      }

      id = R.id.view;
      // Kept as plain View with no cast, so any class with this ID passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      // Relies on findChildViewById's generic return type inferred from the local; a
      // non-FrameLayout view still fails with a ClassCastException at this assignment.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new TransactionCategoryBreakUpItemBinding((ConstraintLayout) rootView, flOptional,
          layoutIcon, tvCategoryName, tvCategoryPercent, tvCreditAmt, tvDebitAmt, view, textView1, textView2, textView3, textView4, frameLayout);
    }
    // The message uses the full resource name of id, for example one ending in id/tv_debit_amt
    // when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
