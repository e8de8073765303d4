/*
 * Dagger factory that builds a new DeviceDataRepository from four bound values: an Environment, an
 * IO coroutine dispatcher, a Gson instance and a Boolean flag. Two of these arrive as fixed
 * InstanceFactory bindings; the dispatcher and Gson come from providers queried on every get.
 */
package unnamed;

import com.renvelia.base.Environment;
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnvironmentFactory implements Factory {
    public final InstanceFactory environment;
    public final Provider dispatcherProvider;
    public final Provider gsonProvider;
    public final Factory booleanProvider;

    /**
     * The parameter named isDebug is stored as booleanProvider, and its value is cast to Boolean
     * when get runs.
     */
    public EnvironmentFactory(InstanceFactory env, Provider dispatcher, Provider gson, InstanceFactory isDebug) {
        this.environment = env;
        this.dispatcherProvider = dispatcher;
        this.gsonProvider = gson;
        this.booleanProvider = isDebug;
    }

    @Override
    public Object get() {
        // Arguments are read in constructor order. Each get builds a separate repository, so no
        // state is shared between calls unless the bound objects themselves are shared.
        return new DeviceDataRepository(
            (Environment) environment.get(),
            (IOCoroutineDispatcher) dispatcherProvider.get(),
            (Gson) gsonProvider.get(),
            (Boolean) booleanProvider.get()
        );
    }
}
