/*
 * Koin factory that builds the suggest view model from four dependencies resolved in the scope;
 * the passed parameters go unused.
 */
package com.hello.callerid.di.modules

import com.hello.callerid.ui.suggest.SuggestNavigator
import com.hello.callerid.ui.suggest.SuggestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SuggestViewModelDefinition : (Scope, ParametersHolder) -> SuggestViewModel<SuggestNavigator> {
    /**
     * Each scope.get() takes its type from the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuggestViewModel<SuggestNavigator> = SuggestViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
