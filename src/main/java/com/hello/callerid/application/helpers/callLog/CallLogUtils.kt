/*
 * Queries the call-log provider for number, cached name, type, date and duration, sorted by date
 * descending, and copies every row into a list. After a read the cursor stays open in the instance
 * until closeCallLog or the next read closes it.
 */
package com.hello.callerid.application.helpers.callLog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.CallLog

/** Reads the device call log. Each getInstance gives a reader of its own, whose cursor closeCallLog closes. */
class CallLogUtils private constructor(private val context: Context) {

    private var cursor: Cursor? = null

    /**
     * Every call-log row, newest first. Null without READ_CALL_LOG (callers read before they check
     * it); empty when the provider gives no cursor.
     */
    fun readCallLogs(): ArrayList<CallLogInfo>? {
        if (context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        // Closes the previous read's cursor first, so repeated reads keep at most one open.
        closeCallLog()
        val callLogs = ArrayList<CallLogInfo>()
        cursor = context.contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION),
            null,
            null,
            "${CallLog.Calls.DATE} DESC"
        )
        cursor?.run {
            while (moveToNext()) {
                // The indexes follow the projection order, from 0 for the number to 4 for the
                // duration.
                callLogs.add(CallLogInfo(getString(0), getString(1), getString(2), getLong(3), getLong(4)))
            }
        }
        return callLogs
    }

    fun closeCallLog() {
        cursor?.close()
        cursor = null
    }

    companion object {
        /**
         * Taking applicationContext keeps a held reader from holding on to an Activity.
         */
        @JvmStatic
        fun getInstance(context: Context) = CallLogUtils(context.applicationContext)
    }
}
