/*
 * Hilt entry point in the fragment component that the component implements so a
 * ContactSearchFragment can have its dependencies injected through injectContactSearchFragment.
 */
package com.garlazo.contact.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactSearchFragment.class
)
@GeneratedEntryPoint
public interface ContactSearchFragment_GeneratedInjector {
  void injectContactSearchFragment(ContactSearchFragment contactSearchFragment);
}
