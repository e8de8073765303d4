/*
 * Binds the message text and time views of a merge-style layout. inflate adds the layout's views
 * directly into the given parent and binds against that parent, which becomes the root. Both text
 * views must be found or binding stops with a NullPointerException naming the missing one.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMessageTextMergeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MobilistenTextView siqMessageText;

  @NonNull
  public final MobilistenTextView siqMessageTimeTextView;

  private SiqItemMessageTextMergeLayoutBinding(@NonNull View rootView,
      @NonNull MobilistenTextView siqMessageText,
      @NonNull MobilistenTextView siqMessageTimeTextView) {
    this.rootView = rootView;
    this.siqMessageText = siqMessageText;
    this.siqMessageTimeTextView = siqMessageTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Gives a null parent a NullPointerException with the message "parent" before any inflation,
    // regardless of the @NonNull mark.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to parent directly.
    inflater.inflate(R.layout.siq_item_message_text_merge_layout, parent);
    // Binding against parent means the lookups search everything under it, including views present
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a break carry the missing view's id to the throw.
    missingId: {
      id = R.id.siq_message_text;
      MobilistenTextView siqMessageText = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageText == null) {
        break missingId;
      }

      id = R.id.siq_message_time_text_view;
      MobilistenTextView siqMessageTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageTimeTextView == null) {
        break missingId;
      }

      return new SiqItemMessageTextMergeLayoutBinding(rootView, siqMessageText,
          siqMessageTimeTextView);
    }
    // Example: if siq_message_text is absent, the first check breaks and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
