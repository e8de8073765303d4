/*
 * Hilt entry point in the fragment component through which the component injects the dependencies
 * of a ContactSearchResultsFragment via injectContactSearchResultsFragment.
 */
package com.garlazo.contact.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContactSearchResultsFragment.class
)
@GeneratedEntryPoint
public interface ContactSearchResultsFragment_GeneratedInjector {
  void injectContactSearchResultsFragment(ContactSearchResultsFragment contactSearchResultsFragment);
}
