/*
 * Binds the item_fab_container layout: a ConstraintLayout with three floating action buttons, two
 * Groups, two titles and a center view. bind finds the eight children by ID, takes the container
 * from the root after them, and constructs the binding. The first ID not found ends the search and
 * is reported by name in a NullPointerException.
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
import com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton;

public final class ItemFabContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View primaryFabCenterView;

  @NonNull
  public final SalesIQFloatingActionButton siqFabAddChat;

  @NonNull
  public final SalesIQFloatingActionButton siqFabCall;

  /**
   * A constraint Group; setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group siqFabCallGroup;

  @NonNull
  public final MobilistenTextView siqFabCallTitle;

  @NonNull
  public final SalesIQFloatingActionButton siqFabChat;

  @NonNull
  public final Group siqFabChatGroup;

  @NonNull
  public final MobilistenTextView siqFabChatTitle;

  /**
   * Same view as rootView, taken from the root in bind.
   */
  @NonNull
  public final ConstraintLayout siqFabContainer;

  private ItemFabContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View primaryFabCenterView, @NonNull SalesIQFloatingActionButton siqFabAddChat,
      @NonNull SalesIQFloatingActionButton siqFabCall, @NonNull Group siqFabCallGroup,
      @NonNull MobilistenTextView siqFabCallTitle, @NonNull SalesIQFloatingActionButton siqFabChat,
      @NonNull Group siqFabChatGroup, @NonNull MobilistenTextView siqFabChatTitle,
      @NonNull ConstraintLayout siqFabContainer) {
    this.rootView = rootView;
    this.primaryFabCenterView = primaryFabCenterView;
    this.siqFabAddChat = siqFabAddChat;
    this.siqFabCall = siqFabCall;
    this.siqFabCallGroup = siqFabCallGroup;
    this.siqFabCallTitle = siqFabCallTitle;
    this.siqFabChat = siqFabChat;
    this.siqFabChatGroup = siqFabChatGroup;
    this.siqFabChatTitle = siqFabChatTitle;
    this.siqFabContainer = siqFabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for inflating without a container; equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root, not parent. Attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.item_fab_container, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabContainerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so breaking out leaves it pointing at the missing view.
    // For example, a missing siq_fab_call_group stops the search at the fourth lookup, and the
    // three views found before it are discarded.
    missingId: {
      id = R.id.primary_fab_center_view;
      View primaryFabCenterView = ViewBindings.findChildViewById(rootView, id);
      if (primaryFabCenterView == null) {
        break missingId;
      }

      id = R.id.siq_fab_add_chat;
      // The cast relies on the layout's declared type. A view of another class with this ID throws
      // ClassCastException rather than reaching the null check.
      SalesIQFloatingActionButton siqFabAddChat =
          (SalesIQFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (siqFabAddChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_call;
      SalesIQFloatingActionButton siqFabCall =
          (SalesIQFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (siqFabCall == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_group;
      Group siqFabCallGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (siqFabCallGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_call_title;
      MobilistenTextView siqFabCallTitle = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqFabCallTitle == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat;
      SalesIQFloatingActionButton siqFabChat =
          (SalesIQFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (siqFabChat == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_group;
      Group siqFabChatGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (siqFabChatGroup == null) {
        break missingId;
      }

      id = R.id.siq_fab_chat_title;
      MobilistenTextView siqFabChatTitle = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqFabChatTitle == null) {
        break missingId;
      }

      // Taken last, after every lookup has passed, and needs no check since rootView is non-null.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout siqFabContainer = (ConstraintLayout) rootView;

      return new ItemFabContainerBinding((ConstraintLayout) rootView, primaryFabCenterView,
          siqFabAddChat, siqFabCall, siqFabCallGroup, siqFabCallTitle, siqFabChat, siqFabChatGroup,
          siqFabChatTitle, siqFabContainer);
    }
    // The message is built from the resource name of the failing ID rather than its integer value,
    // so it stays readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
