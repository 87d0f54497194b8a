/*
 * Returned as a SingleTransformer, so each request applies it with compose: the work subscribes on
 * RxJava's IO pool, and success or error arrive on Android's main thread.
 */
package com.hello.callerid.application.helpers.rx

import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Requests run on the IO pool; results are delivered on the main thread.
 */
class AppSchedulerProvider : SchedulerProvider {
    override fun <T> ioToMainSingleScheduler(): SingleTransformer<T, T> = SingleTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
