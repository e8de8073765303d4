/*
 * Wraps the card layout fragment_product_dashboard_transactions_card so that callers reach its
 * child views through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required id in a fixed order, stops
 * at the first one it cannot find, and throws an error that names that id. The constructor runs
 * only when every lookup succeeds, so a binding made through bind holds a non-null view in each
 * field. The fields are final and are never reassigned.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentProductDashboardTransactionsCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view given to bind. getRoot returns this same
   * object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from transaction_home_view_pager, a different id from the view_pager id behind viewPager
   * below, so the two fields refer to different views.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout footerLayout;
  @NonNull
  public final TextView titleText;

  /**
   * Bound from view_pager. Code that works with a pager must pick this field or viewPager2
   * according to the id it means.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView iconImage;


  public FragmentProductDashboardTransactionsCardBinding(@NonNull CardView rootView,
      @NonNull TextView headerText, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View separator,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull ImageView icon,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView titleText, @NonNull ViewPager2 viewPager, @NonNull ImageView iconImage) {
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.iconImage = iconImage;
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.icon = icon;
    this.footerLayout = footerLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardTransactionsCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root's layout_ attributes from the XML are therefore not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardTransactionsCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, which is what bind needs. The parent, when given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_transactions_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException,
      // so a parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDashboardTransactionsCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message uses it.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and falls through
    // to the throw. The checks run from top to bottom, so only the first absent id is reported.
    missingId: {
      id = R.id.header_text_2;
      // findChildViewById searches the views under rootView. A view with this id but of another
      // class fails the cast with a ClassCastException, not with the missing-id error.
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_layout_2;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.transaction_home_tabs;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.transaction_home_view_pager;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_container;
      // This view must be present, but no field keeps it; the code only tests the result for null
      // and then discards it.
      if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.footer_layout_3;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      // No explicit cast is written because findChildViewById is generic and takes its type from
      // the variable. A view of the wrong class still fails at this assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The cast to CardView runs only after every child check has passed. A root of any other
      // class throws a ClassCastException here.
      return new FragmentProductDashboardTransactionsCardBinding((CardView) rootView, headerText,
          headerLayout, contentLayout, separator, tabLayout, viewPager2, icon, footerLayout, titleText, viewPager, iconImage);
    }
    // Example: if header_text_2 is found but header_layout_2 is not, id still holds
    // header_layout_2. getResourceName then turns it into the package:type/name form that the
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
