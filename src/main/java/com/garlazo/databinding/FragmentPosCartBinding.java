/*
 * Gives typed access to the views of the fragment_pos_cart layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind checks sixteen child ids in a fixed order and,
 * if all are found, stores nine of them plus the root in public final fields. A missing child
 * stops the checks and raises an exception naming that id, so an instance exists only when every
 * listed view was found.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPosCartBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id save_button.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the child with id filter_view_divider.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the child with id stock_text, not toolbar_title; bind only requires toolbar_title to
   * exist.
   */
  @NonNull
  public final TextView totalText;

  /**
   * Holds the child with id tv_order_value; tv_order_value_text is a separate required child.
   */
  @NonNull
  public final TextView subtotalText;

  /**
   * Holds the child with id text_view_146.
   */
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView itemCountText;

  /**
   * Stores the views as passed, with no null checks; bind is the path that guarantees every
   * argument was found, so direct callers must keep the NonNull contract themselves.
   */
  public FragmentPosCartBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull View divider, @NonNull ImageView imageView, @NonNull View separatorView,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalText,
      @NonNull TextView subtotalText, @NonNull TextView textView, @NonNull TextView itemCountText) {
    this.rootView = rootView;
    this.button = button;
    this.divider = divider;
    this.imageView = imageView;
    this.separatorView = separatorView;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.subtotalText = subtotalText;
    this.textView = textView;
    this.itemCountText = itemCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the call
    // returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_pos_cart, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every found view falls through to the next check; a break leaves id holding the id that
    // failed. For example, if save_button is present but bottom_divider is not, the second check
    // breaks with id equal to R.id.bottom_divider, and no later id is looked up.
    missingId: {
      id = R.id.save_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.filter_view_divider;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // bind requires shadow_view and shadow_view1 as well, so removing either from the layout
      // makes binding throw.
      id = R.id.shadow_view;
      LinearLayout shadowView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.shadow_view1;
      LinearLayout shadowView1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowView1 == null) {
        break missingId;
      }

      id = R.id.product_list_header;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      LayoutPosProductListHeaderBinding binding_titleLayout = LayoutPosProductListHeaderBinding.bind(titleLayout);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_6;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar0 = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar0 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.stock_text;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView subtotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.tv_order_value_text;
      TextView subtotalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.text_view_146;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.item_count_text;
      // Passes R.id.item_count_text directly instead of id, but id was set to the same value just
      // above, so a miss is still reported under item_count_text.
      TextView itemCountText = ViewBindings.findChildViewById(rootView, R.id.item_count_text);
      if (itemCountText == null) {
        break missingId;
      }
      // Reached only after all sixteen lookups succeeded.
      return new FragmentPosCartBinding((ConstraintLayout) rootView, button, divider, imageView,
          separatorView, recyclerView, totalText, subtotalText, textView, itemCountText);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which becomes the
    // suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
