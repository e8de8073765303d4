/*
 * Turns the fragment_home layout into one object holding typed references to its views, including
 * two included layouts wrapped in their own binding classes. inflate builds the tree and passes
 * the root to bind, and callers with an inflated root may call bind directly. bind walks a fixed
 * list of ids, breaks out to a single throw at the first absent one, and builds the instance only
 * after all are found. The root is cast to CoordinatorLayout early in that walk, and the same
 * object fills both rootView and coordinatorLayout. Every field is final and set once by the
 * constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.utils.MovableFloatingActionButton;
import com.garlazo.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clMenuHome;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Found under R.id.fab_2.
   */
  @NonNull
  public final MovableFloatingActionButton fab;

  @NonNull
  public final ConstraintLayout finplusContainer;

  @NonNull
  public final TextView finplusTextView;

  /**
   * Found under R.id.hint_text_2.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout homeDateLayout;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Holds the binding built from the included view with id R.id.binding_include, not that view
   * itself.
   */
  @NonNull
  public final LayoutBukuAgenMigrationBannerBinding include;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Built the same way, from the view with id R.id.binding_scroll_to_top.
   */
  @NonNull
  public final HomeScrollToTopBinding scrollToTop;

  /**
   * Found under R.id.transaction_print, while tabNameView comes from R.id.transaction_report, so
   * field names and ids differ here.
   */
  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final TextView tabNameView;

  @NonNull
  public final ScrollView svData;

  /**
   * Found under R.id.toolbar_11; the type is the AppCompat Toolbar, not the platform one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBjodp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout clLaporan;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  /**
   * Arguments are positional and many share a type, such as the TextView and ConstraintLayout
   * ones, so swapping two of them compiles but wires fields to the wrong views. bind passes them
   * in declaration order.
   */
  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clMenuHome, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MovableFloatingActionButton fab, @NonNull ConstraintLayout finplusContainer,
      @NonNull TextView finplusTextView, @NonNull TextView hintText,
      @NonNull LinearLayout homeDateLayout, @NonNull ImageButton imageButton,
      @NonNull LayoutBukuAgenMigrationBannerBinding include, @NonNull ImageView ivEdit,
      @NonNull HomeScrollToTopBinding scrollToTop, @NonNull ImageView tabImageView,
      @NonNull TextView tabNameView, @NonNull ScrollView svData, @NonNull Toolbar toolbar,
      @NonNull TextView tvBjodp, @NonNull TextView tvDate, @NonNull View viewDivider, @NonNull TextView secondaryText, @NonNull ImageView iconImage, @NonNull TextView valueText, @NonNull ConstraintLayout contentLayout, @NonNull View divider, @NonNull ConstraintLayout clLaporan, @NonNull ConstraintLayout secondaryLayout, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ImageView imageView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.clMenuHome = clMenuHome;
    this.coordinatorLayout = coordinatorLayout;
    this.fab = fab;
    this.finplusContainer = finplusContainer;
    this.finplusTextView = finplusTextView;
    this.hintText = hintText;
    this.homeDateLayout = homeDateLayout;
    this.imageButton = imageButton;
    this.include = include;
    this.ivEdit = ivEdit;
    this.scrollToTop = scrollToTop;
    this.tabImageView = tabImageView;
    this.tabNameView = tabNameView;
    this.svData = svData;
    this.toolbar = toolbar;
    this.tvBjodp = tvBjodp;
    this.tvDate = tvDate;
    this.viewDivider = viewDivider;
    this.secondaryText = secondaryText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.clLaporan = clLaporan;
    this.secondaryLayout = secondaryLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.imageView = imageView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own CoordinatorLayout root, which bind
    // casts and searches, while still taking layout params from parent; attach true would return
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block, so the return at its end is the only
    // normal exit. If cl_menu_home and fab_2 are found but finplus_container is not, id holds
    // R.id.finplus_container and the exception names it.
    missingId: {
      id = R.id.cl_menu_home;
      ConstraintLayout clMenuHome = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMenuHome == null) {
        break missingId;
      }

      // The cast runs after the cl_menu_home check and before any other, so a root that is not a
      // CoordinatorLayout throws ClassCastException here even when later views are also missing.
      // It sets no id because the root needs no lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fab_2;
      MovableFloatingActionButton fab = (MovableFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.finplus_container;
      ConstraintLayout finplusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (finplusContainer == null) {
        break missingId;
      }

      id = R.id.finplus_text_view;
      TextView finplusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finplusTextView == null) {
        break missingId;
      }

      id = R.id.hint_text_2;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.home_date_layout;
      LinearLayout homeDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeDateLayout == null) {
        break missingId;
      }

      id = R.id.image_button;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // The include tag's id is looked up first, so a missing include stops bind here before any
      // nested binding is built.
      id = R.id.binding_include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view found above is handed to the nested class's bind, and that binding, not
      // the raw view, goes into the include field.
      LayoutBukuAgenMigrationBannerBinding binding_include = LayoutBukuAgenMigrationBannerBinding.bind(include);

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.binding_scroll_to_top;
      View scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
        break missingId;
      }
      HomeScrollToTopBinding binding_scrollToTop = HomeScrollToTopBinding.bind(scrollToTop);

      id = R.id.transaction_print;
      ImageView tabImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      id = R.id.transaction_report;
      TextView tabNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabNameView == null) {
        break missingId;
      }

      id = R.id.sv_data;
      ScrollView svData = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svData == null) {
        break missingId;
      }

      id = R.id.toolbar_11;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bjodp;
      TextView tvBjodp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBjodp == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      // This generic lookup takes its type from the variable, so a view of another class under
      // this id fails with ClassCastException at this assignment rather than reaching the
      // missing-view throw.
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This divider is separate from viewDivider, which is found under R.id.view_divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.cl_laporan;
      ConstraintLayout clLaporan = ViewBindings.findChildViewById(rootView, id);
      if (clLaporan == null) {
        break missingId;
      }

      id = R.id.secondary_layout;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // rootView is cast again here, and coordinatorLayout, cast earlier from the same root, is
      // passed alongside it, so both fields end up referring to one object.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, clMenuHome, coordinatorLayout,
          fab, finplusContainer, finplusTextView, hintText, homeDateLayout, imageButton,
          binding_include, ivEdit, binding_scrollToTop, tabImageView, tabNameView, svData, toolbar,
          tvBjodp, tvDate, viewDivider, secondaryText, iconImage, valueText, contentLayout, divider, clLaporan, secondaryLayout, subtitleText, titleText, imageView, primaryText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
