/*
 * Dagger factory that builds a new AccessibilityDetector from the injected Context for every get()
 * call, with no instance cached.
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
public final class ContextWrapperFactory implements Factory<AccessibilityDetector> {
    public final Provider<Context> contextProvider;

    public ContextWrapperFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override 
    public final AccessibilityDetector get() {
        // The Context is looked up lazily here rather than in the constructor, so building the
        // factory never touches it.
        Context context = this.contextProvider.get();
        return new AccessibilityDetector(context);
    }
}
