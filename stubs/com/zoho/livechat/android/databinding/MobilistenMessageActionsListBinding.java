// Stand-in for the Zoho SalesIQ chat SDK's generated view binding of its layout mobilisten_message_actions_list (not served); the layout ships in src/main/res/layout.
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class MobilistenMessageActionsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mobilistenMessageActionsRecyclerView;

  private MobilistenMessageActionsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView mobilistenMessageActionsRecyclerView) {
    this.rootView = rootView;
    this.mobilistenMessageActionsRecyclerView = mobilistenMessageActionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilistenMessageActionsListBinding bind(@NonNull View rootView) {
    int id = R.id.mobilisten_message_actions_recycler_view;
    RecyclerView mobilistenMessageActionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (mobilistenMessageActionsRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new MobilistenMessageActionsListBinding((FrameLayout) rootView, mobilistenMessageActionsRecyclerView);
  }

  @NonNull
  public static MobilistenMessageActionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilistenMessageActionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobilisten_message_actions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
