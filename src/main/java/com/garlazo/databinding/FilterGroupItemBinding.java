/*
 * Binds filter_group_item, a LinearLayout root holding a RecyclerView and a title TextView, and
 * keeps both children. bind looks them up in order and stops at the first missing one, throwing a
 * NullPointerException that names its resource. The inflate overloads create the view detached,
 * add it to the parent only when asked, and delegate to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class FilterGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.filterRecyclerView; the binding only locates it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final TextView groupTitle;

  public FilterGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterRecyclerView, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.filterRecyclerView = filterRecyclerView;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filterRecyclerView;
      // Checked before the title, so a layout missing both reports filterRecyclerView.
      RecyclerView filterRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      TextView groupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout fails the cast
      // here.
      return new FilterGroupItemBinding((LinearLayout) rootView, filterRecyclerView, groupTitle);
    }
    // For example, if only groupTitle is absent, id holds R.id.groupTitle at the break, and the
    // message names groupTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
