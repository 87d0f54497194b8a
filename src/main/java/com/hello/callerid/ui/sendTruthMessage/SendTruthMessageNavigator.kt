/*
 * Marker navigator for the truth-message screen; it adds nothing to MvvmNavigator.
 */
package com.hello.callerid.ui.sendTruthMessage

import com.hello.callerid.application.base.mvvm.MvvmNavigator

interface SendTruthMessageNavigator :
    MvvmNavigator {
    }
