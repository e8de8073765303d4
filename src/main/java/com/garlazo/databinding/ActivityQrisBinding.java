/*
 * Binds activity_qris to a nested LayoutActivityTitleBinding over title_layout, a TabLayout and a
 * ViewPager2. bind checks the three ids in that order, keeps every view it finds, and stops with a
 * NullPointerException naming the first one that is absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityQrisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout ROOT;

  @NonNull
  public final LayoutActivityTitleBinding titleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityQrisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActivityTitleBinding titleLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.ROOT = rootView;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return ROOT;
  }

  @NonNull
  public static ActivityQrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching, when asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_qris, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id set to the failing id, skipping the return.
    missingId: {
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the tab and pager checks, so a problem inside the title layout is raised
      // first.
      LayoutActivityTitleBinding binding_titleLayout = LayoutActivityTitleBinding.bind(titleLayout);

      id = R.id.tab_layout_6;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass.
      return new ActivityQrisBinding((ConstraintLayout) rootView, binding_titleLayout, tabLayout,
          viewPager);
    }
    // Example: if view_pager2 is missing, id holds view_pager2 and the message ends with
    // id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
