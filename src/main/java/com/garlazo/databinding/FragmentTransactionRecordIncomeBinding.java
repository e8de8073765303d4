/*
 * Inflates the income-recording layout, or takes one already built, and resolves its required
 * child views into public final fields, including wrappers for each included sub-layout. Both
 * inflate overloads delegate to bind. bind checks 19 ids in a fixed order and passes the results
 * to the constructor. A missing id aborts bind with a NullPointerException naming that id, so a
 * returned object never has an unset field. The id set and its order match the expense binding
 * above; only the inflated layout resource differs.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

public final class FragmentTransactionRecordIncomeBinding implements ViewBinding {
  /**
   * bind casts the incoming root to RelativeLayout, so this layout's top element must be that type
   * or a ClassCastException is thrown.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ItemTransactionAddProductBinding addProduct;

  @NonNull
  public final ItemTransactionBalanceDetailBinding balanceDetail;

  @NonNull
  public final ItemTransactionBalanceMainBinding balanceMain;

  /**
   * Stored as the app's keyboard view class; the layout must declare exactly that class (or a
   * subclass) for R.id.keyboard.
   */
  @NonNull
  public final CustomKeyboardView keyboard;

  @NonNull
  public final ItemTransactionCalendarBinding calendar;

  @NonNull
  public final ItemTransactionCategoryGroupBinding categoryGroup;

  /**
   * Same binding class as contactSecondary, but found under a different id, giving two separate
   * instances of one sub-layout.
   */
  @NonNull
  public final ItemTransactionContactBinding contactPrimary;

  @NonNull
  public final ItemTransactionContactBinding contactSecondary;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View contentView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ItemTransactionNoteBinding note;

  @NonNull
  public final ItemTransactionPaymentStatusBinding paymentStatus;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ItemTransactionProductSummaryBinding productSummary;

  @NonNull
  public final ItemTransactionUploadImageBinding uploadImage;

  /**
   * Assigns every field once with no checks; only bind verifies that nothing is null, so callers
   * building this directly take on that duty.
   */
  public FragmentTransactionRecordIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTransactionAddProductBinding addProduct,
      @NonNull ItemTransactionBalanceDetailBinding balanceDetail,
      @NonNull ItemTransactionBalanceMainBinding balanceMain, @NonNull CustomKeyboardView keyboard,
      @NonNull ItemTransactionCalendarBinding calendar,
      @NonNull ItemTransactionCategoryGroupBinding categoryGroup,
      @NonNull ItemTransactionContactBinding contactPrimary,
      @NonNull ItemTransactionContactBinding contactSecondary,
      @NonNull NestedScrollView scrollView, @NonNull View contentView, @NonNull ImageView image,
      @NonNull RelativeLayout container, @NonNull ItemTransactionNoteBinding note,
      @NonNull ItemTransactionPaymentStatusBinding paymentStatus, @NonNull TextView label,
      @NonNull MaterialButton button, @NonNull LinearLayout actions,
      @NonNull ItemTransactionProductSummaryBinding productSummary,
      @NonNull ItemTransactionUploadImageBinding uploadImage) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.balanceDetail = balanceDetail;
    this.balanceMain = balanceMain;
    this.keyboard = keyboard;
    this.calendar = calendar;
    this.categoryGroup = categoryGroup;
    this.contactPrimary = contactPrimary;
    this.contactSecondary = contactSecondary;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.image = image;
    this.container = container;
    this.note = note;
    this.paymentStatus = paymentStatus;
    this.label = label;
    this.button = button;
    this.actions = actions;
    this.productSummary = productSummary;
    this.uploadImage = uploadImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Always returns the RelativeLayout passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionRecordIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching; layout params declared on the root in
    // XML are therefore ignored, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionRecordIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach, using parent only to build the root's layout
    // params; attaching is handled by the step below.
    View root = inflater.inflate(R.layout.fragment_transaction_record_income, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException; because attaching precedes bind, a missing id is thrown with the root
    // already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionRecordIncomeBinding bind(@NonNull View rootView) {
    // Survives the break out of the block below, so it still names the lookup that failed.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw after it; only
    // a fully successful pass returns from inside.
    missingId: {
      id = R.id.add_product;
      View addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }
      // Sub-layout bindings are created as soon as their view is found, so an error from their own
      // bind surfaces before later ids in this method are checked.
      ItemTransactionAddProductBinding binding_addProduct = ItemTransactionAddProductBinding.bind(addProduct);

      id = R.id.balance_detail;
      View balanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetail == null) {
        break missingId;
      }
      ItemTransactionBalanceDetailBinding binding_balanceDetail = ItemTransactionBalanceDetailBinding.bind(balanceDetail);

      id = R.id.balance_main;
      View balanceMain = ViewBindings.findChildViewById(rootView, id);
      if (balanceMain == null) {
        break missingId;
      }
      ItemTransactionBalanceMainBinding binding_balanceMain = ItemTransactionBalanceMainBinding.bind(balanceMain);

      id = R.id.keyboard;
      // A wrong view class for this id fails the cast with ClassCastException before the null
      // check, not with the missing-id message.
      CustomKeyboardView keyboard = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.calendar;
      View calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      ItemTransactionCalendarBinding binding_calendar = ItemTransactionCalendarBinding.bind(calendar);

      id = R.id.category_group;
      View categoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroup == null) {
        break missingId;
      }
      ItemTransactionCategoryGroupBinding binding_categoryGroup = ItemTransactionCategoryGroupBinding.bind(categoryGroup);

      id = R.id.contact_primary;
      View contactPrimary = ViewBindings.findChildViewById(rootView, id);
      if (contactPrimary == null) {
        break missingId;
      }
      ItemTransactionContactBinding binding_contactPrimary = ItemTransactionContactBinding.bind(contactPrimary);

      id = R.id.contact_secondary;
      View contactSecondary = ViewBindings.findChildViewById(rootView, id);
      if (contactSecondary == null) {
        break missingId;
      }
      ItemTransactionContactBinding binding_contactSecondary = ItemTransactionContactBinding.bind(contactSecondary);

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_view;
      // No cast is applied, so this id may refer to any kind of view.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.note;
      View note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }
      ItemTransactionNoteBinding binding_note = ItemTransactionNoteBinding.bind(note);

      id = R.id.payment_status;
      View paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }
      ItemTransactionPaymentStatusBinding binding_paymentStatus = ItemTransactionPaymentStatusBinding.bind(paymentStatus);

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.actions;
      LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.product_summary;
      View productSummary = ViewBindings.findChildViewById(rootView, id);
      if (productSummary == null) {
        break missingId;
      }
      ItemTransactionProductSummaryBinding binding_productSummary = ItemTransactionProductSummaryBinding.bind(productSummary);

      id = R.id.upload_image;
      View uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }
      ItemTransactionUploadImageBinding binding_uploadImage = ItemTransactionUploadImageBinding.bind(uploadImage);

      // Only reached after every lookup has passed; arguments must stay in constructor order,
      // where the two contact bindings share a type and could be swapped without a compile error.
      return new FragmentTransactionRecordIncomeBinding((RelativeLayout) rootView, binding_addProduct,
          binding_balanceDetail, binding_balanceMain, keyboard, binding_calendar,
          binding_categoryGroup, binding_contactPrimary, binding_contactSecondary, scrollView,
          contentView, image, container, binding_note, binding_paymentStatus, label, button,
          actions, binding_productSummary, binding_uploadImage);
    }
    // Resolves the failing id to its package:type/entry resource name for the message, e.g. the
    // name of R.id.upload_image if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code handling bind failures must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
