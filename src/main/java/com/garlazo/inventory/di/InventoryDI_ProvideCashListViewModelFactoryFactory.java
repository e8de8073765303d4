/*
 * Builds a CashListViewModelFactory through the InventoryDI module. get pulls a Context and a
 * ProductInventory from their providers and passes both, with the module, to
 * provideCashListViewModelFactory. That method delegates to the module and rejects a null result.
 */
package com.garlazo.inventory.di;

import android.content.Context;

import com.garlazo.activities.expense.CashListViewModelFactory;
import com.garlazo.inventory.usecases.ProductInventory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata names ApplicationContext because the Context parameter is qualified; the
 * application context, not an activity, is what gets injected.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InventoryDI_ProvideCashListViewModelFactoryFactory implements Factory<CashListViewModelFactory> {
  private final InventoryDI module;

  private final Provider<Context> contextProvider;

  private final Provider<ProductInventory> inventoryProvider;

  private InventoryDI_ProvideCashListViewModelFactoryFactory(InventoryDI module, Provider<Context> contextProvider, Provider<ProductInventory> inventoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.inventoryProvider = inventoryProvider;
  }

  @Override
  public CashListViewModelFactory get() {
    return provideCashListViewModelFactory(module, contextProvider.get(), inventoryProvider.get());
  }

  public static InventoryDI_ProvideCashListViewModelFactoryFactory create(InventoryDI module, Provider<Context> contextProvider, Provider<ProductInventory> inventoryProvider) {
    return new InventoryDI_ProvideCashListViewModelFactoryFactory(module, contextProvider, inventoryProvider);
  }

  public static CashListViewModelFactory provideCashListViewModelFactory(InventoryDI instance, Context context, ProductInventory inventory) {
    // A null from the module method is turned into a NullPointerException here rather than
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCashListViewModelFactory(context, inventory));
  }
}
