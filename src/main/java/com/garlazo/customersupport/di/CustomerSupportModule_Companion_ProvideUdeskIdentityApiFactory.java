/*
 * Dagger factory that hands out the UdeskIdentityApi built by the module companion's provider. It
 * keeps no state, so one shared instance serves every create call.
 */
package com.garlazo.customersupport.di;

import com.garlazo.customersupport.data.udesk.UdeskIdentityApi;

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
public final class CustomerSupportModule_Companion_ProvideUdeskIdentityApiFactory implements Factory<UdeskIdentityApi> {
  @Override
  public UdeskIdentityApi get() {
    // Each get calls the module again; this factory caches nothing.
    return provideUdeskIdentityApi();
  }

  public static CustomerSupportModule_Companion_ProvideUdeskIdentityApiFactory create() {
    // The holder class defers building the single instance until create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static UdeskIdentityApi provideUdeskIdentityApi() {
    // Throws if the provider returns null, rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(CustomerSupportModule.Companion.provideUdeskIdentityApi());
  }

  public static final class InstanceHolder {
    static final CustomerSupportModule_Companion_ProvideUdeskIdentityApiFactory INSTANCE = new CustomerSupportModule_Companion_ProvideUdeskIdentityApiFactory();

    private InstanceHolder() {
    }
  }
}
