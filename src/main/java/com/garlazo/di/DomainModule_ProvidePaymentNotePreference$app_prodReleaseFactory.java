/*
 * Supplies a PaymentNotePreference that DomainModule.providePaymentNotePreference$app_prodRelease
 * builds from an Android Context. The Context comes from contextProvider when get runs. The static
 * method performs the module call and the null check, and it can be used directly when a Context
 * is already available.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.payments.utils.PaymentNotePreference;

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
public final class DomainModule_ProvidePaymentNotePreference$app_prodReleaseFactory implements Factory<PaymentNotePreference> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private DomainModule_ProvidePaymentNotePreference$app_prodReleaseFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentNotePreference get() {
    // Nothing is cached: each call resolves the Context again and asks the module again, so
    // repeated calls never reuse an earlier result held by this class.
    return providePaymentNotePreference$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvidePaymentNotePreference$app_prodReleaseFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvidePaymentNotePreference$app_prodReleaseFactory(module, contextProvider);
  }

  public static PaymentNotePreference providePaymentNotePreference$app_prodRelease(DomainModule instance, Context context) {
    // A null preference object from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentNotePreference$app_prodRelease(context));
  }
}
