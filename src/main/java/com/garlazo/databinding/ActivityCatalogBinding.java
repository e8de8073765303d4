/*
 * Wraps the views of the activity_catalog layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds every required child in a fixed order and throws at
 * the first one that is absent, naming that id's resource. The constructor only stores references,
 * so every check happens in bind, and a binding built by bind has a non-null value in every field.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.R;
import com.garlazo.payments.compoundviews.EnterPPOBAmountView;
import com.garlazo.payments.compoundviews.TransactionHeaderView;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCatalogBinding implements ViewBinding {
  /**
   * Cast in bind from the view passed in, so the layout root must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EnterPPOBAmountView amountView;

  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final Group group;

  /**
   * A nested binding built by LayoutActivityTitleBinding.bind from the title_layout child, rather
   * than the raw view.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TransactionHeaderView lTransactionHeader;

  /**
   * Stores each argument unchanged and checks nothing, so a caller that skips bind must ensure
   * every argument is non-null itself.
   */
  public ActivityCatalogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EnterPPOBAmountView amountView, @NonNull BukuErrorView errorView,
      @NonNull Group group, @NonNull LayoutActivityTitleBinding titleBar,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvCategories, @NonNull FrameLayout categoryContainer, @NonNull ImageView filterIcon, @NonNull Group contentGroup,
      @NonNull TransactionHeaderView lTransactionHeader) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.errorView = errorView;
    this.group = group;
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rvProducts = rvProducts;
    this.rvCategories = rvCategories;
    this.categoryContainer = categoryContainer;
    this.filterIcon = filterIcon;
    this.contentGroup = contentGroup;
    this.lTransactionHeader = lTransactionHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container supplies layout params for the root and the root
   * is left detached.
   */
  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // that parent while still returning the layout root, which bind needs. Adding to parent is
    // left to the next step, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id and then breaks out of the labeled block if the view is
   * absent, so after the block id names the first missing view. For example, with amount_view and
   * app_bar present but error_view absent, id holds R.id.error_view and the exception names that
   * resource. A view of the wrong widget type at an id throws ClassCastException instead.
   */
  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_view;
      EnterPPOBAmountView amountView = (EnterPPOBAmountView) ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      // app_bar, and top_icon further down, must exist but are kept in no field, so removing
      // either from the layout still makes bind throw.
      id = R.id.app_bar;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root is cast only after three lookups, so a root that is not a CoordinatorLayout fails
      // with ClassCastException only once those three children have been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.group_10;
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title child is found, before any later lookup
      // runs.
      LayoutActivityTitleBinding binding_titleBar = LayoutActivityTitleBinding.bind(titleBar);

      id = R.id.top_icon;
      ImageView toolbarBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotion_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout_4;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_3;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }


      // From here on the code relies on the generic return type of findChildViewById instead of an
      // explicit cast, and the assignment still throws ClassCastException if the view has another
      // type.
      id = R.id.rv_products;

      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);

      if (rvProducts == null) {

        break missingId;

      }


      id = R.id.rv_categories;

      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);

      if (rvCategories == null) {

        break missingId;

      }


      id = R.id.category_container;

      FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);

      if (categoryContainer == null) {

        break missingId;

      }



      id = R.id.filter_icon;


      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);


      if (filterIcon == null) {


        break missingId;


      }



      id = R.id.content_group;


      Group contentGroup = ViewBindings.findChildViewById(rootView, id);


      if (contentGroup == null) {


        break missingId;


      }



      id = R.id.l_transaction_header;
      TransactionHeaderView lTransactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (lTransactionHeader == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Several parameters share a type (four
      // RecyclerViews, two Groups, two ImageViews), so swapping two of them compiles but wires the
      // wrong views.
      return new ActivityCatalogBinding(coordinatorLayout, amountView, errorView, group,
          binding_titleBar, imageView, progressBar, recyclerView, secondRecyclerView, tabLayout,
          viewPager, rvProducts, rvCategories, categoryContainer, filterIcon, contentGroup,
          lTransactionHeader);
    }
    // Reached only through a break. getResourceName expands the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
