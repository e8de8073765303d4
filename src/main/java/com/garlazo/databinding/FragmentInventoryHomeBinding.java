/*
 * Binds the inventory home layout, which holds a tab strip, a view pager and badge and title
 * views, to typed fields. inflate creates the tree from R.layout.fragment_inventory_home and hands
 * the root to bind. bind checks seven ids in order and builds the object only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.DefaultViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Six child views plus the ConstraintLayout root are exposed. The toolbar found during binding is
 * not stored.
 */
public final class FragmentInventoryHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DefaultViewPager viewPager;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public FragmentInventoryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImage, @NonNull TabLayout tabLayout,
      @NonNull DefaultViewPager viewPager, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.appCompatImage = appCompatImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params. Whether the root is actually added is left to the attachToParent flag.
    View root = inflater.inflate(R.layout.fragment_inventory_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If both transaction_home_tabs and toolbar_5
      // are missing, the exception names transaction_home_tabs because it is checked first.
      id = R.id.app_compat_image;
      AppCompatImageView appCompatImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = R.id.transaction_home_tabs;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.transaction_home_view_pager;
      DefaultViewPager viewPager = (DefaultViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.image_badge;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.user_contact_title;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.toolbar_5;
      // toolbar_5 must exist under the root. A view under that id that is not a Toolbar fails the
      // cast with a ClassCastException instead of producing the missing-view message.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.second_text_8;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order: secondText comes last even though
      // toolbar_5 is checked between firstText and it.
      return new FragmentInventoryHomeBinding((ConstraintLayout) rootView, appCompatImage, tabLayout,
          viewPager, imageView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
