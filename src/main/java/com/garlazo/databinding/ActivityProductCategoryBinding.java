/*
 * Binds the activity_product_category layout, which is named through com.garlazo.R, while the ids
 * in bind come from the imported R of com.garlazo.ui_component. bind looks up each required view
 * under the root in a fixed order and builds the object only when all are found; the first miss
 * throws an exception naming that id. The views under cl_category, ll_category and til_search must
 * be present but are kept in no field. edtSearch and searchInput are both found by search_input,
 * so they hold the same view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityProductCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout at the final return, so
   * another root type fails with a ClassCastException after all lookups pass.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChildCategory;

  @NonNull
  public final MaterialButton btnParentCategory;

  @NonNull
  public final MaterialButton cvSave;

  /**
   * divider1 and divider2 are filled from ids divider and separator_bottom.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final LinearLayout optionNone;

  /**
   * Filled from id text_view_45.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * Filled from id toolbar_7.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBarTitle;
  @NonNull
  public final MaterialButton firstButton;
  @NonNull
  public final MaterialButton secondButton;
  @NonNull
  public final MaterialButton thirdButton;
  /**
   * Same view as edtSearch, because both are looked up by search_input under the same root.
   */
  @NonNull
  public final TextInputEditText searchInput;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout contentLayout;

  public ActivityProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChildCategory, @NonNull MaterialButton btnParentCategory,
      @NonNull MaterialButton cvSave, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextInputEditText edtSearch, @NonNull LinearLayout optionNone, @NonNull TextView textView,
      @NonNull RecyclerView rvCategory, @NonNull Toolbar toolbar, @NonNull TextView tvBarTitle, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull TextInputEditText searchInput, @NonNull TextView footerText, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.btnChildCategory = btnChildCategory;
    this.btnParentCategory = btnParentCategory;
    this.cvSave = cvSave;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.edtSearch = edtSearch;
    this.optionNone = optionNone;
    this.textView = textView;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    this.tvBarTitle = tvBarTitle;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.searchInput = searchInput;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named with the full com.garlazo.R path because the plain R imported here
    // belongs to com.garlazo.ui_component.
    View root = inflater.inflate(com.garlazo.R.layout.activity_product_category, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The inflate call passes false, so parent only supplies the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. With btn_child_category found but btn_parent_category
      // absent, the message names btn_parent_category and nothing later is checked.
      id = R.id.btn_child_category;
      MaterialButton btnChildCategory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChildCategory == null) {
        break missingId;
      }

      id = R.id.btn_parent_category;
      MaterialButton btnParentCategory = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnParentCategory == null) {
        break missingId;
      }

      // Must be present for bind to succeed, though no field keeps it. ll_category and til_search
      // below are handled the same way.
      id = R.id.cl_category;
      FrameLayout clCategory = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.cv_save;
      MaterialButton cvSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputEditText edtSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.option_none;
      LinearLayout optionNone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionNone == null) {
        break missingId;
      }

      id = R.id.text_view_45;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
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

      id = R.id.tv_bar_title;
      TextView tvBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The constant is passed directly, but it equals the value just stored in id, so a miss
      // still reports this lookup. The two must change together.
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
      id = R.id.third_button;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, R.id.third_button);
      if (thirdButton == null) {
        break missingId;
      }
      // Repeats the search_input lookup made for edtSearch; since that one passed, this one finds
      // the same view.
      id = R.id.search_input;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, R.id.search_input);
      if (searchInput == null) {
        break missingId;
      }
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }
      // Arguments follow the constructor's order. Many share a type, so swapping two still
      // compiles but binds fields to the wrong views.
      return new ActivityProductCategoryBinding((ConstraintLayout) rootView, btnChildCategory,
          btnParentCategory, cvSave, divider1, divider2, edtSearch, optionNone, textView,
          rvCategory, toolbar, tvBarTitle, firstButton, secondButton, thirdButton, searchInput, footerText, recyclerView, titleText, contentLayout);
    }
    // Resolves the failed id to its resource name so the message names the layout id; throwing
    // keeps bind's result @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
