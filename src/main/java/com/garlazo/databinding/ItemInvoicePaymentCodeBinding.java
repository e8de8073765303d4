/*
 * Holds typed references to the views of the item_invoice_payment_code layout, so code can reach
 * them through final fields instead of repeated lookups. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind on a view
 * tree that already exists. bind looks up the required ids one by one in a fixed order. It either
 * builds the binding from what it found or throws, naming the first id it could not find. The
 * fields are set once in the constructor and never reassigned.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class ItemInvoicePaymentCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValueFormatted;

  /**
   * bind passes the same root object here as for rootView, so rootLayout and rootView refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments are positional and several share the TextView type, so swapping two of them still
   * compiles but binds the wrong views. bind is the one shown caller and keeps this order.
   */
  public ItemInvoicePaymentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull TextView txtTitle,
      @NonNull TextView txtValue, @NonNull TextView txtValueFormatted,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.group = group;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
    this.txtValueFormatted = txtValueFormatted;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public final View getRoot() {
    // Returns the layout root, the same object held in rootLayout.
    return rootView;
  }

  @NonNull
  public static ItemInvoicePaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicePaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params here. Adding the root by hand below keeps inflate returning the layout root instead
    // of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_invoice_payment_code, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicePaymentCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the code after the block reports exactly that id.
    missingId: {
      id = R.id.container_5;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_12;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image_icon_3;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txt_value_formatted;
      TextView txtValueFormatted = ViewBindings.findChildViewById(rootView, id);
      if (txtValueFormatted == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView txtViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDetails == null) {
        break missingId;
      }

      id = R.id.first_text;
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after every lookup has passed, so a missing view is reported first.
      return new ItemInvoicePaymentCodeBinding((ConstraintLayout) rootView, group,
          txtTitle, txtValue, txtValueFormatted, (ConstraintLayout) rootView, firstText,
          secondText, thirdText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // txt_value gives a message ending in an id/txt_value name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
