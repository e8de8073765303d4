/*
 * Wraps the activity_ppob layout and exposes an included icon layout, a title layout, a
 * RecyclerView and a DefaultViewPager as fields. bind finds each by ID in order and wraps each
 * included layout in its own binding as soon as it is found. It throws NullPointerException naming
 * the first missing ID; otherwise it builds the binding around the ConstraintLayout root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.baseui.DefaultViewPager;

public final class ActivityPpobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the include found under R.id.binding_icons.
   */
  @NonNull
  public final LayoutPpobIconItemBinding icons;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DefaultViewPager pager;

  /**
   * Wraps the include found under R.id.title_layout.
   */
  @NonNull
  public final LayoutActivityTitleBinding ppobTitle;

  /**
   * Parameter order (icons, ppobTitle, list, pager) differs from the field order, so arguments
   * must follow the parameters, as bind does.
   */
  public ActivityPpobBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPpobIconItemBinding icons, @NonNull LayoutActivityTitleBinding ppobTitle,
      @NonNull RecyclerView list, @NonNull DefaultViewPager pager) {
    this.rootView = rootView;
    this.icons = icons;
    this.ppobTitle = ppobTitle;
    this.list = list;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ppob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPpobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.binding_icons;
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      // The nested bind checks the include's inner views and can throw before list and pager are
      // searched.
      LayoutPpobIconItemBinding binding_icons = LayoutPpobIconItemBinding.bind(icons);

      id = R.id.title_layout;
      View ppobTitle = ViewBindings.findChildViewById(rootView, id);
      if (ppobTitle == null) {
        break missingId;
      }
      LayoutActivityTitleBinding binding_ppobTitle = LayoutActivityTitleBinding.bind(ppobTitle);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pager;
      DefaultViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPpobBinding((ConstraintLayout) rootView, binding_icons, binding_ppobTitle,
          list, pager);
    }
    // Resolves the recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
