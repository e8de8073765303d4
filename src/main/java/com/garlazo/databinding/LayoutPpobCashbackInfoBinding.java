/*
 * Wraps the root LinearLayout of layout_ppob_cashback_info and three of its children: an info row,
 * the cashback text and a top-up button. Instances come only from bind. Both inflate overloads
 * call bind after building the view, and another binding calls it on an included view. bind either
 * finds all three children or throws.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout_ppob_cashback_info (the cashback and top-up nudge under the PPOB order
 * form's payment method), written like the generated bindings beside it because the first commit
 * did not hold it.
 */
public final class LayoutPpobCashbackInfoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final MaterialButton btnTopUp;

  /**
   * Private, so every instance passes through bind's lookups and every field is non-null.
   */
  private LayoutPpobCashbackInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInfo, @NonNull TextView tvCashback, @NonNull MaterialButton btnTopUp) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvCashback = tvCashback;
    this.btnTopUp = btnTopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobCashbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobCashbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_ppob_cashback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobCashbackInfoBinding bind(@NonNull View rootView) {
    // Lookups run in the order ll_info, tv_cashback, btn_top_up, and id is reassigned before each
    // one. A failure therefore reports the first child missing: a layout lacking both tv_cashback
    // and btn_top_up reports tv_cashback.
    int id;
    id = R.id.ll_info;
    LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
    if (llInfo != null) {
      id = R.id.tv_cashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback != null) {
        id = R.id.btn_top_up;
        MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, id);
        if (btnTopUp != null) {
          return new LayoutPpobCashbackInfoBinding((LinearLayout) rootView, llInfo, tvCashback, btnTopUp);
        }
      }
    }
    // Reached only when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
