/*
 * Gives typed access to the business-profile screen layout: a back button, a completion text and
 * four included sections, each wrapped in its own binding. Both inflate overloads build the tree
 * from R.layout.ng_business_profile_activity and pass it to bind. bind locates every required
 * child, binds each included section and constructs the instance. bind can also be called directly
 * on a tree inflated elsewhere. All fields are final and are set once at bind time, so a child
 * swapped into the tree later is not reflected here.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Implementing ViewBinding lets generic code reach the screen's root through getRoot without
 * knowing this concrete type.
 */
public final class NgBusinessProfileActivityBinding implements ViewBinding {
  /**
   * This is the top-level view. bind casts whatever tree it receives to ConstraintLayout, so a
   * root of any other type fails with a ClassCastException before anything is returned.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView completeProfileText;

  /**
   * This binding comes from running the section's own bind on the child found under its include
   * id, so its fields reach views inside that section rather than in this layout.
   */
  @NonNull
  public final LayoutBusinessProfileAdditionalInfoBinding ngAdditionalInformationSection;

  @NonNull
  public final LayoutBusinessProfileFirstStepBinding ngBusinessProfileFirstStep;

  @NonNull
  public final LayoutBusinessInformationBinding ngProfileInfoSection;

  @NonNull
  public final LayoutBusinessProfilePercentageBinding ngProfilePercentageSection;

  /**
   * The constructor only stores the references and checks nothing; bind is the path that proves
   * each one exists first.
   */
  public NgBusinessProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView completeProfileText,
      @NonNull LayoutBusinessProfileAdditionalInfoBinding ngAdditionalInformationSection,
      @NonNull LayoutBusinessProfileFirstStepBinding ngBusinessProfileFirstStep,
      @NonNull LayoutBusinessInformationBinding ngProfileInfoSection,
      @NonNull LayoutBusinessProfilePercentageBinding ngProfilePercentageSection) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeProfileText = completeProfileText;
    this.ngAdditionalInformationSection = ngAdditionalInformationSection;
    this.ngBusinessProfileFirstStep = ngBusinessProfileFirstStep;
    this.ngProfileInfoSection = ngProfileInfoSection;
    this.ngProfilePercentageSection = ngProfilePercentageSection;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NgBusinessProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgBusinessProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout
    // parameters from it; attaching, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.ng_business_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgBusinessProfileActivityBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id whose lookup came back null. A complete pass returns from inside the block and never
    // reaches the throw below it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.complete_profile_text;
      TextView completeProfileText = ViewBindings.findChildViewById(rootView, R.id.complete_profile_text);
      if (completeProfileText == null) {
        break missingId;
      }

      id = R.id.main_body_container;
      ConstraintLayout mainBodyContainer = ViewBindings.findChildViewById(rootView, R.id.main_body_container);
      if (mainBodyContainer == null) {
        break missingId;
      }

      id = R.id.ng_additional_information_section;
      View ngAdditionalInformationSection = ViewBindings.findChildViewById(rootView, R.id.ng_additional_information_section);
      if (ngAdditionalInformationSection == null) {
        break missingId;
      }
      // The section is bound immediately after its presence check. If a view inside the section is
      // missing, that nested bind throws first and the message names the inner id, not one from
      // this layout.
      LayoutBusinessProfileAdditionalInfoBinding binding_ngAdditionalInformationSection = LayoutBusinessProfileAdditionalInfoBinding.bind(ngAdditionalInformationSection);

      id = R.id.ng_business_profile_first_step;
      View ngBusinessProfileFirstStep = ViewBindings.findChildViewById(rootView, R.id.ng_business_profile_first_step);
      if (ngBusinessProfileFirstStep == null) {
        break missingId;
      }
      LayoutBusinessProfileFirstStepBinding binding_ngBusinessProfileFirstStep = LayoutBusinessProfileFirstStepBinding.bind(ngBusinessProfileFirstStep);

      id = R.id.ng_profile_info_section;
      View ngProfileInfoSection = ViewBindings.findChildViewById(rootView, R.id.ng_profile_info_section);
      if (ngProfileInfoSection == null) {
        break missingId;
      }
      LayoutBusinessInformationBinding binding_ngProfileInfoSection = LayoutBusinessInformationBinding.bind(ngProfileInfoSection);

      id = R.id.ng_profile_percentage_section;
      View ngProfilePercentageSection = ViewBindings.findChildViewById(rootView, R.id.ng_profile_percentage_section);
      if (ngProfilePercentageSection == null) {
        break missingId;
      }
      LayoutBusinessProfilePercentageBinding binding_ngProfilePercentageSection = LayoutBusinessProfilePercentageBinding.bind(ngProfilePercentageSection);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new NgBusinessProfileActivityBinding((ConstraintLayout) rootView, backButton,
          completeProfileText, binding_ngAdditionalInformationSection,
          binding_ngBusinessProfileFirstStep, binding_ngProfileInfoSection,
          binding_ngProfilePercentageSection);
    }
    // getResourceName returns the package:type/entry form. For example, with the back button
    // absent the message reads Missing required view with ID: com.garlazo:id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
