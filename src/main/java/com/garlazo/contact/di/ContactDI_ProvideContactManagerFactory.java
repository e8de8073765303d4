/*
 * Supplies a ContactManager that the ContactDI module builds from an Android Context, checked to
 * be non-null. create() stores the module and the Context provider. get() resolves the Context and
 * delegates to the static provideContactManager. ContactManager is the input type of
 * ContactDI_ProvideDeviceContactRepositoryFactory.
 */
package com.garlazo.contact.di;

import android.content.Context;

import com.garlazo.contact.ContactManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvideContactManagerFactory implements Factory<ContactManager> {
  private final ContactDI module;

  private final Provider<Context> contextProvider;

  private ContactDI_ProvideContactManagerFactory(ContactDI module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactManager get() {
    // The Context is fetched on each call rather than captured at construction, so the provider
    // decides which instance is used.
    return provideContactManager(module, contextProvider.get());
  }

  public static ContactDI_ProvideContactManagerFactory create(ContactDI module,
      Provider<Context> contextProvider) {
    return new ContactDI_ProvideContactManagerFactory(module, contextProvider);
  }

  public static ContactManager provideContactManager(ContactDI module, Context context) {
    ContactManager manager = module.provideContactManager(context);
    // A null from the module becomes a NullPointerException here instead of reaching consumers.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
