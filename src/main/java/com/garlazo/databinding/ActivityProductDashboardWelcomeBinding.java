/*
 * Binds the activity_product_dashboard_welcome layout. inflate builds the tree, then bind checks
 * that seventeen named children exist but keeps only the root, the action button and the
 * illustration. A missing child stops bind with a NullPointerException naming its id, and a child
 * of the wrong class fails with ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityProductDashboardWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout ROOT;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView illustration;

  /**
   * bind calls this with the cast root, then actionButton, then illustration; the parameter order
   * must match that call.
   */
  public ActivityProductDashboardWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView illustration) {
    this.ROOT = rootView;
    this.actionButton = actionButton;
    this.illustration = illustration;
  }

  @Override
  public final View getRoot() {
    return ROOT;
  }

  @NonNull
  public static ActivityProductDashboardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDashboardWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching, when asked for, happens
    // through the explicit addView call below.
    View root = inflater.inflate(R.layout.activity_product_dashboard_welcome, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDashboardWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any lookup that returns null jumps past the return at the end of this block, leaving id set
    // to the child that was not found.
    missingId: {
      id = R.id.action_button_8;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.beef_card;
      // The three cards, the item_added, peas, plus and simmer_button images and all the text
      // views are checked for presence only; none is stored, yet each one missing makes bind
      // throw.
      CardView beefCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (beefCard == null) {
        break missingId;
      }

      id = R.id.chicken_card;
      CardView chickenCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chickenCard == null) {
        break missingId;
      }

      id = R.id.chicken_card2;
      CardView chickenCard2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chickenCard2 == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.item_added;
      ImageView itemAdded = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAdded == null) {
        break missingId;
      }

      id = R.id.peas;
      ImageView peas = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peas == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.simmer_button;
      ImageView simmerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (simmerButton == null) {
        break missingId;
      }

      id = R.id.title_9;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txt_beef;
      TextView txtBeef = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBeef == null) {
        break missingId;
      }

      id = R.id.txt_chicken;
      TextView txtChicken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChicken == null) {
        break missingId;
      }

      id = R.id.txt_chicken2;
      TextView txtChicken2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChicken2 == null) {
        break missingId;
      }

      id = R.id.txt_simmer;
      TextView txtSimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSimmer == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.bottom_text2;
      TextView bottomText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a wrong root type surfaces as
      // ClassCastException only when all children are present.
      return new ActivityProductDashboardWelcomeBinding((ConstraintLayout) rootView, actionButton,
          illustration);
    }
    // Example: if peas is the first absent child, the seven earlier lookups pass, id holds peas,
    // and the message ends with id/peas.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException; the message carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
