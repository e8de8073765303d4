package com.garlazo;

import androidx.annotation.CallSuper;

import com.garlazo.activities.edc.cardhistory.di.CardHistoryModule;
import com.garlazo.activities.edc.orderdetail.di.EdcOrderDetailModule;
import com.garlazo.activities.edc.orderhistory.di.EdcOrderHistoryModule;
import com.garlazo.bulk.di.CashCategoryDI;
import com.garlazo.bulk.di.TransactionDI;
import com.garlazo.contact.di.ContactDI;
import com.garlazo.di.AppModule;
import com.garlazo.di.DomainModule;
import com.garlazo.di.NetworkModule;
import com.garlazo.di.UtilityDIModule;
import com.garlazo.inventory.di.InventoryDI;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

abstract class Hilt_Application extends android.app.Application implements
    GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier when the component is first requested. It builds the singleton
   * component with this application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Modules not supplied to the builder are created with their default constructors.
      DaggerApplication_HiltComponents_SingletonC.Builder builder = new DaggerApplication_HiltComponents_SingletonC.Builder();
      // Binds this application as the Context for the whole graph.
      builder.applicationContextModule = new ApplicationContextModule(Hilt_Application.this);
      if (builder.appModule == null) {
        builder.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(builder.applicationContextModule, ApplicationContextModule.class);
      if (builder.networkModule == null) {
        builder.networkModule = new NetworkModule();
      }
      if (builder.domainModule == null) {
        builder.domainModule = new DomainModule();
      }
      if (builder.inventoryDI == null) {
        builder.inventoryDI = new InventoryDI();
      }
      if (builder.contactDI == null) {
        builder.contactDI = new ContactDI();
      }
      if (builder.utilityDIModule == null) {
        builder.utilityDIModule = new UtilityDIModule();
      }
      if (builder.cashCategoryDI == null) {
        builder.cashCategoryDI = new CashCategoryDI();
      }
      if (builder.transactionDI == null) {
        builder.transactionDI = new TransactionDI();
      }
      if (builder.cardHistoryModule == null) {
        builder.cardHistoryModule = new CardHistoryModule();
      }
      if (builder.edcOrderDetailModule == null) {
        builder.edcOrderDetailModule = new EdcOrderDetailModule();
      }
      if (builder.edcOrderHistoryModule == null) {
        builder.edcOrderHistoryModule = new EdcOrderHistoryModule();
      }
      return new DaggerApplication_HiltComponents_SingletonC.SingletonCImpl(builder.appModule,
          builder.applicationContextModule, builder.networkModule, builder.domainModule,
          builder.inventoryDI, builder.contactDI, builder.utilityDIModule, builder.cashCategoryDI,
          builder.transactionDI, builder.cardHistoryModule, builder.edcOrderDetailModule,
          builder.edcOrderHistoryModule);
    }
  });

  /**
   * Stops a second injection if onCreate or hiltInternalInject runs again.
   */
  private boolean injected = false;

  public Hilt_Application() {
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Only the first call injects. Later calls do nothing.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((Application_GeneratedInjector) generatedComponent()).injectApplication(UnsafeCasts.<Application>unsafeCast(this));
    }
  }

  /**
   * Subclasses that override this must call it, or their fields are never injected.
   */
  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate(), so a subclass's onCreate can read its fields once
    // super returns.
    hiltInternalInject();
    super.onCreate();
  }
}
