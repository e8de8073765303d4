/*
 * Dagger component for the backend-config graph: its factory binds the context, the client_id
 * string and the environment, and the graph hands out or injects a BureauBackendConfigInternal.
 */
package com.renvelia.backendconfig.di

import android.content.Context
import com.renvelia.backendconfig.BureauBackendConfigInternal
import com.renvelia.base.Environment
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Named

@Component
internal interface BackendConfigComponent : AndroidInjector<BureauBackendConfigInternal> {
    @Component.Factory
    interface Factory {
        /**
         * Each parameter is a bound instance, so the graph can ask for Context, the String named
         * client_id, or Environment without a provider method.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @Named("client_id") credId: String,
            @BindsInstance environment: Environment,
        ): BackendConfigComponent
    }

    fun bureauBackendConfig(): BureauBackendConfigInternal
}
