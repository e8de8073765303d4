/*
 * Gives typed access to the fragment_pos_payment_wallet layout, whose main parts are a TabLayout
 * and a ViewPager2 alongside an icon, a Lottie animation and a title. inflate builds the view tree
 * and passes its root to bind. bind requires eleven child ids in a fixed order and keeps six of
 * them, plus the root, in final fields. The first missing id aborts binding with a
 * NullPointerException naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPosPaymentWalletBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id icon_image.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Holds the child with id alert.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the child with id text9, not toolbar_title.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the child with id view_pager_5.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views without checking them; bind is the path that guarantees each was found.
   */
  public FragmentPosPaymentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull LottieAnimationView animationView,
      @NonNull ConstraintLayout contentLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosPaymentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosPaymentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind searches,
    // and the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_pos_payment_wallet, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosPaymentWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if tab_layout is missing, the icon, animation, left_layout_total and alert
    // checks pass, the fifth breaks with id equal to R.id.tab_layout, and the remaining six ids
    // are never looked up.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // left_layout_total must exist and be a LinearLayout; the cast runs before the null check,
      // so another type throws ClassCastException.
      id = R.id.left_layout_total;
      LinearLayout layoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.alert;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbar0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar0 == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view_pager_5;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new FragmentPosPaymentWalletBinding((ConstraintLayout) rootView, iconImage,
          animationView, contentLayout, tabLayout, titleText, viewPager);
    }
    // The failing id is expanded to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
