/*
 * Extends the base navigator contract with the callback that hands the fetched professions to the
 * screen.
 */
package com.hello.callerid.ui.profissions

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.data.remote.models.response.Profession

interface ProfessionsNavigator : MvvmNavigator {

    fun showProfessionsList(professions: List<Profession>)
}
