/*
 * Binds the operating-hours selection screen. It exposes the navigation button, a completion
 * button, an enable checkbox, start and end time inputs, a schedule radio group, the toolbar and a
 * selection label. bind checks seventeen children in order, among them four radio buttons and
 * several labels that it does not keep as fields. It builds the object only when every one is
 * present. inflate creates the tree from R.layout.operation_hour_selector_fragment and delegates
 * to bind, so both paths apply the same checks.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class OperationHourSelectorFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialButton completeProfileButton;

  /**
   * This is the checkbox under enable_checkbox; callers read its checked state from it directly.
   */
  @NonNull
  public final CheckBox enableCheckBox;

  /**
   * This is the input under end_time_input. It is declared before startTimeInput, and the
   * constructor takes them in that same order.
   */
  @NonNull
  public final EditText endTimeInput;

  @NonNull
  public final EditText startTimeInput;

  /**
   * This is the radio group under schedule_group. Its four radio buttons must each be present for
   * bind to succeed; they are reached through this group, not through separate fields.
   */
  @NonNull
  public final RadioGroup scheduleGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOperationSelected;

  /**
   * The parameter order is end time before start time, and both are EditText. Passing them the
   * other way round would compile but swap the two fields, so callers must follow bind's order.
   */
  public OperationHourSelectorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialButton completeProfileButton,
      @NonNull CheckBox enableCheckBox, @NonNull EditText endTimeInput,
      @NonNull EditText startTimeInput, @NonNull RadioGroup scheduleGroup,
      @NonNull Toolbar toolbar, @NonNull TextView tvOperationSelected) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeProfileButton = completeProfileButton;
    this.enableCheckBox = enableCheckBox;
    this.endTimeInput = endTimeInput;
    this.startTimeInput = startTimeInput;
    this.scheduleGroup = scheduleGroup;
    this.toolbar = toolbar;
    this.tvOperationSelected = tvOperationSelected;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationHourSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationHourSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters from that
    // parent; attachment is the caller's choice through attachToParent.
    View root = inflater.inflate(R.layout.operation_hour_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationHourSelectorFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by its id.
    int id;
    // Each break exits with id naming the view whose lookup failed. For example, if
    // layout_container and radio2 are both missing, the error names layout_container, which comes
    // earlier in the sequence.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.complete_profile_button;
      MaterialButton completeProfileButton = ViewBindings.findChildViewById(rootView, R.id.complete_profile_button);
      if (completeProfileButton == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layout_container);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.enable_checkbox;
      CheckBox enableCheckBox = ViewBindings.findChildViewById(rootView, R.id.enable_checkbox);
      if (enableCheckBox == null) {
        break missingId;
      }

      id = R.id.end_time_input;
      EditText endTimeInput = ViewBindings.findChildViewById(rootView, R.id.end_time_input);
      if (endTimeInput == null) {
        break missingId;
      }

      id = R.id.start_time_input;
      EditText startTimeInput = ViewBindings.findChildViewById(rootView, R.id.start_time_input);
      if (startTimeInput == null) {
        break missingId;
      }

      // The four radio buttons are looked up by their own ids, each from the root, before the
      // group that holds them is looked up.
      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, R.id.radio0);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, R.id.radio1);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, R.id.radio2);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, R.id.radio3);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.schedule_group;
      RadioGroup scheduleGroup = ViewBindings.findChildViewById(rootView, R.id.schedule_group);
      if (scheduleGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptySearch;
      TextView tvEmptySearch = ViewBindings.findChildViewById(rootView, R.id.tvEmptySearch);
      if (tvEmptySearch == null) {
        break missingId;
      }

      id = R.id.tvEmptySearchSubtitle;
      TextView tvEmptySearchSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvEmptySearchSubtitle);
      if (tvEmptySearchSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOperationMoreDays;
      TextView tvOperationMoreDays = ViewBindings.findChildViewById(rootView, R.id.tvOperationMoreDays);
      if (tvOperationMoreDays == null) {
        break missingId;
      }

      id = R.id.tvOperationOpen24;
      TextView tvOperationOpen24 = ViewBindings.findChildViewById(rootView, R.id.tvOperationOpen24);
      if (tvOperationOpen24 == null) {
        break missingId;
      }

      id = R.id.tvOperationSelected;
      TextView tvOperationSelected = ViewBindings.findChildViewById(rootView, R.id.tvOperationSelected);
      if (tvOperationSelected == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. A ClassCastException is still
      // possible if the root is not a ConstraintLayout.
      return new OperationHourSelectorFragmentBinding((ConstraintLayout) rootView, backButton,
          completeProfileButton, enableCheckBox, endTimeInput, startTimeInput, scheduleGroup,
          toolbar, tvOperationSelected);
    }
    // The message carries the resource name of the first missing view, such as
    // com.garlazo:id/tvOperationSelected, when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
