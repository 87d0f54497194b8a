/*
 * Fetches ServicesApi on demand: calling the object resolves it from the component's Koin default
 * scope, so no lookup happens until invoke runs.
 */
package com.hello.callerid.application.services.call

import android.content.ComponentCallbacks
import com.hello.callerid.data.remote.api.ServicesApi
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallerIdServicesApiLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) :
    (() -> ServicesApi) {
    override operator fun invoke(): ServicesApi {
        return callbacks.getDefaultScope().get(ServicesApi::class, qualifier, function)
    }
}
