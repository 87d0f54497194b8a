/*
 * Opens WhatsApp chats by building a send link on the WhatsApp API host from the phone number's
 * digits. openWhatsApp pins that link to WhatsApp or its Business app, checking installation
 * through PackageManager. openWhatsAppByUrl adds the message and lets the system pick the handler.
 * setOnClickListener uses the same installation check to enable or dim an option.
 */
package com.hello.callerid.application.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

object WhatsAppUtils {

    private const val WHATSAPP = "com.whatsapp"
    private const val WHATSAPP_BUSINESS = "com.whatsapp.w4b"

    fun whatsAppInstalledOrNot(context: Context) = isInstalled(context, WHATSAPP)

    fun whatsApp4bInstalledOrNot(context: Context) = isInstalled(context, WHATSAPP_BUSINESS)

    /** Opens a chat with the number in WhatsApp, or in WhatsApp Business when only that is installed. */
    fun openWhatsApp(context: Context, phone: String, newTask: Boolean = false) {
        val intent = Intent(Intent.ACTION_VIEW, chatUri(phone))
        // When both apps are installed, WhatsApp is chosen.
        intent.setPackage(if (whatsAppInstalledOrNot(context)) WHATSAPP else WHATSAPP_BUSINESS)
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The option opening a WhatsApp chat: its listener only when either app is installed, else dimmed. */
    fun setOnClickListener(option: View, listener: View.OnClickListener) {
        val installed = whatsAppInstalledOrNot(option.context) || whatsApp4bInstalledOrNot(option.context)
        // takeIf yields null when neither app is installed, which also removes any listener set
        // earlier.
        option.setOnClickListener(listener.takeIf { installed })
        option.alpha = if (installed) 1F else 0.5F
    }

    /** Opens the chat link with the message typed in, in whichever app handles the link. */
    fun openWhatsAppByUrl(context: Context, phone: String, message: String) {
        // appendQueryParameter encodes the message, so spaces and "&" stay inside the text
        // parameter.
        val uri = chatUri(phone).buildUpon().appendQueryParameter("text", message).build()
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Non-digits are dropped: "+1 (555) 010-0199" becomes "15550100199".
     */
    private fun chatUri(phone: String) =
        Uri.parse("https://api.whatsapp.com/send?phone=${phone.filter { it.isDigit() }}")

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; from API 30 a package
     * outside the app's visible set is reported the same way.
     */
    private fun isInstalled(context: Context, packageName: String) = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
