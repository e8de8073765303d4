/*
 * Wraps the root LinearLayout of layout_qris_details_button with its status text and details
 * Button. The only inflate creates the view and passes it to bind. bind checks tv_status, then
 * btn_details, and throws on the first one absent.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Binding for layout_qris_details_button, the content of QrisDetailsButton: the QRIS status text
 * and the details button.
 */
public final class LayoutQrisDetailsButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Button btnDetails;

  /**
   * Public constructor: code outside this class can build a binding from views it already holds,
   * without bind's lookups.
   */
  public LayoutQrisDetailsButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatus,
      @NonNull Button btnDetails) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.btnDetails = btnDetails;
  }

  /**
   * Declared to return View, so callers that need the LinearLayout read the public rootView field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrisDetailsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_qris_details_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrisDetailsButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id unchanged: a missing btn_details leaves id at btn_details
    // for the message below.
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      return new LayoutQrisDetailsButtonBinding((LinearLayout) rootView, tvStatus, btnDetails);
    }
    // Reached only through a break; a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
