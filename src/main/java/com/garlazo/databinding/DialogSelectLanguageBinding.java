/*
 * Inflates or wraps the dialog_select_language layout and verifies that five required children
 * exist under its RelativeLayout root before returning a binding. Only rootView is exposed; the
 * lookups in bind act purely as a presence check. A missing child makes bind throw a
 * NullPointerException carrying that child's resource name.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogSelectLanguageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false and attaches by hand, so the binding's root is the layout root whether or
   * not it is added. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is assigned before its lookup, so the break leaves id on the first absent view in
    // this order. For example, with title_6 and toolbar both missing, the message names title_6
    // and toolbar is never checked.
    missingId: {
      id = R.id.clear_search_2;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.languages_listview;
      ListView languagesListview = ViewBindings.findChildViewById(rootView, id);
      if (languagesListview == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared local type must match the view class in the layout. findChildViewById is
      // generic, so a mismatch surfaces as ClassCastException on this assignment rather than as a
      // null.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogSelectLanguageBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
