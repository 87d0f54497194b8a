/*
 * Summarises the device call log for one number. getCallLogData keeps the log entries that match
 * the number and walks them once to tally counts, durations and day/night splits for each call
 * type. It turns the splits into percentages with getDayNightPercentage and sends everything to
 * the navigator in a single showCallLogHistory call. The filtered list and the queried number stay
 * in fields afterwards, and the whole pass runs on the calling thread with no scheduler.
 */
package com.hello.callerid.ui.contactCallHistory

import android.provider.CallLog
import android.util.Log
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getDayNightPercentage
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.isNight
import com.hello.callerid.application.helpers.callLog.CallLogInfo
import com.hello.callerid.application.helpers.callLog.CallLogUtils
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable

class CallHistoryViewModel<V : CallHistoryNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * Set on each getCallLogData call; null until the first one.
     */
    private var callLogUtils: CallLogUtils? = null
    /**
     * Starts empty, then holds the latest filtered list, or null if readCallLogs returned null.
     */
    private var numberHistoryLog: List<CallLogInfo>? = ArrayList()
    /**
     * The number from the latest getCallLogData call; empty means the whole call log is
     * summarised.
     */
    var number: String = ""
    var lastIndex = 20

    /**
     * Each call replaces the stored number and list and recomputes every total from zero, so
     * repeated calls never accumulate.
     */
    fun getCallLogData(number: String) {
        this.number = number
        Log.d("TestTaq", "getCallLogData")
        navigator.showLoading()
        // The input and each log entry are parsed with the device's country code. An entry then
        // matches if it equals the raw input or is the same number, however either is spelled.
        val countryCode = defaultDeviceCountryCode(BaseApplication.instance)
        // Parsed once, outside the filter, so every log entry is compared against the same
        // international form.
        val phone =
            getPhone(number, countryCode)
        callLogUtils = CallLogUtils.getInstance(BaseApplication.instance)
        // If readCallLogs returns null, the list stays null, the loop below is skipped and every
        // count and duration stays zero. An empty number (the whole call log) keeps every entry.
        numberHistoryLog = callLogUtils?.readCallLogs()?.filter { callLogInfo ->

            number.isEmpty() || callLogInfo.number == number || phone.number.isNotEmpty() && getPhone(callLogInfo.number.orEmpty(), countryCode).internationalNumber == phone.internationalNumber
        }
        var blockedNum = 0
        var incomingCallNum = 0
        var outgoingCallNum = 0
        var missedCallNum = 0
        var voicemailNum = 0
        var rejectedNum = 0
        // Day/night pairs exist only for incoming, outgoing, missed and rejected calls; each such
        // call lands in exactly one bucket of its pair, depending on whether isNight is true for
        // its date.
        var mInDayCallsNum   = 0
        var mInNightCallsNum   = 0
        var mOutDayCallsNum    = 0
        var mOutNightCallsNum  = 0
        var mMissedDayCallsNum = 0
        var mMissedNightCallsNum = 0
        var mRejectedDayCallsNum = 0
        var mRejectedNightCallsNum = 0

        // durationOfCalls adds every matched entry's duration, whatever its type, while the two
        // direction totals add only incoming or outgoing entries.
        var durationOfCalls = 0L
        var outgoingDurationOfCalls  = 0L
        var inCommingDurationOfCalls  = 0L


        numberHistoryLog?.forEach {
            // A null call type becomes 0, which matches no CallLog.Calls constant. Such an entry
            // gets no count, but its duration still reaches durationOfCalls, and the same holds
            // for any other unlisted type.
            when(it.callType?.toInt() ?: 0) {
                CallLog.Calls.INCOMING_TYPE -> {
                    inCommingDurationOfCalls += it.duration

                    incomingCallNum += 1
                    if(!it.date.isNight())
                        mInDayCallsNum += 1
                    else
                        mInNightCallsNum += 1
                }
                CallLog.Calls.OUTGOING_TYPE -> {
                    outgoingDurationOfCalls += it.duration

                    outgoingCallNum += 1
                    if(!it.date.isNight())
                        mOutDayCallsNum += 1
                    else
                        mOutNightCallsNum += 1
                }
                // Missed calls add nothing to either direction's duration total.
                CallLog.Calls.MISSED_TYPE -> {
                    missedCallNum += 1
                    if(!it.date.isNight())
                        mMissedDayCallsNum += 1
                    else
                        mMissedNightCallsNum += 1
                }
                // Voicemail and blocked calls are only counted, with no duration and no day/night
                // split.
                CallLog.Calls.VOICEMAIL_TYPE -> voicemailNum += 1
                CallLog.Calls.BLOCKED_TYPE -> blockedNum += 1
                CallLog.Calls.REJECTED_TYPE -> {
                    rejectedNum += 1
                    if(!it.date.isNight())
                        mRejectedDayCallsNum += 1
                    else
                        mRejectedNightCallsNum += 1
                }
            }

            // Runs after the when for every entry. Example: incoming 60, outgoing 30 and a missed
            // entry with 5 give durationOfCalls 95, inCommingDurationOfCalls 60 and
            // outgoingDurationOfCalls 30.
            durationOfCalls += it.duration
        }
        // Each part is measured against its own type's count, not the whole log. Example: 3
        // incoming calls with 1 at night give getDayNightPercentage(2, 3) and
        // getDayNightPercentage(1, 3).
        val callsInComingDayPercentage = getDayNightPercentage(mInDayCallsNum,incomingCallNum)
        val callsInComingNightPercentage = getDayNightPercentage(mInNightCallsNum,incomingCallNum)

        val callsOutGoingDayPercentage = getDayNightPercentage(mOutDayCallsNum,outgoingCallNum)
        val callsOutGoingNightPercentage = getDayNightPercentage(mOutNightCallsNum,outgoingCallNum)

        val callsMissedDayPercentage = getDayNightPercentage(mMissedDayCallsNum,missedCallNum)
        val callsMissedNightPercentage = getDayNightPercentage(mMissedNightCallsNum,missedCallNum)

        val callsRejectedDayPercentage = getDayNightPercentage(mRejectedDayCallsNum,rejectedNum)
        val callsRejectedNightPercentage = getDayNightPercentage(mRejectedNightCallsNum,rejectedNum)

        // The order must follow showCallLogHistory: rejected comes first, then incoming, outgoing,
        // missed, voicemail and blocked.
        navigator.showCallLogHistory(
            numberHistoryLog, rejectedNum, incomingCallNum, outgoingCallNum,
            missedCallNum, voicemailNum, blockedNum,
            durationOfCalls,inCommingDurationOfCalls,outgoingDurationOfCalls,
            callsInComingDayPercentage,callsInComingNightPercentage,
            callsOutGoingDayPercentage,callsOutGoingNightPercentage,
            callsMissedDayPercentage,callsMissedNightPercentage,
            callsRejectedDayPercentage,  callsRejectedNightPercentage,

            mInDayCallsNum,mInNightCallsNum,
            mOutDayCallsNum,mOutNightCallsNum,
            mMissedDayCallsNum,mMissedNightCallsNum,
            mRejectedDayCallsNum,mRejectedNightCallsNum)
    }

}
