/*
 * Base Application that owns the Hilt singleton component and injects the Application's fields
 * once, at the start of onCreate. The component is built by the manager from the supplier the
 * first time generatedComponent() asks for it.
 */
package com.garlazo;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Application extends android.app.Application implements
    GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Modules not supplied to the builder are created by build() with their default
      // constructors. Binds this application as the Context for the whole graph.
      return DaggerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Application.this))
          .build();
    }
  });

  /**
   * Guards against injecting twice if hiltInternalInject() is reached more than once.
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

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((Application_GeneratedInjector) generatedComponent()).injectApplication(UnsafeCasts.<Application>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate(), so subclass code after its own super call already
    // sees injected fields.
    hiltInternalInject();
    super.onCreate();
  }
}
