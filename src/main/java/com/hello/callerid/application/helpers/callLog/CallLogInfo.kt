package com.hello.callerid.application.helpers.callLog

/** One row of the device call log; callType holds the CallLog.Calls type constant as text. */
data class CallLogInfo(
    val number: String?,
    val name: String?,
    val callType: String?,
    val date: Long,
    val duration: Long
)
