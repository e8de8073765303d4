/*
 * Supplies the ZohoChatConfig binding from
 * CustomerSupportModule.Companion.provideZohoChatConfig(), with a null check on the result. It has
 * no dependencies, so one shared factory is exposed through InstanceHolder.
 * ZohoCustomerSupportChat_Factory resolves this config for every chat it builds.
 */
package com.garlazo.customersupport.di;

import com.garlazo.customersupport.data.zoho.ZohoChatConfig;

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
public final class CustomerSupportModule_Companion_ProvideZohoChatConfigFactory implements Factory<ZohoChatConfig> {
  @Override
  public ZohoChatConfig get() {
    return provideZohoChatConfig();
  }

  public static CustomerSupportModule_Companion_ProvideZohoChatConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZohoChatConfig provideZohoChatConfig() {
    // checkNotNullFromProvides turns a null config into an immediate failure at injection time.
    return Preconditions.checkNotNullFromProvides(CustomerSupportModule.Companion.provideZohoChatConfig());
  }

  public static final class InstanceHolder {
    static final CustomerSupportModule_Companion_ProvideZohoChatConfigFactory INSTANCE = new CustomerSupportModule_Companion_ProvideZohoChatConfigFactory();

    private InstanceHolder() {
    }
  }
}
