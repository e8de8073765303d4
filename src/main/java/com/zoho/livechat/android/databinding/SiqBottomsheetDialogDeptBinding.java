/*
 * Binds the siq_bottomsheet_dialog_dept layout, a LinearLayout root with a dragger View and a
 * RecyclerView. bind looks both up beneath the root and throws on the first one missing. Otherwise
 * it returns an instance whose two fields are non-null.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqBottomsheetDialogDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dragger;

  @NonNull
  public final RecyclerView siqDeptBottomsheet;

  private SiqBottomsheetDialogDeptBinding(@NonNull LinearLayout rootView, @NonNull View dragger,
      @NonNull RecyclerView siqDeptBottomsheet) {
    this.rootView = rootView;
    this.dragger = dragger;
    this.siqDeptBottomsheet = siqDeptBottomsheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqBottomsheetDialogDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqBottomsheetDialogDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating unattached, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.siq_bottomsheet_dialog_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqBottomsheetDialogDeptBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block; id then names that view.
    int id;
    // dragger is checked first, so when both views are absent the error names dragger. If dragger
    // is present but siq_dept_bottomsheet is not, the error names siq_dept_bottomsheet.
    missingId: {
      id = R.id.dragger;
      View dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.siq_dept_bottomsheet;
      RecyclerView siqDeptBottomsheet = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (siqDeptBottomsheet == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
      return new SiqBottomsheetDialogDeptBinding((LinearLayout) rootView, dragger,
          siqDeptBottomsheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
