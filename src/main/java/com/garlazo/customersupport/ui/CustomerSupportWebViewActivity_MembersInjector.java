/*
 * Sets the activity's chatUrlBuilder field from a provider. create wraps the provider, and
 * injectMembers pulls one instance per call and passes it to the static injectChatUrlBuilder,
 * which writes the field.
 */
package com.garlazo.customersupport.ui;

import com.garlazo.customersupport.domain.UdeskChatUrlBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportWebViewActivity_MembersInjector implements MembersInjector<CustomerSupportWebViewActivity> {
  private final Provider<UdeskChatUrlBuilder> chatUrlBuilderProvider;

  private CustomerSupportWebViewActivity_MembersInjector(
      Provider<UdeskChatUrlBuilder> chatUrlBuilderProvider) {
    this.chatUrlBuilderProvider = chatUrlBuilderProvider;
  }

  public static MembersInjector<CustomerSupportWebViewActivity> create(
      Provider<UdeskChatUrlBuilder> chatUrlBuilderProvider) {
    return new CustomerSupportWebViewActivity_MembersInjector(chatUrlBuilderProvider);
  }

  @Override
  public void injectMembers(CustomerSupportWebViewActivity instance) {
    // A new get() runs on each injectMembers call, so whether the same builder is reused depends
    // on the binding's scope.
    injectChatUrlBuilder(instance, chatUrlBuilderProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.customersupport.ui.CustomerSupportWebViewActivity.chatUrlBuilder")
  public static void injectChatUrlBuilder(CustomerSupportWebViewActivity instance,
      UdeskChatUrlBuilder chatUrlBuilder) {
    // Direct assignment from another class means chatUrlBuilder cannot be private in the activity.
    instance.chatUrlBuilder = chatUrlBuilder;
  }
}
