/*
 * Gives typed access to the views of a location message row. Either inflate overload builds the
 * row from its layout and passes the root to bind, which looks up each required child and stores
 * the references once in an immutable holder.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqLocationImage;

  @NonNull
  public final ConstraintLayout siqMsgLocation;

  private SiqItemMsgLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqLocationImage,
      @NonNull ConstraintLayout siqMsgLocation) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqLocationImage = siqLocationImage;
    this.siqMsgLocation = siqMsgLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root layout attributes have nothing to resolve against, and the
    // row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself rather than the parent, so bind receives
    // the row's root. The parent is still passed so matching layout params are built, and the row
    // is added by hand only when asked.
    View root = inflater.inflate(R.layout.siq_item_msg_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the resource being sought,
    // so the exception below names exactly that child.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_location_image;
      ImageView siqLocationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqLocationImage == null) {
        break missingId;
      }

      // siqMsgLocation is the root itself, not a looked-up child. A root of any other class fails
      // this cast with ClassCastException.
      ConstraintLayout siqMsgLocation = (ConstraintLayout) rootView;

      return new SiqItemMsgLocationBinding((ConstraintLayout) rootView, connectorView,
          siqLocationImage, siqMsgLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
