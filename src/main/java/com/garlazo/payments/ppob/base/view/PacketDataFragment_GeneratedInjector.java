/*
 * Hilt entry point in the fragment component for injecting the packet data fragment.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PacketDataFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PacketDataFragment_GeneratedInjector {
  // Takes the fragment already cast to its concrete type.
  void injectPacketDataFragment(PacketDataFragment unsafeCasted);
}
