/*
 * Holds direct references to the views of the bottom_sheet_dialog_pos_edit_stock layout, using
 * plain view binding with no binding passes or observable state. inflate produces the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order and
 * constructs the holder only when all of them are found. The included stepper is found as a plain
 * view and wrapped by PosNumberStepperBinding.bind. If any id is absent, bind throws a
 * NullPointerException naming that id's resource, so the layout and this class have to change
 * together.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogPosEditStockBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so the root
   * must have that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomKeyboardView keyboard;

  /**
   * Found under R.id.badge in bind.
   */
  @NonNull
  public final AppCompatTextView quantityLabel;

  /**
   * Found under R.id.unit_layout in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Stepper binding made by PosNumberStepperBinding.bind from the view with id binding_stepper,
   * not a view itself.
   */
  @NonNull
  public final PosNumberStepperBinding stepper;

  @NonNull
  public final TextView titleText;

  /**
   * Found under R.id.label2_text in bind.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stockText;

  /**
   * Found under R.id.label3_text in bind.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  /**
   * Found under R.id.sku_code in bind.
   */
  @NonNull
  public final TextView totalText;

  /**
   * Found under R.id.note_text_5 in bind.
   */
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView itemFavorite;
  @NonNull
  public final LinearLayout llResult;
  @NonNull
  public final TextView deleteText;

  public BottomSheetDialogPosEditStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull View divider, @NonNull ImageView icon,
      @NonNull CustomKeyboardView keyboard, @NonNull AppCompatTextView quantityLabel,
      @NonNull LinearLayout contentLayout, @NonNull PosNumberStepperBinding stepper,
      @NonNull TextView titleText, @NonNull TextView nameText, @NonNull TextView stockText,
      @NonNull TextView priceText, @NonNull TextView unitText, @NonNull TextView totalText,
      @NonNull TextView noteText, @NonNull TextView itemFavorite, @NonNull LinearLayout llResult, @NonNull TextView deleteText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.divider = divider;
    this.icon = icon;
    this.keyboard = keyboard;
    this.quantityLabel = quantityLabel;
    this.contentLayout = contentLayout;
    this.stepper = stepper;
    this.titleText = titleText;
    this.nameText = nameText;
    this.stockText = stockText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.itemFavorite = itemFavorite;
    this.llResult = llResult;
    this.deleteText = deleteText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogPosEditStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPosEditStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root separately; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_pos_edit_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPosEditStockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out of this block on a miss, so after the block,
    // id is the one that was not found.
    missingId: {
      id = R.id.button_12;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboardView keyboard = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.badge;
      AppCompatTextView quantityLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityLabel == null) {
        break missingId;
      }

      id = R.id.unit_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The stepper is located as a plain view first and only then wrapped by
      // PosNumberStepperBinding.bind.
      id = R.id.binding_stepper;
      View stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }
      PosNumberStepperBinding binding_stepper = PosNumberStepperBinding.bind(stepper);

      id = R.id.title_text_12;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label2_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView stockText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.label3_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // required by the layout but not kept on the binding
      id = R.id.tomato_text;
      TextView priceUnitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      id = R.id.unit_text;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.sku_code;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.note_text_5;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.item_favorite;
      // This lookup and the next two rely on the generic return type instead of explicit casts; a
      // view of the wrong type still fails at the assignment.
      TextView itemFavorite = ViewBindings.findChildViewById(rootView, R.id.item_favorite);
      if (itemFavorite == null) {
        break missingId;
      }
      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, R.id.ll_result);
      if (llResult == null) {
        break missingId;
      }
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, R.id.delete_text);
      if (deleteText == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout here.
      return new BottomSheetDialogPosEditStockBinding((ConstraintLayout) rootView, submitButton,
          divider, icon, keyboard, quantityLabel, contentLayout, binding_stepper, titleText,
          nameText, stockText, priceText, unitText, totalText, noteText, itemFavorite, llResult, deleteText);
    }
    // getResourceName turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
