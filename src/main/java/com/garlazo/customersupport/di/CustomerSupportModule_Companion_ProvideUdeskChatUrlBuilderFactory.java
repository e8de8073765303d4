/*
 * Builds the UdeskChatUrlBuilder from five collaborators: the support session, a VisitorProvider,
 * a signed identity provider, a chat URL provider and a web plugin id provider. Each is held as a
 * Provider and resolved in that fixed order on every get(), then passed to
 * CustomerSupportModule.Companion.provideUdeskChatUrlBuilder. The builder binding has no scope
 * annotation, so this factory makes a new builder per lookup. Each collaborator keeps whatever
 * scope its own binding has.
 */
package com.garlazo.customersupport.di;

import com.garlazo.customersupport.domain.CustomerSupportSession;
import com.garlazo.customersupport.domain.UdeskChatUrlBuilder;
import com.garlazo.customersupport.domain.UdeskChatUrlProvider;
import com.garlazo.customersupport.domain.UdeskSignedIdentityProvider;
import com.garlazo.customersupport.domain.UdeskWebPluginIdProvider;
import com.garlazo.customersupport.domain.VisitorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class CustomerSupportModule_Companion_ProvideUdeskChatUrlBuilderFactory implements Factory<UdeskChatUrlBuilder> {
  private final Provider<CustomerSupportSession> sessionProvider;

  private final Provider<VisitorProvider> visitorProviderProvider;

  // The doubled names are providers of provider objects: this field yields a
  // UdeskSignedIdentityProvider instance, not a signed identity itself.
  private final Provider<UdeskSignedIdentityProvider> signedIdentityProviderProvider;

  private final Provider<UdeskChatUrlProvider> urlProviderProvider;

  private final Provider<UdeskWebPluginIdProvider> webPluginIdProviderProvider;

  private CustomerSupportModule_Companion_ProvideUdeskChatUrlBuilderFactory(Provider<CustomerSupportSession> sessionProvider, Provider<VisitorProvider> visitorProviderProvider, Provider<UdeskSignedIdentityProvider> signedIdentityProviderProvider, Provider<UdeskChatUrlProvider> urlProviderProvider, Provider<UdeskWebPluginIdProvider> webPluginIdProviderProvider) {
    this.sessionProvider = sessionProvider;
    this.visitorProviderProvider = visitorProviderProvider;
    this.signedIdentityProviderProvider = signedIdentityProviderProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.webPluginIdProviderProvider = webPluginIdProviderProvider;
  }

  @Override
  public UdeskChatUrlBuilder get() {
    // The arguments are positional, so their order must match the parameter list of the module
    // method. Every collaborator is resolved even if the builder later uses only some of them.
    return provideUdeskChatUrlBuilder(sessionProvider.get(), visitorProviderProvider.get(), signedIdentityProviderProvider.get(), urlProviderProvider.get(), webPluginIdProviderProvider.get());
  }

  public static CustomerSupportModule_Companion_ProvideUdeskChatUrlBuilderFactory create(Provider<CustomerSupportSession> sessionProvider, Provider<VisitorProvider> visitorProviderProvider, Provider<UdeskSignedIdentityProvider> signedIdentityProviderProvider, Provider<UdeskChatUrlProvider> urlProviderProvider, Provider<UdeskWebPluginIdProvider> webPluginIdProviderProvider) {
    // create() only captures the five providers; none of them is resolved until get().
    return new CustomerSupportModule_Companion_ProvideUdeskChatUrlBuilderFactory(sessionProvider, visitorProviderProvider, signedIdentityProviderProvider, urlProviderProvider, webPluginIdProviderProvider);
  }

  public static UdeskChatUrlBuilder provideUdeskChatUrlBuilder(CustomerSupportSession session, VisitorProvider visitorProvider, UdeskSignedIdentityProvider signedIdentityProvider, UdeskChatUrlProvider urlProvider, UdeskWebPluginIdProvider webPluginIdProvider) {
    // A null result from the module method throws here, so consumers never see a null builder.
    return Preconditions.checkNotNullFromProvides(CustomerSupportModule.Companion.provideUdeskChatUrlBuilder(session, visitorProvider, signedIdentityProvider, urlProvider, webPluginIdProvider));
  }
}
