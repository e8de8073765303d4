/*
 * Assembles ZohoCustomerSupportChat from three dependencies: a ZohoChatConfig, a VisitorProvider
 * and a LegacyZohoChatLauncher. The factory holds one provider for each. get() resolves all three
 * up front and passes them to newInstance in constructor order.
 */
package com.garlazo.customersupport.data.zoho;

import com.garlazo.customersupport.domain.VisitorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZohoCustomerSupportChat_Factory implements Factory<ZohoCustomerSupportChat> {
  private final Provider<ZohoChatConfig> configProvider;

  private final Provider<VisitorProvider> visitorProvider;

  private final Provider<LegacyZohoChatLauncher> legacyLauncherProvider;

  private ZohoCustomerSupportChat_Factory(Provider<ZohoChatConfig> configProvider,
      Provider<VisitorProvider> visitorProvider,
      Provider<LegacyZohoChatLauncher> legacyLauncherProvider) {
    this.configProvider = configProvider;
    this.visitorProvider = visitorProvider;
    this.legacyLauncherProvider = legacyLauncherProvider;
  }

  @Override
  public ZohoCustomerSupportChat get() {
    // The argument order must match the ZohoCustomerSupportChat constructor (config, visitor
    // provider, legacy launcher). Resolving every provider here means a failure while building any
    // dependency shows up when the chat is created, not later.
    return newInstance(configProvider.get(), visitorProvider.get(), legacyLauncherProvider.get());
  }

  public static ZohoCustomerSupportChat_Factory create(Provider<ZohoChatConfig> configProvider,
      Provider<VisitorProvider> visitorProvider,
      Provider<LegacyZohoChatLauncher> legacyLauncherProvider) {
    return new ZohoCustomerSupportChat_Factory(configProvider, visitorProvider, legacyLauncherProvider);
  }

  /**
   * Shared by get() and by direct construction with dependencies already in hand.
   */
  public static ZohoCustomerSupportChat newInstance(ZohoChatConfig config,
      VisitorProvider visitorProvider, LegacyZohoChatLauncher legacyLauncher) {
    return new ZohoCustomerSupportChat(config, visitorProvider, legacyLauncher);
  }
}
