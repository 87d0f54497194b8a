/*
 * Each incoming call starts it with startService. onCreate builds one overlay window and wires its
 * buttons, and every onStartCommand resets the window to the raw number and sends an encrypted
 * look-up whose answer showContact fills in. The call's details live in the companion, so the
 * window, the caller card and the options all read the same values. The back button, opening the
 * card or an option, a successful spam report and the phone going idle each call stopSelf.
 * onDestroy then removes the window and the receiver and drops any pending request.
 */
package com.hello.callerid.application.services.call

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.addClearFlags
import com.hello.callerid.application.extinsions.currentWindowMetricsPointCompat
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.toastLong
import com.hello.callerid.application.helpers.Countries
import com.hello.callerid.application.helpers.WhatsAppUtils
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.WindowCallerIdBinding
import com.hello.callerid.ui.callerId.CallerIDActivity
import com.hello.callerid.ui.callerId.reportSpam
import com.hello.callerid.ui.home.fragments.dialer.DialerFragment
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import kotlin.jvm.internal.Ref

/**
 * The caller window: an overlay over the incoming call that looks the number up and shows the
 * caller's name, spam reports, carrier and country. It closes when dismissed or when the call ends;
 * a tap on its content opens the caller card, and its options act on the number as the card's do.
 */
class CallerIdService : Service() {
    /**
     * These three are created on first access, not together with the service.
     */
    private val servicesApi: ServicesApi by lazy(CallerIdServicesApiLookup(this, null, null))
    private val schedulerProvider: SchedulerProvider by lazy(CallerIdSchedulerProviderLookup(this, null, null))
    private val compositeDisposable: CompositeDisposable by lazy(CallerIdCompositeDisposableLookup(this, null, null))
    private val pref: PrefsManager by inject()

    lateinit var params: WindowManager.LayoutParams
    var windowManager: WindowManager? = null
    lateinit var layoutView: View
    private lateinit var binding: WindowCallerIdBinding

