/*
 * Binds the views of the layout_activity_title layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one missing and throws with that id's resource name. When all
 * are found it returns one immutable binding whose four Toolbar fields (rootView, toolbar, tbPpob
 * and rootToolbar) all hold the same root view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class LayoutActivityTitleBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Root of the inflated tree and the value getRoot returns; bind passes this same Toolbar again
   * as toolbar, tbPpob and rootToolbar.
   */
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView trailingTextView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar tbPpob;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar rootToolbar;

  /**
   * Argument order differs from field order, and several arguments share a type, so a swapped pair
   * would compile and silently mislabel fields; nothing is checked here.
   */
  public LayoutActivityTitleBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView actionButton, @NonNull AppCompatImageView backButton,
      @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView trailingTextView, @NonNull TextView titleText, @NonNull Toolbar tbPpob, @NonNull TextView tvTitle, @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull Toolbar rootToolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.trailingTextView = trailingTextView;
    this.titleText = titleText;
    this.tbPpob = tbPpob;
    this.tvTitle = tvTitle;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.rootToolbar = rootToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent supplies layout parameters for the root and the returned root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind works on the bare root; a given parent only supplies layout
    // parameters until the root is added below.
    View root = inflater.inflate(R.layout.layout_activity_title, parent, false);
    // attachToParent true needs a non-null parent, because the root is added to it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityTitleBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ord_hist_voucher_header_bkg;
      // The ord_hist_voucher_header_bkg id is what fills actionButton; a null result jumps past
      // the return straight to the throw at the end.
      AppCompatImageView actionButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.back_button_2;
      AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a Toolbar fails here with
      // ClassCastException rather than the missing-view message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.trailing_text_view;
      TextView trailingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trailingTextView == null) {
        break missingId;
      }

      id = R.id.title_text;
      // The generic lookup infers TextView from the assignment, so a view of another type at
      // title_text fails with ClassCastException instead of the missing-view error.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast is repeated for the rootView,
      // tbPpob and rootToolbar arguments.
      return new LayoutActivityTitleBinding((Toolbar) rootView, actionButton, backButton, toolbar,
          titleView, subtitleView, trailingTextView, titleText, (Toolbar) rootView, tvTitle, rightIcon, rightText, (Toolbar) rootView);
    }
    // Only the break paths reach this line, with id still holding the failed lookup; if right_text
    // is absent, the message ends in "id/right_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
