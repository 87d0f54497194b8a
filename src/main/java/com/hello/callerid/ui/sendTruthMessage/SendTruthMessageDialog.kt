/*
 * A dialog that takes a recipient and a message of up to MAX_LENGTH characters and hands them to
 * SendTruthMessageViewModel, which answers through the navigator methods overridden here. The
 * setBy mode decides whether the recipient box holds a phone number tied to the country picker or
 * a standalone email, and every send passes it on. While the request runs, showLoading keeps the
 * send button disabled. showError enables it again; showMessage shows a toast and closes the
 * dialog.
 */
package com.hello.callerid.ui.sendTruthMessage

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseDialogFragment
import com.hello.callerid.application.base.ui.alert.alert.showErrorAlert
import com.hello.callerid.application.extinsions.defaultDeviceCountryCode
import com.hello.callerid.application.extinsions.getPhone
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.extinsions.toastLong
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.databinding.DialogSendTruthMessageBinding
import com.hello.callerid.ui.sendTruthMessage.SendTruthMessageViewModel.Companion.SET_BY_EMAIL
import com.hello.callerid.ui.sendTruthMessage.SendTruthMessageViewModel.Companion.SET_BY_NUMBER
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sends an anonymous message to a number (its country from the picker) or to an email. A number
 * given to newInstance is filled in with its country.
 */
class SendTruthMessageDialog :
    BaseDialogFragment<DialogSendTruthMessageBinding>(DialogSendTruthMessageBinding::inflate),
    SendTruthMessageNavigator {

    private val viewModel: SendTruthMessageViewModel<SendTruthMessageNavigator> by viewModel()
    private val pref: PrefsManager by inject()
    /**
     * Starts as SET_BY_NUMBER. Only setSendBy changes it, and send passes it to the view model.
     */
    private var setBy = SET_BY_NUMBER

    companion object {
        private const val BUNDLE_PHONE = "bundle_phone"
        private const val BUNDLE_ISO = "bundle_iso"
        /**
         * One value drives both the input filter and the maximum label, so the counter's limit and
         * the real limit always match.
         */
        const val MAX_LENGTH = 300

        /**
         * Both values go into the fragment arguments, so they survive the dialog being recreated.
         */
        fun newInstance(phone: String, isoCode: String) = SendTruthMessageDialog().apply {
            arguments = bundleOf(BUNDLE_PHONE to phone, BUNDLE_ISO to isoCode)
        }
    }

    override fun bindView(savedInstanceState: Bundle?) = binding.run {
        viewModel.attachNavigator(this@SendTruthMessageDialog)
        // A missing argument becomes an empty string, so the checks below only need isEmpty.
        val phone = requireArguments().getString(BUNDLE_PHONE).orEmpty()
        val iso = requireArguments().getString(BUNDLE_ISO).orEmpty()
        ccp.setBaseImageUrl(pref.baseApiUrl)
        // send later reads isValidFullNumber and fullNumberWithPlus from the picker, and these are
        // worked out from this box.
        ccp.registerCarrierNumberEditText(etRecipient)
        // With no iso given, the picker falls back to the device's country.
        ccp.setCountryForNameCode(iso.ifEmpty { defaultDeviceCountryCode(requireContext()) })
        // The box shows the number part of getPhone's result. If that part is empty, it shows the
        // number exactly as passed in.
        if (phone.isNotEmpty()) etRecipient.setText(getPhone(phone, iso).number.ifEmpty { phone })

        tvMaximumLength.text = MAX_LENGTH.toString()
        tvLengthCounter.text = "0"
        etMessage.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        // The counter updates on every edit. The length filter above keeps it at MAX_LENGTH or
        // below.
        etMessage.doAfterTextChanged { tvLengthCounter.text = it?.length.toString() }

        btnNumber.setOnClickListener { setSendBy(SET_BY_NUMBER) }
        btnEmail.setOnClickListener { setSendBy(SET_BY_EMAIL) }
        btnBack.setOnClickListener { dismiss() }
        btnSend.setOnClickListener { send() }
    }

    /** A number is typed after the picker's country code; an email stands alone. */
    private fun setSendBy(sendBy: String) = with(binding) {
        setBy = sendBy
        // Clearing the box on every switch stops a number typed in one mode from being sent as an
        // email, or the reverse.
        etRecipient.setText("")
        if (sendBy == SET_BY_NUMBER) {
            consCCP.setVisible()
            etRecipient.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            // The picker is only hidden. send still passes its full number and country code
            // alongside setBy in email mode.
            consCCP.setGone()
            etRecipient.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    /**
     * Checks run in order and only the first failure marks its field. For example, an empty
     * recipient with an empty message shows only the recipient error. The phone check applies in
     * number mode only.
     */
    private fun send() {
        val recipient = binding.etRecipient.text.toString().trim()
        val message = binding.etMessage.text.toString().trim()
        when {
            recipient.isEmpty() -> binding.etRecipient.error = getString(R.string.error_empty_recipient)
            setBy == SET_BY_NUMBER && !binding.ccp.isValidFullNumber ->
                binding.etRecipient.error = getString(R.string.error_invalid_phone_number)
            message.isEmpty() -> binding.etMessage.error = getString(R.string.error_empty_message)
            else -> viewModel.sendTruthMessage(
                setBy, binding.ccp.fullNumberWithPlus, recipient, binding.ccp.selectedCountryNameCode, message
            )
        }
    }

    override fun showLoading() {
        // Blocks repeated sends while the request runs. showError enables the button again, and
        // showMessage closes the dialog instead.
        binding.btnSend.isEnabled = false
    }

    /** The message was sent. */
    override fun showMessage(message: String) {
        // The server's text is ignored and a fixed sent message is shown.
        requireContext().toastLong(R.string.text_message_sent)
        dismiss()
    }

    override fun showError(message: String) {
        binding.btnSend.isEnabled = true
        (requireActivity() as AppCompatActivity).showErrorAlert(message)
    }

    /**
     * A resource id is turned into text and follows the same path, so the button is enabled there
     * too.
     */
    override fun showError(message: Int) = showError(getString(message))
}
