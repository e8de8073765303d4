/*
 * Wraps the dialog_water_bill_area layout in a typed holder. It exposes its error view, search
 * field, two RecyclerViews, shimmer container, text views and a nested title binding. bind
 * resolves eight required children in a fixed order and hands them to the constructor with the
 * ConstraintLayout root. The title_layout child is bound to a LayoutActivityTitleBinding instead
 * of being stored as a raw view. A missing child stops bind with a NullPointerException that names
 * it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class DialogWaterBillAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final EditText fmSearch;

  /**
   * Holds a nested binding built by LayoutActivityTitleBinding.bind from the title_layout child.
   * The title views are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutActivityTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerBank;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutBank;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * The parameter order matches the argument order at the end of bind; adding a field means
   * extending both.
   */
  public DialogWaterBillAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuErrorView errorView, @NonNull EditText fmSearch,
      @NonNull LayoutActivityTitleBinding layoutTitle, @NonNull RecyclerView recyclerBank,
      @NonNull ShimmerFrameLayout shimmerLayoutBank, @NonNull TextView txtDescription, @NonNull LinearLayout searchLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.fmSearch = fmSearch;
    this.layoutTitle = layoutTitle;
    this.recyclerBank = recyclerBank;
    this.shimmerLayoutBank = shimmerLayoutBank;
    this.txtDescription = txtDescription;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterBillAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching, then added by hand if requested, so bind always receives the
   * layout root rather than parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static DialogWaterBillAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_water_bill_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterBillAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookup order fixes which id is reported when several are absent. For example, if
    // recycler_bank and empty_text are both missing, recycler_bank is named.
    missingId: {
      id = R.id.error_view;
      BukuErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText fmSearch = ViewBindings.findChildViewById(rootView, id);
      if (fmSearch == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is fetched as a plain View because it is passed on to the nested binding
      // rather than stored directly.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind never receives null. How
      // that binding resolves its own children is decided by LayoutActivityTitleBinding.
      LayoutActivityTitleBinding binding_layoutTitle = LayoutActivityTitleBinding.bind(layoutTitle);

      id = R.id.recycler_bank;
      RecyclerView recyclerBank = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBank == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_bank;
      // ShimmerFrameLayout comes from the Facebook shimmer library. The view with this id must be
      // of that class, or the assignment throws ClassCastException.
      ShimmerFrameLayout shimmerLayoutBank = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutBank == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }


      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Arguments must stay in the
      // constructor's parameter order.
      return new DialogWaterBillAreaBinding((ConstraintLayout) rootView, errorView, fmSearch,
          binding_layoutTitle, recyclerBank, shimmerLayoutBank, txtDescription, searchLayout, recyclerView, emptyText);
    }
    // id holds the last value assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
