/*
 * Supplies UdeskWebPluginIdProvider by calling
 * CustomerSupportModule.Companion.provideWebPluginIdProvider() with no inputs. The factory holds
 * no state, so it is shared through InstanceHolder. Each get() still calls the module method
 * again, so the provider object itself is not reused.
 */
package com.garlazo.customersupport.di;

import com.garlazo.customersupport.domain.UdeskWebPluginIdProvider;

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
public final class CustomerSupportModule_Companion_ProvideWebPluginIdProviderFactory implements Factory<UdeskWebPluginIdProvider> {
  @Override
  public UdeskWebPluginIdProvider get() {
    return provideWebPluginIdProvider();
  }

  public static CustomerSupportModule_Companion_ProvideWebPluginIdProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UdeskWebPluginIdProvider provideWebPluginIdProvider() {
    // A null from the module method is rejected before it can reach the URL builder factory, which
    // takes this binding.
    return Preconditions.checkNotNullFromProvides(CustomerSupportModule.Companion.provideWebPluginIdProvider());
  }

  public static final class InstanceHolder {
    /**
     * Created once, by class loading, the first time create() runs.
     */
    static final CustomerSupportModule_Companion_ProvideWebPluginIdProviderFactory INSTANCE = new CustomerSupportModule_Companion_ProvideWebPluginIdProviderFactory();

    private InstanceHolder() {
    }
  }
}
