/*
 * Wraps the inflated layout_payment_instruction tree and gives typed access to its root
 * ConstraintLayout and to the TextViews with ids amount and title_11. Both inflate overloads
 * inflate the layout detached and pass its root to bind, which either builds the binding or throws
 * a NullPointerException naming the first id it could not find.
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

public final class LayoutPaymentInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView title;

  public LayoutPaymentInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent; the
    // view is added only when attachToParent is true, and in that case a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentInstructionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // throw below names it; for example, if amount is found but title_11 is not, the message
    // carries the resource name of title_11.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.title_11;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // root that is not a ConstraintLayout raises ClassCastException.
      return new LayoutPaymentInstructionBinding((ConstraintLayout) rootView, amount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
