/*
 * Checks millisecondsToTime. 30000 ms gives 30 sec, and 90000 and 200000 ms give 1 and 3 min, so
 * whole minutes are kept and the rest is dropped.
 */
package com.hello.callerid.application.extinsions

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeDateExtensionsTest {

    @Test
    fun millisecondsToTime_showsSecondsUnderAMinute_thenMinutes() {
        assertEquals("30 sec", 30_000L.millisecondsToTime())
        assertEquals("1 min", 90_000L.millisecondsToTime())
        assertEquals("3 min", 200_000L.millisecondsToTime())
    }
}
