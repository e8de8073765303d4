/*
 * Declares the abstract data-binding class for the item_list_section layout, with one TextView and
 * a String title. ViewDataBinding builds the concrete subclass in inflate and bind, and that
 * subclass implements setTitle. getTitle only reads the field that setTitle fills.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * Null until setTitle stores a value.
   */
  public String mTitle;

  /**
   * The layout view arrives as sectionTitle and is stored as headerText. The 0 passed to super
   * means no observable fields are tracked.
   */
  public ItemListSectionBinding(DataBindingComponent _bindingComponent, View _root,
      TextView sectionTitle) {
    super(_bindingComponent, _root, 0);
    this.headerText = sectionTitle;
  }

  public abstract void setTitle(String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the default mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    // null is passed as the component here, in the no-parent inflate and in bind, whereas
    // ItemListCustomerBinding passes the default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_section, null, false, component);
  }

  public static ItemListSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (ItemListSectionBinding) ViewDataBinding.bind(null, view, R.layout.item_list_section);
  }
}
