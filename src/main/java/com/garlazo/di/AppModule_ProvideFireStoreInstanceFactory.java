/*
 * Supplies FirebaseFirestore from AppModule.provideFireStoreInstance, which takes no inputs. Every
 * get() calls the module method again, since no scope is recorded and this class keeps no copy.
 * Whether the same Firestore object comes back each time depends entirely on the module.
 */
package com.garlazo.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideFireStoreInstanceFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  private AppModule_ProvideFireStoreInstanceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFireStoreInstance(module);
  }

  public static AppModule_ProvideFireStoreInstanceFactory create(AppModule module) {
    return new AppModule_ProvideFireStoreInstanceFactory(module);
  }

  public static FirebaseFirestore provideFireStoreInstance(AppModule instance) {
    // A null from the module causes NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideFireStoreInstance());
  }
}
