/*
 * Supplies LegacyZohoChatLauncher by calling
 * CustomerSupportModule.Companion.provideLegacyZohoChatLauncher() and rejecting a null result. The
 * factory has no dependencies or state, so one shared instance serves every create(). Even so,
 * each get() calls the module method again.
 */
package com.garlazo.customersupport.di;

import com.garlazo.customersupport.data.zoho.LegacyZohoChatLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CustomerSupportModule_Companion_ProvideLegacyZohoChatLauncherFactory implements Factory<LegacyZohoChatLauncher> {
  @Override
  public LegacyZohoChatLauncher get() {
    return provideLegacyZohoChatLauncher();
  }

  public static CustomerSupportModule_Companion_ProvideLegacyZohoChatLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyZohoChatLauncher provideLegacyZohoChatLauncher() {
    // checkNotNullFromProvides throws if the module method returns null, so an injected launcher
    // is never null.
    return Preconditions.checkNotNullFromProvides(CustomerSupportModule.Companion.provideLegacyZohoChatLauncher());
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, by class loading, on the first call to create().
     */
    static final CustomerSupportModule_Companion_ProvideLegacyZohoChatLauncherFactory INSTANCE = new CustomerSupportModule_Companion_ProvideLegacyZohoChatLauncherFactory();

    private InstanceHolder() {
    }
  }
}
