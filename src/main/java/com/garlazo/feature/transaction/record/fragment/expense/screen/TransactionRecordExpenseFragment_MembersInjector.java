/*
 * Fills four fields on TransactionRecordExpenseFragment: lector, neuro, imagePicker and messenger.
 * The values come from providers handed to create. injectMembers fetches one value from each
 * provider and writes it through the matching static inject method, and each of those methods can
 * also be called alone to set a single field. The fields are assigned directly, so they must stay
 * visible from this package.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import com.garlazo.base.image.api.ImagePicker;
import com.garlazo.base.image.di.module.qualifier.FragmentImagePicker;
import com.garlazo.base.lector.api.Lector;
import com.garlazo.base.messenger.api.Messenger;
import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The FragmentImagePicker qualifier is listed because the ImagePicker dependency is bound under
 * it, not under the unqualified ImagePicker type.
 */
@QualifierMetadata("com.garlazo.base.image.di.module.qualifier.FragmentImagePicker")
@DaggerGenerated
public final class TransactionRecordExpenseFragment_MembersInjector implements MembersInjector<TransactionRecordExpenseFragment> {
  private final Provider<Lector> lectorProvider;

  private final Provider<Neuro> neuroProvider;

  private final Provider<ImagePicker> imagePickerProvider;

  private final Provider<Messenger> messengerProvider;

  private TransactionRecordExpenseFragment_MembersInjector(Provider<Lector> lectorProvider,
      Provider<Neuro> neuroProvider, Provider<ImagePicker> imagePickerProvider,
      Provider<Messenger> messengerProvider) {
    this.lectorProvider = lectorProvider;
    this.neuroProvider = neuroProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.messengerProvider = messengerProvider;
  }

  public static MembersInjector<TransactionRecordExpenseFragment> create(
      Provider<Lector> lectorProvider, Provider<Neuro> neuroProvider,
      Provider<ImagePicker> imagePickerProvider, Provider<Messenger> messengerProvider) {
    return new TransactionRecordExpenseFragment_MembersInjector(lectorProvider, neuroProvider, imagePickerProvider, messengerProvider);
  }

  @Override
  public void injectMembers(TransactionRecordExpenseFragment instance) {
    // Fields are set in the order lector, neuro, imagePicker, messenger, and each step calls get
    // on its provider afresh. If a provider throws, the fields before it are already set and those
    // after it are left untouched.
    injectLector(instance, lectorProvider.get());
    injectNeuro(instance, neuroProvider.get());
    injectImagePicker(instance, imagePickerProvider.get());
    injectMessenger(instance, messengerProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment.lector")
  public static void injectLector(TransactionRecordExpenseFragment instance, Lector lector) {
    instance.lector = lector;
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment.neuro")
  public static void injectNeuro(TransactionRecordExpenseFragment instance, Neuro neuro) {
    instance.neuro = neuro;
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment.imagePicker")
  @FragmentImagePicker
  public static void injectImagePicker(TransactionRecordExpenseFragment instance,
      ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseFragment.messenger")
  public static void injectMessenger(TransactionRecordExpenseFragment instance,
      Messenger messenger) {
    instance.messenger = messenger;
  }
}
