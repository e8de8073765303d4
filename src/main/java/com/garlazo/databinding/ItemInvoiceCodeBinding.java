/*
 * Binds the item_invoice_code layout, a ConstraintLayout root with three TextViews. bind casts the
 * root and finds the three children by id in order. It stores the root twice, as rootView and
 * rootLayout. A missing child ends the lookup with a NullPointerException naming its id. Both
 * inflate overloads lead to bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInvoiceCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Built by bind, this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemInvoiceCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceCodeBinding bind(@NonNull View rootView) {
    // Casting up front makes a root that is not a ConstraintLayout fail before any child lookup.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Look up each required child; break out on the first one that is missing.
    int id;
    missingId: {
      id = R.id.first_text_7;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Field names and ids differ in form: firstText comes from first_text_7, secondText from
      // txt_value_formatted and thirdText from third_text_5.
      id = R.id.txt_value_formatted;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_5;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // rootLayout and the fresh cast of rootView are the same view, so the rootView and
      // rootLayout fields hold one object.
      return new ItemInvoiceCodeBinding(rootLayout, firstText, secondText, thirdText,
          (ConstraintLayout) rootView);
    }
    // For example, if first_text_7 and txt_value_formatted resolve but third_text_5 does not, the
    // message names third_text_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
