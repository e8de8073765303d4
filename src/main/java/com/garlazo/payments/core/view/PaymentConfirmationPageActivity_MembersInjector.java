/*
 * Members injector that sets PaymentConfirmationPageActivity's PaymentNotePreference field from a
 * provider. Instances come only from the static create method because the constructor is private.
 * Each injectMembers call takes a value from the provider and assigns it through the static field
 * setter.
 */
package com.garlazo.payments.core.view;

import com.garlazo.payments.utils.PaymentNotePreference;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentConfirmationPageActivity_MembersInjector implements MembersInjector<PaymentConfirmationPageActivity> {
  // Source of the preference value; it is queried again on every injectMembers call rather than
  // once when the injector is created.
  private final Provider<PaymentNotePreference> paymentNotePreferenceProvider;

  private PaymentConfirmationPageActivity_MembersInjector(
      Provider<PaymentNotePreference> paymentNotePreferenceProvider) {
    this.paymentNotePreferenceProvider = paymentNotePreferenceProvider;
  }

  @Override
  public void injectMembers(PaymentConfirmationPageActivity instance) {
    // Whether each call returns a new object or a shared one depends on the provider's binding.
    injectPaymentNotePreference(instance, paymentNotePreferenceProvider.get());
  }

  public static MembersInjector<PaymentConfirmationPageActivity> create(
      Provider<PaymentNotePreference> paymentNotePreferenceProvider) {
    return new PaymentConfirmationPageActivity_MembersInjector(paymentNotePreferenceProvider);
  }

  @InjectedFieldSignature("com.garlazo.payments.core.view.PaymentConfirmationPageActivity.paymentNotePreference")
  public static void injectPaymentNotePreference(PaymentConfirmationPageActivity instance,
      PaymentNotePreference paymentNotePreference) {
    // Writes the field directly, so paymentNotePreference must be visible from this package; null
    // is assigned unchanged if the provider supplies it.
    instance.paymentNotePreference = paymentNotePreference;
  }
}
