/*
 * Binds the two text views of a merge-style message layout. The layout's views are inflated
 * straight into a caller-supplied parent. That parent then serves as the binding's root, so a
 * parent is always required. Binding fails with a NullPointerException naming the first of the two
 * text views that is not found.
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

public final class SiqItemMessageTextMergeLayoutAlternativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MobilistenTextView siqMessageAlternativeText;

  @NonNull
  public final MobilistenTextView siqMessageAlternativeTimeTextView;

  private SiqItemMessageTextMergeLayoutAlternativeBinding(@NonNull View rootView,
      @NonNull MobilistenTextView siqMessageAlternativeText,
      @NonNull MobilistenTextView siqMessageAlternativeTimeTextView) {
    this.rootView = rootView;
    this.siqMessageAlternativeText = siqMessageAlternativeText;
    this.siqMessageAlternativeTimeTextView = siqMessageAlternativeTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutAlternativeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message "parent"
    // before inflation starts, whatever the annotation says.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent itself,
    // so no addView is needed.
    inflater.inflate(R.layout.siq_item_message_text_merge_layout_alternative, parent);
    // bind receives parent, so the lookups cover all of parent's descendants, not only the views
    // this call added.
    return bind(parent);
  }

  @NonNull
  public static SiqItemMessageTextMergeLayoutAlternativeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the missing view's id for the message.
    missingId: {
      id = R.id.siq_message_alternative_text;
      MobilistenTextView siqMessageAlternativeText = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageAlternativeText == null) {
        break missingId;
      }

      id = R.id.siq_message_alternative_time_text_view;
      MobilistenTextView siqMessageAlternativeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (siqMessageAlternativeTimeTextView == null) {
        break missingId;
      }

      return new SiqItemMessageTextMergeLayoutAlternativeBinding(rootView, siqMessageAlternativeText,
          siqMessageAlternativeTimeTextView);
    }
    // Example: if siq_message_alternative_time_text_view is absent, the second check breaks and
    // the message ends with that id's package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
