package com.hello.callerid.application.services.call

import android.content.ComponentCallbacks
import com.google.i18n.phonenumbers.a_2
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * This is a supplier of CompositeDisposable for lazy injection. Each invoke does the lookup using
 * callbacks, qualifier and function.
 */
class CallerIdCompositeDisposableLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) :
    (() -> CompositeDisposable) {
    override operator fun invoke(): CompositeDisposable {
        return a_2.u(callbacks).get(CompositeDisposable::class, qualifier, function)
    }
}
