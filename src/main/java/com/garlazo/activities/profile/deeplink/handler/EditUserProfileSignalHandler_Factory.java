/*
 * Dagger factory for EditUserProfileSignalHandler, which is built with no dependencies. create
 * always returns one shared factory, while get and newInstance construct a fresh handler on every
 * call with no scoping or caching.
 */
package com.garlazo.activities.profile.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class EditUserProfileSignalHandler_Factory implements Factory<EditUserProfileSignalHandler> {

    /**
     * Holder idiom: the JVM initialises INSTANCE once, lazily, the first time create touches this
     * class, with no explicit locking.
     */
    public static final class InstanceHolder {
        static final EditUserProfileSignalHandler_Factory INSTANCE = new EditUserProfileSignalHandler_Factory();

        private InstanceHolder() {
        }
    }

    public static EditUserProfileSignalHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EditUserProfileSignalHandler newInstance() {
        return new EditUserProfileSignalHandler();
    }

    @Override
    public EditUserProfileSignalHandler get() {
        return newInstance();
    }
}
