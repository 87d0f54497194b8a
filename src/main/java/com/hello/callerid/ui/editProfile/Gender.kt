/*
 * Holds two lowercase string constants for gender values.
 */
package com.hello.callerid.ui.editProfile

object Gender {
    const val MALE = "male"
    const val FEMALE = "female"
}
