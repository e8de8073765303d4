/*
 * Binds the activity_marketing layout, whose root is a LinearLayout, to typed references for a
 * share button, a view pager, a dots indicator, three text inputs, a toolbar and its title text.
 * inflate inflates the layout and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks eleven IDs in a fixed order and builds the binding only once all
 * of them are found. Otherwise it throws NullPointerException carrying the resource name of the
 * first ID it could not find.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityMarketingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * MaterialButton with ID share.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * ViewPager with ID l_scroll.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Input with ID name_2.
   */
  @NonNull
  public final TextInputEditText firstInput;

  /**
   * Input with ID penjualan_2.
   */
  @NonNull
  public final TextInputEditText secondInput;

  /**
   * DotsIndicator with ID spring_dots_indicator.
   */
  @NonNull
  public final DotsIndicator indicator;

  /**
   * Input with ID title; the TextView in the titleText field is a different view.
   */
  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * TextView with ID txt_ats_label.
   */
  @NonNull
  public final TextView titleText;

  public ActivityMarketingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull ViewPager pager,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull DotsIndicator indicator, @NonNull TextInputEditText thirdInput,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.pager = pager;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.indicator = indicator;
    this.thirdInput = thirdInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent to create layout params and does not attach the view, so
    // attaching is done here; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the ID just tried; for
    // example, if name_2 is missing, share and l_scroll have already passed, id is R.id.name_2,
    // and the views after it are never looked up.
    missingId: {
      id = R.id.share;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.share);
      if (button == null) {
        break missingId;
      }

      id = R.id.l_scroll;
      ViewPager lScroll = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.l_scroll);
      if (lScroll == null) {
        break missingId;
      }

      id = R.id.name_2;
      TextInputEditText name = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.name_2);
      if (name == null) {
        break missingId;
      }

      id = R.id.penjualan_2;
      TextInputEditText penjualan = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.penjualan_2);
      if (penjualan == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      DotsIndicator springDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.spring_dots_indicator);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.text_card;
      // The cast expects a ConstraintLayout under text_card; a view of another type raises
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout swipeInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.text_card);
      if (swipeInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_ats_label;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_ats_label);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_115;
      LinearLayout view = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.view_115);
      if (view == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order, so title fills thirdInput and
      // toolbarTitle fills titleText.
      return new ActivityMarketingBinding((LinearLayout) rootView, button, lScroll, name, penjualan,
          springDotsIndicator, title, toolbar, toolbarTitle);
    }
    // getResourceName gives the package:type/entry form, such as com.garlazo:id/name_2, which is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
