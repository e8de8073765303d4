// Stand-in for the Zoho SalesIQ chat SDK's generated view binding of its layout mobilisten_item_message_action (not served); the layout ships in src/main/res/layout.
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class MobilistenItemMessageActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView siqMessageActionText;

  private MobilistenItemMessageActionBinding(@NonNull FrameLayout rootView, @NonNull TextView siqMessageActionText) {
    this.rootView = rootView;
    this.siqMessageActionText = siqMessageActionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilistenItemMessageActionBinding bind(@NonNull View rootView) {
    int id = R.id.siq_message_action_text;
    TextView siqMessageActionText = ViewBindings.findChildViewById(rootView, id);
    if (siqMessageActionText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new MobilistenItemMessageActionBinding((FrameLayout) rootView, siqMessageActionText);
  }

  @NonNull
  public static MobilistenItemMessageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilistenItemMessageActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobilisten_item_message_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
