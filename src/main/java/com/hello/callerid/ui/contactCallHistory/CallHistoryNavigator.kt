/*
 * Declares the callbacks CallHistoryViewModel uses to hand one number's call-log summary to its
 * view. One call delivers the full report, with counts, durations and day/night figures; the other
 * delivers only a list for further pages.
 */
package com.hello.callerid.ui.contactCallHistory

import com.hello.callerid.application.base.mvvm.MvvmNavigator
import com.hello.callerid.application.helpers.callLog.CallLogInfo

/**
 * totalDuration adds every matched entry of any type, while the incoming and outgoing totals cover
 * only those two types, so totalDuration can exceed their sum. Each day and night count pair adds
 * up to its type's call count.
 */
interface CallHistoryNavigator : MvvmNavigator {
    /**
     * Each call type gets a day/night percentage pair and a day/night count pair; the percentages
     * are computed from those counts. numberHistoryLog may be null.
     */
    fun showCallLogHistory(numberHistoryLog: List<CallLogInfo>?,
                           rejectedCallsNum: Int,
                           incomingCallsNum: Int,
                           outGoingCallsNum: Int,
                           missedCallsNum: Int,
                           voicemailCallsNum: Int,
                           blockedCallsNum: Int,
                           totalDuration: Long,
                           totalDurationInComing : Long,
                           totalDurationOutGoing : Long,
                           inComingDayPercentage: Int, inComingNightPercentage: Int,
                           outGoingDayPercentage: Int, outGoingNightPercentage: Int,
                           missedDayPercentage: Int, missedNightPercentage: Int,
                           rejectedDayPercentage: Int, rejectedNightPercentage: Int,
                           inComingNumberDay: Int, inComingNumberNight: Int,
                           outGoingNumberDay: Int, outGoingNumberNight: Int,
                           missedNumberDay: Int, missedNumberNight: Int,
                           rejectedNumberDay: Int, rejectedNumberNight: Int
                           )

    /**
     * Receives only a list, with no counts, durations or percentages.
     */
    fun showCallLogHistoryNextPage(numberHistoryLog: List<CallLogInfo>?)
}
