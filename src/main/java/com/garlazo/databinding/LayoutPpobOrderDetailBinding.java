/*
 * Wraps the root LinearLayout of layout_ppob_order_detail and four of its children: a
 * minimum-balance hint, the BNPL fee text, an info icon and the amount text. The inflate overloads
 * create the view and defer to bind. bind resolves the children in a fixed order and returns a
 * binding only when all four exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * View binding for layout_ppob_order_detail (the amount and BNPL fee rows of the PPOB order form),
 * written like the generated bindings beside it because the first commit did not hold it.
 */
public final class LayoutPpobOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintMinSaldo;

  @NonNull
  public final TextView tvBnplFee;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private LayoutPpobOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView hintMinSaldo, @NonNull TextView tvBnplFee, @NonNull ImageView ivInfo, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.hintMinSaldo = hintMinSaldo;
    this.tvBnplFee = tvBnplFee;
    this.ivInfo = ivInfo;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root has no parent-derived layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the value returned is this layout's LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_ppob_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobOrderDetailBinding bind(@NonNull View rootView) {
    // Each nested check leads to the next lookup, and id holds the last id tried. A failure at any
    // depth reports that view, e.g. iv_info when it is absent after both text views were found.
    int id;
    id = R.id.hint_min_saldo;
    TextView hintMinSaldo = ViewBindings.findChildViewById(rootView, id);
    if (hintMinSaldo != null) {
      id = R.id.tv_bnpl_fee;
      TextView tvBnplFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBnplFee != null) {
        id = R.id.iv_info;
        ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivInfo != null) {
          id = R.id.tv_amount;
          TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
          if (tvAmount != null) {
            return new LayoutPpobOrderDetailBinding((LinearLayout) rootView, hintMinSaldo, tvBnplFee, ivInfo, tvAmount);
          }
        }
      }
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
