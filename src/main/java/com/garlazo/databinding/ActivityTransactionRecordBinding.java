/*
 * Binds the transaction record screen's layout, R.layout.activity_transaction_record, to typed
 * references for its tab bar, toolbar, success-state view and pager. inflate always ends in bind,
 * which checks five ids in order and throws, naming the first one that is absent. The
 * success-state view is wrapped in an ItemTransactionSuccessBinding. The fragment container must
 * exist but is not kept.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.DefaultViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTransactionRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ItemTransactionSuccessBinding successState;

  @NonNull
  public final DefaultViewPager viewPager;

  public ActivityTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ItemTransactionSuccessBinding successState, @NonNull DefaultViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.successState = successState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated root is returned and parent only supplies layout params.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The fragment container is only checked for presence; no field holds it, so this binding
      // gives no reference to it.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tab_layout_3;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.binding_transaction_success;
      View transactionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (transactionSuccess == null) {
        break missingId;
      }
      // Runs only after the lookup succeeded, so the nested bind gets a non-null view.
      ItemTransactionSuccessBinding binding_transactionSuccess = ItemTransactionSuccessBinding.bind(transactionSuccess);

      id = R.id.view_pager;
      // The cast throws ClassCastException if the view with this id is not a DefaultViewPager or
      // one of its subclasses.
      DefaultViewPager viewPager = (DefaultViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means the layout's top element must be one.
      return new ActivityTransactionRecordBinding((ConstraintLayout) rootView, tabLayout, toolbar,
          binding_transactionSuccess, viewPager);
    }
    // Example: if tab_layout_3 is missing, id still holds R.id.tab_layout_3 when the block is
    // left, and the message ends with id/tab_layout_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
