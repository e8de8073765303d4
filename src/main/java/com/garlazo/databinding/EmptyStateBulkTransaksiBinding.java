/*
 * Binds the empty_state_bulk_transaksi layout, a ConstraintLayout root that must hold four
 * specific children. bind looks them up in a fixed order: imageView3, buttonTextView,
 * text_view20_3, then message. It stops at the first one that is missing and throws a
 * NullPointerException naming it. Only buttonTextView and message are passed to the constructor
 * along with the root.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Exposes only buttonTextView; imageView3 and the view at R.id.text_view20_3 are required but not kept.
 */
public final class EmptyStateBulkTransaksiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.buttonTextView; filled only after imageView3 was found first.
   */
  @NonNull
  public final TextView buttonTextView;

  /**
   * Found under R.id.message, the last child checked, so it is set only when every earlier lookup
   * succeeded.
   */
  @NonNull
  public final TextView message;

  public EmptyStateBulkTransaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTextView, @NonNull TextView message) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.message = message;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBulkTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBulkTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_bulk_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBulkTransaksiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView3;
      // Checked first, so a layout lacking several children reports imageView3 before any later
      // one.
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.text_view20_3;
      // The view must be an AppCompatTextView, otherwise the cast fails with ClassCastException
      // instead of the missing-view error.
      AppCompatTextView textView20 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The fully qualified R refers to the same class as the imported R.
      id = com.garlazo.R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Argument order matches the constructor: root, then buttonTextView, then message.
      return new EmptyStateBulkTransaksiBinding((ConstraintLayout) rootView, buttonTextView, message);
    }
    // For example, if buttonTextView and message are both absent, id holds R.id.buttonTextView,
    // because the break happens before message is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
