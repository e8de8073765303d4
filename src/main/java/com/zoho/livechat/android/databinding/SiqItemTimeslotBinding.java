/*
 * Binds the timeslot list item layout: a LinearLayout root holding a title and a RecyclerView for
 * the slots. inflate creates the layout and hands its root to bind. bind looks up the two children
 * in order, then casts the root for the binding, and it throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID in bind; the binding only holds it, so any adapter or layout manager must be set
   * by its users.
   */
  @NonNull
  public final RecyclerView siqTimeslotSlotLayout;

  @NonNull
  public final TextView siqTimeslotTitle;

  private SiqItemTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView siqTimeslotSlotLayout, @NonNull TextView siqTimeslotTitle) {
    this.rootView = rootView;
    this.siqTimeslotSlotLayout = siqTimeslotSlotLayout;
    this.siqTimeslotTitle = siqTimeslotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here; addView attaches the root when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.siq_item_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemTimeslotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both IDs are missing the exception names siq_timeslot_slot_layout.
      id = R.id.siq_timeslot_slot_layout;
      RecyclerView siqTimeslotSlotLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotSlotLayout == null) {
        break missingId;
      }

      id = R.id.siq_timeslot_title;
      TextView siqTimeslotTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqTimeslotTitle == null) {
        break missingId;
      }

      return new SiqItemTimeslotBinding((LinearLayout) rootView, siqTimeslotSlotLayout,
          siqTimeslotTitle);
    }
    // The int ID of the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
