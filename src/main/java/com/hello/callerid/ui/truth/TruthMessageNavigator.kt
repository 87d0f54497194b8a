/*
 * Callbacks that a truth-message screen implements on top of the base navigators: it receives the
 * first and following pages of messages, the list position of a deleted message, and a flag for
 * the error state while receiving.
 */
package com.hello.callerid.ui.truth

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.application.base.mvvm.MvvmPaginationNavigator
import com.hello.callerid.data.remote.models.response.TruthMessage

interface TruthMessageNavigator : MvvmNavigator, MvvmPaginationNavigator {
    fun showMessagesFirstPage(messages: MutableList<TruthMessage>)
    fun showMessagesNextPage(messages: MutableList<TruthMessage>)
    fun showSuccessDeleteMessage(position: Int)
    fun showErrorReceivingMessage(enable: Boolean)
}
