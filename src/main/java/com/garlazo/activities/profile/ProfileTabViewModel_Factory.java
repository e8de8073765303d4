/*
 * Builds ProfileTabViewModel instances for Dagger from thirteen dependencies. create stores one
 * provider per dependency. get asks each provider for a value on every call and passes the
 * thirteen results to newInstance, which calls the view model constructor with them in the same
 * order. That order is shared by create, the private constructor, get, newInstance and the
 * ProfileTabViewModel constructor. Because all thirteen types differ, a mismatch in any of them
 * fails to compile rather than silently swapping two values.
 */
package com.garlazo.activities.profile;

import com.garlazo.Application;
import com.garlazo.bulk.usecase.GetDefaultCashCategory;
import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.config.AutoRecordUseCase;
import com.garlazo.domain.config.StockConfigUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.domain.profile.ProfileUseCase;
import com.garlazo.domain.transaction.TransactionUseCase;
import com.garlazo.internal.config.OAuthCredentials;
import com.garlazo.los.LosUseCase;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTabViewModel_Factory implements Factory<ProfileTabViewModel> {
  /**
   * The fields hold providers, not values, so building the factory builds no dependency; each one
   * is resolved only when get runs.
   */
  private final Provider<LosUseCase> losUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<StockConfigUseCase> stockConfigUseCaseProvider;

  private final Provider<AutoRecordUseCase> autoRecordUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  /**
   * Yields a GetDefaultCashCategory object, which newInstance passes as the tenth constructor
   * argument.
   */
  private final Provider<GetDefaultCashCategory> defaultCashCategoryProvider;

  private final Provider<FeaturePrefManager> featurePrefManagerProvider;

  /**
   * The factory only forwards the OAuthCredentials value; how the credentials are obtained and
   * held depends on the binding behind this provider and on ProfileTabViewModel.
   */
  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  /**
   * Typed with com.garlazo.Application rather than android.app.Application, so the component needs
   * a binding for that exact class.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from create; it stores the thirteen providers unchanged.
   */
  private ProfileTabViewModel_Factory(Provider<LosUseCase> losUseCaseProvider,
                                     Provider<BusinessUseCase> businessUseCaseProvider,
                                     Provider<PaymentUseCase> paymentUseCaseProvider,
                                     Provider<TransactionUseCase> transactionUseCaseProvider,
                                     Provider<StockConfigUseCase> stockConfigUseCaseProvider,
                                     Provider<AutoRecordUseCase> autoRecordUseCaseProvider,
                                     Provider<FinproUseCase> finproUseCaseProvider,
                                     Provider<ProfileUseCase> profileUseCaseProvider,
                                     Provider<AppConfigManager> appConfigManagerProvider,
                                     Provider<GetDefaultCashCategory> defaultCashCategoryProvider,
                                     Provider<FeaturePrefManager> featurePrefManagerProvider,
                                     Provider<OAuthCredentials> oauthCredentialsProvider,
                                     Provider<Application> applicationProvider) {
    this.losUseCaseProvider = losUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.stockConfigUseCaseProvider = stockConfigUseCaseProvider;
    this.autoRecordUseCaseProvider = autoRecordUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.defaultCashCategoryProvider = defaultCashCategoryProvider;
    this.featurePrefManagerProvider = featurePrefManagerProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileTabViewModel get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order,
    // from losUseCaseProvider to applicationProvider, on every call. Whether a view model gets new
    // or shared values depends on how each binding is scoped. A provider that throws stops the
    // call before the view model constructor runs.
    return newInstance(losUseCaseProvider.get(), businessUseCaseProvider.get(), paymentUseCaseProvider.get(), transactionUseCaseProvider.get(), stockConfigUseCaseProvider.get(), autoRecordUseCaseProvider.get(), finproUseCaseProvider.get(), profileUseCaseProvider.get(), appConfigManagerProvider.get(), defaultCashCategoryProvider.get(), featurePrefManagerProvider.get(), oauthCredentialsProvider.get(), applicationProvider.get());
  }

  /**
   * Used by the component to obtain a factory. The arguments must arrive in constructor order,
   * which the compiler enforces here because no two parameters share a type.
   */
  public static ProfileTabViewModel_Factory create(Provider<LosUseCase> losUseCaseProvider,
                                                   Provider<BusinessUseCase> businessUseCaseProvider,
                                                   Provider<PaymentUseCase> paymentUseCaseProvider,
                                                   Provider<TransactionUseCase> transactionUseCaseProvider,
                                                   Provider<StockConfigUseCase> stockConfigUseCaseProvider,
                                                   Provider<AutoRecordUseCase> autoRecordUseCaseProvider,
                                                   Provider<FinproUseCase> finproUseCaseProvider,
                                                   Provider<ProfileUseCase> profileUseCaseProvider,
                                                   Provider<AppConfigManager> appConfigManagerProvider,
                                                   Provider<GetDefaultCashCategory> defaultCashCategoryProvider,
                                                   Provider<FeaturePrefManager> featurePrefManagerProvider,
                                                   Provider<OAuthCredentials> oauthCredentialsProvider,
                                                   Provider<Application> applicationProvider) {
    return new ProfileTabViewModel_Factory(losUseCaseProvider, businessUseCaseProvider, paymentUseCaseProvider, transactionUseCaseProvider, stockConfigUseCaseProvider, autoRecordUseCaseProvider, finproUseCaseProvider, profileUseCaseProvider, appConfigManagerProvider, defaultCashCategoryProvider, featurePrefManagerProvider, oauthCredentialsProvider, applicationProvider);
  }

  /**
   * Public and static, so a caller that already holds all thirteen values can build the view model
   * without providers. It adds no checks, so a null argument reaches the ProfileTabViewModel
   * constructor as is.
   */
  public static ProfileTabViewModel newInstance(LosUseCase losUseCase,
                                                BusinessUseCase businessUseCase,
                                                PaymentUseCase paymentUseCase,
                                                TransactionUseCase transactionUseCase,
                                                StockConfigUseCase stockConfigUseCase,
                                                AutoRecordUseCase autoRecordUseCase,
                                                FinproUseCase finproUseCase,
                                                ProfileUseCase profileUseCase,
                                                AppConfigManager appConfigManager,
                                                GetDefaultCashCategory defaultCashCategory,
                                                FeaturePrefManager featurePrefManager,
                                                OAuthCredentials oauthCredentials,
                                                Application application) {
    return new ProfileTabViewModel(losUseCase, businessUseCase, paymentUseCase, transactionUseCase, stockConfigUseCase, autoRecordUseCase, finproUseCase, profileUseCase, appConfigManager, defaultCashCategory, featurePrefManager, oauthCredentials, application);
  }
}
