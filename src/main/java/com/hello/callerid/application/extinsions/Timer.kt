/*
 * Holds the whole-unit parts of a countdown span.
 */
package com.hello.callerid.application.extinsions

data class Timer(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)
