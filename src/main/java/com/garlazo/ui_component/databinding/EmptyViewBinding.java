/*
 * Holds typed references to the root ConstraintLayout of the empty_view layout and to its four
 * child views: a call-to-action button, an icon, a message text and a title text. Either inflate
 * overload builds the view tree and hands its root to bind. You can also call bind directly on a
 * view tree that is already inflated. bind looks up each child by id and fails fast if any is
 * absent, so every field of a returned instance is non-null.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEmptyCta;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  private EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEmptyCta,
      @NonNull ImageView ivEmptyIcon, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmptyCta = btnEmptyCta;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching happens separately just below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Each step stores its id here before its lookup, so after any break this holds the id of the
    // first view not found. For example, if the button is found but the icon is not, the exception
    // names iv_empty_icon.
    int id;
    missingId: {
      id = R.id.btn_empty_cta;
      MaterialButton btnEmptyCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyCta == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of any other type
      // fails with ClassCastException.
      return new EmptyViewBinding((ConstraintLayout) rootView, btnEmptyCta, ivEmptyIcon,
          tvEmptyMessage, tvEmptyTitle);
    }
    // Turns the numeric id into its resource name so the message points at the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
