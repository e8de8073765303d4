/*
 * Gives typed access to the views of the activity_category_associator layout, whose root must be a
 * LinearLayout. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * nine children in order and keeps seven of them, and it throws NullPointerException naming the
 * first absent id. The view ids come from the ui_component module's R class, while the layout id
 * comes from the app's R class.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCategoryAssociatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View separator;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;
  /**
   * Filled from the confirm_button child.
   */
  @NonNull
  public final MaterialButton confirmButton;
  @NonNull
  public final TextInputEditText searchView;

  public ActivityCategoryAssociatorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull View separator,
      @NonNull TextInputEditText searchInput, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull MaterialButton confirmButton, @NonNull TextInputEditText searchView) {
    this.rootView = rootView;
    this.button = button;
    this.separator = separator;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.confirmButton = confirmButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryAssociatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryAssociatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named in full because the imported R is the ui_component one, which is used
    // here only for view ids.
    View root = inflater.inflate(com.garlazo.R.layout.activity_category_associator, parent,
        false);
    // parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
    // the returned view the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryAssociatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each lookup, so a break leaves the failing id in place for the
      // message after the block.
      id = R.id.button_12;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // cl_category, and til_search further down, are checked for presence and type but not
      // stored, so they stay mandatory in the layout even though no field exposes them.
      id = R.id.cl_category;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.rv_products_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_7;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // The lookup passes the constant directly rather than id, so id must still be set first.
      // Otherwise a missing confirm_button would be reported under the previous id, til_search.
      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }
      id = R.id.search_view;
      TextInputEditText searchView = ViewBindings.findChildViewById(rootView, R.id.search_view);
      if (searchView == null) {
        break missingId;
      }
      // The root is cast only after all nine children are found, so a root of the wrong type shows
      // up as ClassCastException only when every child exists.
      return new ActivityCategoryAssociatorBinding((LinearLayout) rootView, button, separator,
          searchInput, recyclerView, toolbar, confirmButton, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
