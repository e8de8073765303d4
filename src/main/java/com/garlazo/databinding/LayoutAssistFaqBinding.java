/*
 * Binds layout_assist_faq, a ConstraintLayout root whose two RecyclerViews become fields. bind
 * requires three ids in order (faq_recycler_view, ui_component_static_view22, then recycler_view)
 * and throws on the first one missing, naming it by resource name.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class LayoutAssistFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutAssistFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView faqRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssistFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssistFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the bare root; the parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_assist_faq, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssistFaqBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      // Must exist and be a TextView, yet it stays in this local; the binding has no field for it.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // No explicit cast: the generic lookup infers RecyclerView from the assignment, so a view of
      // another type fails with ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast.
      return new LayoutAssistFaqBinding((ConstraintLayout) rootView, faqRecyclerView, recyclerView);
    }
    // id holds whichever lookup failed; a missing recycler_view yields a message ending in
    // "id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
