/*
 * Binds activity_product_list to typed fields, including a nested ProductListBlankScreenBinding
 * built from the blank_screen child. The layout and most ids come from com.garlazo.ui_component.R,
 * while tv_product_info comes from com.garlazo.R. bind walks the ids in a fixed order and stops at
 * the first missing one with a NullPointerException naming it. Otherwise it hands the root,
 * thirteen child views and the nested binding to the constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout ROOT;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final View separator;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProductListBlankScreenBinding blankScreen;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView tvProductInfo;

  /**
   * bind passes arguments in exactly this order; any change to the parameter list must be mirrored
   * in that call.
   */
  public ActivityProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull View separator, @NonNull Group contentGroup,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialButton filterButton,
      @NonNull EditText searchInput, @NonNull FrameLayout container, @NonNull ProductListBlankScreenBinding blankScreen,
      @NonNull View dividerView, @NonNull RecyclerView productList, @NonNull TextView countText,
      @NonNull Toolbar toolbar, @NonNull TextView footerText, @NonNull TextView tvProductInfo) {
    this.ROOT = rootView;
    this.primaryButton = primaryButton;
    this.separator = separator;
    this.contentGroup = contentGroup;
    this.secondaryButton = secondaryButton;
    this.filterButton = filterButton;
    this.searchInput = searchInput;
    this.container = container;
    this.blankScreen = blankScreen;
    this.dividerView = dividerView;
    this.productList = productList;
    this.countText = countText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.tvProductInfo = tvProductInfo;
  }

  @Override
  public final View getRoot() {
    return ROOT;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id resolves through com.garlazo.ui_component.R, the import at the top of the
    // file.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null result breaks out of this labeled block with id still set to the id that failed;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.barrier;
      // The three barriers are ConstraintLayout helpers that are checked here for presence only
      // and are not stored.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_barrier;
      Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.main_barrier;
      Barrier mainBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (mainBarrier == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.cta_divider;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.empty_state;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.secondary_button_2;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton filterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException before the later children are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.container;
      FrameLayout outerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerContainer == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.blank_screen;
      // Only presence is checked here; anything the nested layout itself requires is left to
      // ProductListBlankScreenBinding.bind on the next line.
      View blankScreenView = ViewBindings.findChildViewById(rootView, id);
      if (blankScreenView == null) {
        break missingId;
      }
      ProductListBlankScreenBinding blankScreen = ProductListBlankScreenBinding.bind(blankScreenView);

      id = R.id.layout_icon;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv_products_list;
      RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.toolbar_7;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // The TextInputLayout is checked for presence only; the stored search field is the separate
      // EditText from search_input.
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.footer_text_2;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Uses com.garlazo.R rather than the imported ids, so this id is resolved from the app
      // module's resources.
      id = com.garlazo.R.id.tv_product_info;
      TextView tvProductInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      return new ActivityProductListBinding(rootLayout, primaryButton, separator,
          contentGroup, secondaryButton, filterButton, searchInput, container, blankScreen,
          dividerView, productList, countText, toolbar, footerText, tvProductInfo);
    }
    // Example: if rv_products_list is missing, every earlier lookup and the nested blank_screen
    // bind have run, id equals rv_products_list, and the message ends with id/rv_products_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
