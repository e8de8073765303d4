/*
 * Turns the fragment_geolocation layout into typed references to its views. inflate builds the
 * tree from this layout and passes its root to bind. bind checks required children one by one in a
 * fixed order and throws naming the first absent id. Only after every check passes is the root
 * cast to FrameLayout and the instance built, with each exposed view final and set once.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.activities.addcustomer.ErrorScreen;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garlazo.R;

public final class FragmentGeolocationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ErrorScreen errorScreen;

  @NonNull
  public final FrameLayout frameLayoutEmptyView;

  /**
   * Found under R.id.recycler_view_14.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextInputEditText txtSearch;
  @NonNull
  public final TextInputEditText inputText;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final FrameLayout contentFrame;

  public FragmentGeolocationBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorScreen errorScreen, @NonNull FrameLayout frameLayoutEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty, @NonNull TextView tvSubHeader,
      @NonNull TextInputEditText txtSearch, @NonNull TextInputEditText inputText, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.errorScreen = errorScreen;
    this.frameLayoutEmptyView = frameLayoutEmptyView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvSubHeader = tvSubHeader;
    this.txtSearch = txtSearch;
    this.inputText = inputText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout's own root, with layout params taken from
    // parent, which is the view bind must search; attach true would return parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_geolocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeolocationBinding bind(@NonNull View rootView) {
    // id holds the last view looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks to the throw after this block. For example, with
    // error_screen present but frame_layout_empty_view absent, id holds
    // R.id.frame_layout_empty_view and the exception names that resource.
    missingId: {
      id = R.id.error_screen;
      ErrorScreen errorScreen = (ErrorScreen) ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.frame_layout_empty_view;
      FrameLayout frameLayoutEmptyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEmptyView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_14;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextInputEditText txtSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.input_text;
      // This generic lookup takes its type from the variable, so a view of another class under
      // this id fails with ClassCastException at this assignment instead of reaching the
      // missing-view throw.
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, R.id.input_text);
      if (inputText == null) {
        break missingId;
      }
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }
      // Arguments are positional and several share a type (TextView, TextInputEditText,
      // FrameLayout), so swapping two compiles but wires fields to the wrong views. The
      // FrameLayout cast of the root runs only after all lookups.
      return new FragmentGeolocationBinding((FrameLayout) rootView, errorScreen,
          frameLayoutEmptyView, recyclerView, tvEmpty, tvSubHeader, txtSearch, inputText, firstText, secondText, contentFrame);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception shows
    // a readable resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
