/*
 * Builds the AppDatabase by taking a Context from a stored Provider and passing it to
 * DatabaseModule, then throwing if the result is null. The metadata marks the binding as
 * Singleton-scoped and the context as qualified with ApplicationContext.
 */
package com.garlazo.base.database.di.module;

import android.content.Context;

import com.garlazo.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here; this class keeps no database, and each get() calls
 * DatabaseModule again, so a single instance depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is fetched on every call, just before the database is built.
    return provideAppDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
  }

  // A null database from the module throws a NullPointerException here.
  public static AppDatabase provideAppDatabase(Context context) {
    AppDatabase database = DatabaseModule.INSTANCE.provideAppDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
