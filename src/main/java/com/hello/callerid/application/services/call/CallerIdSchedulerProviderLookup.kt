package com.hello.callerid.application.services.call

import android.content.ComponentCallbacks
import com.google.i18n.phonenumbers.a_2
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * This is a supplier of SchedulerProvider for lazy injection. Each invoke does the lookup using
 * callbacks, qualifier and function.
 */
class CallerIdSchedulerProviderLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) :
    (() -> SchedulerProvider) {
    override operator fun invoke(): SchedulerProvider {
        return a_2.u(callbacks).get(SchedulerProvider::class, qualifier, function)
    }
}
