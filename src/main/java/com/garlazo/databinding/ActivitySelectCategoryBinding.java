/*
 * Gives callers typed references to the views of the category-selection layout, so they need no
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, stops at the first one that is absent, and passes
 * the found views to the constructor. The object holds nothing but these final references, and
 * getRoot returns the top ConstraintLayout of the tree.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

/**
 * Each field is set once in the constructor and never changes; the views themselves remain part of
 * the inflated tree.
 */
public final class ActivitySelectCategoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView rvCategories;

  public final RecyclerView rvSubstories;

  public final Toolbar toolbar;

  public final TextView tvCategoryText;

  /**
   * Despite the tv prefix this is an ImageView, found under the tv_trash_icon id.
   */
  public final ImageView tvTrashIcon;

  public final TextView tvUst;

  /**
   * Bound to the tv_date id, not to an id matching its own name.
   */
  public final TextView tvUstreplace;

  @NonNull
  public final LinearLayout categoryDetailsLayout;

  public ActivitySelectCategoryBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, RecyclerView rvCategories,
      RecyclerView rvSubstories, Toolbar toolbar,
      TextView tvCategoryText, ImageView tvTrashIcon, TextView tvUst,
      TextView tvUstreplace, @NonNull LinearLayout categoryDetailsLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvCategories = rvCategories;
    this.rvSubstories = rvSubstories;
    this.toolbar = toolbar;
    this.tvCategoryText = tvCategoryText;
    this.tvTrashIcon = tvTrashIcon;
    this.tvUst = tvUst;
    this.tvUstreplace = tvUstreplace;
    this.categoryDetailsLayout = categoryDetailsLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout attributes be resolved against
    // that parent, and the call still returns the layout's own root. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content_layout_6;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_substories;
      RecyclerView rvSubstories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSubstories == null) {
        break missingId;
      }

      id = R.id.toolbar_9;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This view is only checked for presence and is not kept, so a layout without
      // top_bar_placeholder still makes bind throw even though no field needs it.
      id = R.id.top_bar_placeholder;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.txt_action_bar;
      TextView tvCategoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryText == null) {
        break missingId;
      }

      id = R.id.tv_trash_icon;
      ImageView tvTrashIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrashIcon == null) {
        break missingId;
      }

      id = R.id.tv_ust;
      TextView tvUst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUst == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvUstreplace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUstreplace == null) {
        break missingId;
      }

      id = com.garlazo.R.id.category_details_layout;
      LinearLayout categoryDetailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailsLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type fails with a
      // ClassCastException after every lookup has passed.
      return new ActivitySelectCategoryBinding((ConstraintLayout) rootView, contentLayout,
          rvCategories, rvSubstories, toolbar, tvCategoryText, tvTrashIcon, tvUst,
          tvUstreplace, categoryDetailsLayout);
    }
    // Reached only through a break, while id still holds the constant of the child just found
    // missing. For example, a layout lacking rv_substories gives a message ending in that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
