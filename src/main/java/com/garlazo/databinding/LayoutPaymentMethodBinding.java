/*
 * Binds the layout_payment_method tree: three included instruction layouts and one method block
 * are each wrapped in their own binding class, and five TextViews are exposed directly. bind
 * checks ids in a fixed order, wraps each included layout as soon as its view is found, and stops
 * at the first missing id with a NullPointerException naming it. Both inflate overloads only
 * inflate the layout and hand its root to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by LayoutPaymentInstructionBinding.bind on the view with id binding_biller_instruction;
   * customerInstruction and instruction are built the same way from binding_customer_instruction
   * and binding_instruction.
   */
  @NonNull
  public final LayoutPaymentInstructionBinding billerInstruction;

  /**
   * Wraps the view with id binding_biller_instruction_block in the block layout's binding rather
   * than the instruction one, so that view must hold the children
   * LayoutPaymentMethodBlockBinding.bind requires.
   */
  @NonNull
  public final LayoutPaymentMethodBlockBinding billerInstructionBlock;

  @NonNull
  public final LayoutPaymentInstructionBinding customerInstruction;

  @NonNull
  public final LayoutPaymentInstructionBinding instruction;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView countdownLabel;

  public LayoutPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPaymentInstructionBinding billerInstruction,
      @NonNull LayoutPaymentMethodBlockBinding billerInstructionBlock,
      @NonNull LayoutPaymentInstructionBinding customerInstruction,
      @NonNull LayoutPaymentInstructionBinding instruction, @NonNull TextView label,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView status,
      @NonNull TextView countdownLabel) {
    this.rootView = rootView;
    this.billerInstruction = billerInstruction;
    this.billerInstructionBlock = billerInstructionBlock;
    this.customerInstruction = customerInstruction;
    this.instruction = instruction;
    this.label = label;
    this.name = name;
    this.price = price;
    this.status = status;
    this.countdownLabel = countdownLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the id that was just tried; for example, if every view up to
    // label is found but name_caption is not, the exception names name_caption.
    missingId: {
      id = R.id.binding_biller_instruction;
      View billerInstruction = ViewBindings.findChildViewById(rootView, id);
      if (billerInstruction == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup here, so a child missing inside the included
      // layout throws from that nested bind with its own id, and later ids in this method are
      // never checked.
      LayoutPaymentInstructionBinding binding_billerInstruction = LayoutPaymentInstructionBinding.bind(billerInstruction);

      id = R.id.binding_biller_instruction_block;
      View billerInstructionBlock = ViewBindings.findChildViewById(rootView, id);
      if (billerInstructionBlock == null) {
        break missingId;
      }
      LayoutPaymentMethodBlockBinding binding_billerInstructionBlock = LayoutPaymentMethodBlockBinding.bind(billerInstructionBlock);

      id = R.id.binding_customer_instruction;
      View customerInstruction = ViewBindings.findChildViewById(rootView, id);
      if (customerInstruction == null) {
        break missingId;
      }
      LayoutPaymentInstructionBinding binding_customerInstruction = LayoutPaymentInstructionBinding.bind(customerInstruction);

      id = R.id.binding_instruction;
      View instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }
      LayoutPaymentInstructionBinding binding_instruction = LayoutPaymentInstructionBinding.bind(instruction);

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.name_caption;
      TextView nameCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameCaption == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_text_bank_transfer;
      TextView priceCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCaption == null) {
        break missingId;
      }

      id = R.id.price_note;
      TextView priceNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceNote == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView productQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.countdown_label;
      // There is no explicit cast because the generic return type is inferred from the variable; a
      // view of another type with this id throws ClassCastException at this assignment instead of
      // taking the missing-id path.
      TextView countdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (countdownLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a missing id is
      // reported before a wrong root type.
      return new LayoutPaymentMethodBinding((ConstraintLayout) rootView,
          binding_billerInstruction, binding_billerInstructionBlock, binding_customerInstruction,
          binding_instruction, label, name, price, status, countdownLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
