/*
 * Binds the activity_category_description layout, whose root must be a ConstraintLayout, and
 * exposes five of its children. bind runs seven lookups in order, stops at the first absent id and
 * throws NullPointerException with that id's resource name. The root is cast only after all seven
 * succeed. The inflate overloads differ only in whether a parent is supplied and whether the new
 * root is added to it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ActivityCategoryDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the rv_categories child, while descriptionList comes from description_list. Both
   * are RecyclerViews, so only the constructor's parameter order tells them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the tv_date child.
   */
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView descriptionList;

  public ActivityCategoryDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView txtDescription, @NonNull TextView titleText, @NonNull RecyclerView descriptionList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.titleText = titleText;
    this.descriptionList = descriptionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
    // the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.activity_category_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_categories;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // top_bar_placeholder must exist and be a ConstraintLayout, and txt_action_bar must exist
      // and be a TextView, yet neither is kept in a field.
      id = R.id.top_bar_placeholder;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_15;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_action_bar;
      TextView txtActionBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtActionBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }
      // The fully qualified R is the same class as the imported one, so these ids resolve exactly
      // as the earlier lookups do.
      id = com.garlazo.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.description_list;
      RecyclerView descriptionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionList == null) {
        break missingId;
      }

      // recyclerView and descriptionList share a type, so their positions in this call must match
      // the constructor's order.
      return new ActivityCategoryDescriptionBinding((ConstraintLayout) rootView, recyclerView,
          toolbar, txtDescription, titleText, descriptionList);
    }
    // id still holds the failed lookup's value, because each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
