/*
 * Koin factory that builds the about-screen view model from four dependencies resolved in the
 * scope; the passed parameters go unused.
 */
package com.hello.callerid.di.modules

import com.hello.callerid.ui.aboutApp.AboutUsNavigator
import com.hello.callerid.ui.aboutApp.AboutUsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutUsViewModelDefinition : (Scope, ParametersHolder) -> AboutUsViewModel<AboutUsNavigator> {
    /**
     * Each scope.get() takes its type from the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AboutUsViewModel<AboutUsNavigator> = AboutUsViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
