/*
 * Dagger members injector that sets EditStockActivity's inventoryDao field from a provider held
 * since create().
 */
package com.garlazo.activities.inventory.detail;

import com.garlazo.database.dao.InventoryDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditStockActivity_MembersInjector implements MembersInjector<EditStockActivity> {
  private final Provider<InventoryDao> inventoryDaoProvider;

  private EditStockActivity_MembersInjector(Provider<InventoryDao> inventoryDaoProvider) {
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  public static MembersInjector<EditStockActivity> create(
      Provider<InventoryDao> inventoryDaoProvider) {
    return new EditStockActivity_MembersInjector(inventoryDaoProvider);
  }

  @Override
  public void injectMembers(EditStockActivity instance) {
    // Calls provider.get() anew on each injectMembers call. Whether the same InventoryDao comes
    // back depends on the binding's scope, not on this class.
    injectInventoryDao(instance, inventoryDaoProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.activities.inventory.detail.EditStockActivity.inventoryDao")
  public static void injectInventoryDao(EditStockActivity instance, InventoryDao inventoryDao) {
    instance.inventoryDao = inventoryDao;
  }
}
