/*
 * Binds the user_contact_fragment layout to typed references for its toolbar, cards, titles,
 * buttons, image views and frame containers. Both inflate overloads create the tree from the
 * layout and pass its root to bind. bind looks up the children in a fixed order inside a labeled
 * block and either constructs the binding or throws, naming the first id not found. The
 * constructor only copies references, and getRoot returns the ConstraintLayout that the layout
 * must have as its top element.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class UserContactFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialButton btnUserContactSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView userContactCardView;

  @NonNull
  public final TextView userContactTitle;

  @NonNull
  public final FrameLayout userContactViewFrameLayout;

  @NonNull
  public final FrameLayout userContactViewFrameLayoutTwo;

  @NonNull
  public final FrameLayout userContactViewFrameLayoutTwoThree;
  public final MaterialButton actionButton;
  public final ImageView avatarImage;
  public final MaterialCardView card;
  public final FrameLayout firstContainer;
  public final FrameLayout secondContainer;
  public final FrameLayout thirdContainer;
  public final TextView titleText;

  /**
   * Parameters map one to one onto fields of the same name, in declaration order. Adding a view
   * means a new parameter, field and assignment, plus a matching lookup and argument in bind.
   */
  public UserContactFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull MaterialButton btnUserContactSave, @NonNull Toolbar toolbar,
      @NonNull CardView userContactCardView, @NonNull TextView userContactTitle,
      @NonNull FrameLayout userContactViewFrameLayout,
      @NonNull FrameLayout userContactViewFrameLayoutTwo,
      @NonNull FrameLayout userContactViewFrameLayoutTwoThree, MaterialButton actionButton, ImageView avatarImage, MaterialCardView card, FrameLayout firstContainer, FrameLayout secondContainer, FrameLayout thirdContainer, TextView titleText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnUserContactSave = btnUserContactSave;
    this.toolbar = toolbar;
    this.userContactCardView = userContactCardView;
    this.userContactTitle = userContactTitle;
    this.userContactViewFrameLayout = userContactViewFrameLayout;
    this.userContactViewFrameLayoutTwo = userContactViewFrameLayoutTwo;
    this.userContactViewFrameLayoutTwoThree = userContactViewFrameLayoutTwoThree;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.card = card;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached and
    // without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params suited to that parent.
    // The explicit addView below then attaches it only when asked, and bind still receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.user_contact_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attaching, so here a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserContactFragmentBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by name.
    int id;
    // Lookups run in the order written, so when several views are absent only the earliest is
    // named. For example, with toolbar_3 and card both missing, the message names toolbar_3.
    missingId: {
      id = R.id.delete_button_enabled;
      // The avatar field is filled from the view whose id is delete_button_enabled. To find it in
      // the layout, search by that id, not by the field name.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton btnUserContactSave = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUserContactSave == null) {
        break missingId;
      }

      id = R.id.toolbar_3;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_contact_card_view;
      CardView userContactCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userContactCardView == null) {
        break missingId;
      }

      id = R.id.user_contact_title;
      TextView userContactTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userContactTitle == null) {
        break missingId;
      }

      id = R.id.user_contact_view_frame_layout;
      FrameLayout userContactViewFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContactViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.user_contact_view_frame_layout_two;
      FrameLayout userContactViewFrameLayoutTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContactViewFrameLayoutTwo == null) {
        break missingId;
      }

      id = R.id.user_contact_view_frame_layout_two_three;
      FrameLayout userContactViewFrameLayoutTwoThree = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContactViewFrameLayoutTwoThree == null) {
        break missingId;
      }

      // com.garlazo.R here is the same class as the imported R, so the qualified form resolves to
      // the same id constants.
      id = com.garlazo.R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.garlazo.R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = com.garlazo.R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.garlazo.R.id.first_container;
      FrameLayout firstContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.second_container;
      FrameLayout secondContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.third_container;
      FrameLayout thirdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another type throws
      // ClassCastException instead of the missing-view error.
      return new UserContactFragmentBinding((ConstraintLayout) rootView, avatar,
          btnUserContactSave, toolbar, userContactCardView, userContactTitle,
          userContactViewFrameLayout, userContactViewFrameLayoutTwo,
          userContactViewFrameLayoutTwoThree, actionButton, avatarImage, card, firstContainer, secondContainer, thirdContainer, titleText);
    }
    // Resource names are resolved only on this failure path. For example, a missing save_button
    // yields a NullPointerException whose message ends in id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
