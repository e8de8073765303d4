/*
 * Holds typed references to the views of the fragment_postpaid_listrik_new layout, whose root is a
 * NestedScrollView. The inflate overloads create the layout and pass its root to bind. bind checks
 * each required id in a fixed order, keeps the views that become fields, and throws a
 * NullPointerException naming the first id it cannot find. The constructor only stores what bind
 * found.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPostpaidListrikNewBinding implements ViewBinding {
  /**
   * The scroll root as cast in bind and returned by getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BukuInputView customerId;

  @NonNull
  public final BukuInputView customerName;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final FrameLayout productsContainer;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final View providerImageDivider;

  @NonNull
  public final BukuInputView firstInputView;

  @NonNull
  public final BukuInputView secondInputView;

  @NonNull
  public final FrameLayout inquireProgressLayout;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Stores the views as given without checking them; in bind every argument comes from lookups
   * under the same root.
   */
  public FragmentPostpaidListrikNewBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView customerId, @NonNull BukuInputView customerName,
      @NonNull MaterialButton pay,
      @NonNull FrameLayout productsContainer, @NonNull ImageView providerImage,
      @NonNull View providerImageDivider, @NonNull BukuInputView firstInputView, @NonNull BukuInputView secondInputView, @NonNull FrameLayout inquireProgressLayout, @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.customerId = customerId;
    this.customerName = customerName;
    this.pay = pay;
    this.productsContainer = productsContainer;
    this.providerImage = providerImage;
    this.providerImageDivider = providerImageDivider;
    this.firstInputView = firstInputView;
    this.secondInputView = secondInputView;
    this.inquireProgressLayout = inquireProgressLayout;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostpaidListrikNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostpaidListrikNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the root, not the parent, comes back to bind. The parent still
    // supplies layout params, and when attachToParent is true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_postpaid_listrik_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every id below is found under rootView, checking them in order and
   * stopping at the first that is absent.
   */
  @NonNull
  public static FragmentPostpaidListrikNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The field customerId is bound to the id customer_number. Lookups and fields are paired by
      // position, not by name, so trace a field to its id here before changing the layout.
      id = R.id.customer_number;
      BukuInputView customerId = (BukuInputView) ViewBindings.findChildViewById(rootView, R.id.customer_number);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.second_input_view;
      BukuInputView customerName = (BukuInputView) ViewBindings.findChildViewById(rootView, R.id.second_input_view);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.pay);
      if (pay == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // layout_main has to exist and be a ConstraintLayout, or the cast throws, though it is not
      // stored in the binding.
      ConstraintLayout productLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_main);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout productsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.products_container);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView providerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.view;
      View providerImageDivider = ViewBindings.findChildViewById(rootView, R.id.view);
      if (providerImageDivider == null) {
        break missingId;
      }


      id = R.id.first_input_view;

      // From here the lookup reads the id variable instead of repeating the constant, so the id
      // searched and the id reported on failure are always the same.
      BukuInputView firstInputView = ViewBindings.findChildViewById(rootView, id);

      if (firstInputView == null) {

        break missingId;

      }


      id = R.id.second_input_view;

      BukuInputView secondInputView = ViewBindings.findChildViewById(rootView, id);

      if (secondInputView == null) {

        break missingId;

      }


      id = R.id.inquire_progress_layout;

      FrameLayout inquireProgressLayout = ViewBindings.findChildViewById(rootView, id);

      if (inquireProgressLayout == null) {

        break missingId;

      }


      id = R.id.content_view;

      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);

      if (contentView == null) {

        break missingId;

      }


      // A root that is not a NestedScrollView throws ClassCastException here, after all child
      // lookups have passed.
      return new FragmentPostpaidListrikNewBinding((NestedScrollView) rootView, customerId,
          customerName, pay, productsContainer, providerImage,
          providerImageDivider, firstInputView, secondInputView, inquireProgressLayout, contentView);
    }
    // Only a break reaches this line; id then names the lookup that failed, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
