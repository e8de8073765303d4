/*
 * Declares the data-binding type for the POS product list header. The only subclass shown is
 * LayoutPosProductListHeaderBindingImpl. The two non-deprecated inflate overloads reach
 * ViewDataBinding.inflateInternal through the deprecated ones, passing a null component. bind goes
 * through ViewDataBinding.bind, and each result is cast to this type. headerLayout is the single
 * view exposed.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPosProductListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  public LayoutPosProductListHeaderBinding(DataBindingComponent component, View view,
      LinearLayout headerLayout) {
    // The 0 tells the base class that this binding observes no fields. This matches the subclass,
    // whose onFieldChange always returns false.
    super(component, view, 0);
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static LayoutPosProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutPosProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static LayoutPosProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The framework's mapper must return a subclass of this type for this layout id; otherwise the
    // cast throws ClassCastException. A null parent with attachToParent true is left for
    // inflateInternal to handle.
    return (LayoutPosProductListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pos_product_list_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPosProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with a null parent and attachToParent false.
    return (LayoutPosProductListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pos_product_list_header, null, false, component);
  }

  public static LayoutPosProductListHeaderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed, and the result gets the same cast as the inflate paths.
    return (LayoutPosProductListHeaderBinding) ViewDataBinding.bind(null, view, R.layout.layout_pos_product_list_header);
  }
}
