/*
 * Sets the lector field of a TransactionRecordActivity from a Lector provider. injectMembers asks
 * the provider for a value on every call and writes it through the static injectLector helper.
 */
package com.garlazo.feature.transaction.record.screen;

import com.garlazo.base.lector.api.Lector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TransactionRecordActivity_MembersInjector implements MembersInjector<TransactionRecordActivity> {
    private final Provider<Lector> lectorProvider;

    private TransactionRecordActivity_MembersInjector(Provider<Lector> provider) {
        this.lectorProvider = provider;
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static MembersInjector<TransactionRecordActivity> create(Provider<Lector> provider) {
        return new TransactionRecordActivity_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.garlazo.feature.transaction.record.screen.TransactionRecordActivity.lector")
    public static void injectLector(TransactionRecordActivity instance, Lector lector) {
        // Assigns the field directly, so lector must be non-private and visible from this package.
        instance.lector = lector;
    }

    public void injectMembers(TransactionRecordActivity instance) {
        injectLector(instance, this.lectorProvider.get());
    }
}
