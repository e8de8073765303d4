/*
 * Hilt entry point installed in the fragment component, through which that component performs
 * member injection into an AddProductFragment instance.
 */
package com.garlazo.inventory.ui.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProductFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddProductFragment_GeneratedInjector {
  void injectAddProductFragment(AddProductFragment addProductFragment);
}
