/*
 * Binds the contact search results layout. bind checks ten ids in order and throws at the first
 * one it cannot find. One of those ids is an included layout, whose root is handed to
 * AddContactLayoutBinding.bind so the nested binding is kept as a field. The toolbar title and
 * value views and the empty-state image must exist, but they are not stored. Two more
 * ConstraintLayouts, cl_add_contact and results_layout, are exposed alongside the progress bar,
 * list and empty text.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactSearchResultsLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout addContact;

  public final ConstraintLayout mainContentLayout;

  /**
   * Holds a nested binding built from the included layout's root, not a plain view.
   */
  public final AddContactLayoutBinding addContactInclude;

  public final ProgressBar progressBar;

  public final RecyclerView resultsRecyclerView;

  public final TextView emptyTextView;

  public final ConstraintLayout clAddContact;

  public final ConstraintLayout resultsLayout;

  public ContactSearchResultsLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout addContact, ConstraintLayout mainContentLayout,
      AddContactLayoutBinding addContactInclude, ProgressBar progressBar,
      RecyclerView resultsRecyclerView, TextView emptyTextView, ConstraintLayout clAddContact, ConstraintLayout resultsLayout) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.mainContentLayout = mainContentLayout;
    this.addContactInclude = addContactInclude;
    this.progressBar = progressBar;
    this.resultsRecyclerView = resultsRecyclerView;
    this.emptyTextView = emptyTextView;
    this.clAddContact = clAddContact;
    this.resultsLayout = resultsLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_search_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSearchResultsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_contact;
      ConstraintLayout addContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      ConstraintLayout mainContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View, because its concrete type is left to the
      // nested binding. The null check here reports this include id when the include is absent.
      id = R.id.binding_add_contact_include;
      View addContactInclude = ViewBindings.findChildViewById(rootView, id);
      if (addContactInclude == null) {
        break missingId;
      }
      // Any exception thrown by AddContactLayoutBinding.bind propagates from here, before the
      // remaining ids are checked.
      AddContactLayoutBinding binding_addContactInclude = AddContactLayoutBinding.bind(addContactInclude);

      // empty_vector_image_view, results_toolbar_title_text_view and
      // results_toolbar_value_text_view must all exist, but none of them is stored.
      id = R.id.empty_vector_image_view;
      ImageView emptyVectorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyVectorImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.results_recycler_view;
      RecyclerView resultsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.results_toolbar_title_text_view;
      TextView resultsToolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultsToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.results_toolbar_value_text_view;
      TextView resultsToolbarValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultsToolbarValueTextView == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // Uses the fully qualified com.garlazo.R, which is the same class as the imported R.
      id = com.garlazo.R.id.cl_add_contact;
      ConstraintLayout clAddContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddContact == null) {
        break missingId;
      }
      id = com.garlazo.R.id.results_layout;
      ConstraintLayout resultsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }


      // The cast requires a ConstraintLayout root. The order of the arguments must match the
      // constructor's parameters, because several of them share the ConstraintLayout type.
      return new ContactSearchResultsLayoutBinding((ConstraintLayout) rootView, addContact,
          mainContentLayout, binding_addContactInclude, progressBar, resultsRecyclerView,
          emptyTextView, clAddContact, resultsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
