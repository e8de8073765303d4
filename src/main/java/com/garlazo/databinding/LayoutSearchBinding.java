/*
 * Binds a search bar layout: a LinearLayout with a search button, a text input, a filter button
 * and search and cancel icons, all kept as fields. inflate creates the view and passes it to bind.
 * bind checks six children in a fixed order, with IDs taken from two different R classes. The
 * TextInputLayout wrapper must exist but gets no field, and the first child not found is reported
 * by name.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView cancelIcon;

  public LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton searchButton,
      @NonNull TextInputEditText searchInput, @NonNull MaterialButton filterButton, @NonNull ImageView searchIcon, @NonNull ImageView cancelIcon) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.filterButton = filterButton;
    this.searchIcon = searchIcon;
    this.cancelIcon = cancelIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and the first two IDs are qualified with com.garlazo.R, because the
    // unqualified R in this file is com.garlazo.ui_component.R.
    View root = inflater.inflate(com.garlazo.R.layout.layout_search, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order: search_button, search_input, til_search, filter_button, search_icon, cancel_icon;
      // the first one missing is named in the exception.
      id = com.garlazo.R.id.search_button;
      MaterialButton searchButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      id = com.garlazo.R.id.search_input;
      TextInputEditText searchInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, com.garlazo.R.id.search_input);
      if (searchInput == null) {
        break missingId;
      }

      // This ID comes from com.garlazo.ui_component.R, so changing the import changes which ID
      // is looked up.
      id = R.id.til_search;
      // The wrapper only has to exist; the binding keeps the inner TextInputEditText instead.
      TextInputLayout tilSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_search);
      if (tilSearch == null) {
        break missingId;
      }


      id = R.id.filter_button;
      // No explicit cast here or in the two lookups below; the type is inferred from the declared
      // variable, and the ID passed is the one just stored in id.
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.cancel_icon;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root.
      return new LayoutSearchBinding((LinearLayout) rootView, searchButton, searchInput, filterButton, searchIcon, cancelIcon);
    }
    // The name comes from the root's Resources whichever R class the failing ID was taken from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
