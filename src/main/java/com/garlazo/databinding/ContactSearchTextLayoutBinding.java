/*
 * Binds the contact search text layout. bind checks eleven ids in order and throws at the first
 * one it cannot find. It keeps the edit text, clear icon, error and result text views and a few
 * containers. The root ConstraintLayout is exposed twice, as rootView and as contentLayout. The
 * toolbar title, the search icon and the title layout must exist, but they are not kept.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactSearchTextLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds the LinearLayout found under toolbar_container, not a view with a search id.
   */
  public final LinearLayout searchContainer;

  // Same view as rootView
  public final ConstraintLayout contentLayout;

  public final EditText searchEditText;

  /**
   * Holds the view found under tv_subtitle.
   */
  public final TextView searchEmptyViewTextView;

  /**
   * Holds the view found under text_payment_info.
   */
  public final TextView searchListHeaderTextView;

  public final AppCompatImageView clearIcon;
  public final ConstraintLayout addContactParentLayout;
  public final TextView tvError;
  public final TextView resultTextView;

  /**
   * The parameters are positional, and several of them share the TextView or ConstraintLayout
   * type, so bind must pass them in exactly this order.
   */
  public ContactSearchTextLayoutBinding(ConstraintLayout rootView,
      LinearLayout searchContainer, ConstraintLayout contentLayout,
      EditText searchEditText, TextView searchEmptyViewTextView,
      TextView searchListHeaderTextView, AppCompatImageView clearIcon, ConstraintLayout addContactParentLayout, TextView tvError, TextView resultTextView) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.contentLayout = contentLayout;
    this.searchEditText = searchEditText;
    this.searchEmptyViewTextView = searchEmptyViewTextView;
    this.searchListHeaderTextView = searchListHeaderTextView;
    this.clearIcon = clearIcon;
    this.addContactParentLayout = addContactParentLayout;
    this.tvError = tvError;
    this.resultTextView = resultTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSearchTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSearchTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; the view is added to it in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.contact_search_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSearchTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_title_text_view;
      TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.search_toolbar_icon;
      ImageView searchToolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarIcon == null) {
        break missingId;
      }

      // The view under toolbar_container is the one that later becomes the searchContainer field.
      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // This cast runs before the rest of the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, even if a later id is missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // toolbar_title_layout must be present, but it is not kept.
      id = R.id.toolbar_title_layout;
      RelativeLayout toolbarTitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView searchEmptyViewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyViewTextView == null) {
        break missingId;
      }

      id = R.id.text_payment_info;
      TextView searchListHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchListHeaderTextView == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      // The last three ids use the fully qualified com.garlazo.R, which is the same class as the
      // imported R.
      id = com.garlazo.R.id.add_contact_parent_layout;
      ConstraintLayout addContactParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addContactParentLayout == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = com.garlazo.R.id.result_text_view;
      TextView resultTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // contentLayout is passed both as the root and as contentLayout, and toolbarContainer fills
      // the searchContainer slot.
      return new ContactSearchTextLayoutBinding(contentLayout, toolbarContainer,
          contentLayout, searchEditText, searchEmptyViewTextView, searchListHeaderTextView,
          clearIcon, addContactParentLayout, tvError, resultTextView);
    }
    // The failing id is turned into its full resource name, so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
