/*
 * A modal dialog fragment whose icon, colors and visible buttons depend on an integer type carried
 * in its arguments. newInstance packs the type, texts and ad options into a Bundle; bindView then
 * sets the shared isShown flag, styles the views in updateUi and wires the click handlers. Submit,
 * cancel and ad-button clicks close the dialog and report to an optional AlertDialogListener set
 * through setAlertDialogSubmitListener. For type 10 a CountDownTimer counts down the wait before
 * an ad may be watched, then enables the ad button; clicks and onDestroy cancel that timer.
 */
package com.hello.callerid.application.base.ui.alert.alert

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseDialogFragment
import com.hello.callerid.application.extinsions.secondsToMinutes
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.databinding.DialogAlertBinding
import com.hello.callerid.ui.contactUs.ContactUsActivity
import java.util.concurrent.TimeUnit

class AlertDialog :
    BaseDialogFragment<DialogAlertBinding>(DialogAlertBinding::inflate), View.OnClickListener {

    /**
     * Optional; when it is null, button clicks only close the dialog and report nothing.
     */
    private var alertDialogSubmitListener: AlertDialogListener? = null
    /**
     * Created only in type 10 when the ad button is shown and watchAd starts false. Every click
     * branch except the type 11 submit cancels it, and onDestroy cancels it too.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read from the arguments in type 10 and set to true when the countdown finishes; its value at
     * click time is what onWatchAdClick receives.
     */
    private var watchAd = false

    companion object {
        private const val BUNDLE_ALERT_TYPE = "bundle_alert_type"
        private const val BUNDLE_ALERT_TITLE = "bundle_alert_title"
        private const val BUNDLE_ALERT_MESSAGE = "bundle_alert_message"
        private const val BUNDLE_POSITIVE_BUTTON = "bundle_positive_button"
        private const val BUNDLE_NEGATIVE_BUTTON = "bundle_negative_button"
        private const val BUNDLE_AD_REMAINING_DURATION = "bundle_ad_remaining_duration"
        private const val BUNDLE_WATCH_AD = "bundle_watch_ad"
        private const val BUNDLE_SHOW_ADD_BUTTON = "bundle_show_add_button"

        val TAG = AlertDialog::class.java.simpleName
        val UNAUTHENTICATED_TAG = "UNAUTHENTICATED_TAG"

        /**
         * remainingDuration is a count of seconds held as text and parsed with toInt in type 10;
         * for example "90" becomes a 90000 ms countdown. A null negativeButton hides the cancel
         * button.
         */
        fun newInstance(
            type: Int,
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String?,
            remainingDuration: String? = null,
            watchAd: Boolean = false,
            showAdButton: Boolean = false
        ): AlertDialog {

            val fragment = AlertDialog()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_ALERT_TYPE, type)
            bundle.putString(BUNDLE_ALERT_TITLE, title)
            bundle.putString(BUNDLE_ALERT_MESSAGE, message)
            bundle.putString(BUNDLE_POSITIVE_BUTTON, positiveButton)
            bundle.putString(BUNDLE_NEGATIVE_BUTTON, negativeButton)
            bundle.putString(BUNDLE_AD_REMAINING_DURATION, remainingDuration)
            bundle.putBoolean(BUNDLE_WATCH_AD, watchAd)
            bundle.putBoolean(BUNDLE_SHOW_ADD_BUTTON, showAdButton)
            // Back presses and outside taps cannot close the dialog, so it closes only through its
            // own buttons.
            fragment.isCancelable = false
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Held in the companion object, so one flag serves every instance: it is true from the
         * latest bindView until the latest onDestroy.
         */
        var isShown: Boolean = false
    }

    /**
     * btnSubmit2 is not wired here; type 6 gives it its own click lambda in updateUi.
     */
    private fun setListeners() {
        binding.btnSubmit.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnShowAd.setOnClickListener(this)
    }

    /**
     * Does nothing if arguments is null, and a type outside 0 to 11 reaches the empty else branch;
     * either way the views keep their layout defaults. Inside run the receiver is the Bundle, so
     * getString with a key string reads a bundle value.
     */
    private fun updateUi() {
        arguments?.run {
            binding.tvTitle.text = getString(BUNDLE_ALERT_TITLE)
            binding.tvMessage.text = getString(BUNDLE_ALERT_MESSAGE)
            binding.btnSubmit.text = getString(BUNDLE_POSITIVE_BUTTON)

            // This runs before the type switch, so types 2, 4 and 11 hide cancel even when a label
            // was given, and type 6 shows it even when none was given.
            if (getString(BUNDLE_NEGATIVE_BUTTON) == null)
                binding.btnCancel.setGone()
            else
                binding.btnCancel.text = getString(BUNDLE_NEGATIVE_BUTTON)

            when (getInt(BUNDLE_ALERT_TYPE)) {
                0 -> {
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.colorPrimaryDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorGreen)
                    binding.ivAlertIcon.setImageResource(R.drawable.ic_baseline_check_24)
                }

                1 -> {
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.yellowColorDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.yellowColor)
                    binding.ivAlertIcon.setImageResource(R.drawable.ic_info)
                }

                2 -> {
                    binding.btnCancel.setGone()
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.redColorDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.redColor)
                    binding.ivAlertIcon.setImageResource(R.drawable.ic_baseline_close_24)
                }

                3 -> {
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.redColorDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.yellowColor)
                    binding.ivAlertIcon.setImageResource(R.drawable.ic_question)
                }

                4 -> {
                    binding.btnCancel.setGone()
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.redColorDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    // Clears any image tint so the warning drawable keeps its own colors over the
                    // grey background.
                    ImageViewCompat.setImageTintList(binding.ivAlertIcon, null)
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.grey100Light)
                    binding.ivAlertIcon.setImageResource(R.drawable.ic_warning)
                }

                5 -> {
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.colorPrimaryDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorPrimaryStatic)
                    binding.ivAlertIcon.setImageResource(R.drawable.ic_info)
                }

                6 -> {
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.btnCancel.setVisible()
                    binding.btnSubmit2.setVisible()
                    // The second submit button opens the contact-us screen
                    binding.btnSubmit2.setOnClickListener {
                        // The dialog is dismissed only after the contact screen has been started,
                        // and no listener callback runs for this button.
                        val context = requireActivity()
                        context.startActivity(Intent(context, ContactUsActivity::class.java))
                        dismiss()
                    }

                    binding.ivAlertIcon.setImageResource(R.drawable.ic_question)
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.yellowColor)
                }

                7 -> {
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.colorPrimaryDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.ivAlertIcon.setGone()
                }

                8 -> {
                    binding.ivLogo.setVisible()
                    binding.ivAlertIcon.setGone()
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorPrimaryStatic)
                }

                9 -> {
                    binding.ivRating.setVisible()
                    binding.tvTitle.setGone()
                    binding.ivLogo.setGone()
                    binding.ivAlertIcon.setGone()
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorPrimaryStatic)
                }

                10 -> {
                    binding.ivLogo.setVisible()
                    binding.ivAlertIcon.setGone()
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    // When watchAd is already true, no timer is started, and the ad button keeps
                    // the alpha and enabled state from the layout.
                    watchAd = getBoolean(BUNDLE_WATCH_AD, false)
                    // Without the show flag the ad button is hidden and the watch-ad values are
                    // never read.
                    if (getBoolean(BUNDLE_SHOW_ADD_BUTTON, false)) {
                        if (!watchAd) {
                            // getString here takes a key string, so it is the Bundle lookup; the
                            // call with R.string below takes a resource id, so it resolves to the
                            // fragment's string formatting.
                            val remainingDurationInSeconds =
                                getString(BUNDLE_AD_REMAINING_DURATION)?.toInt()
                            val remainingDurationInMin = remainingDurationInSeconds?.secondsToMinutes()
                            binding.btnShowAd.text =
                                getString(
                                    R.string.text_watch_video_ad_in,
                                    remainingDurationInMin
                                )
                            // The button stays dimmed and disabled until onFinish re-enables it.
                            binding.btnShowAd.alpha = 0.2f
                            binding.btnShowAd.isEnabled = false
                            val remainingDurationInMillis =
                                TimeUnit.SECONDS.toMillis(remainingDurationInSeconds?.toLong() ?: 0)

                            // The timer ticks once per second; for "90" it starts at 90000 ms and
                            // ends after about 90 s.
                            countDownTimer = object : CountDownTimer(
                                remainingDurationInMillis,
                                DateUtils.SECOND_IN_MILLIS
                            ) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // The integer division rounds down: 89500 ms left gives 89
                                    // seconds before secondsToMinutes formats it.
                                    binding.btnShowAd.text = getString(R.string.text_watch_video_ad_in, (millisUntilFinished / DateUtils.SECOND_IN_MILLIS).toInt().secondsToMinutes())
                                }

                                override fun onFinish() {
                                    // From now on a click on the ad button passes true to
                                    // onWatchAdClick.
                                    watchAd = true
                                    binding.btnShowAd.alpha = 1f
                                    binding.btnShowAd.isEnabled = true
                                    binding.btnShowAd.text = getString(R.string.text_watch_video_ad)
                                }
                            }.start()
                        }
                        // Shown in both cases, whether or not a countdown is running.
                        binding.btnShowAd.setVisible()
                    } else
                        binding.btnShowAd.setGone()

                }

                // In onClick, submit for this type only closes the dialog without calling the
                // listener.
                11 -> {
                    binding.btnSubmit.backgroundTintList =
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.colorPrimaryDialogButton
                        )
                    binding.btnSubmit.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorWhite
                        )
                    )
                    binding.ivAlertIcon.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.colorPrimaryStatic)
                    binding.ivAlertIcon.setImageResource(R.drawable.ic_info)
                    binding.btnCancel.setGone()
                }

                else -> {
                }
            }
        }
    }

    /**
     * isShown is set before the views are styled, and updateUi runs before the listeners are
     * attached.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        isShown = true
        updateUi()
        setListeners()
    }

    /**
     * Submit and ad clicks dismiss first and then notify the listener; cancel notifies first and
     * then dismisses. The timer is cancelled in each path except the type 11 submit, which also
     * calls no listener.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.btnSubmit.id) {
            // A missing arguments Bundle makes this comparison false, so submit then follows the
            // normal path.
            if (arguments?.getInt(BUNDLE_ALERT_TYPE) == 11) {
                dismiss()
                return
            }
            countDownTimer?.cancel()
            dismiss()
            alertDialogSubmitListener?.onAlertSubmitClick()
        } else if (id == binding.btnShowAd.id) {
            countDownTimer?.cancel()
            dismiss()
            alertDialogSubmitListener?.onWatchAdClick(watchAd)
        } else if (id == binding.btnCancel.id) {
            countDownTimer?.cancel()
            alertDialogSubmitListener?.onCancelClick()
            dismiss()
        }
    }

    /**
     * Cancelling here stops later onTick or onFinish calls from touching the binding once the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        isShown = false
    }

    /**
     * Returns the same dialog so the call can be chained after newInstance. The listener is kept
     * only in this field and is not stored in the arguments.
     */
    fun setAlertDialogSubmitListener(alertDialogSubmitListener: AlertDialogListener): AlertDialog {
        this.alertDialogSubmitListener = alertDialogSubmitListener
        return this
    }

    /**
     * Only onAlertSubmitClick must be implemented; the cancel and watch-ad callbacks default to
     * doing nothing.
     */
    interface AlertDialogListener {

        fun onAlertSubmitClick()

        fun onCancelClick() {}

        fun onWatchAdClick(watchAd: Boolean) {}
    }
}
