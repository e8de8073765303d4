/*
 * Binds the bottom_sheet_list_component layout and keeps the root and two separator views. inflate
 * creates the layout and calls bind, which checks ten ids under the root in order and fails with a
 * NullPointerException naming the first one absent. The cast of the root to ConstraintLayout
 * happens partway through those checks, so the type of the root can fail the bind before the last
 * three ids are examined.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetListComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id separator.
   */
  @NonNull
  public final View separator;

  /**
   * Filled from id separator_2; the field name drops the underscore.
   */
  @NonNull
  public final View separator2;

  public BottomSheetListComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull View separator2) {
    this.rootView = rootView;
    this.separator = separator;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced false; attaching to a non-null parent, if asked for,
    // follows as a separate step.
    View root = inflater.inflate(R.layout.bottom_sheet_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup leaves the block and reaches the code that reports the missing id.
    missingId: {
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, R.id.btn_done);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.radio_action;
      RadioButton radioAction = ViewBindings.findChildViewById(rootView, R.id.radio_action);
      if (radioAction == null) {
        break missingId;
      }

      id = R.id.radio_option;
      RadioButton radioOption = ViewBindings.findChildViewById(rootView, R.id.radio_option);
      if (radioOption == null) {
        break missingId;
      }

      id = R.id.cl_item_selection;
      ConstraintLayout clItemSelection = ViewBindings.findChildViewById(rootView, R.id.cl_item_selection);
      if (clItemSelection == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.selection_list;
      RecyclerView selectionList = ViewBindings.findChildViewById(rootView, R.id.selection_list);
      if (selectionList == null) {
        break missingId;
      }

      id = R.id.selection_menu;
      RadioGroup selectionMenu = ViewBindings.findChildViewById(rootView, R.id.selection_menu);
      if (selectionMenu == null) {
        break missingId;
      }

      // The cast sits between the checks: if the root is not a ConstraintLayout,
      // ClassCastException is thrown here, before separator_2, title_list and tv_add_new are
      // looked up. So a tree with a LinearLayout root and no separator_2 fails with
      // ClassCastException rather than a missing-id message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, R.id.separator_2);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.title_list;
      TextView titleList = ViewBindings.findChildViewById(rootView, R.id.title_list);
      if (titleList == null) {
        break missingId;
      }

      id = R.id.tv_add_new;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, R.id.tv_add_new);
      if (tvAddNew == null) {
        break missingId;
      }

      // Uses the root already cast above, so no second cast happens on the success path.
      return new BottomSheetListComponentBinding(rootView_, separator,
          separator2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
