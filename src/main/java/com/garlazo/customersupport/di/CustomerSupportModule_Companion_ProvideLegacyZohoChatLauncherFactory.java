package com.garlazo.customersupport.di;

import com.garlazo.customersupport.data.zoho.LegacyZohoChatLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportModule_Companion_ProvideLegacyZohoChatLauncherFactory implements Factory<LegacyZohoChatLauncher> {
  @Override
  public LegacyZohoChatLauncher get() {
    // Creates a new LegacyZohoChatLauncherImpl per call. It takes no dependencies.
    return new LegacyZohoChatLauncherImpl();
  }

  public static final class InstanceHolder {
  }
}
