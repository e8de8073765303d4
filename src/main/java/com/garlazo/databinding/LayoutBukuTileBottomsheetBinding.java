/*
 * Binds a bottom-sheet layout whose LinearLayout root holds a tile list and four text views. bind
 * looks up five ids in order and passes every found view to the constructor; the first missing id
 * ends in a NullPointerException naming it. Both inflate overloads inflate the layout and then go
 * through bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutBukuTileBottomsheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tileList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;
  public final TextView subtitleText;
  /**
   * Like subtitleText, it is checked for null in bind before construction, despite the missing
   * annotation.
   */
  public final TextView titleText;

  /**
   * Direct callers can pass null for the last two parameters; only bind guarantees they are set.
   */
  public LayoutBukuTileBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tileList, @NonNull TextView tvDescription, @NonNull TextView tvTitle, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.tileList = tileList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBukuTileBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBukuTileBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_buku_tile_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBukuTileBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The order is tile_list, tv_description, tv_title, subtitle_text, title_text; the first one
      // absent is named in the error.
      id = R.id.tile_list;
      RecyclerView tileList = ViewBindings.findChildViewById(rootView, id);
      if (tileList == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is checked at run time; a view of another type under this id throws a
      // ClassCastException instead of the missing-view error.
      id = com.garlazo.R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.garlazo.R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all five lookups have passed.
      return new LayoutBukuTileBottomsheetBinding((LinearLayout) rootView, tileList, tvDescription,
          tvTitle, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
