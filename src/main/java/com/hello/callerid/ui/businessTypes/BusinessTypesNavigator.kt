/*
 * Declares the one call the business types view model makes beyond MvvmNavigator's shared ones:
 * showing the loaded list.
 */
package com.hello.callerid.ui.businessTypes

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.UserBusinessType

interface BusinessTypesNavigator : MvvmNavigator {
    fun showBusinessTypes(businessTypes: List<UserBusinessType>)
}
