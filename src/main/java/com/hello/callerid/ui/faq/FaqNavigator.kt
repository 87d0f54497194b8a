/*
 * Callback through which the FAQ view model hands the loaded list to the screen.
 */
package com.hello.callerid.ui.faq

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.Faq

interface FaqNavigator : MvvmNavigator {
    fun showFaqs(faqs: ArrayList<Faq>)
}
