package com.garlazo.activities.geolocation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeoLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeoLocationFragment_GeneratedInjector {
  void injectGeoLocationFragment(GeoLocationFragment geoLocationFragment);
}
