/*
 * Binds the saldo limits layout, whose FrameLayout root is stored as both rootView and container,
 * together with two text children. inflate creates the view and passes it to bind. Unlike the
 * labeled-block form, bind throws right at each failed lookup.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutSaldoLimitsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView limitsText;

  @NonNull
  public final TextView tvSeeLimits;

  public LayoutSaldoLimitsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView limitsText, @NonNull TextView tvSeeLimits) {
    this.rootView = rootView;
    this.container = container;
    this.limitsText = limitsText;
    this.tvSeeLimits = tvSeeLimits;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaldoLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaldoLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if given; attaching happens below only on request and then
    // needs parent non-null.
    View root = inflater.inflate(R.layout.layout_saldo_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaldoLimitsBinding bind(@NonNull View rootView) {
    // The root itself is the container; a non-FrameLayout root fails here before either lookup.
    FrameLayout container = (FrameLayout) rootView;

    int id = R.id.limits_text;
    TextView limitsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.limits_text);
    // The first missing child throws at once, so tv_see_limits is never looked up when limits_text
    // is absent.
    if (limitsText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_see_limits;
    // No explicit cast: the generic return type is inferred from the declared TextView.
    TextView tvSeeLimits = ViewBindings.findChildViewById(rootView, id);
    if (tvSeeLimits == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and container receive the same FrameLayout.
    return new LayoutSaldoLimitsBinding(container, container, limitsText, tvSeeLimits);
  }
}
