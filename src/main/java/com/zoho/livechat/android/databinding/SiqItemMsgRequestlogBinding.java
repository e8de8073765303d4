/*
 * Gives typed access to a request-log message row, holding its connector view and its log button
 * as a TextView. The inflate overloads build the row and defer to bind, which stops at the first
 * absent child instead of returning a partial holder.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgRequestlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqLogButton;

  @NonNull
  public final ConstraintLayout siqMsgLog;

  private SiqItemMsgRequestlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqLogButton,
      @NonNull ConstraintLayout siqMsgLog) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqLogButton = siqLogButton;
    this.siqMsgLog = siqMsgLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgRequestlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgRequestlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the row rather than the parent. Adding it afterwards keeps
    // bind working on the row's own root while still honouring attachToParent.
    View root = inflater.inflate(R.layout.siq_item_msg_requestlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgRequestlogBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it identifies which child was not
    // found.
    int id;
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_log_button;
      // The cast happens before the null check: an absent view passes through as null, but a view
      // with this id of another class throws ClassCastException.
      TextView siqLogButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqLogButton == null) {
        break missingId;
      }

      // The field is the root itself. A root that is not a ConstraintLayout throws here.
      ConstraintLayout siqMsgLog = (ConstraintLayout) rootView;

      return new SiqItemMsgRequestlogBinding((ConstraintLayout) rootView, connectorView, siqLogButton,
          siqMsgLog);
    }
    // getResourceName gives the full package:type/entry form, so a missing siq_log_button yields a
    // message ending in id/siq_log_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
