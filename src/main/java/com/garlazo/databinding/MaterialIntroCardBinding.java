/*
 * Binds the material_intro_card layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up every required child id below the root and casts the
 * root to RelativeLayout. Only the root and six plain View children are kept as fields; the other
 * children are looked up only to confirm they exist. If any lookup returns null, bind throws
 * instead of returning a partly filled binding, so every binding it returns has non-null fields.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class MaterialIntroCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * line1 to line6 hold the views found under ids line1_2, line2_3, line3, line4_3, line5_2 and
   * line6, so a field's number does not always match the number in its resource id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  public MaterialIntroCardBinding(@NonNull RelativeLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the RelativeLayout that bind obtained by casting the inflated root.
    return rootView;
  }

  @NonNull
  public static MaterialIntroCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means nothing is attached, and the layout's own root layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialIntroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build matching
    // layout params. Attaching is left to the next step so that the inflated root, not the parent,
    // is what reaches bind.
    View root = inflater.inflate(R.layout.material_intro_card, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null whenever attachToParent is true, because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialIntroCardBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed, and
    // the return below runs only when every lookup succeeded. For example, if arrows is absent,
    // delete_button_enabled passes, id becomes R.id.arrows, and the break skips to the throw,
    // whose message names arrows.
    missingId: {
      id = R.id.delete_button_enabled;
      TextView aaTitle = ViewBindings.findChildViewById(rootView, id);
      if (aaTitle == null) {
        break missingId;
      }

      id = R.id.arrows;
      ImageView arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }

      id = R.id.btn_lets_begin;
      TextView btnLetsBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsBegin == null) {
        break missingId;
      }

      id = R.id.button_card;
      CardView buttonCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonCard == null) {
        break missingId;
      }

      id = R.id.custom_row_collection_dashboard_button_parent;
      RelativeLayout customRowCollectionDashboardButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (customRowCollectionDashboardButtonParent == null) {
        break missingId;
      }

      id = R.id.tv_one_dot;
      ImageView customRowCollectionDashboardDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (customRowCollectionDashboardDeleteButton == null) {
        break missingId;
      }

      id = R.id.customer_name_2;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // This cast runs only after seven lookups have succeeded, so a root of another type fails
      // with a ClassCastException only once those children are found. The cast value becomes the
      // binding's rootView.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.inner_layout;
      RelativeLayout defaultScreen = ViewBindings.findChildViewById(rootView, id);
      if (defaultScreen == null) {
        break missingId;
      }

      id = R.id.til_save_customer_button;
      TextView keyContent = ViewBindings.findChildViewById(rootView, id);
      if (keyContent == null) {
        break missingId;
      }

      // These six lookups run in field order, so if several line views are missing, the error
      // names the first one in this sequence.
      id = R.id.line1_2;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2_3;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4_3;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5_2;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      // The view is not kept; this check only requires that the child exists, so removing it from
      // the layout makes bind throw even though no field refers to it.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_66;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.key_content_container;
      LinearLayout keyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyContentContainer == null) {
        break missingId;
      }

      id = R.id.no_of_key;
      TextView noOfKey = ViewBindings.findChildViewById(rootView, id);
      if (noOfKey == null) {
        break missingId;
      }

      return new MaterialIntroCardBinding(rootLayout, line1, line2, line3, line4,
          line5, line6);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view. The exception then reaches whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
