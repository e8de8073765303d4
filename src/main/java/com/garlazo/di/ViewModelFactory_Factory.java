/*
 * Builds ViewModelFactory objects for any ViewModel type T. get() wraps the stored Provider in
 * DoubleCheck.lazy, so the ViewModel is not created when the factory is built. It is created on
 * the first Lazy.get() and reused afterwards. The scope metadata is empty, so each get() returns a
 * new ViewModelFactory with a new Lazy.
 */
package com.garlazo.di;

import androidx.lifecycle.ViewModel;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactory_Factory<T extends ViewModel> implements Factory<ViewModelFactory<T>> {
  private final Provider<T> viewModelProvider;

  private ViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelFactory<T> get() {
    // A fresh Lazy for each call means two ViewModelFactory objects never share one ViewModel.
    return newInstance(DoubleCheck.lazy(this.viewModelProvider));
  }

  public static <T extends ViewModel> ViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new ViewModelFactory_Factory<>(viewModelProvider);
  }

  public static <T extends ViewModel> ViewModelFactory<T> newInstance(Lazy<T> viewModelProvider) {
    return new ViewModelFactory<>(viewModelProvider);
  }
}
