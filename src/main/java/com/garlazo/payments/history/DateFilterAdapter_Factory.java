/*
 * Builds a DateFilterAdapter from four providers: create stores them, and each get call reads
 * every provider once and passes the values to newInstance, which calls the adapter's constructor.
 * newInstance can also be called directly with plain values when no providers are involved.
 */
package com.garlazo.payments.history;

import com.garlazo.payments.data.model.DateFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateFilterAdapter_Factory implements Factory<DateFilterAdapter> {
  // Supplies the card-history flag; get unboxes it into the boolean parameter of newInstance, so a
  // null from this provider throws NullPointerException.
  private final Provider<Boolean> isFromCardHistoryProvider;

  private final Provider<DateFilter> selectedFilterProvider;

  private final Provider<ArrayList<DateFilter>> dateFiltersProvider;

  private final Provider<DateFilterAdapter.Callback> callbackProvider;

  private DateFilterAdapter_Factory(Provider<Boolean> isFromCardHistoryProvider,
      Provider<DateFilter> selectedFilterProvider, Provider<ArrayList<DateFilter>> dateFiltersProvider,
      Provider<DateFilterAdapter.Callback> callbackProvider) {
    this.isFromCardHistoryProvider = isFromCardHistoryProvider;
    this.selectedFilterProvider = selectedFilterProvider;
    this.dateFiltersProvider = dateFiltersProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DateFilterAdapter get() {
    // Providers are read in constructor-argument order, and each call yields a newly constructed
    // adapter.
    return newInstance(isFromCardHistoryProvider.get(), selectedFilterProvider.get(), dateFiltersProvider.get(), callbackProvider.get());
  }

  // The only way to obtain the factory, since the constructor is private.
  public static DateFilterAdapter_Factory create(
      Provider<Boolean> isFromCardHistoryProvider, Provider<DateFilter> selectedFilterProvider,
      Provider<ArrayList<DateFilter>> dateFiltersProvider,
      Provider<DateFilterAdapter.Callback> callbackProvider) {
    return new DateFilterAdapter_Factory(isFromCardHistoryProvider, selectedFilterProvider, dateFiltersProvider, callbackProvider);
  }

  public static DateFilterAdapter newInstance(boolean isFromCardHistory, DateFilter selectedFilter,
      ArrayList<DateFilter> dateFilters, DateFilterAdapter.Callback callback) {
    return new DateFilterAdapter(isFromCardHistory, selectedFilter, dateFilters, callback);
  }
}
