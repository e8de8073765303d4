/*
 * Hilt entry point installed in FragmentComponent; the generated component implements its one
 * method to inject dependencies into an AdditionalInformationFragment instance.
 */
package com.garlazo.activities.profile.businessprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AdditionalInformationFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AdditionalInformationFragment_GeneratedInjector {
    void injectAdditionalInformationFragment(AdditionalInformationFragment additionalInformationFragment);
}
