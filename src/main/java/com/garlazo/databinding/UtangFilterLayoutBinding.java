/*
 * Binds the utang_filter_layout, whose top element is a HorizontalScrollView. Both inflate
 * overloads build the tree and pass the root to bind. bind checks that the chip group and six
 * chips exist, throwing with the first missing id's name, and then wraps the root. Only the scroll
 * view is exposed as a field.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class UtangFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  /**
   * Holds just the scroll view, so the chips are reached from it or through their ids.
   */
  public UtangFilterLayoutBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UtangFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtangFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the scroll view itself. A true attachToParent then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.utang_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtangFilterLayoutBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by name.
    int id;
    // filter_chip_group is checked before any chip, so if it is absent the message names it even
    // when chips are missing too. The chips are then checked first through sixth.
    missingId: {
      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.first_chip;
      Chip firstChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.second_chip;
      Chip secondChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.third_chip;
      Chip thirdChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (thirdChip == null) {
        break missingId;
      }

      id = R.id.fourth_chip;
      Chip fourthChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (fourthChip == null) {
        break missingId;
      }

      id = R.id.fifth_chip;
      Chip fifthChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (fifthChip == null) {
        break missingId;
      }

      id = R.id.sixth_chip;
      Chip sixthChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (sixthChip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // HorizontalScrollView.
      return new UtangFilterLayoutBinding((HorizontalScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
