/*
 * Dagger factory that builds a fresh QueueHolder around the provided Context each time get() is
 * called; no instance is kept here.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextQueueFactory implements Factory<QueueHolder> {
    public final Provider<Context> contextProvider;

    public ContextQueueFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final QueueHolder get() {
        // The Context is resolved on each call, so two calls give two distinct QueueHolder
        // objects.
        Context context = this.contextProvider.get();
        return new QueueHolder(context);
    }
}
