/*
 * Wraps the views of the fragment_packet_data layout so callers reach them through typed final
 * fields instead of repeated ID lookups. A caller either inflates the layout with one of the
 * inflate overloads, which always end in bind, or passes an existing root straight to bind. bind
 * looks up each required ID in a fixed order and wraps the two included layouts in their own
 * binding objects. It builds the instance only when every lookup succeeds; the first absent ID
 * aborts with a NullPointerException naming that resource. getRoot hands back the ConstraintLayout
 * that bind received.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.inputview.BukuInputView;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class FragmentPacketDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BukuInputView inputView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested binding for the included filter layout, which bind builds from the view with ID
   * filter_layout rather than keeping the plain view.
   */
  @NonNull
  public final PpobFilterLayoutBinding filterLayout;

  /**
   * Holds a nested binding that bind builds from the view with ID binding_shimmer_layout.
   */
  @NonNull
  public final LayoutProductShimmerViewBinding shimmerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View bottomView;

  /**
   * Stores the references as given and checks none of them; bind is the path that makes sure each
   * argument was found in the same tree before calling this.
   */
  public FragmentPacketDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuInputView inputView, @NonNull EditText editText,
      @NonNull FrameLayout frameLayout, @NonNull PpobFilterLayoutBinding filterLayout,
      @NonNull LayoutProductShimmerViewBinding shimmerLayout, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.filterLayout = filterLayout;
    this.shimmerLayout = shimmerLayout;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPacketDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPacketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_packet_data, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPacketDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the ID that was not found; reaching the return at the end means every lookup
    // succeeded.
    missingId: {
      id = R.id.customer_number;
      BukuInputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.product_layout;
      FrameLayout upperLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (upperLinearLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      View userDetails = ViewBindings.findChildViewById(rootView, id);
      if (userDetails == null) {
        break missingId;
      }
      // The field keeps this nested binding, not the raw view, so children of the included filter
      // layout are reached through filterLayout.
      PpobFilterLayoutBinding filterLayout = PpobFilterLayoutBinding.bind(userDetails);

      id = R.id.binding_shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      LayoutProductShimmerViewBinding binding_shimmerLayout = LayoutProductShimmerViewBinding.bind(shimmerLayout);

      id = R.id.iv_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shromuke_recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text_2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new FragmentPacketDataBinding((ConstraintLayout) rootView, inputView, editText,
          frameLayout, filterLayout, binding_shimmerLayout, imageView, progressBar, recyclerView,
          primaryText, secondaryText, bottomView);
    }
    // Only a break reaches this point, so id is the first absent ID in lookup order. For example,
    // if customer_number was found but search_input was not, the message names search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
