/*
 * Fills MainActivity's six injected fields from providers. create stores one provider per
 * dependency. injectMembers asks each provider for a value and writes it through a static inject
 * method that assigns the field directly. Those static methods also let other code set a single
 * field without building an injector. Fields are set in a fixed order, neuro first and
 * postFcmTokenUseCase last.
 */
package com.garlazo.activities.home;

import com.garlazo.activities.expense.CashListViewModelFactory;
import com.garlazo.appsflyer.AppsFlyerViewModel;
import com.garlazo.domain.notification.PostFcmTokenUseCase;
import com.garlazo.inventory.usecases.ProductInventory;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.setup.ImplicitSchemeDeepLinkHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are kept instead of values, so each injectMembers call receives whatever the
  // provider gives at that moment, new or shared.
  private final Provider<Neuro> neuroProvider;

  private final Provider<CashListViewModelFactory> cashListViewModelFactoryProvider;

  private final Provider<AppsFlyerViewModel> appsFlyerViewModelProvider;

  private final Provider<ProductInventory> productInventoryProvider;

  private final Provider<ImplicitSchemeDeepLinkHandler> implicitSchemeDeepLinkHandlerProvider;

  private final Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider;

  // Private; instances come from create, which takes the providers in this same order.
  private MainActivity_MembersInjector(Provider<Neuro> neuroProvider,
      Provider<CashListViewModelFactory> cashListViewModelFactoryProvider,
      Provider<AppsFlyerViewModel> appsFlyerViewModelProvider,
      Provider<ProductInventory> productInventoryProvider,
      Provider<ImplicitSchemeDeepLinkHandler> implicitSchemeDeepLinkHandlerProvider,
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    this.neuroProvider = neuroProvider;
    this.cashListViewModelFactoryProvider = cashListViewModelFactoryProvider;
    this.appsFlyerViewModelProvider = appsFlyerViewModelProvider;
    this.productInventoryProvider = productInventoryProvider;
    this.implicitSchemeDeepLinkHandlerProvider = implicitSchemeDeepLinkHandlerProvider;
    this.postFcmTokenUseCaseProvider = postFcmTokenUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Neuro> neuroProvider,
      Provider<CashListViewModelFactory> cashListViewModelFactoryProvider,
      Provider<AppsFlyerViewModel> appsFlyerViewModelProvider,
      Provider<ProductInventory> productInventoryProvider,
      Provider<ImplicitSchemeDeepLinkHandler> implicitSchemeDeepLinkHandlerProvider,
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    return new MainActivity_MembersInjector(neuroProvider, cashListViewModelFactoryProvider, appsFlyerViewModelProvider, productInventoryProvider, implicitSchemeDeepLinkHandlerProvider, postFcmTokenUseCaseProvider);
  }

  // Calling it again on the same activity reassigns all six fields with the values the providers
  // return at that time.
  @Override
  public void injectMembers(MainActivity instance) {
    // Each get runs just before its own field is set. If productInventoryProvider throws, for
    // example, neuro, cashListViewModelFactory and appsFlyerViewModel are already set, but the
    // last three fields are not.
    injectNeuro(instance, neuroProvider.get());
    injectCashListViewModelFactory(instance, cashListViewModelFactoryProvider.get());
    injectAppsFlyerViewModel(instance, appsFlyerViewModelProvider.get());
    injectProductInventory(instance, productInventoryProvider.get());
    injectImplicitSchemeDeepLinkHandler(instance, implicitSchemeDeepLinkHandlerProvider.get());
    injectPostFcmTokenUseCase(instance, postFcmTokenUseCaseProvider.get());
  }

  // The annotation records the full name of the target field. The direct assignment only compiles
  // while that field stays accessible from this package.
  @InjectedFieldSignature("com.garlazo.activities.home.MainActivity.neuro")
  public static void injectNeuro(MainActivity instance, Neuro neuro) {
    instance.neuro = neuro;
  }

  @InjectedFieldSignature("com.garlazo.activities.home.MainActivity.cashListViewModelFactory")
  public static void injectCashListViewModelFactory(MainActivity instance,
      CashListViewModelFactory cashListViewModelFactory) {
    instance.cashListViewModelFactory = cashListViewModelFactory;
  }

  @InjectedFieldSignature("com.garlazo.activities.home.MainActivity.appsFlyerViewModel")
  public static void injectAppsFlyerViewModel(MainActivity instance,
      AppsFlyerViewModel appsFlyerViewModel) {
    instance.appsFlyerViewModel = appsFlyerViewModel;
  }

  @InjectedFieldSignature("com.garlazo.activities.home.MainActivity.productInventory")
  public static void injectProductInventory(MainActivity instance,
      ProductInventory productInventory) {
    instance.productInventory = productInventory;
  }

  @InjectedFieldSignature("com.garlazo.activities.home.MainActivity.implicitSchemeDeepLinkHandler")
  public static void injectImplicitSchemeDeepLinkHandler(MainActivity instance,
      ImplicitSchemeDeepLinkHandler implicitSchemeDeepLinkHandler) {
    instance.implicitSchemeDeepLinkHandler = implicitSchemeDeepLinkHandler;
  }

  // The value is stored as given; a null from the provider is not checked here.
  @InjectedFieldSignature("com.garlazo.activities.home.MainActivity.postFcmTokenUseCase")
  public static void injectPostFcmTokenUseCase(MainActivity instance,
      PostFcmTokenUseCase postFcmTokenUseCase) {
    instance.postFcmTokenUseCase = postFcmTokenUseCase;
  }
}
