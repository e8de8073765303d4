/*
 * Binds the layout fragment_product_dashboard_transaksi, whose root is a CardView, to typed final
 * fields for its child views. Either inflate overload creates the tree and passes its root to
 * bind. bind looks up each required id in turn, and the first id it cannot find ends the search
 * with a NullPointerException naming that id. Two ids, app_compat_image_view_21 and
 * ui_component_static_view22, are checked only for presence and are kept in no field. Every other
 * view found is passed to the constructor, so a binding returned by bind has no null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductDashboardTransaksiBinding implements ViewBinding {
  /**
   * The CardView that the layout inflates to; getRoot hands out this object.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Bound from the id cat, not from an id that matches the field name, so layout edits must keep
   * that id.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final MaterialButton salesButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Bound from sales_tabs. It is a different view from tabLayout, which comes from tab_layout.
   */
  @NonNull
  public final TabLayout salesTabs;

  /**
   * Bound from sales_view_pager. It is a different view from viewPager, which comes from
   * view_pager.
   */
  @NonNull
  public final ViewPager2 salesViewPager;
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bound from cl_card, a ConstraintLayout inside the card, not the CardView root itself.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout listLayout;


  /**
   * Copies every view into its final field with no checks. The assignment order does not matter,
   * but the argument order must match the call in bind exactly, because many parameters share a
   * type.
   */
  public FragmentProductDashboardTransaksiBinding(@NonNull CardView rootView,
      @NonNull TextView amountText, @NonNull MaterialButton salesButton,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout summaryLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View separator,
      @NonNull TextView moreText, @NonNull ImageView icon,
      @NonNull LinearLayout linearContainer, @NonNull TabLayout salesTabs,
      @NonNull ViewPager2 salesViewPager, @NonNull MaterialButton actionButton, @NonNull View dividerView, @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout clCard, @NonNull ImageView iconImage, @NonNull ConstraintLayout listLayout) {
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.clCard = clCard;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    this.rootView = rootView;
    this.amountText = amountText;
    this.salesButton = salesButton;
    this.subtitleText = subtitleText;
    this.summaryLayout = summaryLayout;
    this.contentLayout = contentLayout;
    this.separator = separator;
    this.moreText = moreText;
    this.icon = icon;
    this.linearContainer = linearContainer;
    this.salesTabs = salesTabs;
    this.salesViewPager = salesViewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardTransaksiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root are ignored until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardTransaksiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than the
    // parent; bind needs that root to search under.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_transaksi, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true flag with a null parent ends in a
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDashboardTransaksiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up. When a lookup fails and control leaves the block, the throw
    // reads it.
    int id;
    // A break from anywhere inside this labeled block jumps past the return to the error path, so
    // the constructor never sees a null view.
    missingId: {
      id = R.id.cat;
      // The cast fails with a ClassCastException if the view with this id is not a TextView. That
      // error differs from the missing-view one.
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.sales_button;
      MaterialButton salesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (salesButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.sales_tabs;
      TabLayout salesTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (salesTabs == null) {
        break missingId;
      }

      id = R.id.app_compat_image_view_21;
      // Only presence is required here; the found view is dropped, and no field or constructor
      // argument carries it.
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.sales_view_pager;
      ViewPager2 salesViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (salesViewPager == null) {
        break missingId;
      }

      id = R.id.action_button;
      // The generic findChildViewById infers MaterialButton from the variable, so the cast happens
      // implicitly at this assignment.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // The root is cast to CardView only after all twenty-one lookups succeed, so a wrong root
      // type surfaces as a ClassCastException at this point.
      return new FragmentProductDashboardTransaksiBinding((CardView) rootView, amountText,
          salesButton, subtitleText, summaryLayout, contentLayout, separator, moreText, icon,
          linearContainer, salesTabs, salesViewPager, actionButton, dividerView, tabLayout, titleText, viewPager, clCard, iconImage, listLayout);
    }
    // Example: if every view up to sales_tabs exists but app_compat_image_view_21 does not, id
    // still holds that id and the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
