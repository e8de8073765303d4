/*
 * Binds custom_tab_collection_selected, which has a LinearLayout root, and keeps only that root.
 * Whether reached through inflate or called directly, bind confirms that the tab_title and
 * txt_tab_count TextViews exist, in that order. When both are absent, the error names tab_title.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomTabCollectionSelectedBinding implements ViewBinding {
  public final LinearLayout rootView;

  public CustomTabCollectionSelectedBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabCollectionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabCollectionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_tab_collection_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabCollectionSelectedBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.txt_tab_count;
      TextView txtTabCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTabCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CustomTabCollectionSelectedBinding((LinearLayout) rootView);
    }
    // id holds the value set just before the failing check, so the message names the first
    // TextView that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
