/*
 * Holds typed references to the views of the fragment_pos_store_front layout, so callers reach
 * them without repeated id lookups. Both inflate overloads create the layout and end in bind, and
 * a caller with an already inflated root can call bind directly. bind looks up each required child
 * by id in a fixed order. It stops at the first one absent and throws a NullPointerException that
 * names it; otherwise it passes the found views to the constructor. Every field is final and set
 * once there, so a binding's references never change after it is built.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import com.garlazo.activities.productcategory.view.ProductCategoryFilterView;
import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPosStoreFrontBinding implements ViewBinding {
  /**
   * The layout root as cast to ConstraintLayout in bind; it is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final View ctaDivider;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, not
   * to one view.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final MaterialButton ctaImage;

  @NonNull
  public final View ctaImageDivider;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Not a view but a nested binding for the included empty-state layout; its own fields give
   * access to that layout's children.
   */
  @NonNull
  public final EmptyPosStoreFrontItemBinding emptyPosStoreLayout;

  @NonNull
  public final ProductCategoryFilterView filterView;

  @NonNull
  public final View filterViewDivider;

  @NonNull
  public final LinearLayout headerDashboard;

  @NonNull
  public final LinearLayout headerProducts;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvOrderValueText;

  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final MaterialButton firstButton;
  @NonNull
  public final MaterialButton secondButton;
  @NonNull
  public final LinearLayout llEmpty;
  @NonNull
  public final LinearLayout nextLinearLayout;
  @NonNull
  public final View grayLayer;
  @NonNull
  public final Group group;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @NonNull
  public final TextView thirdTextView;

  /**
   * Only stores its arguments and checks nothing, so when it is called outside bind the caller
   * alone decides that the views belong to one tree and match the fields.
   */
  public FragmentPosStoreFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cta, @NonNull View ctaDivider, @NonNull Group emptyState,
      @NonNull MaterialButton ctaImage, @NonNull View ctaImageDivider,
      @NonNull ImageView emptyImage, @NonNull EmptyPosStoreFrontItemBinding emptyPosStoreLayout,
      @NonNull ProductCategoryFilterView filterView, @NonNull View filterViewDivider,
      @NonNull LinearLayout headerDashboard,
      @NonNull LinearLayout headerProducts, @NonNull RelativeLayout mainContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOrderValue,
      @NonNull TextView tvOrderValueText, @NonNull TextView tvTitle, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull LinearLayout llEmpty, @NonNull LinearLayout nextLinearLayout, @NonNull View grayLayer, @NonNull Group group, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.cta = cta;
    this.ctaDivider = ctaDivider;
    this.emptyState = emptyState;
    this.ctaImage = ctaImage;
    this.ctaImageDivider = ctaImageDivider;
    this.emptyImage = emptyImage;
    this.emptyPosStoreLayout = emptyPosStoreLayout;
    this.filterView = filterView;
    this.filterViewDivider = filterViewDivider;
    this.headerDashboard = headerDashboard;
    this.headerProducts = headerProducts;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.tvOrderValue = tvOrderValue;
    this.tvOrderValueText = tvOrderValueText;
    this.tvTitle = tvTitle;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.llEmpty = llEmpty;
    this.nextLinearLayout = nextLinearLayout;
    this.grayLayer = grayLayer;
    this.group = group;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Returns the root given to the constructor, the same object on every call; this is the
   * ViewBinding entry point to the inflated tree.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosStoreFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built without a container's layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosStoreFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attach is always false
    // here because inflate with attach true returns the parent, not the layout root, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_pos_store_front, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id, in the order below, and returns a binding
   * only when all are found. A missing child is reported by id; a child of the wrong type fails
   * with ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentPosStoreFrontBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; when all lookups
    // succeed, the return at the end of the block leaves the method, so the throw is skipped.
    missingId: {
      // barrier, like filterViewImage, toolbar and toolbar_title further down, must be present but
      // is not handed to the constructor; leaving it out of the layout still fails the bind.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cta;
      // findChildViewById searches the descendants of rootView; if the view with this id is not a
      // MaterialButton, the explicit cast throws ClassCastException.
      MaterialButton cta = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.cta);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta_divider;
      View ctaDivider = ViewBindings.findChildViewById(rootView, R.id.cta_divider);
      if (ctaDivider == null) {
        break missingId;
      }

      id = R.id.empty_state;
      Group emptyState = (Group) ViewBindings.findChildViewById(rootView, R.id.empty_state);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.save_button;
      // The field ctaImage is bound to the view with id save_button; when editing the layout,
      // match the ids used in these lookups, not the field names.
      MaterialButton ctaImage = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.save_button);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View ctaImageDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (ctaImageDivider == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.binding_empty_screen;
      View emptyPosStoreLayout = ViewBindings.findChildViewById(rootView, R.id.binding_empty_screen);
      if (emptyPosStoreLayout == null) {
        break missingId;
      }
      // Included layouts resolve in two steps: find the include root by id, then delegate to the
      // nested binding's bind, which applies its own required-view checks and throws with its own
      // missing id if one fails.
      EmptyPosStoreFrontItemBinding binding_emptyPosStoreLayout = EmptyPosStoreFrontItemBinding.bind(emptyPosStoreLayout);

      id = R.id.filter_view;
      ProductCategoryFilterView filterView = (ProductCategoryFilterView) ViewBindings.findChildViewById(rootView, R.id.filter_view);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.filter_view_divider;
      View filterViewDivider = ViewBindings.findChildViewById(rootView, R.id.filter_view_divider);
      if (filterViewDivider == null) {
        break missingId;
      }

      id = R.id.item_next_icon;
      ImageView filterViewImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_next_icon);
      if (filterViewImage == null) {
        break missingId;
      }

      id = R.id.header_dashboard;
      LinearLayout headerDashboard = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.header_dashboard);
      if (headerDashboard == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      LinearLayout headerProducts = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shadow_view);
      if (headerProducts == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_content);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // A null check alone: the result is neither kept nor cast, so any view type under
      // toolbar_title passes.
      if (ViewBindings.findChildViewById(rootView, R.id.toolbar_title) == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView tvOrderValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_value);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_order_value_text;
      TextView tvOrderValueText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_order_value_text);
      if (tvOrderValueText == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_3);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      // From here on the lookups rely on the generic return type instead of an explicit cast; a
      // view of another type still throws ClassCastException, at the assignment.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relative_layout);
      if (relativeLayout == null) {
        break missingId;
      }
      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }
      id = R.id.next_linear_layout;
      LinearLayout nextLinearLayout = ViewBindings.findChildViewById(rootView, R.id.next_linear_layout);
      if (nextLinearLayout == null) {
        break missingId;
      }
      id = R.id.gray_layer;
      View grayLayer = ViewBindings.findChildViewById(rootView, R.id.gray_layer);
      if (grayLayer == null) {
        break missingId;
      }
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, R.id.group);
      if (group == null) {
        break missingId;
      }
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, R.id.first_text_view);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, R.id.second_text_view);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, R.id.third_text_view);
      if (thirdTextView == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after all lookups have passed. Arguments go in constructor parameter order, and neighbours
      // of the same type, such as the three trailing TextViews, would still compile if swapped.
      return new FragmentPosStoreFrontBinding((ConstraintLayout) rootView, cta, ctaDivider,
          emptyState, ctaImage, ctaImageDivider, emptyImage, binding_emptyPosStoreLayout, filterView,
          filterViewDivider, headerDashboard, headerProducts, mainContent,
          recyclerView, tvOrderValue, tvOrderValueText, tvTitle, imageView, relativeLayout, firstButton, secondButton, llEmpty, nextLinearLayout, grayLayer, group, firstTextView, secondTextView, thirdTextView);
    }
    // Reached only by a break, so id holds the constant set just before the failing lookup.
    // Example: if cta_divider is absent, barrier and cta succeed and id is R.id.cta_divider at the
    // break. The message is then the fixed prefix plus the name getResourceName returns in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
