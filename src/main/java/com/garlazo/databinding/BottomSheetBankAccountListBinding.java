/*
 * Declares the data-binding base for bottom_sheet_bank_account_list. It exposes a MaterialButton,
 * an ImageView, two TextViews and a RecyclerView as final fields, which a subclass fills in.
 * Unlike the view bindings, it extends ViewDataBinding. Inflation and binding go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id, which return the
 * concrete binding cast to this type. The non-deprecated overloads reach the deprecated ones with
 * a null component.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetBankAccountListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondText;

  /**
   * Passes 0 to the superclass as the number of observed local fields, so the binding tracks no
   * observable fields.
   */
  public BottomSheetBankAccountListBinding(DataBindingComponent component, View view,
      MaterialButton button, ImageView imageView, TextView firstText, RecyclerView recyclerView,
      TextView secondText) {
    super(component, view, 0);
    this.button = button;
    this.imageView = imageView;
    this.firstText = firstText;
    this.recyclerView = recyclerView;
    this.secondText = secondText;
  }

  @NonNull
  public static BottomSheetBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes through the deprecated overload with a null component, which in turn inflates with no
    // parent and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBankAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static BottomSheetBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives the layout id together with the parent, attach flag and component,
    // so attaching and the choice of binding class are handled by the library rather than by this
    // class.
    return (BottomSheetBankAccountListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_bank_account_list, parent,
        attachToParent, component);
  }

  public static BottomSheetBankAccountListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds with a null component; the view must come from this layout, since the layout id is
    // passed alongside it.
    return (BottomSheetBankAccountListBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_bank_account_list);
  }
}
