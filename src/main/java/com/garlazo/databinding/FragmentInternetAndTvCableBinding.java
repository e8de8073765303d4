/*
 * Turns the fragment_internet_and_tv_cable layout into typed references to its input views, submit
 * button, container and icon. inflate builds the tree and passes its root to bind. bind checks
 * each required id in a fixed order, breaking to one throw that names the first absent id. Only
 * after every check passes is the root cast to NestedScrollView and the final fields set by the
 * constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentInternetAndTvCableBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under R.id.date_added_input_view.
   */
  @NonNull
  public final BukuInputView bukuInputAmount;

  /**
   * Found under R.id.customer_number.
   */
  @NonNull
  public final BukuInputView bukuInputProduct;

  /**
   * Found under R.id.second_input_view, a different id from R.id.second_input used for
   * secondInput.
   */
  @NonNull
  public final BukuInputView bukuInputTargetNumber;

  /**
   * Found under R.id.pay.
   */
  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * Found under R.id.products_container.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View view;

  @NonNull
  public final BukuInputView firstInput;

  @NonNull
  public final BukuInputView secondInput;

  @NonNull
  public final BukuInputView thirdInput;

  public FragmentInternetAndTvCableBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView bukuInputAmount, @NonNull BukuInputView bukuInputProduct,
      @NonNull BukuInputView bukuInputTargetNumber, @NonNull MaterialButton buttonSubmit,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivIcon, @NonNull View view, @NonNull BukuInputView firstInput, @NonNull BukuInputView secondInput, @NonNull BukuInputView thirdInput) {
    this.rootView = rootView;
    this.bukuInputAmount = bukuInputAmount;
    this.bukuInputProduct = bukuInputProduct;
    this.bukuInputTargetNumber = bukuInputTargetNumber;
    this.buttonSubmit = buttonSubmit;
    this.fragmentContainer = fragmentContainer;
    this.ivIcon = ivIcon;
    this.view = view;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternetAndTvCableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetAndTvCableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own NestedScrollView root for bind, while layout params
    // still come from parent; attach true would return parent. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_internet_and_tv_cable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternetAndTvCableBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block. If date_added_input_view is found but
    // customer_number is not, id holds R.id.customer_number and the exception names it.
    missingId: {
      id = R.id.date_added_input_view;
      BukuInputView bukuInputAmount = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
      if (bukuInputAmount == null) {
        break missingId;
      }

      id = R.id.customer_number;
      BukuInputView bukuInputProduct = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
      if (bukuInputProduct == null) {
        break missingId;
      }

      id = R.id.second_input_view;
      BukuInputView bukuInputTargetNumber = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
      if (bukuInputTargetNumber == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton buttonSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout clItems = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clItems == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }


      id = R.id.first_input;
      // This generic lookup takes its type from the variable, so a view of another class under
      // this id fails with ClassCastException at this assignment rather than the missing-view
      // throw.
      BukuInputView firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      BukuInputView secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      BukuInputView thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      // Arguments are positional and six are BukuInputView, so swapping two compiles but wires
      // fields to the wrong inputs. The NestedScrollView cast of the root runs only here, after
      // every lookup.
      return new FragmentInternetAndTvCableBinding((NestedScrollView) rootView, bukuInputAmount,
          bukuInputProduct, bukuInputTargetNumber, buttonSubmit, fragmentContainer, ivIcon,
          view, firstInput, secondInput, thirdInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
