/*
 * Binds the activity_new_business_card layout, whose root is a LinearLayout, to typed references
 * for a save button, a view pager with its dots indicator, five text inputs and a toolbar. Both
 * inflate overloads inflate the layout and pass its root to bind, which resolves nine IDs in a
 * fixed order. The binding is constructed only when all nine are found. The first missing ID stops
 * the lookups and is raised as a NullPointerException that carries its resource name.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityNewBusinessCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * MaterialButton with ID save_button.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * ViewPager with ID l_scroll_2.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * DotsIndicator with ID spring_dots_indicator.
   */
  @NonNull
  public final DotsIndicator indicator;

  /**
   * The five inputs map in order to html_eb_address, name_3, nip_input, penjualan and
   * producttype_input, following the argument order used in bind.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  /**
   * Toolbar with ID toolbar_7.
   */
  @NonNull
  public final Toolbar toolbar;

  public ActivityNewBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull ViewPager pager, @NonNull DotsIndicator indicator,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput,
      @NonNull TextInputEditText fifthInput, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.pager = pager;
    this.indicator = indicator;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build layout params, and attaching is left to the
    // branch below; that branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBusinessCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the failing ID; for example,
    // if nip_input is missing, id is R.id.nip_input and the message names it, and penjualan,
    // producttype_input and toolbar_7 are never checked.
    missingId: {
      id = R.id.save_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (button == null) {
        break missingId;
      }

      id = R.id.l_scroll_2;
      ViewPager lScroll = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.l_scroll_2);
      if (lScroll == null) {
        break missingId;
      }

      // R.id holds one int for each ID name, so this is the same value the marketing binding uses,
      // and it is found separately inside each root.
      id = R.id.spring_dots_indicator;
      DotsIndicator springDotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(rootView, R.id.spring_dots_indicator);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.html_eb_address;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.html_eb_address);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextInputEditText name = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.name_3);
      if (name == null) {
        break missingId;
      }

      id = R.id.nip_input;
      TextInputEditText nipInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.nip_input);
      if (nipInput == null) {
        break missingId;
      }

      id = R.id.penjualan;
      TextInputEditText penjualan = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.penjualan);
      if (penjualan == null) {
        break missingId;
      }

      id = R.id.producttype_input;
      TextInputEditText producttypeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.producttype_input);
      if (producttypeInput == null) {
        break missingId;
      }

      id = R.id.toolbar_7;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_7);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, or it throws ClassCastException.
      return new ActivityNewBusinessCardBinding((LinearLayout) rootView, button, lScroll,
          springDotsIndicator, emailInput, name, nipInput, penjualan, producttypeInput, toolbar);
    }
    // getResourceName returns the package:type/entry form, such as com.garlazo:id/nip_input, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
