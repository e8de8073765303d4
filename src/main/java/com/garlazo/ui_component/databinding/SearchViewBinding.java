/*
 * Binds the search_view layout, whose root is a TextInputLayout wrapping a TextInputEditText.
 * inflate builds the tree and calls bind. bind looks up only the edit text, because the layout
 * half of the pair is the root view itself. The resulting instance therefore exposes the same
 * TextInputLayout through both getRoot() and tilSearch.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText tietSearch;

  @NonNull
  public final TextInputLayout tilSearch;

  private SearchViewBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText tietSearch, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.tietSearch = tietSearch;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is the only view looked up, so it is the only id the exception below can
      // ever name.
      id = R.id.tiet_search;
      TextInputEditText tietSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tietSearch == null) {
        break missingId;
      }

      // The root already is the TextInputLayout, so no lookup is needed. A root of a different
      // type fails with ClassCastException here rather than with the missing-view exception.
      TextInputLayout tilSearch = (TextInputLayout) rootView;

      return new SearchViewBinding((TextInputLayout) rootView, tietSearch, tilSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
