/*
 * Binds the product inventory transaction screen's layout to typed view references. An instance
 * comes from inflate, which builds R.layout.activity_transaction_product_inventory and can add it
 * to a parent, or from bind, given a root that is already inflated; both inflate overloads end in
 * bind. bind looks up eleven required child views in a fixed order and throws, naming the first id
 * it cannot find, so every field of an instance it returns is non-null. The nested empty-state
 * view is wrapped in its own ItemEmptyStateBinding instead of being kept as a plain View.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityTransactionProductInventoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Wraps the view with id binding_empty_state through ItemEmptyStateBinding.bind, so that view's
   * own children are reached through this object.
   */
  @NonNull
  public final ItemEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to R.id.total_text_view, not to an id that matches the field name.
   */
  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Stores the references as given, without checking them; only bind guarantees that none of them
   * is null.
   */
  public ActivityTransactionProductInventoryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull LinearLayout firstLayout,
      @NonNull MaterialButton secondButton, @NonNull LinearLayout secondLayout,
      @NonNull ItemEmptyStateBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull TextView labelText, @NonNull EditText searchInput, @NonNull Toolbar toolbar,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.secondButton = secondButton;
    this.secondLayout = secondLayout;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.labelText = labelText;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionProductInventoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionProductInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root itself; with true,
    // LayoutInflater returns the parent instead. Passing parent still lets its layout params
    // apply, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_transaction_product_inventory, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view in the order below. For example, if first_button_2 is found
   * but first_layout_2 is not, id is left at R.id.first_layout_2, that id is named in the message,
   * and no later lookups run.
   */
  @NonNull
  public static ActivityTransactionProductInventoryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.first_button_2;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_layout_2;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_button_8;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.second_layout_2;
      LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.binding_empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Reached only after the lookup succeeded, so the nested bind always receives a non-null
      // view.
      ItemEmptyStateBinding binding_emptyState = ItemEmptyStateBinding.bind(emptyState);

      id = R.id.recycler_view_10;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.label_text_7;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label_4;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type fails
      // with ClassCastException here, not with the missing-view error.
      return new ActivityTransactionProductInventoryBinding((RelativeLayout) rootView, firstButton,
          firstLayout, secondButton, secondLayout, binding_emptyState, recyclerView, labelText,
          searchInput, toolbar, firstLabel, secondLabel);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, for example
    // ending in id/first_layout_2. It throws Resources.NotFoundException itself if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
