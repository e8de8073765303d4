/*
 * Fills the fragment's four injected fields from providers. injectMembers takes one value from
 * each provider in a fixed order, lector, neuro, imagePicker, then messenger, and assigns each
 * through its static setter. The static setters can also be called on their own with ready values.
 * The image picker field is the one tied to the FragmentImagePicker qualifier, so it is filled
 * from that qualified binding.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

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

@QualifierMetadata("com.garlazo.base.image.di.module.qualifier.FragmentImagePicker")
@DaggerGenerated
public final class TransactionRecordIncomeFragment_MembersInjector implements MembersInjector<TransactionRecordIncomeFragment> {
  /**
   * Each provider is asked once per injectMembers call, and a later injection asks every provider
   * again.
   */
  private final Provider<Lector> lectorProvider;

  private final Provider<Neuro> neuroProvider;

  private final Provider<ImagePicker> imagePickerProvider;

  private final Provider<Messenger> messengerProvider;

  private TransactionRecordIncomeFragment_MembersInjector(Provider<Lector> lectorProvider,
      Provider<Neuro> neuroProvider, Provider<ImagePicker> imagePickerProvider,
      Provider<Messenger> messengerProvider) {
    this.lectorProvider = lectorProvider;
    this.neuroProvider = neuroProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.messengerProvider = messengerProvider;
  }

  /**
   * Writes the fields directly and overwrites any value already in them, so values the fragment
   * set earlier are replaced.
   */
  @Override
  public void injectMembers(TransactionRecordIncomeFragment instance) {
    injectLector(instance, lectorProvider.get());
    injectNeuro(instance, neuroProvider.get());
    injectImagePicker(instance, imagePickerProvider.get());
    injectMessenger(instance, messengerProvider.get());
  }

  public static MembersInjector<TransactionRecordIncomeFragment> create(
      Provider<Lector> lectorProvider, Provider<Neuro> neuroProvider,
      Provider<ImagePicker> imagePickerProvider, Provider<Messenger> messengerProvider) {
    return new TransactionRecordIncomeFragment_MembersInjector(lectorProvider, neuroProvider, imagePickerProvider, messengerProvider);
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment.lector")
  public static void injectLector(TransactionRecordIncomeFragment instance, Lector lector) {
    // A direct field write from another class, so the Java language requires this fragment field
    // to be non-private and visible in this package.
    instance.lector = lector;
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment.neuro")
  public static void injectNeuro(TransactionRecordIncomeFragment instance, Neuro neuro) {
    instance.neuro = neuro;
  }

  /**
   * The qualifier ties this field to the FragmentImagePicker binding; an unqualified ImagePicker
   * binding does not fill it.
   */
  @FragmentImagePicker
  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment.imagePicker")
  public static void injectImagePicker(TransactionRecordIncomeFragment instance,
      ImagePicker imagePicker) {
    instance.imagePicker = imagePicker;
  }

  @InjectedFieldSignature("com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeFragment.messenger")
  public static void injectMessenger(TransactionRecordIncomeFragment instance, Messenger messenger) {
    instance.messenger = messenger;
  }
}
