/*
 * Binds the siq_item_message_text_with_status_merge_layout layout, whose children go straight into
 * a parent that the caller supplies, so that parent serves as the binding's root. inflate adds the
 * children to the parent and then calls bind on the parent. bind looks up five children in a fixed
 * order and stops at the first one it cannot find.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqItemMessageTextWithStatusMergeLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent or view was passed in, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View endBarrier;

  @NonNull
  public final MobilistenTextView siqMessageEdited;

  @NonNull
  public final ImageView siqMessageStatusIcon;

  @NonNull
  public final MobilistenTextView siqMessageText;

  @NonNull
  public final MobilistenTextView siqMessageTimeTextView;

  private SiqItemMessageTextWithStatusMergeLayoutBinding(@NonNull View rootView,
      @NonNull View endBarrier, @NonNull MobilistenTextView siqMessageEdited,
      @NonNull ImageView siqMessageStatusIcon, @NonNull MobilistenTextView siqMessageText,
      @NonNull MobilistenTextView siqMessageTimeTextView) {
    this.rootView = rootView;
    this.endBarrier = endBarrier;
    this.siqMessageEdited = siqMessageEdited;
    this.siqMessageStatusIcon = siqMessageStatusIcon;
    this.siqMessageText = siqMessageText;
    this.siqMessageTimeTextView = siqMessageTimeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextWithStatusMergeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early with the message "parent"
    // before a null parent can reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent. A merge root requires this, and
    // the return value is not needed because the children now live in parent.
    inflater.inflate(R.layout.siq_item_message_text_with_status_merge_layout, parent);
    // The parent is bound rather than an inflated root, so getRoot returns the caller's own
    // ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static SiqItemMessageTextWithStatusMergeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // The checks run in field order, so the first absent id is reported: if both end_barrier and
      // siq_message_text are missing, the error names end_barrier.
      id = R.id.end_barrier;
      View endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.siq_message_edited;
      MobilistenTextView siqMessageEdited = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqMessageEdited == null) {
        break missingId;
      }

      id = R.id.siq_message_status_icon;
      ImageView siqMessageStatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqMessageStatusIcon == null) {
        break missingId;
      }

      id = R.id.siq_message_text;
      MobilistenTextView siqMessageText = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqMessageText == null) {
        break missingId;
      }

      id = R.id.siq_message_time_text_view;
      MobilistenTextView siqMessageTimeTextView = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqMessageTimeTextView == null) {
        break missingId;
      }

      return new SiqItemMessageTextWithStatusMergeLayoutBinding(rootView, endBarrier,
          siqMessageEdited, siqMessageStatusIcon, siqMessageText, siqMessageTimeTextView);
    }
    // The message uses the full resource name of the id that failed, so the missing view can be
    // found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
