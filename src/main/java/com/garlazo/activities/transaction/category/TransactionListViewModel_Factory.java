/*
 * Dagger factory that builds TransactionListViewModel by taking each constructor argument from its
 * own Provider. create wraps the six providers. get reads every provider once per call and passes
 * the values to newInstance, so each get returns a new view model. newInstance can also be called
 * directly, with plain values in place of providers.
 */
package com.garlazo.activities.transaction.category;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionListViewModel_Factory implements Factory<TransactionListViewModel> {
    /**
     * Providers are kept rather than their values, so each argument is resolved at every get, not
     * when the factory is created.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<String> categoryIdProvider;

    private final Provider<String> brickInstitutionIdProvider;

    private final Provider<String> startDateProvider;

    private final Provider<String> endDateProvider;

    private final Provider<Boolean> isBrickInstitutionProvider;

    /**
     * Private, so instances come only from create.
     */
    private TransactionListViewModel_Factory(Provider<Application> applicationProvider,
                                             Provider<String> categoryIdProvider,
                                             Provider<String> brickInstitutionIdProvider,
                                             Provider<String> startDateProvider,
                                             Provider<String> endDateProvider,
                                             Provider<Boolean> isBrickInstitutionProvider) {
        this.applicationProvider = applicationProvider;
        this.categoryIdProvider = categoryIdProvider;
        this.brickInstitutionIdProvider = brickInstitutionIdProvider;
        this.startDateProvider = startDateProvider;
        this.endDateProvider = endDateProvider;
        this.isBrickInstitutionProvider = isBrickInstitutionProvider;
    }

    @Override
    public TransactionListViewModel get() {
        // Argument order follows the view model constructor, with the dates before
        // isBrickInstitution; TransactionViewModelFactory's constructor takes isBrickInstitution
        // before the dates.
        return newInstance(applicationProvider.get(), categoryIdProvider.get(), brickInstitutionIdProvider.get(), startDateProvider.get(), endDateProvider.get(), isBrickInstitutionProvider.get());
    }

    public static TransactionListViewModel_Factory create(
            Provider<Application> applicationProvider, Provider<String> categoryIdProvider,
            Provider<String> brickInstitutionIdProvider, Provider<String> startDateProvider,
            Provider<String> endDateProvider, Provider<Boolean> isBrickInstitutionProvider) {
        return new TransactionListViewModel_Factory(applicationProvider, categoryIdProvider, brickInstitutionIdProvider, startDateProvider, endDateProvider, isBrickInstitutionProvider);
    }

    /**
     * Calls the constructor directly, with no scoping or caching, so every call yields a separate
     * instance.
     */
    public static TransactionListViewModel newInstance(Application application, String categoryId,
                                                       String brickInstitutionId, String startDate,
                                                       String endDate, Boolean isBrickInstitution) {
        return new TransactionListViewModel(application, categoryId, brickInstitutionId, startDate, endDate, isBrickInstitution);
    }
}
