/*
 * Binds a business information section: a ConstraintLayout root holding a container, a footer
 * text, empty and filled areas, and several included rows and headings that are each wrapped in a
 * nested binding. bind looks up ten ids in order, binding each included view right after it is
 * found, and throws a NullPointerException naming the first missing id. The inflate overloads
 * inflate the layout and finish in bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutBusinessInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout businessInformation;

  @NonNull
  public final TextView footerText;

  /**
   * Nested row binding made from the item1_layout view; item2Layout, hoursRow and addressRow are
   * built the same way.
   */
  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item1Layout;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item2Layout;

  /**
   * Despite the item-like name, this holds a heading binding, built from the it1_layout view.
   */
  @NonNull
  public final LayoutBusinessProfileSectionHeadingBinding it1Layout;

  @NonNull
  public final LayoutBusinessProfileSectionHeadingBinding heading;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ConstraintLayout filledArea;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding hoursRow;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding addressRow;

  /**
   * Parameters put it1Layout between the two item layouts and footerText after them, which differs
   * from the field order; bind passes them in this order.
   */
  public LayoutBusinessInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout businessInformation,
      @NonNull LayoutBusinessProfileSectionItemBinding item1Layout,
      @NonNull LayoutBusinessProfileSectionHeadingBinding it1Layout,
      @NonNull LayoutBusinessProfileSectionItemBinding item2Layout, @NonNull TextView footerText, @NonNull LayoutBusinessProfileSectionHeadingBinding heading, @NonNull ConstraintLayout emptyState, @NonNull ConstraintLayout filledArea, @NonNull LayoutBusinessProfileSectionItemBinding hoursRow, @NonNull LayoutBusinessProfileSectionItemBinding addressRow) {
    this.rootView = rootView;
    this.businessInformation = businessInformation;
    this.item1Layout = item1Layout;
    this.it1Layout = it1Layout;
    this.item2Layout = item2Layout;
    this.footerText = footerText;
    this.heading = heading;
    this.emptyState = emptyState;
    this.filledArea = filledArea;
    this.hoursRow = hoursRow;
    this.addressRow = addressRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_business_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessInformationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Order of checks: business_information, item1_layout, it1_layout, item2_layout, tv_footer,
      // heading, empty_state, filled_area, hours_row, address_row; for example, a missing heading
      // is reported only after the three included rows have already been bound.
      id = R.id.business_information;
      ConstraintLayout businessInformation = ViewBindings.findChildViewById(rootView, id);
      if (businessInformation == null) {
        break missingId;
      }

      id = R.id.item1_layout;
      View item1Layout = ViewBindings.findChildViewById(rootView, id);
      if (item1Layout == null) {
        break missingId;
      }
      // The included row is wrapped as soon as it is found, before the next id is searched.
      LayoutBusinessProfileSectionItemBinding binding_item1Layout = LayoutBusinessProfileSectionItemBinding.bind(item1Layout);

      id = R.id.it1_layout;
      View it1Layout = ViewBindings.findChildViewById(rootView, id);
      if (it1Layout == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionHeadingBinding binding_it1Layout = LayoutBusinessProfileSectionHeadingBinding.bind(it1Layout);

      id = R.id.item2_layout;
      View item2Layout = ViewBindings.findChildViewById(rootView, id);
      if (item2Layout == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item2Layout = LayoutBusinessProfileSectionItemBinding.bind(item2Layout);

      // The tv_footer view is stored in the footerText field.
      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.heading;
      View headingView = ViewBindings.findChildViewById(rootView, id);
      if (headingView == null) {
        break missingId;
      }
      // A second heading binding, separate from the one built from it1_layout.
      LayoutBusinessProfileSectionHeadingBinding heading = LayoutBusinessProfileSectionHeadingBinding.bind(headingView);

      id = R.id.empty_state;
      ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filled_area;
      ConstraintLayout filledArea = ViewBindings.findChildViewById(rootView, id);
      if (filledArea == null) {
        break missingId;
      }

      id = R.id.hours_row;
      View hoursRowView = ViewBindings.findChildViewById(rootView, id);
      if (hoursRowView == null) {
        break missingId;
      }
      // hours_row and address_row use the same row binding type as item1 and item2, each wrapping
      // its own included view.
      LayoutBusinessProfileSectionItemBinding hoursRow = LayoutBusinessProfileSectionItemBinding.bind(hoursRowView);

      id = R.id.address_row;
      View addressRowView = ViewBindings.findChildViewById(rootView, id);
      if (addressRowView == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding addressRow = LayoutBusinessProfileSectionItemBinding.bind(addressRowView);

      // Arguments match the constructor's parameter order; the same-typed nested bindings would
      // compile in any order, so a swap would wire the wrong rows.
      return new LayoutBusinessInformationBinding((ConstraintLayout) rootView, businessInformation,
          binding_item1Layout, binding_it1Layout, binding_item2Layout, tvFooter, heading, emptyState, filledArea, hoursRow, addressRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
