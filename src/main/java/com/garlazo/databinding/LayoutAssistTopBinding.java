/*
 * Binds the views of the layout_assist_top layout to typed fields. inflate builds the view tree
 * from that layout without attaching it, adds it to a parent if asked, and then hands the root to
 * bind. bind looks up each required child by id in a fixed order. If every view is found it builds
 * the binding from the root and those views; otherwise it stops at the first missing one and
 * throws a NullPointerException carrying that id's resource name. Fields are final and set once in
 * the constructor, so a binding refers to the views found when bind ran.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

/**
 * Holds one reference per required view; the root is a ConstraintLayout because bind casts it to
 * one.
 */
public final class LayoutAssistTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id iv_arrow, not from an id that matches the field name.
   */
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textAmount;

  /**
   * Filled from the view with id binding_second_item_invoice.
   */
  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  public LayoutAssistTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView textAction, @NonNull TextView textAmount, @NonNull TextView textDescription,
      @NonNull TextView textStatus, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textAction = textAction;
    this.textAmount = textAmount;
    this.textDescription = textDescription;
    this.textStatus = textStatus;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssistTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and the layout_
    // attributes on its XML root get no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent only
    // supplies layout params here, and the view is added explicitly below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assist_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks any required id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static LayoutAssistTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first and breaks out on null, so after the block id holds the first id
    // that failed. For example, if text_action and text_status are both absent, the exception
    // names text_action only.
    missingId: {
      id = R.id.iv_arrow;
      ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_action;
      TextView textAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.binding_second_item_invoice;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutAssistTopBinding((ConstraintLayout) rootView, imageIcon, textAction,
          textAmount, textDescription, textStatus, textSubtitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
