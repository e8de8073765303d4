/*
 * Builds a FragmentImagePicker from a Context and a Fragment, both fetched from providers held
 * since create() and passed directly to the constructor. The recorded ApplicationContext qualifier
 * applies to the context dependency. Each get() makes a new picker, and no picker or fragment is
 * kept between calls.
 */
package com.garlazo.base.image.implementation;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentImagePicker_Factory implements Factory<FragmentImagePicker> {
  private final Provider<Context> contextProvider;

  // Queried on every get(), so the fragment passed in is whatever this provider returns at that
  // moment.
  private final Provider<Fragment> fragmentProvider;

  private FragmentImagePicker_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentImagePicker get() {
    return newInstance(contextProvider.get(), fragmentProvider.get());
  }

  public static FragmentImagePicker_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider) {
    return new FragmentImagePicker_Factory(contextProvider, fragmentProvider);
  }

  // Lets callers that already hold both values build a picker without going through any providers.
  public static FragmentImagePicker newInstance(Context context, Fragment fragment) {
    return new FragmentImagePicker(context, fragment);
  }
}
