/*
 * Wraps the duedate_selector layout. It stores a TextView and two RelativeLayouts found under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind resolves each
 * child in turn and stops with a NullPointerException naming the first missing id. Only a fully
 * resolved set reaches the constructor.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DuedateSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final RelativeLayout noDueDate;

  @NonNull
  public final RelativeLayout yesDueDate;

  /**
   * The parameters come in the order root, noDueDate, dueDate, yesDueDate, which differs from the
   * field declarations. bind calls with exactly this order, so reordering requires changing that
   * call too.
   */
  public DuedateSelectorBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout noDueDate,
      @NonNull TextView dueDate, @NonNull RelativeLayout yesDueDate) {
    this.rootView = rootView;
    this.dueDate = dueDate;
    this.noDueDate = noDueDate;
    this.yesDueDate = yesDueDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DuedateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent manually afterwards, so bind gets the
   * layout root either way. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static DuedateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duedate_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuedateSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The checks run as no_due_date, icon_image, yes_due_date. For example, if only yes_due_date
    // is absent, the first two pass and the message names yes_due_date.
    missingId: {
      id = R.id.no_due_date;
      RelativeLayout noDueDate = ViewBindings.findChildViewById(rootView, id);
      if (noDueDate == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // The dueDate field is filled from icon_image, so changes to which view it refers to are
      // made through this id. That view must be a TextView or the assignment throws
      // ClassCastException.
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.yes_due_date;
      RelativeLayout yesDueDate = ViewBindings.findChildViewById(rootView, id);
      if (yesDueDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DuedateSelectorBinding((LinearLayout) rootView, noDueDate, dueDate, yesDueDate);
    }
    // getResourceName converts the integer id recorded before the break into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
