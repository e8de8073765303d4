/*
 * Declares the data-binding type for dialog_month_year_picker and exposes its NumberPicker. Every
 * factory method delegates to ViewDataBinding, which creates the concrete binding for the layout
 * id, and the result is cast to this type. The overloads that take no component read the default
 * component and then pass null.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public abstract class DialogMonthYearPickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker picker;

  /**
   * The 0 passed to ViewDataBinding is the count of observed local fields, so this binding watches
   * no observable fields.
   */
  public DialogMonthYearPickerBinding(DataBindingComponent component, View view,
      NumberPicker picker) {
    super(component, view, 0);
    this.picker = picker;
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the default mapper; the value is not used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id chooses the concrete class that the library creates. The cast succeeds only if
    // that class extends this one.
    return (DialogMonthYearPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_month_year_picker, null, false, component);
  }

  @NonNull
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads the default mapper; the value is not used.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DialogMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching, when requested, is handled inside inflateInternal instead of by a manual addView.
    return (DialogMonthYearPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_month_year_picker, parent, attachToParent, component);
  }

  public static DialogMonthYearPickerBinding bind(@NonNull View view) {
    // Reads the default mapper; the value is not used.
    DataBindingUtil.getDefaultComponent();
    // Passes a null component. The view must come from dialog_month_year_picker for the library to
    // create a binding of this type.
    return (DialogMonthYearPickerBinding) ViewDataBinding.bind(null, view, R.layout.dialog_month_year_picker);
  }
}
