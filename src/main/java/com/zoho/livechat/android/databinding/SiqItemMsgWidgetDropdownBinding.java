/*
 * Binds the views of one dropdown message card layout to typed fields so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind looks up each required child by id, checks it is present and passes them all to
 * the private constructor. A tree inflated elsewhere can also be passed to bind directly. An
 * instance holds only view references, and bind throws rather than return a partial binding.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgWidgetDropdownBinding implements ViewBinding {
  /**
   * This is the same object as siqChatCardTypeDropdown, because bind passes the root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final ImageView siqChatCardDropdownButton;

  @NonNull
  public final RelativeLayout siqChatCardDropdownButtonParent;

  @NonNull
  public final TextView siqChatCardDropdownEdittext;

  @NonNull
  public final LinearLayout siqChatCardDropdownParent;

  @NonNull
  public final ImageView siqChatCardImage;

  @NonNull
  public final ConstraintLayout siqChatCardTypeDropdown;

  @NonNull
  public final TextView siqDropdownTimetextview;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * only after its lookup has succeeded.
   */
  private SiqItemMsgWidgetDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull ImageView siqChatCardDropdownButton,
      @NonNull RelativeLayout siqChatCardDropdownButtonParent,
      @NonNull TextView siqChatCardDropdownEdittext,
      @NonNull LinearLayout siqChatCardDropdownParent, @NonNull ImageView siqChatCardImage,
      @NonNull ConstraintLayout siqChatCardTypeDropdown,
      @NonNull TextView siqDropdownTimetextview) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqChatCardDropdownButton = siqChatCardDropdownButton;
    this.siqChatCardDropdownButtonParent = siqChatCardDropdownButtonParent;
    this.siqChatCardDropdownEdittext = siqChatCardDropdownEdittext;
    this.siqChatCardDropdownParent = siqChatCardDropdownParent;
    this.siqChatCardImage = siqChatCardImage;
    this.siqChatCardTypeDropdown = siqChatCardTypeDropdown;
    this.siqDropdownTimetextview = siqDropdownTimetextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgWidgetDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes from the XML are not turned into layout
    // params, so the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgWidgetDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so the parent only supplies layout params and
    // attaching is left to addView below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.siq_item_msg_widget_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemMsgWidgetDropdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for. Only the first missing view in this order is reported, even when several are absent.
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_button;
      // A view found under this id but of another type makes the cast throw ClassCastException
      // instead of reaching the missing-view message.
      ImageView siqChatCardDropdownButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownButton == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_button_parent;
      RelativeLayout siqChatCardDropdownButtonParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownButtonParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_edittext;
      TextView siqChatCardDropdownEdittext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownEdittext == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_dropdown_parent;
      LinearLayout siqChatCardDropdownParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardDropdownParent == null) {
        break missingId;
      }

      id = R.id.siq_chat_card_image;
      ImageView siqChatCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqChatCardImage == null) {
        break missingId;
      }

      // The root itself fills this field by cast rather than by lookup. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout, and it does not change id.
      ConstraintLayout siqChatCardTypeDropdown = (ConstraintLayout) rootView;

      id = R.id.siq_dropdown_timetextview;
      TextView siqDropdownTimetextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqDropdownTimetextview == null) {
        break missingId;
      }

      return new SiqItemMsgWidgetDropdownBinding((ConstraintLayout) rootView, connectorView,
          siqChatCardDropdownButton, siqChatCardDropdownButtonParent, siqChatCardDropdownEdittext,
          siqChatCardDropdownParent, siqChatCardImage, siqChatCardTypeDropdown,
          siqDropdownTimetextview);
    }
    // The numeric id is turned into its full resource name in the form package:id/entry, so a
    // failed first lookup yields a name ending in id/connector_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
