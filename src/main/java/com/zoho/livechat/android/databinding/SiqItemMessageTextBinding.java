/*
 * Builds the view holder for a plain text message item. The ConstraintLayout root must contain a
 * child with id connector_view. The root itself also serves as siqMsgTextLayout, so that field and
 * getRoot return one object.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ConstraintLayout siqMsgTextLayout;

  private SiqItemMessageTextBinding(@NonNull ConstraintLayout rootView, @NonNull View connectorView,
      @NonNull ConstraintLayout siqMsgTextLayout) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqMsgTextLayout = siqMsgTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false builds layout params without attaching. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.siq_item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMessageTextBinding bind(@NonNull View rootView) {
    // Only one child is looked up, so the missing case throws here directly with connector_view's
    // resource name, without a labeled block.
    View connectorView = ViewBindings.findChildViewById(rootView, R.id.connector_view);
    if (connectorView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.connector_view)));
    }

    // The root fills this field with no lookup, and a non-ConstraintLayout root fails here with
    // ClassCastException.
    ConstraintLayout siqMsgTextLayout = (ConstraintLayout) rootView;

    return new SiqItemMessageTextBinding((ConstraintLayout) rootView, connectorView,
        siqMsgTextLayout);
  }
}
