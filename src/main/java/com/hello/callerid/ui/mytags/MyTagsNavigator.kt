package com.hello.callerid.ui.mytags

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.Name

/**
 * Callbacks that MyTagsViewModel uses: the MvvmNavigator calls plus one that delivers the loaded
 * tags.
 */
interface MyTagsNavigator : MvvmNavigator {
    fun showMyTags(tags: List<Name>)
}
