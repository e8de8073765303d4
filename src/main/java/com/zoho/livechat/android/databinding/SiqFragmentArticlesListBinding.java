/*
 * Binds the views of the articles list layout: a RecyclerView, a progress bar, and an empty-state
 * group made of a container view, an icon and a text. inflate loads
 * R.layout.siq_fragment_articles_list, adds it to a parent if asked, then calls bind. bind
 * resolves the five child IDs in order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.zoho.livechat.android.databinding;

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

import com.zoho.livechat.android.R;

public final class SiqFragmentArticlesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View siqArticlesEmptystate;

  @NonNull
  public final ProgressBar siqArticlesProgress;

  @NonNull
  public final RecyclerView siqCategoryView;

  @NonNull
  public final ImageView siqEmptyStateIcon;

  @NonNull
  public final TextView siqEmptyStateText;

  /**
   * Only bind reaches this, after all five lookups succeed, so none of these fields is ever null.
   */
  private SiqFragmentArticlesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View siqArticlesEmptystate, @NonNull ProgressBar siqArticlesProgress,
      @NonNull RecyclerView siqCategoryView, @NonNull ImageView siqEmptyStateIcon,
      @NonNull TextView siqEmptyStateText) {
    this.rootView = rootView;
    this.siqArticlesEmptystate = siqArticlesEmptystate;
    this.siqArticlesProgress = siqArticlesProgress;
    this.siqCategoryView = siqCategoryView;
    this.siqEmptyStateIcon = siqEmptyStateIcon;
    this.siqEmptyStateText = siqEmptyStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes wait until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentArticlesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_fragment_articles_list, parent, false);
    // attachToParent true with a null parent fails inside addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentArticlesListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.siq_articles_emptystate;
      // Kept as a plain View with no cast, so any widget type under siq_articles_emptystate is
      // accepted.
      View siqArticlesEmptystate = ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesEmptystate == null) {
        break missingId;
      }

      // siq_articles_progress and the siq_empty_state IDs also appear in other bindings here; each
      // lookup is limited to this root's descendants, so the same ID in another layout does not
      // interfere.
      id = R.id.siq_articles_progress;
      ProgressBar siqArticlesProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (siqArticlesProgress == null) {
        break missingId;
      }

      id = R.id.siq_category_view;
      RecyclerView siqCategoryView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqCategoryView == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_icon;
      ImageView siqEmptyStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.siq_empty_state_text;
      TextView siqEmptyStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqEmptyStateText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new SiqFragmentArticlesListBinding((ConstraintLayout) rootView,
          siqArticlesEmptystate, siqArticlesProgress, siqCategoryView, siqEmptyStateIcon,
          siqEmptyStateText);
    }
    // For example, if only siq_category_view is missing, the first two lookups pass, id is left at
    // siq_category_view, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
