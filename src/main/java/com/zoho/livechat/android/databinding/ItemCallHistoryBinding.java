/*
 * Binds the item_call_history layout, a ConstraintLayout row with text views, icons, a divider and
 * a constraint Group. bind looks up eleven children by ID in a fixed order and stops at the first
 * one that is missing, throwing NullPointerException with its resource name. When all are present,
 * it passes them, plus the root itself, to the private constructor. The inflate methods end by
 * calling bind.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class ItemCallHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView siqCalendarIcon;

  @NonNull
  public final MobilistenTextView siqCallDateAndTime;

  @NonNull
  public final MobilistenTextView siqCallDepartmentName;

  @NonNull
  public final View siqCallDivider;

  /**
   * A ConstraintLayout helper whose visibility and elevation settings are applied to the views it
   * references, so changing it affects several views at once.
   */
  @NonNull
  public final Group siqCallExpandableViewsGroup;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout siqCallItemParent;

  @NonNull
  public final ImageView siqCallStatus;

  @NonNull
  public final MobilistenTextView siqCallSubTitleContent;

  @NonNull
  public final MobilistenTextView siqCallTitleContent;

  @NonNull
  public final ImageView siqDepartmentIcon;

  @NonNull
  public final MobilistenTextView siqLastModifiedTime;

  @NonNull
  public final ImageView siqUserDp;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemCallHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView siqCalendarIcon, @NonNull MobilistenTextView siqCallDateAndTime,
      @NonNull MobilistenTextView siqCallDepartmentName, @NonNull View siqCallDivider,
      @NonNull Group siqCallExpandableViewsGroup,
      @NonNull ConstraintLayout siqCallItemParent, @NonNull ImageView siqCallStatus,
      @NonNull MobilistenTextView siqCallSubTitleContent,
      @NonNull MobilistenTextView siqCallTitleContent, @NonNull ImageView siqDepartmentIcon,
      @NonNull MobilistenTextView siqLastModifiedTime, @NonNull ImageView siqUserDp) {
    this.rootView = rootView;
    this.siqCalendarIcon = siqCalendarIcon;
    this.siqCallDateAndTime = siqCallDateAndTime;
    this.siqCallDepartmentName = siqCallDepartmentName;
    this.siqCallDivider = siqCallDivider;
    this.siqCallExpandableViewsGroup = siqCallExpandableViewsGroup;
    this.siqCallItemParent = siqCallItemParent;
    this.siqCallStatus = siqCallStatus;
    this.siqCallSubTitleContent = siqCallSubTitleContent;
    this.siqCallTitleContent = siqCallTitleContent;
    this.siqDepartmentIcon = siqDepartmentIcon;
    this.siqLastModifiedTime = siqLastModifiedTime;
    this.siqUserDp = siqUserDp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is what bind needs. Attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_call_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single throw below. id is updated
    // before each lookup, so it always names the view that just failed.
    missingId: {
      id = R.id.siq_calendar_icon;
      ImageView siqCalendarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqCalendarIcon == null) {
        break missingId;
      }

      id = R.id.siq_call_date_and_time;
      MobilistenTextView siqCallDateAndTime = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqCallDateAndTime == null) {
        break missingId;
      }

      id = R.id.siq_call_department_name;
      MobilistenTextView siqCallDepartmentName = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqCallDepartmentName == null) {
        break missingId;
      }

      id = R.id.siq_call_divider;
      View siqCallDivider = ViewBindings.findChildViewById(rootView, id);
      if (siqCallDivider == null) {
        break missingId;
      }

      id = R.id.siq_call_expandable_views_group;
      Group siqCallExpandableViewsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (siqCallExpandableViewsGroup == null) {
        break missingId;
      }

      // No lookup or check happens here, so id keeps R.id.siq_call_expandable_views_group. The
      // next failing lookup overwrites it before any break.
      ConstraintLayout siqCallItemParent = (ConstraintLayout) rootView;

      id = R.id.siq_call_status;
      ImageView siqCallStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqCallStatus == null) {
        break missingId;
      }

      id = R.id.siq_call_sub_title_content;
      MobilistenTextView siqCallSubTitleContent = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqCallSubTitleContent == null) {
        break missingId;
      }

      id = R.id.siq_call_title_content;
      MobilistenTextView siqCallTitleContent = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqCallTitleContent == null) {
        break missingId;
      }

      id = R.id.siq_department_icon;
      ImageView siqDepartmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqDepartmentIcon == null) {
        break missingId;
      }

      id = R.id.siq_last_modified_time;
      MobilistenTextView siqLastModifiedTime = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqLastModifiedTime == null) {
        break missingId;
      }

      id = R.id.siq_user_dp;
      ImageView siqUserDp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqUserDp == null) {
        break missingId;
      }

      // The cast of rootView is repeated here, but a root of another type would already have
      // thrown ClassCastException at the earlier siqCallItemParent cast.
      return new ItemCallHistoryBinding((ConstraintLayout) rootView, siqCalendarIcon,
          siqCallDateAndTime, siqCallDepartmentName, siqCallDivider, siqCallExpandableViewsGroup,
          siqCallItemParent, siqCallStatus, siqCallSubTitleContent, siqCallTitleContent,
          siqDepartmentIcon, siqLastModifiedTime, siqUserDp);
    }
    // Example: if only siq_user_dp is absent, ten lookups pass, id ends as R.id.siq_user_dp, and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
