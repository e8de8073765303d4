/*
 * Binds the tab item layout: a LinearLayout root holding an icon and a text view. inflate creates
 * the layout and hands its root to bind, which finds both children by ID, casts the root into
 * siqTabParent, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemSalesiqTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView siqTabIcon;

  /**
   * Filled by casting the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout siqTabParent;

  @NonNull
  public final TextView siqTabText;

  private SiqItemSalesiqTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView siqTabIcon,
      @NonNull LinearLayout siqTabParent, @NonNull TextView siqTabText) {
    this.rootView = rootView;
    this.siqTabIcon = siqTabIcon;
    this.siqTabParent = siqTabParent;
    this.siqTabText = siqTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemSalesiqTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemSalesiqTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here; when attachToParent is true, addView attaches the root, and a
    // null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.siq_item_salesiq_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemSalesiqTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.siq_tab_icon;
      ImageView siqTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (siqTabIcon == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a LinearLayout.
      LinearLayout siqTabParent = (LinearLayout) rootView;

      id = R.id.siq_tab_text;
      TextView siqTabText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (siqTabText == null) {
        break missingId;
      }

      return new SiqItemSalesiqTabBinding((LinearLayout) rootView, siqTabIcon, siqTabParent,
          siqTabText);
    }
    // Reached only after a failed lookup, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
