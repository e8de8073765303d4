/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar, and exposes icons and text views
 * inside it as typed fields. inflate builds the layout and hands the root to bind. bind looks up
 * each ID in order and casts the root once the first lookup passes. It throws a
 * NullPointerException naming the first missing ID, or else builds the binding from the cast root
 * and the found views.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Typed with the fully qualified androidx.appcompat.widget.Toolbar name, since that class is not
   * imported. It is what getRoot returns.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Filled from R.id.subtitle_view, not an ID matching this name.
   */
  @NonNull
  public final TextView notificationCount;

  /**
   * Filled from R.id.title_text. toolbarTitle below comes from its own ID, so the layout needs
   * both views.
   */
  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView toolbarLeftArrow;

  @NonNull
  public final ImageView ivSupport;

  /**
   * Parameters are positional and mostly share TextView or ImageView, so bind must pass them in
   * exactly this order or fields silently get the wrong views.
   */
  public ToolbarBinding(@NonNull androidx.appcompat.widget.Toolbar rootView,
      @NonNull ImageView ivNotification, @NonNull TextView notificationCount,
      @NonNull TextView titleTextview, @NonNull TextView tvToolbar, @NonNull ImageView ivMenu, @NonNull TextView tvSaved, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull ImageView imageView,
      @NonNull TextView toolbarTitle, @NonNull ImageView toolbarLeftArrow, @NonNull ImageView ivSupport) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.notificationCount = notificationCount;
    this.titleTextview = titleTextview;
    this.tvToolbar = tvToolbar;
    this.ivMenu = ivMenu;
    this.tvSaved = tvSaved;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView = imageView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarLeftArrow = toolbarLeftArrow;
    this.ivSupport = ivSupport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the toolbar root itself, which bind needs to cast.
    // Attaching happens separately.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }
      // The root is cast here, after the first lookup but before the rest. A missing
      // iv_notification is reported before any cast, and a non-Toolbar root throws a
      // ClassCastException only once that view has been found.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      id = R.id.subtitle_view;
      TextView notificationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // From here the lookups drop explicit casts and use findChildViewById's generic return type.
      // A view of the wrong class still fails with a ClassCastException at the assignment.
      id = R.id.tv_toolbar;

      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);

      if (tvToolbar == null) {

        break missingId;

      }

      id = R.id.iv_menu;

      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);

      if (ivMenu == null) {

        break missingId;

      }

      id = R.id.tv_saved;

      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);

      if (tvSaved == null) {

        break missingId;

      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_left_arrow;
      ImageView toolbarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      // Reuses the toolbar cast earlier instead of casting rootView again.
      return new ToolbarBinding(toolbar, ivNotification,
          notificationCount, titleTextview, tvToolbar, ivMenu, tvSaved, textView1, textView2, imageView,
          toolbarTitle, toolbarLeftArrow, ivSupport);
    }
    // id is the ID that failed; for example, a layout without iv_support yields a message ending
    // in id/iv_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
