/*
 * Acts as a deferred SchedulerProvider factory: each invocation asks the Koin default scope of the
 * wrapped component for a SchedulerProvider, using the optional qualifier and parameter supplier
 * as given.
 */
package com.hello.callerid.application.services.call

import android.content.ComponentCallbacks
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallerIdSchedulerProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) :
    (() -> SchedulerProvider) {
    override operator fun invoke(): SchedulerProvider {
        return callbacks.getDefaultScope().get(SchedulerProvider::class, qualifier, function)
    }
}
