/*
 * Turns epoch milliseconds, second counts and date strings into day checks, localized duration
 * text, timestamps and day/hour/minute/second splits. Duration text comes from string resources
 * through BaseApplication.instance, so those helpers need the application object to exist. Date
 * strings are parsed with SimpleDateFormat, and parse failures return 0L or the input string
 * instead of throwing.
 */
package com.hello.callerid.application.extinsions

import android.annotation.SuppressLint
import android.text.format.DateUtils
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Long.isToday(): Boolean = DateUtils.isToday(this)

/**
 * Adding one day moves any instant from yesterday into today, so DateUtils.isToday answers the
 * question; e.g. yesterday afternoon plus 24 hours falls within today.
 */
fun Long.isYesterday(): Boolean =
    DateUtils.isToday(this + DateUtils.DAY_IN_MILLIS)

/**
 * Splits a second count into hours, minutes and seconds and picks the shortest fitting string
 * resource; 3725 gives "01", "02", "05" and 125 gives "02", "05" with no hour part.
 */
fun Int.secondsToMinutes(): String {

    val hours = this / 3600
    val minutes = (this % 3600) / 60
    val secondsLeft = this % 60

    return when {
        hours >= 1 -> {
            BaseApplication.instance
                .getString(
                    R.string.text_duration_minutes_and_seconds_and_hours,
                    (if (hours < 10) "0$hours" else "$hours"),
                    (if (minutes < 10) "0$minutes" else "$minutes"),
                    (if (secondsLeft < 10) "0$secondsLeft" else "$secondsLeft")
                )
        }
        minutes >= 1 -> {
            BaseApplication.instance.getString(
                R.string.text_duration_minutes_and_seconds,
                (if (minutes < 10) "0$minutes" else "$minutes"),
                (if (secondsLeft < 10) "0$secondsLeft" else "$secondsLeft")

            )
        }
        // Only seconds are left here, passed unpadded, e.g. 42 gives "42".
        minutes < 1 -> {
            BaseApplication.instance.getString(
                R.string.text_duration_seconds,
                secondsLeft.toString()
            )
        }
        else -> {
            BaseApplication.instance.getString(
                R.string.text_duration_seconds,
                secondsLeft.toString()
            )
        }
    }
}

fun String.isToday(): Boolean = DateUtils.isToday(this.milliseconds())

fun String.isYesterday(): Boolean = DateUtils.isToday(this.milliseconds() + DateUtils.DAY_IN_MILLIS)

/**
 * Parses a timestamp with a numeric zone offset such as "+0300" after the seconds; unparsable text
 * gives 0L.
 */
@SuppressLint("SimpleDateFormat")
fun String.adTimeMilliseconds(): Long {
    val format = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.ENGLISH)
    try {
        val result: Date = format.parse(this)
        return result.time
    } catch (e: ParseException) {
        e.printStackTrace()
        return 0L
    }
}

/**
 * Parses a plain "yyyy-MM-dd" date to midnight of that day in the default time zone; failure gives
 * 0L.
 */
@SuppressLint("SimpleDateFormat")
fun String.milliseconds(): Long {
    try {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        try {
            val result: Date = format.parse(this)
            return result.time
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0L
        }
    } catch (e: Exception) {
    }

    return 0L
}

/**
 * Formats the current moment with the same pattern that adTimeMilliseconds parses.
 */
@SuppressLint("SimpleDateFormat")
fun currentTimeIso(): String =
    SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.ENGLISH).format(Date())


/**
 * Splits a millisecond span into whole days, hours, minutes and seconds, subtracting each unit
 * before taking the next; 90061000 gives 1, 1, 1, 1, and leftover milliseconds are dropped.
 */
fun Long.downTimerData(): Timer {

    val days = TimeUnit.MILLISECONDS.toDays(this)
    var over = this - TimeUnit.DAYS.toMillis(days)
    val hours = TimeUnit.MILLISECONDS.toHours(over)
    over -= TimeUnit.HOURS.toMillis(hours)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(over)
    over -= TimeUnit.MINUTES.toMillis(minutes)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(over)


    return Timer(days, hours, minutes, seconds)
}

/**
 * Rewrites a "yyyy-MM-dd" date as a weekday-first long form in the language taken from
 * preferences; on a parse failure the string is returned unchanged.
 */
@SuppressLint("SimpleDateFormat")
fun String.formatDate(): String {
    var inputFormat =
        SimpleDateFormat(
            "yyyy-MM-dd",
            BaseApplication.instance.pref.run {
                Locale(getCurrentLanguage(getSystemLanguage()))
            })
    var outputFormat =
        SimpleDateFormat(
            "EEEE, MMM dd, yyyy",
            BaseApplication.instance.pref.run {
                Locale(getCurrentLanguage(getSystemLanguage()))
            })
    try {
        return outputFormat.format(inputFormat.parse(this.toNumericString()))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return this
}

/**
 * Whole minutes are used once the span reaches 60 seconds, unpadded and truncated: 90000 gives "1"
 * minute, and 45000 gives "45" seconds.
 */
fun Long.millisecondsToTime(): String {
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this)
    val minutes = this / 1000 / 60

    if (minutes >= 1) {
        return BaseApplication.instance
            .getString(R.string.text_duration_minutes, minutes.toString())

    }
    if (minutes < 1 && seconds < 60) {
        return BaseApplication.instance
            .getString(R.string.text_duration_seconds, seconds.toString())
    }
    return BaseApplication.instance.getString(R.string.text_duration_minutes, "0")
}
/**
 * Hours 0 to 5 and 19 to 23 count as night, while 6 through 18 count as day.
 */
fun Long.isNight(): Boolean = this.getHourFrom() < 6 || this.getHourFrom() > 18

/**
 * The hour of the day, 0 to 23, in the device time zone.
 */
fun Long.getHourFrom(): Int = Calendar.getInstance().apply { timeInMillis = this@getHourFrom }.get(Calendar.HOUR_OF_DAY)

/**
 * A duration in seconds as hours, minutes and seconds, e.g. 3725 gives "01:02:05".
 */
fun formatSeconds(seconds: Long): String =
    String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

/**
 * The share of part in total, in whole percent; 0 when total is 0.
 */
fun getDayNightPercentage(part: Int, total: Int): Int = if (total == 0) 0 else part * 100 / total
