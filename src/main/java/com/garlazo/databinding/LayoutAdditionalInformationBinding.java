/*
 * Binds the layout_additional_information screen: a ConstraintLayout root with a back image, a
 * save MaterialButton, a divider and several included sub-layouts, each wrapped in its own binding
 * class. bind looks up ids in a fixed sequence; for an included layout it finds the include's root
 * and passes it to that class's bind, so a failure inside the include is thrown from the nested
 * bind with the nested id. Four lookups (main_layout, main_layout_container, title and toolbar)
 * must succeed, but no field keeps their views. The first missing id ends the lookup and is
 * reported by resource name.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutAdditionalInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for an included radio-button row; its radioButton field gives access to the
   * button inside.
   */
  @NonNull
  public final LayoutAdditionalInfoButtonItemBinding additionalInfoButton1;

  @NonNull
  public final LayoutAdditionalInfoButtonItemBinding additionalInfoButton2;

  @NonNull
  public final LayoutAdditionalInfoButtonItemBinding additionalInfoButton3;

  @NonNull
  public final LayoutAdditionalInfoButtonItemBinding additionalInfoButton4;

  @NonNull
  public final LayoutAdditionalInfoButtonItemBinding additionalInfoButton5;

  /**
   * Each section field holds an AdditionalInfoSectionHeadingBinding built from the view found
   * under its own binding_additional_info_section id.
   */
  @NonNull
  public final AdditionalInfoSectionHeadingBinding additionalInfoSection1;

  @NonNull
  public final AdditionalInfoSectionHeadingBinding additionalInfoSection2;

  @NonNull
  public final AdditionalInfoSectionHeadingBinding additionalInfoSection3;

  @NonNull
  public final AdditionalInfoSectionHeadingBinding additionalInfoSection4;

  @NonNull
  public final AdditionalInfoSectionHeadingBinding additionalInfoSection5;

  @NonNull
  public final AdditionalInfoSectionHeadingBinding additionalInfoSection6;

  /**
   * Filled from the back_button id, not from an id named after the field.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the bottom_divider id and typed as plain View, so any view type is accepted there.
   */
  @NonNull
  public final View imgStoreDivider;

  /**
   * Holds the dropdown wrapper, whose spinner field reaches the PowerSpinnerView.
   */
  @NonNull
  public final LayoutAdditionalInfoDropdownItemBinding layoutAdditionalInformationDropdown;

  /**
   * A wrapper binding for the view at binding_rv_branches_photos, not a view itself.
   */
  @NonNull
  public final LayoutBranchStoreBinding rvBranchesPhotos;

  /**
   * Likewise a wrapper binding, built from the view at binding_rv_number_of_employees.
   */
  @NonNull
  public final LayoutNumberOfEmployeesBinding rvNumberOfEmployees;

  @NonNull
  public final MaterialButton save;

  /**
   * Wrapper binding built from the view at binding_turn_over_list_item.
   */
  @NonNull
  public final LayoutTurnOverDropdownBinding turnOverListItem;

  /**
   * Parameters follow bind's lookup order, not field order, and many share a type, so swapping two
   * of them compiles yet mislabels fields; values are stored without checks.
   */
  public LayoutAdditionalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull MaterialButton save, @NonNull View imgStoreDivider,
      @NonNull LayoutAdditionalInfoButtonItemBinding additionalInfoButton1,
      @NonNull LayoutAdditionalInfoButtonItemBinding additionalInfoButton2,
      @NonNull AdditionalInfoSectionHeadingBinding additionalInfoSection1,
      @NonNull LayoutAdditionalInfoDropdownItemBinding layoutAdditionalInformationDropdown,
      @NonNull AdditionalInfoSectionHeadingBinding additionalInfoSection2,
      @NonNull LayoutTurnOverDropdownBinding turnOverListItem,
      @NonNull AdditionalInfoSectionHeadingBinding additionalInfoSection3,
      @NonNull LayoutBranchStoreBinding rvBranchesPhotos,
      @NonNull AdditionalInfoSectionHeadingBinding additionalInfoSection4,
      @NonNull LayoutNumberOfEmployeesBinding rvNumberOfEmployees,
      @NonNull LayoutAdditionalInfoButtonItemBinding additionalInfoButton3,
      @NonNull LayoutAdditionalInfoButtonItemBinding additionalInfoButton4,
      @NonNull LayoutAdditionalInfoButtonItemBinding additionalInfoButton5,
      @NonNull AdditionalInfoSectionHeadingBinding additionalInfoSection5,
      @NonNull AdditionalInfoSectionHeadingBinding additionalInfoSection6) {
    this.rootView = rootView;
    this.additionalInfoButton1 = additionalInfoButton1;
    this.additionalInfoButton2 = additionalInfoButton2;
    this.additionalInfoButton3 = additionalInfoButton3;
    this.additionalInfoButton4 = additionalInfoButton4;
    this.additionalInfoButton5 = additionalInfoButton5;
    this.additionalInfoSection1 = additionalInfoSection1;
    this.additionalInfoSection2 = additionalInfoSection2;
    this.additionalInfoSection3 = additionalInfoSection3;
    this.additionalInfoSection4 = additionalInfoSection4;
    this.additionalInfoSection5 = additionalInfoSection5;
    this.additionalInfoSection6 = additionalInfoSection6;
    this.imageView = imageView;
    this.imgStoreDivider = imgStoreDivider;
    this.layoutAdditionalInformationDropdown = layoutAdditionalInformationDropdown;
    this.rvBranchesPhotos = rvBranchesPhotos;
    this.rvNumberOfEmployees = rvNumberOfEmployees;
    this.save = save;
    this.turnOverListItem = turnOverListItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the bare root; the parent, when given, only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.layout_additional_information, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdditionalInformationBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_button;
      // The back_button view becomes imageView; a view there that is not an ImageView fails with
      // ClassCastException rather than the missing-view message.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // No cast is applied, so the divider may be any view type.
      View imgStoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgStoreDivider == null) {
        break missingId;
      }

      id = R.id.binding_additional_info_button1;
      // First the include's root is found by this id; if it exists but lacks its own radio_button
      // child, the nested bind throws and names radio_button, not this id.
      View additionalInfoButton1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoButton1 == null) {
        break missingId;
      }
      // Nested binds run as soon as each include is found, so a broken first row is reported
      // before any later id is even checked.
      LayoutAdditionalInfoButtonItemBinding binding_additionalInfoButton1 = LayoutAdditionalInfoButtonItemBinding.bind(additionalInfoButton1);

      id = R.id.main_layout;
      // Only its presence is required; a null here still aborts the whole bind even though the
      // view is kept just in this local.
      ScrollView mainLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.binding_additional_info_button2;
      View additionalInfoButton2 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoButton2 == null) {
        break missingId;
      }
      LayoutAdditionalInfoButtonItemBinding binding_additionalInfoButton2 = LayoutAdditionalInfoButtonItemBinding.bind(additionalInfoButton2);

      id = R.id.main_layout_container;
      // Like main_layout, this container has to exist and be a FrameLayout, but the binding keeps
      // no reference to it.
      FrameLayout mainLayoutContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContainer == null) {
        break missingId;
      }

      id = R.id.binding_additional_info_section1;
      View additionalInfoSection1 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSection1 == null) {
        break missingId;
      }
      // AdditionalInfoSectionHeadingBinding.bind applies its own required ids, so a heading can
      // fail this bind from inside the nested call.
      AdditionalInfoSectionHeadingBinding binding_additionalInfoSection1 = AdditionalInfoSectionHeadingBinding.bind(additionalInfoSection1);

      id = R.id.binding_layout_additional_information_dropdown;
      View layoutAdditionalInformationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalInformationDropdown == null) {
        break missingId;
      }
      // The nested bind casts the include's root to ConstraintLayout and requires a spinner id
      // inside it.
      LayoutAdditionalInfoDropdownItemBinding binding_layoutAdditionalInformationDropdown = LayoutAdditionalInfoDropdownItemBinding.bind(layoutAdditionalInformationDropdown);

      id = R.id.binding_additional_info_section2;
      View additionalInfoSection2 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSection2 == null) {
        break missingId;
      }
      AdditionalInfoSectionHeadingBinding binding_additionalInfoSection2 = AdditionalInfoSectionHeadingBinding.bind(additionalInfoSection2);

      id = R.id.binding_turn_over_list_item;
      View turnOverListItem = ViewBindings.findChildViewById(rootView, id);
      if (turnOverListItem == null) {
        break missingId;
      }
      // The turn-over include is bound by LayoutTurnOverDropdownBinding.bind, whose own required
      // ids can also end this bind.
      LayoutTurnOverDropdownBinding binding_turnOverListItem = LayoutTurnOverDropdownBinding.bind(turnOverListItem);

      id = R.id.binding_additional_info_section3;
      View additionalInfoSection3 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSection3 == null) {
        break missingId;
      }
      AdditionalInfoSectionHeadingBinding binding_additionalInfoSection3 = AdditionalInfoSectionHeadingBinding.bind(additionalInfoSection3);

      id = R.id.binding_rv_branches_photos;
      View rvBranchesPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvBranchesPhotos == null) {
        break missingId;
      }
      // LayoutBranchStoreBinding.bind receives the include root; only the resulting wrapper is
      // stored.
      LayoutBranchStoreBinding binding_rvBranchesPhotos = LayoutBranchStoreBinding.bind(rvBranchesPhotos);

      id = R.id.binding_additional_info_section4;
      View additionalInfoSection4 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSection4 == null) {
        break missingId;
      }
      AdditionalInfoSectionHeadingBinding binding_additionalInfoSection4 = AdditionalInfoSectionHeadingBinding.bind(additionalInfoSection4);

      id = R.id.binding_rv_number_of_employees;
      View rvNumberOfEmployees = ViewBindings.findChildViewById(rootView, id);
      if (rvNumberOfEmployees == null) {
        break missingId;
      }
      // Same pattern: a missing include stops here, a missing child inside it stops in the nested
      // bind.
      LayoutNumberOfEmployeesBinding binding_rvNumberOfEmployees = LayoutNumberOfEmployeesBinding.bind(rvNumberOfEmployees);

      id = R.id.binding_additional_info_button3;
      View additionalInfoButton3 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoButton3 == null) {
        break missingId;
      }
      LayoutAdditionalInfoButtonItemBinding binding_additionalInfoButton3 = LayoutAdditionalInfoButtonItemBinding.bind(additionalInfoButton3);

      id = R.id.binding_additional_info_button4;
      View additionalInfoButton4 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoButton4 == null) {
        break missingId;
      }
      LayoutAdditionalInfoButtonItemBinding binding_additionalInfoButton4 = LayoutAdditionalInfoButtonItemBinding.bind(additionalInfoButton4);

      id = R.id.binding_additional_info_button5;
      View additionalInfoButton5 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoButton5 == null) {
        break missingId;
      }
      LayoutAdditionalInfoButtonItemBinding binding_additionalInfoButton5 = LayoutAdditionalInfoButtonItemBinding.bind(additionalInfoButton5);

      id = R.id.title;
      // This title and the toolbar below are checked for presence and type only; neither is passed
      // to the constructor.
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.binding_additional_info_section5;
      View additionalInfoSection5 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSection5 == null) {
        break missingId;
      }
      AdditionalInfoSectionHeadingBinding binding_additionalInfoSection5 = AdditionalInfoSectionHeadingBinding.bind(additionalInfoSection5);

      id = R.id.binding_additional_info_section6;
      View additionalInfoSection6 = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSection6 == null) {
        break missingId;
      }
      AdditionalInfoSectionHeadingBinding binding_additionalInfoSection6 = AdditionalInfoSectionHeadingBinding.bind(additionalInfoSection6);

      // Reached only after every lookup and nested bind succeeded; the root must be a
      // ConstraintLayout for this cast.
      return new LayoutAdditionalInformationBinding((ConstraintLayout) rootView, imageView, save,
          imgStoreDivider, binding_additionalInfoButton1, binding_additionalInfoButton2,
          binding_additionalInfoSection1, binding_layoutAdditionalInformationDropdown,
          binding_additionalInfoSection2, binding_turnOverListItem, binding_additionalInfoSection3,
          binding_rvBranchesPhotos, binding_additionalInfoSection4, binding_rvNumberOfEmployees,
          binding_additionalInfoButton3, binding_additionalInfoButton4, binding_additionalInfoButton5,
          binding_additionalInfoSection5, binding_additionalInfoSection6);
    }
    // id still holds the last attempted id, because each failing check breaks right after
    // assigning it; a missing toolbar gives a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
