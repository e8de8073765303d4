/*
 * Binds the item_transaction_payment_status layout, a CardView root with a status icon, a
 * SwitchCompat and its label. bind checks the three ids in that order, keeps the switch and the
 * label, and throws with the name of the first absent id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemTransactionPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final SwitchCompat statusSwitch;

  /**
   * The constructor takes the switch before the label, the reverse of the field order, and bind
   * passes them in that order; their types differ, so a swap would not compile.
   */
  public ItemTransactionPaymentStatusBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat statusSwitch, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.statusLabel = statusLabel;
    this.statusSwitch = statusSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionPaymentStatusBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.status_icon;
      // The status icon is typed as a TextView and is checked for presence only; the binding
      // stores no field for it.
      TextView statusIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_icon);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_switch;
      // SwitchCompat is required here; a platform Switch with this id fails the cast, since
      // SwitchCompat does not extend it.
      SwitchCompat statusSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.status_switch);
      if (statusSwitch == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.status_label);
      if (statusLabel == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ItemTransactionPaymentStatusBinding((CardView) rootView, statusSwitch,
          statusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
