/*
 * Binds fragment_product_dashboard_utang, a CardView-rooted layout, to typed final fields. It also
 * reaches into an included layout through a nested binding. inflate builds the tree and passes the
 * root to bind, which resolves ids in a fixed order. Any id that is not found stops the search and
 * produces a NullPointerException naming it. Five ids are checked only for presence:
 * ui_component_static_view22, image_view_43, image_view_44, text_view_170 and text_view_171. The
 * rest become constructor arguments, including the nested binding made from the empty_info view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductDashboardUtangBinding implements ViewBinding {
  /**
   * The CardView root, handed back by getRoot.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView customerValueText;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final View separator;

  /**
   * A binding for the layout included under the id empty_info, built from that view in bind. Its
   * own child views are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutBusinessDashboardEmptyInfoBinding emptyInfo;

  @NonNull
  public final ImageView icon;
  /**
   * Bound from divider. It is a different view from separator, which comes from the separator id.
   */
  @NonNull
  public final View divider;

  /**
   * Bound from header_layout, while summaryLayout and contentLayout come from their own ids.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;


  /**
   * Assigns each argument to its field. Several parameters share the TextView and View types, so
   * the argument order in bind must line up with this list.
   */
  public FragmentProductDashboardUtangBinding(@NonNull CardView rootView,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout summaryLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView customerValueText,
      @NonNull TextView totalValueText, @NonNull View separator,
      @NonNull LayoutBusinessDashboardEmptyInfoBinding emptyInfo, @NonNull ImageView icon, @NonNull View divider, @NonNull ConstraintLayout headerLayout, @NonNull ImageView iconImage, @NonNull TextView labelText, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.summaryLayout = summaryLayout;
    this.contentLayout = contentLayout;
    this.customerValueText = customerValueText;
    this.totalValueText = totalValueText;
    this.separator = separator;
    this.emptyInfo = emptyInfo;
    this.icon = icon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardUtangBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached root, and its layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardUtangBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that inflate returns the layout root itself, which bind
    // then searches.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_utang, parent, false);
    if (attachToParent) {
      // Attaching needs a parent; with attachToParent true and a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDashboardUtangBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that the error path can name the one that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the throw; the order
    // of the checks decides which id is reported.
    missingId: {
      id = R.id.subtitle_text;
      // A view with this id but of a class other than TextView fails the cast with a
      // ClassCastException.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.customer_value_text;
      TextView customerValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerValueText == null) {
        break missingId;
      }

      id = R.id.total_value_text;
      TextView totalValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.empty_info;
      // The included layout is found as a plain View, because the nested binding and not this
      // class knows its inner structure.
      View emptyInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyInfoView == null) {
        break missingId;
      }
      // Runs only after the empty_info view is known to be non-null. The icon lookup below starts
      // after this call returns.
      LayoutBusinessDashboardEmptyInfoBinding emptyInfo = LayoutBusinessDashboardEmptyInfoBinding.bind(emptyInfoView);

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      // The first of five presence-only checks; the views are required in the layout but are not
      // kept afterwards.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_43;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_44;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_170;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_171;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The generic lookup takes its type from the variable, so a view of another class fails at
      // this assignment.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast to CardView only once every lookup has passed, so a root of another type
      // throws a ClassCastException here.
      return new FragmentProductDashboardUtangBinding((CardView) rootView, subtitleText,
          summaryLayout, contentLayout, customerValueText, totalValueText, separator, emptyInfo,
          icon, divider, headerLayout, iconImage, labelText, titleText, valueText);
    }
    // Example: if text_view_170 is absent while all earlier ids are found, id holds text_view_170.
    // getResourceName renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
