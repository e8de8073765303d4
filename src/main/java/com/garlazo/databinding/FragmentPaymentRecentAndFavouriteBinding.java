/*
 * Binds the fragment_payment_recent_and_favourite layout: a LinearLayout root holding a TabLayout
 * and a ViewPager2. inflate always finishes in bind, which requires tab_layout_6 and then
 * view_pager2, and throws a NullPointerException naming the first one absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPaymentRecentAndFavouriteBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, not a ConstraintLayout, and bind casts the passed view to
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPaymentRecentAndFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRecentAndFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRecentAndFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the branch below attaches the view and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_recent_and_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRecentAndFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // tab_layout_6 is checked before view_pager2, so if both are absent the exception names
    // tab_layout_6.
    missingId: {
      id = R.id.tab_layout_6;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException rather than the
      // missing-view error.
      return new FragmentPaymentRecentAndFavouriteBinding((LinearLayout) rootView, tabLayout,
          viewPager);
    }
    // Reached only after a break, with id holding the absent view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
