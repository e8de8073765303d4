package com.garlazo.appsflyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppsFlyerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // The single constant of a marker class tied to the key-set map key.
  public static final int keyId = 0;
}
