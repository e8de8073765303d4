/*
 * Binds layout_saldo_bonus_holding: a LinearLayout root, kept private behind getRoot, with two
 * TextViews and a CheckBox exposed as fields. bind looks the three children up in the order
 * threshold, total, checkbox. The first one not found is the one named in the thrown
 * NullPointerException. The inflate overloads only inflate the layout and hand its root to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * View binding for layout_saldo_bonus_holding (the saldo bonus row of the PPOB order form),
 * written like the generated bindings beside it because the first commit did not hold it.
 */
public final class LayoutSaldoBonusHoldingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRewardThreshold;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final CheckBox cbUseReward;

  /**
   * Private, so instances come only out of bind, after all three lookups have returned non-null.
   */
  private LayoutSaldoBonusHoldingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRewardThreshold, @NonNull TextView tvTotalReward, @NonNull CheckBox cbUseReward) {
    this.rootView = rootView;
    this.tvRewardThreshold = tvRewardThreshold;
    this.tvTotalReward = tvTotalReward;
    this.cbUseReward = cbUseReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaldoBonusHoldingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaldoBonusHoldingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only. A true attachToParent adds the root
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_saldo_bonus_holding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaldoBonusHoldingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the throw it still holds the ID whose lookup
    // returned null. For example, if tv_total_reward is absent, the CheckBox is never looked up
    // and the message names tv_total_reward.
    id = R.id.tv_reward_threshold;
    TextView tvRewardThreshold = ViewBindings.findChildViewById(rootView, id);
    if (tvRewardThreshold != null) {
      id = R.id.tv_total_reward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward != null) {
        id = R.id.cb_use_reward;
        CheckBox cbUseReward = ViewBindings.findChildViewById(rootView, id);
        if (cbUseReward != null) {
          return new LayoutSaldoBonusHoldingBinding((LinearLayout) rootView, tvRewardThreshold, tvTotalReward, cbUseReward);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
