/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * InventoryHomeFragment receives its injected fields; injectInventoryHomeFragment must run before
 * those fields are read.
 */
package com.garlazo.inventory.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InventoryHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InventoryHomeFragment_GeneratedInjector {
  void injectInventoryHomeFragment(InventoryHomeFragment inventoryHomeFragment);
}
