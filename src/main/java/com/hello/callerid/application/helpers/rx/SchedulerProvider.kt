/*
 * Implementations return a transformer that callers apply with compose to each Single.
 */
package com.hello.callerid.application.helpers.rx

import io.reactivex.SingleTransformer

/**
 * Where the view models' requests run and where their results arrive.
 */
interface SchedulerProvider {
    fun <T> ioToMainSingleScheduler(): SingleTransformer<T, T>
}
