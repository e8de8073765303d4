/*
 * Binds the ConstraintLayout root of the siq_item_msg_info layout and its three required
 * descendants to typed fields. inflate builds the tree and passes it to bind, which looks up each
 * ID in order and throws a NullPointerException naming the first one not found.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMsgInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MobilistenTextView siqInfoMsg;

  @NonNull
  public final MobilistenTextView siqTimeMiddleLayoutTextview;

  /**
   * A ConstraintLayout Group helper; it carries its own ID, so bind looks it up the same way as
   * the text views.
   */
  @NonNull
  public final Group timeGroup;

  private SiqItemMsgInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MobilistenTextView siqInfoMsg,
      @NonNull MobilistenTextView siqTimeMiddleLayoutTextview, @NonNull Group timeGroup) {
    this.rootView = rootView;
    this.siqInfoMsg = siqInfoMsg;
    this.siqTimeMiddleLayoutTextview = siqTimeMiddleLayoutTextview;
    this.timeGroup = timeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.siq_info_msg;
      MobilistenTextView siqInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (siqInfoMsg == null) {
        break missingId;
      }

      id = R.id.siq_time_middle_layout_textview;
      MobilistenTextView siqTimeMiddleLayoutTextview = ViewBindings.findChildViewById(rootView, id);
      if (siqTimeMiddleLayoutTextview == null) {
        break missingId;
      }

      id = R.id.time_group;
      // If time_group is the only ID absent, the first two checks pass and the message names
      // time_group's resource.
      Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      return new SiqItemMsgInfoBinding((ConstraintLayout) rootView, siqInfoMsg,
          siqTimeMiddleLayoutTextview, timeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SiqItemMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.siq_item_msg_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
