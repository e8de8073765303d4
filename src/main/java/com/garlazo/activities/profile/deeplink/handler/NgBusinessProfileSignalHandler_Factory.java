/*
 * Dagger factory for NgBusinessProfileSignalHandler, which takes no constructor arguments. create
 * hands back a single shared factory, while get and newInstance build a new handler on every call
 * without caching it.
 */
package com.garlazo.activities.profile.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class NgBusinessProfileSignalHandler_Factory implements Factory<NgBusinessProfileSignalHandler> {

    /**
     * The nested holder delays creating INSTANCE until create first runs; class initialisation by
     * the JVM guarantees it happens only once.
     */
    public static final class InstanceHolder {
        static final NgBusinessProfileSignalHandler_Factory INSTANCE = new NgBusinessProfileSignalHandler_Factory();

        private InstanceHolder() {
        }
    }

    public static NgBusinessProfileSignalHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NgBusinessProfileSignalHandler newInstance() {
        return new NgBusinessProfileSignalHandler();
    }

    @Override
    public NgBusinessProfileSignalHandler get() {
        return newInstance();
    }
}
