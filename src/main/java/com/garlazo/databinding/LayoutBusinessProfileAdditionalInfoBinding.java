/*
 * Binds the additional-info section of the business profile layout, which holds six row includes
 * and a heading include, each wrapped in its own nested binding. inflate creates the view tree and
 * passes the root to bind. bind finds every required view by ID, builds nested bindings for the
 * included layouts, and returns the finished binding or throws naming the first missing ID. Each
 * nested binding re-checks its own child views, so a problem inside an include surfaces from that
 * nested bind before the outer lookups continue.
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

public final class LayoutBusinessProfileAdditionalInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item1;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item2;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item3;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item4;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item5;

  @NonNull
  public final LayoutBusinessProfileSectionItemBinding item6;

  @NonNull
  public final LayoutBusinessProfileSectionHeadingBinding heading;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvIncentiveInfo;

  @NonNull
  public final ConstraintLayout formArea;

  /**
   * The argument order differs from the field order: layout comes second and heading sits between
   * item3 and item4. bind's call must match this parameter list, not the field list.
   */
  public LayoutBusinessProfileAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull LayoutBusinessProfileSectionItemBinding item1,
      @NonNull LayoutBusinessProfileSectionItemBinding item2,
      @NonNull LayoutBusinessProfileSectionItemBinding item3,
      @NonNull LayoutBusinessProfileSectionHeadingBinding heading,
      @NonNull LayoutBusinessProfileSectionItemBinding item4,
      @NonNull LayoutBusinessProfileSectionItemBinding item5,
      @NonNull LayoutBusinessProfileSectionItemBinding item6, @NonNull TextView footer, @NonNull TextView tvIncentiveInfo, @NonNull ConstraintLayout formArea) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.heading = heading;
    this.footer = footer;
    this.layout = layout;
    this.tvIncentiveInfo = tvIncentiveInfo;
    this.formArea = formArea;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessProfileAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessProfileAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, while parent, when given, supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_business_profile_additional_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessProfileAdditionalInfoBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id naming the lookup that failed.
    // The order of the lookups therefore decides which missing view is reported.
    missingId: {
      id = R.id.layout_5;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_5);
      if (layout == null) {
        break missingId;
      }

      id = R.id.binding_item1_2;
      // Included layouts are found as plain Views by their include ID and then handed to the
      // nested bind, which checks the children inside the include.
      View item1 = ViewBindings.findChildViewById(rootView, R.id.binding_item1_2);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming an ID inside the row layout.
      // That exception leaves this method before item2 is looked up.
      LayoutBusinessProfileSectionItemBinding binding_item1 = LayoutBusinessProfileSectionItemBinding.bind(item1);

      id = R.id.binding_item2_2;
      View item2 = ViewBindings.findChildViewById(rootView, R.id.binding_item2_2);
      if (item2 == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item2 = LayoutBusinessProfileSectionItemBinding.bind(item2);

      id = R.id.binding_item3_2;
      View item3 = ViewBindings.findChildViewById(rootView, R.id.binding_item3_2);
      if (item3 == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item3 = LayoutBusinessProfileSectionItemBinding.bind(item3);

      id = R.id.binding_heading;
      View heading = ViewBindings.findChildViewById(rootView, R.id.binding_heading);
      if (heading == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionHeadingBinding binding_heading = LayoutBusinessProfileSectionHeadingBinding.bind(heading);

      id = R.id.binding_item4;
      View item4 = ViewBindings.findChildViewById(rootView, R.id.binding_item4);
      if (item4 == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item4 = LayoutBusinessProfileSectionItemBinding.bind(item4);

      id = R.id.binding_item5;
      View item5 = ViewBindings.findChildViewById(rootView, R.id.binding_item5);
      if (item5 == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item5 = LayoutBusinessProfileSectionItemBinding.bind(item5);

      id = R.id.binding_item6;
      View item6 = ViewBindings.findChildViewById(rootView, R.id.binding_item6);
      if (item6 == null) {
        break missingId;
      }
      LayoutBusinessProfileSectionItemBinding binding_item6 = LayoutBusinessProfileSectionItemBinding.bind(item6);

      id = R.id.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.tv_incentive_info;
      // The generic return type lets the compiler infer TextView without a cast. If the view found
      // is of another type, ClassCastException is raised at this assignment.
      TextView tvIncentiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentiveInfo == null) {
        break missingId;
      }

      id = R.id.form_area;
      ConstraintLayout formArea = ViewBindings.findChildViewById(rootView, id);
      if (formArea == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws even though every child
      // was found.
      return new LayoutBusinessProfileAdditionalInfoBinding((ConstraintLayout) rootView,
          layout, binding_item1, binding_item2, binding_item3, binding_heading, binding_item4,
          binding_item5, binding_item6, footer, tvIncentiveInfo, formArea);
    }
    // Reached only through a break. id holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
