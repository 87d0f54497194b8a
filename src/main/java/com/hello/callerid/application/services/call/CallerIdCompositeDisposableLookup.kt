/*
 * Resolves a CompositeDisposable from the Koin default scope of the wrapped component each time it
 * is invoked, passing the optional qualifier and parameter supplier straight through to the
 * lookup.
 */
package com.hello.callerid.application.services.call

import android.content.ComponentCallbacks
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CallerIdCompositeDisposableLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) :
    (() -> CompositeDisposable) {
    override operator fun invoke(): CompositeDisposable {
        return callbacks.getDefaultScope().get(CompositeDisposable::class, qualifier, function)
    }
}
