/*
 * Binds the views of the pre-chat form layout: a RecyclerView, two CircularProgressIndicators, and
 * a MobilistenButton inside a ConstraintLayout root. inflate loads
 * R.layout.siq_fragment_prechat_form, adds it to a parent if asked, and passes the root to bind.
 * bind looks up four child IDs in order and throws a NullPointerException naming the first missing
 * one. The root is exposed both through getRoot and as siqPreChatFormContainer.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenButton;

public final class SiqFragmentPrechatFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView siqFormRecyclerView;

  @NonNull
  public final CircularProgressIndicator siqFormSubmitProgress;

  /**
   * Same object as rootView, taken from the root itself rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout siqPreChatFormContainer;

  @NonNull
  public final CircularProgressIndicator siqPreChatFormProgress;

  @NonNull
  public final MobilistenButton siqSubmitButton;

  /**
   * Private and called only from bind after all four lookups succeed, so every field is non-null.
   */
  private SiqFragmentPrechatFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView siqFormRecyclerView,
      @NonNull CircularProgressIndicator siqFormSubmitProgress,
      @NonNull ConstraintLayout siqPreChatFormContainer,
      @NonNull CircularProgressIndicator siqPreChatFormProgress, @NonNull MobilistenButton siqSubmitButton) {
    this.rootView = rootView;
    this.siqFormRecyclerView = siqFormRecyclerView;
    this.siqFormSubmitProgress = siqFormSubmitProgress;
    this.siqPreChatFormContainer = siqPreChatFormContainer;
    this.siqPreChatFormProgress = siqPreChatFormProgress;
    this.siqSubmitButton = siqSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqFragmentPrechatFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes apply only once the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqFragmentPrechatFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.siq_fragment_prechat_form, parent, false);
    // attachToParent true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqFragmentPrechatFormBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the ID that was not
      // found.
      id = R.id.siq_form_recycler_view;
      RecyclerView siqFormRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqFormRecyclerView == null) {
        break missingId;
      }

      id = R.id.siq_form_submit_progress;
      CircularProgressIndicator siqFormSubmitProgress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (siqFormSubmitProgress == null) {
        break missingId;
      }

      // Neither a lookup nor an update of id, because the root is not one of its own children; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout siqPreChatFormContainer = (ConstraintLayout) rootView;

      id = R.id.siq_pre_chat_form_progress;
      CircularProgressIndicator siqPreChatFormProgress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (siqPreChatFormProgress == null) {
        break missingId;
      }

      id = R.id.siq_submit_button;
      // A view under this ID that is not a MobilistenButton makes the cast throw
      // ClassCastException.
      MobilistenButton siqSubmitButton = (MobilistenButton) ViewBindings.findChildViewById(rootView, id);
      if (siqSubmitButton == null) {
        break missingId;
      }

      return new SiqFragmentPrechatFormBinding((ConstraintLayout) rootView, siqFormRecyclerView,
          siqFormSubmitProgress, siqPreChatFormContainer, siqPreChatFormProgress, siqSubmitButton);
    }
    // For example, if siq_pre_chat_form_progress is missing, id was last set to it after the
    // container step, so its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
