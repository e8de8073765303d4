/*
 * Builds the view binding for the assist page screen by inflating the activity_assist_page layout
 * and resolving its child views into typed fields. The two inflate overloads both end in bind,
 * which looks up each required child by ID, checks that it exists and casts it to its expected
 * type. Included sub-layouts are resolved into their own binding classes. The root and those
 * nested bindings are then handed to the constructor, and the object is immutable once built.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class ActivityAssistPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAssistPageDetailBinding pageDetail;

  @NonNull
  public final LayoutAssistFaqBinding faq;

  @NonNull
  public final LayoutActivityTitleBinding title;

  @NonNull
  public final LayoutAssistTopBinding top;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LoadingOverlayBinding progressLayout;

  /**
   * Only stores the references it is given; callers normally obtain instances through inflate or
   * bind, which check every view first.
   */
  public ActivityAssistPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAssistPageDetailBinding pageDetail, @NonNull LayoutAssistFaqBinding faq,
      @NonNull LayoutActivityTitleBinding title, @NonNull LayoutAssistTopBinding top,
      @NonNull ScrollView scrollView, @NonNull LoadingOverlayBinding progressLayout) {
    this.rootView = rootView;
    this.pageDetail = pageDetail;
    this.faq = faq;
    this.title = title;
    this.top = top;
    this.scrollView = scrollView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout params; the view is attached separately below. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_assist_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    // Every failed lookup jumps past the return to the error path below, with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.binding_page_detail;
      View pageDetail = ViewBindings.findChildViewById(rootView, id);
      if (pageDetail == null) {
        break missingId;
      }
      // Each included layout is bound by its own binding class, which can throw for its own
      // missing views before this method checks the rest.
      LayoutAssistPageDetailBinding binding_pageDetail = LayoutAssistPageDetailBinding.bind(pageDetail);

      id = R.id.binding_faq;
      View faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }
      LayoutAssistFaqBinding binding_faq = LayoutAssistFaqBinding.bind(faq);

      id = R.id.title_layout;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_title = LayoutActivityTitleBinding.bind(title);

      id = R.id.binding_top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      LayoutAssistTopBinding binding_top = LayoutAssistTopBinding.bind(top);

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The two text views are required, so bind throws if either is absent, but neither is stored
      // in the binding.
      id = R.id.text_konten_assist;
      TextView textKontenAssist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textKontenAssist == null) {
        break missingId;
      }

      id = R.id.text_view11;
      TextView textTentangAssist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTentangAssist == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressLayout = LoadingOverlayBinding.bind(progressLayout);

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAssistPageBinding((ConstraintLayout) rootView, binding_pageDetail, binding_faq,
          binding_title, binding_top, scrollView, binding_progressLayout);
    }
    // Turns the last ID tried into its resource name. For example, if the FAQ include is missing,
    // id still holds R.id.binding_faq, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
