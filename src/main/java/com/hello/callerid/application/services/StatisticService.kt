/*
 * Each start reads the name and number lists from its intent, pairs them into contacts and sends
 * them in one encrypted request. Nothing is sent while uploadStatistics is false or no numbers
 * came; the start then stops at once. Every start ends with stopSelf(startId), whether it
 * succeeds, fails or is skipped. START_NOT_STICKY keeps the system from restarting the service
 * after it is killed.
 */
package com.hello.callerid.application.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.api.ServicesApi
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

/**
 * Uploads the contacts chosen in quick tagging (names and numbers in the intent), when the remote
 * config allows it (pref.uploadStatistics); a done upload moves pref.lastModificationDate on.
 */
class StatisticService : Service() {

    private val pref: PrefsManager by inject()
    private val servicesApi: ServicesApi by inject()
    private val schedulerProvider: SchedulerProvider by inject()
    private val compositeDisposable = CompositeDisposable()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Missing extras read as empty lists.
        val names = intent?.getStringArrayListExtra(EXTRA_NAMES).orEmpty()
        val numbers = intent?.getStringArrayListExtra(EXTRA_NUMBERS).orEmpty()
        // uploadStatistics defaults to false, so nothing is sent until it has been stored as true.
        if (!pref.uploadStatistics || numbers.isEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val iso = defaultDeviceCountryCode(this)
        // zip pairs by index and drops the longer list's extra items, so 3 names and 2 numbers
        // give 2 contacts. Each number is getPhone's international form, or the raw number when
        // that is empty.
        val contacts = names.zip(numbers) { name, number ->
            mapOf("name" to name, "number" to getPhone(number, iso).internationalNumber.ifEmpty { number })
        }
        // The contacts go in as JSON text inside the request map, so the encrypted payload holds
        // JSON nested as a string.
        compositeDisposable.add(
            servicesApi.uploadStatistics(AES256Cipher.encryptRequest(mapOf("contacts" to Gson().toJson(contacts))))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                    // Only a successful response moves the date on; a failure or an error just
                    // stops.
                    if (it.isSuccess()) pref.lastModificationDate = System.currentTimeMillis()
                    // stopSelf(startId) stops the service only when this is its latest start, so
                    // an earlier upload finishing does not end a later one.
                    stopSelf(startId)
                }, { stopSelf(startId) })
        )
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Disposing here drops any pending result, so no date is written after the service is
        // gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_NAMES = "extra_names"
        const val EXTRA_NUMBERS = "extra_numbers"

        fun enqueueWork(context: Context, intent: Intent) {
            // Sets the class on the caller's own intent, so the extras it already carries are
            // kept.
            context.startService(intent.setClass(context, StatisticService::class.java))
        }
    }
}
