/*
 * Checks that the call-log helper reads rows through the CallLog provider only once READ_CALL_LOG
 * is granted. A test provider registered under CallLog.AUTHORITY answers every query with two
 * fixed rows. The expected CallLogInfo values show how each column is mapped.
 */
package com.hello.callerid.application.helpers.callLog

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallLogUtilsTest {

    /** Robolectric has no call-log provider of its own: this one answers with two fixed rows. */
    class TwoCallsProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Row values are placed by position in the caller's projection. They line up only if the
         * helper asks for number, cached name, type, date and duration in that order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection).apply {
                addRow(arrayOf("+201012345678", "Sara", CallLog.Calls.INCOMING_TYPE, 2000L, 65L))
                // This row has a null name and zero duration, so both must pass through as null
                // and 0L.
                addRow(arrayOf("0101", null, CallLog.Calls.MISSED_TYPE, 1000L, 0L))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun readsTheProvidersRows_onlyWithThePermission() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(TwoCallsProvider::class.java, CallLog.AUTHORITY)
        // Without the permission the helper returns null, not an empty list.
        assertNull(CallLogUtils.getInstance(app).readCallLogs())

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        // getInstance is called again after the grant, and this time the test expects it to read
        // the rows.
        val callLogUtils = CallLogUtils.getInstance(app)
        // The call type comes back as text: INCOMING_TYPE, which is 1, gives "1", and MISSED_TYPE,
        // which is 3, gives "3".
        assertEquals(
            listOf(
                CallLogInfo("+201012345678", "Sara", "1", 2000L, 65L),
                CallLogInfo("0101", null, "3", 1000L, 0L)
            ),
            callLogUtils.readCallLogs()
        )
        callLogUtils.closeCallLog()
    }
}
