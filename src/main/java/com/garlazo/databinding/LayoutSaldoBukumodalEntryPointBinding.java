/*
 * Binds a LinearLayout holding a tab strip and a ViewPager2. bind confirms both children exist,
 * but the binding stores only the root. Callers must therefore find the tabs and the pager
 * themselves, for example through getRoot.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutSaldoBukumodalEntryPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutSaldoBukumodalEntryPointBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaldoBukumodalEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaldoBukumodalEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_saldo_bukumodal_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaldoBukumodalEntryPointBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with a ClassCastException
    // before any missing-ID check.
    LinearLayout layout = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The tabs are checked first, so if both children are absent the message names tabs.
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // tabs and viewPager are discarded once found; only the root survives in the binding.
      return new LayoutSaldoBukumodalEntryPointBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
