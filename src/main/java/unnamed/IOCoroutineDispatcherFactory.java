/*
 * Obtains the IO dispatcher from AppModule2's static provider and rejects a null result with
 * NullPointerException. AppInjector caches it, so one dispatcher serves the whole graph.
 */
package unnamed;

import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IOCoroutineDispatcherFactory implements Factory {
  @Override
  public final Object get() {
    IOCoroutineDispatcher dispatcher = AppModule2.provideIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }
}
