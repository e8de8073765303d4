/*
 * Builds the view holder for a location suggestion row. inflate creates the row from its layout
 * and passes it to bind. bind fetches seven required children by id: a header with its text, an
 * image inside its own layout, and a place layout holding the title and address. It keeps them in
 * final fields beside the LinearLayout root. The first child that cannot be found stops binding
 * with a NullPointerException that names its resource, so a returned object never has an empty
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemLocationSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout siqLocationSugHeader;

  @NonNull
  public final TextView siqLocationSugHeaderText;

  @NonNull
  public final ImageView siqLocationSugImage;

  @NonNull
  public final RelativeLayout siqLocationSugImageLayout;

  @NonNull
  public final TextView siqLocationSugPlaceAddress;

  @NonNull
  public final LinearLayout siqLocationSugPlaceLayout;

  @NonNull
  public final TextView siqLocationSugPlaceTitle;

  /**
   * Private, so every instance comes from bind with all seven children already found.
   */
  private SiqItemLocationSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout siqLocationSugHeader, @NonNull TextView siqLocationSugHeaderText,
      @NonNull ImageView siqLocationSugImage, @NonNull RelativeLayout siqLocationSugImageLayout,
      @NonNull TextView siqLocationSugPlaceAddress,
      @NonNull LinearLayout siqLocationSugPlaceLayout,
      @NonNull TextView siqLocationSugPlaceTitle) {
    this.rootView = rootView;
    this.siqLocationSugHeader = siqLocationSugHeader;
    this.siqLocationSugHeaderText = siqLocationSugHeaderText;
    this.siqLocationSugImage = siqLocationSugImage;
    this.siqLocationSugImageLayout = siqLocationSugImageLayout;
    this.siqLocationSugPlaceAddress = siqLocationSugPlaceAddress;
    this.siqLocationSugPlaceLayout = siqLocationSugPlaceLayout;
    this.siqLocationSugPlaceTitle = siqLocationSugPlaceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attachment happens only through the addView below. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.siq_item_location_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqItemLocationSuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves id pointing at the missing view.
    // The single throw after the block can then report whichever of the seven lookups failed.
    missingId: {
      id = R.id.siq_location_sug_header;
      RelativeLayout siqLocationSugHeader = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugHeader == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_header_text;
      TextView siqLocationSugHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugHeaderText == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_image;
      ImageView siqLocationSugImage = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugImage == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_image_layout;
      RelativeLayout siqLocationSugImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugImageLayout == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_place_address;
      TextView siqLocationSugPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugPlaceAddress == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_place_layout;
      LinearLayout siqLocationSugPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugPlaceLayout == null) {
        break missingId;
      }

      id = R.id.siq_location_sug_place_title;
      TextView siqLocationSugPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (siqLocationSugPlaceTitle == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The root cast to LinearLayout raises
      // ClassCastException if bind was handed a different kind of view.
      return new SiqItemLocationSuggestionBinding((LinearLayout) rootView, siqLocationSugHeader,
          siqLocationSugHeaderText, siqLocationSugImage, siqLocationSugImageLayout,
          siqLocationSugPlaceAddress, siqLocationSugPlaceLayout, siqLocationSugPlaceTitle);
    }
    // Example: if siq_location_sug_place_title is missing, the last check breaks with id set to
    // R.id.siq_location_sug_place_title. getResourceName gives its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
