/*
 * Wraps the transaction detail layout, whose root is a ConstraintLayout, in an object whose final
 * fields hold its groups, images, text views, plain views and a nested payment methods binding.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then passes it to bind. bind looks up each required ID among the root's descendants in a fixed
 * order, including some barriers, a guideline and text views it does not keep. It throws
 * NullPointerException naming the first ID not found and calls the constructor only when every
 * lookup succeeds. Field names often differ from their IDs.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutDetailTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself, so this is the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Found under R.id.group_4; that view must be a ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout detailLayout;

  /**
   * Bound from R.id.group1; R.id.group_3 is a different view that bind only checks.
   */
  @NonNull
  public final Group group1;

  /**
   * Bound from R.id.group10_2.
   */
  @NonNull
  public final Group group10;

  @NonNull
  public final Group group11;

  @NonNull
  public final Group group12;

  @NonNull
  public final Group group13;

  /**
   * Bound from R.id.group2_2.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  @NonNull
  public final Group group6;

  @NonNull
  public final Group group7;

  @NonNull
  public final Group group8;

  @NonNull
  public final Group group9;

  /**
   * Bound from R.id.image_view1.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * Bound from R.id.image_view2_5.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * A separate binding that bind builds from the view with ID binding_payment_methods_detail; that
   * layout's views are reached through this object.
   */
  @NonNull
  public final LayoutPaymentMethodsDetailBinding paymentMethodsDetail;

  /**
   * Bound from R.id.text1.
   */
  @NonNull
  public final TextView textView1;

  /**
   * Bound from R.id.text_view10_2; textView11 likewise comes from text_view11_2.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Bound from R.id.label, not from a text_view13 ID.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  /**
   * Bound from R.id.text_view2_7.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView20;

  /**
   * Bound from R.id.tv_text_bank_transfer.
   */
  @NonNull
  public final TextView textView21;

  /**
   * Bound from R.id.txt_id.
   */
  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Bound from R.id.date_text.
   */
  @NonNull
  public final TextView textView3;

  /**
   * Bound from R.id.text_view_fee.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Bound from R.id.text_view_platform_fee.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Bound from R.id.status.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Typed as plain View, so any view class with ID view1_2 satisfies bind. The view fields up to
   * view9 work the same way, and several come from suffixed IDs such as view2_3 and view5_5.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Bound from R.id.gp_expandable; bind looks up this field and the last two without explicit
   * casts.
   */
  @NonNull
  public final Group gpExpandable;

  @NonNull
  public final TextView tvPaymentCategory;

  @NonNull
  public final TextView paymentCategoryError;

  /**
   * Only stores references and checks nothing, so code that calls it directly instead of bind must
   * supply the matching non-null views itself.
   */
  public LayoutDetailTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout detailLayout,
      @NonNull Group group1, @NonNull Group group10, @NonNull Group group11,
      @NonNull Group group12, @NonNull Group group13, @NonNull Group group2,
      @NonNull Group group3, @NonNull Group group4, @NonNull Group group5,
      @NonNull Group group6, @NonNull Group group7, @NonNull Group group8,
      @NonNull Group group9, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LayoutPaymentMethodsDetailBinding paymentMethodsDetail,
      @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView2,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull View view1, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view13, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull Group gpExpandable,
      @NonNull TextView tvPaymentCategory, @NonNull TextView paymentCategoryError) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.detailLayout = detailLayout;
    this.group1 = group1;
    this.group10 = group10;
    this.group11 = group11;
    this.group12 = group12;
    this.group13 = group13;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group7 = group7;
    this.group8 = group8;
    this.group9 = group9;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.paymentMethodsDetail = paymentMethodsDetail;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.gpExpandable = gpExpandable;
    this.tvPaymentCategory = tvPaymentCategory;
    this.paymentCategoryError = paymentCategoryError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root ConstraintLayout, which is also containerLayout.
    return rootView;
  }

  @NonNull
  public static LayoutDetailTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_detail_transaction, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // Validation and field lookup both happen in bind, so both inflate paths fail the same way
    // when a view is missing.
    return bind(root);
  }

  @NonNull
  public static LayoutDetailTransactionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view. For
    // example, with barrier_8 present and barrier_10 absent, the error names barrier_10 and no
    // later IDs are checked.
    missingId: {
      // The barrier checks only confirm presence; no barrier is stored.
      id = R.id.barrier_8;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_10;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_12;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_13;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_14;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_15;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_horizontal;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_16;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_18;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_20;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_21;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.barrier_22;
      if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root itself serves as containerLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any later lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Checked but not kept in a field.
      id = R.id.group_3;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.group_4;
      // Cast to ConstraintLayout; a view of another class under this ID throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group10_2;
      Group group10 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group10 == null) {
        break missingId;
      }

      id = R.id.group11;
      Group group11 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group11 == null) {
        break missingId;
      }

      id = R.id.group12;
      Group group12 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group12 == null) {
        break missingId;
      }

      id = R.id.group13;
      Group group13 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group13 == null) {
        break missingId;
      }

      id = R.id.group2_2;
      Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      Group group4 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group5;
      Group group5 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group6;
      Group group6 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group7;
      Group group7 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.group8;
      Group group8 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.group9;
      Group group9 = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group9 == null) {
        break missingId;
      }

      // Checked only; no field holds the guideline.
      id = R.id.guideline_3;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2_5;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.binding_payment_methods_detail;
      // Looked up as a plain View so it can be handed to the nested binding's bind.
      View paymentMethodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsDetail == null) {
        break missingId;
      }
      // Created only after the lookup above succeeds, so the nested bind never receives null.
      LayoutPaymentMethodsDetailBinding binding_paymentMethodsDetail = LayoutPaymentMethodsDetailBinding.bind(paymentMethodsDetail);

      id = R.id.text1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view10_2;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.text_view11_2;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.text_view12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // This lookup and the next one only confirm presence.
      id = R.id.label_text_9;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_95;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // R.id.label fills textView13; field numbers do not follow ID names.
      id = R.id.label;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.text_view14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.text_view15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.text_view16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.text_view17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.text_view18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.text_view19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.text_view2_7;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Presence check only; the same holds for text_view_138 and text_value_total below.
      id = R.id.text_view_125;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tv_text_bank_transfer;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.text_view23;
      TextView textView23 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.text_view24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.text_view_138;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view25;
      TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.text_value_total;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // From here, textView3 to textView9 come from date_text, text_view_fee,
      // text_view_platform_fee, text_view6, text_view7, text_view8 and status.
      id = R.id.date_text;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_fee;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view_platform_fee;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // View fields accept any view class, so these lookups fail only when the view is absent.
      id = R.id.view1_2;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2_3;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3_4;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.gp_expandable;
      // The generic form infers the type from the variable, so a view of another class under this
      // ID fails with ClassCastException at the assignment.
      Group gpExpandable = ViewBindings.findChildViewById(rootView, id);
      if (gpExpandable == null) {
        break missingId;
      }

      id = R.id.tv_payment_category;
      TextView tvPaymentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCategory == null) {
        break missingId;
      }

      id = R.id.payment_category_error;
      TextView paymentCategoryError = ViewBindings.findChildViewById(rootView, id);
      if (paymentCategoryError == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again here, the same
      // cast that produced containerLayout.
      return new LayoutDetailTransactionBinding((ConstraintLayout) rootView, containerLayout,
          detailLayout, group1, group10, group11, group12, group13, group2, group3, group4,
          group5, group6, group7, group8, group9, imageView1, imageView2,
          binding_paymentMethodsDetail, textView1, textView10, textView11, textView12,
          textView13, textView14, textView15, textView16, textView17, textView18, textView19,
          textView2, textView20, textView21, textView22, textView23, textView24, textView25,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9, view1,
          view10, view11, view12, view13, view2, view3, view4, view5, view6, view7, view8, view9,
          gpExpandable, tvPaymentCategory, paymentCategoryError);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry; if the
    // status view is missing, for example, the name ends in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names just the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