    /**
     * Every phone-state change arrives here; only IDLE, reached when the call is ended or missed,
     * closes the window.
     */
    private val callStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_IDLE) {
                // The home screen shows the call log once the call has ended.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(DialerFragment.END_CALL_ACTION))
                stopSelf()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Stays true from here until onDestroy, for as long as the window exists.
        IS_RUNNING = true
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        binding = WindowCallerIdBinding.inflate(LayoutInflater.from(this))
        layoutView = binding.root
        // The window is full width and as tall as its content. FLAG_NOT_FOCUSABLE leaves key input
        // with the app beneath, and CENTER places the window mid-screen before any drag. An
        // overlay window needs the draw-over-other-apps permission, or addView fails.
        params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.CENTER }
        // The window may be dragged up or down by up to half the screen's height.
        val bound = Ref.IntRef().apply { element = windowManager!!.currentWindowMetricsPointCompat().y / 2 }
        // The touch listener gets the bound through a shared IntRef; for example, a 2400 px height
        // gives 1200.
        binding.btnDragable.setOnTouchListener(CallerIdWindowTouchListener(this, bound))
        binding.ivBack.setOnClickListener { stopSelf() }
        // The card is given the current companion values, and stopping afterwards takes the
        // overlay off so it does not cover the card.
        binding.lnContent.setOnClickListener {
            startActivity(
                Intent(this, CallerIDActivity::class.java).addClearFlags()
                    .putExtras(CallerIDActivity.newIntent(contact, phoneNumber, originalPhone, countryCode))
            )
            stopSelf()
        }
        // The options do what the caller card's do, for the number shown, and close the window.
        val option = View.OnClickListener {
            // startOption tells the actions apart by the tapped view's id.
            CallerIDActivity.startOption(this, it.id, contact, phoneNumber, originalPhone, countryCode)
            stopSelf()
        }
        listOf(binding.lnCall, binding.lnMessage, binding.lnSave).forEach { it.setOnClickListener(option) }
        WhatsAppUtils.setOnClickListener(binding.lnWhatsApp, option)
        // Spam is reported here instead, with its own request.
        binding.lnSpam.setOnClickListener { reportSpam() }
        // Shows or hides the options row on each tap.
        binding.btnShowOptions.setOnClickListener { binding.lnWidgetOptions.isVisible = !binding.lnWidgetOptions.isVisible }
        // The window is added before the receiver is registered, and onDestroy undoes both.
        windowManager?.addView(layoutView, params)
        registerReceiver(callStateReceiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A later start while the window is up skips onCreate and only replaces these values, so
        // the newest call's details win.
        originalPhone = intent?.getStringExtra(EXTRA_ORIGINAL_PHONE).orEmpty()
        phoneNumber = intent?.getStringExtra(EXTRA_QUERY).orEmpty()
        countryCode = intent?.getStringExtra(EXTRA_COUNTRY_CODE).orEmpty()
        // Cleared so the window and the options don't use the last call's look-up before this one
        // answers.
        contact = null
        // Both lines show the raw number until the look-up answers; a failed look-up is only
        // logged, so they keep showing it.
        binding.tvName.text = originalPhone
        binding.tvPhoneNumber.text = originalPhone
        binding.tvNames.setGone()
        // Sent encrypted as one payload: the query form of the number and the caller's region.
        val request = mapOf<String, Any?>("contact" to phoneNumber, "iso_code" to countryCode)
        compositeDisposable.add(
            servicesApi.lookUpNumber(AES256Cipher.encryptRequest(request))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ showContact(it.contact.contact) }) { Log.d(TAG, "look-up failed: $it") }
        )
        return START_NOT_STICKY
    }

    private fun showContact(found: ContactSearch) {
        contact = found
        // With no names, the international number stands in for the name.
        binding.tvName.text = if (found.names.isEmpty()) found.international else found.getUserName()
        binding.tvPhoneNumber.text = found.international
        // A carrierType of 1 shows the carrier's name and 0 the fixed-line label. Any other value
        // shows the country's name for isoCode, or no text when that code is unknown.
        binding.tvCarrierName.text = when (found.carrierType) {
            1 -> found.carrierName
            0 -> getString(R.string.text_fixed_line)
            else -> Countries.getCountryByCountryCode(found.isoCode)?.countryName
        }
        // Uses the same flag path as the country picker, under the stored base URL.
        binding.ivFlag.setImage(
            "${pref.baseApiUrl}public/images/flags/${found.isoCode.lowercase()}.png",
            R.drawable.ovel_place_holder
        )
        // A null or zero count keeps the line hidden, as onStartCommand left it; a count of 3
        // fills the string with "3".
        if ((found.spamsCount ?: 0) > 0) {
            binding.tvNames.text = getString(R.string.text_reported_spam, found.spamsCount.toString())
            binding.tvNames.setVisible()
        }
    }

    /** Reported once, as the card does: by the looked-up contact, else by the number. */
    private fun reportSpam() {
        // The button is dimmed and unhooked before the request, so a second tap sends nothing; it
        // stays that way after a failure as well.
        binding.lnSpam.alpha = 0.5F
        binding.lnSpam.setOnClickListener(null)
        // contact is null until the look-up answers, and until then only the number and region
        // identify the report.
        compositeDisposable.add(
            servicesApi.reportSpam(contact?.id, phoneNumber, countryCode)
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ toastLong(R.string.report_as_spam_success); stopSelf() }) { toastLong(R.string.report_as_spam_failed) }
        )
    }

    override fun onDestroy() {
        // Undoes onCreate's registration and window; clear() disposes pending look-up and report
        // requests, so their callbacks don't touch the removed window.
        unregisterReceiver(callStateReceiver)
        windowManager?.removeView(layoutView)
        compositeDisposable.clear()
        IS_RUNNING = false
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CallerIdService"
        private const val EXTRA_ORIGINAL_PHONE = "extra_original_phone"
        private const val EXTRA_QUERY = "extra_query"
        private const val EXTRA_COUNTRY_CODE = "extra_country_code"

        var IS_RUNNING = false

        /** The call being shown, handed on to the caller card, which empties them. */
        var contact: ContactSearch? = null
        var phoneNumber = ""
        var originalPhone = ""
        var countryCode = ""

        /**
         * phoneNumber: the number as the call gave it; query: the form to look up (national for the
         * device's own region, else international); countryCode: the caller's region.
         */
        fun startService(context: Context, phoneNumber: String, query: String, countryCode: String, isIncomingCall: Boolean) {
            // A running service gets only onStartCommand, so one window serves repeated starts.
            context.startService(
                Intent(context, CallerIdService::class.java)
                    .putExtra(EXTRA_ORIGINAL_PHONE, phoneNumber)
                    .putExtra(EXTRA_QUERY, query)
                    .putExtra(EXTRA_COUNTRY_CODE, countryCode)
            )
        }
    }
}
