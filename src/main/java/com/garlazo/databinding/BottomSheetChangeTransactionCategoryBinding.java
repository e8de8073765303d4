/*
 * Binds the bottom_sheet_change_transaction_category layout, exposing a RecyclerView, a title
 * TextView and an ImageButton under a ConstraintLayout root. inflate builds the tree, attaches it
 * only when asked, and hands it to bind. bind resolves the three children in order and returns the
 * binding only when all are present. Otherwise it throws with the name of the first id it could
 * not find.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetChangeTransactionCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton imageButton;

  /**
   * Stores the views as passed; the order here is the order bind supplies them in.
   */
  public BottomSheetChangeTransactionCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull ImageButton imageButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangeTransactionCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangeTransactionCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the next step adds the view when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_change_transaction_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangeTransactionCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler_view_4;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_5;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ImageButton comes from the clear_search id. The cast throws ClassCastException if that
      // view is not an ImageButton.
      id = R.id.clear_search;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new BottomSheetChangeTransactionCategoryBinding((ConstraintLayout) rootView,
          recyclerView, titleText, imageButton);
    }
    // id still holds the failed lookup's id. For example, a missing clear_search is reported after
    // recycler_view_4 and title_text_5 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
