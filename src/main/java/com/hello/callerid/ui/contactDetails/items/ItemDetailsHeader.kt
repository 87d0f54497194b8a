/*
 * Renders the header row of a contact-details list as a FastAdapter binding item. A caller stores
 * the contact and the blocked flag through withData, and bindView then fills the inflated
 * ItemDetailsHeaderBinding from that state: number, carrier line, flag image, spam count, name
 * with a verified mark, avatar, and the chat and block buttons. createBinding inflates the layout,
 * and type gives the adapter its view-type key. Views are reused between binds, so each branch
 * sets visibility, text, drawables and padding explicitly instead of relying on layout defaults.
 */
package com.hello.callerid.ui.contactDetails.items

import android.view.LayoutInflater
import app.items.ItemLongClickListener
import android.view.View
import android.view.ViewGroup
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.copy
import com.hello.callerid.application.extinsions.getDp
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.application.helpers.Countries
import com.hello.callerid.application.helpers.WhatsAppUtils
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.ItemDetailsHeaderBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import java.text.NumberFormat
import java.util.Locale

class ItemDetailsHeader : AbstractBindingItem<ItemDetailsHeaderBinding>() {

    class DetailsHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Resolved lazily from the application's Koin container on first access, so the application
     * must be started before bindView runs.
     */
    val pref: PrefsManager by BaseApplication.getInstance().inject()

    var contact: ContactSearch? = null
    /**
     * Passed to getUserName in bindView; withData does not touch it, so it stays -1 unless
     * assigned directly.
     */
    var nameId: Int = -1
    var isBlocked: Boolean = false

    /**
     * Returns the same instance so it can be chained when building the adapter list; with a null
     * contact, bindView leaves the views untouched.
     */
    fun withData(contact: ContactSearch?, isBlocked: Boolean): ItemDetailsHeader {
        this.contact = contact
        this.isBlocked = isBlocked
        return this
    }

    /**
     * Reads only the stored contact, isBlocked and nameId, so withData must run before the adapter
     * binds this item.
     */
    override fun bindView(binding: ItemDetailsHeaderBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        contact?.let { item ->
            with(binding) {
                tvPhoneNumber.text = item.international
                // carrierType picks the carrier line: 1 shows the mobile text with carrierName, 0
                // the fixed-line text, and any other value the country name for isoCode; null
                // hides the line.
                if (item.carrierType != null) {
                    item.carrierType?.let {
                        if (it == 1) {
                            tvCarrier.setVisible()
                            tvCarrier.text = tvCarrier.context.getString(R.string.text_mobile, item.carrierName)
                        } else if (it == 0) {
                            tvCarrier.setVisible()
                            tvCarrier.text =  tvCarrier.context.getString(R.string.text_fixed_line)
                        } else {
                            // Other carrier types show the country name in the app language
                            tvCarrier.setVisible()
                            // Arabic is used only when the language code is exactly "ar"; a
                            // missing language falls through to the default name, and if no
                            // country matches isoCode the text becomes null.
                            tvCarrier.text = if (LanguageSetting.getLanguage(tvCarrier.context)?.language.equals("ar")) {
                                Countries.getCountryByCountryCode(item.isoCode)?.countryNameAr
                            } else {
                                Countries.getCountryByCountryCode(item.isoCode)?.countryName
                            }
                        }
                    }
                } else {
                    tvCarrier.setGone()
                }

                // Builds the flag URL from the stored API base, for example isoCode "EG" gives
                // "<base>public/images/flags/eg.png", with the placeholder drawable passed
                // alongside.
                ivFlag.setImage(
                    String.format(
                        "%s%s%s",
                        "${pref.baseApiUrl}public/images/flags/",
                        item.isoCode.lowercase(),
                        ".png"
                    ), R.drawable.ovel_place_holder
                )

                // The chat button is hidden only when neither install check in WhatsAppUtils
                // reports an installed app.
                if ((!WhatsAppUtils.whatsAppInstalledOrNot(tvCarrier.context))) {
                    if ((!WhatsAppUtils.whatsApp4bInstalledOrNot(tvCarrier.context))) {
                        btnWhatsApp.setGone()
                    } else {
                        btnWhatsApp.setVisible()
                    }
                } else {
                    btnWhatsApp.setVisible()
                }

                // A null spamsCount counts as zero. The count is formatted with the app language,
                // falling back to English, where 1200 becomes "1,200".
                if ((item.spamsCount ?: 0) > 0) {
                    tvSpam.setVisible()
                    val count: String =
                        NumberFormat.getInstance(
                            LanguageSetting.getLanguage(tvCarrier.context) ?: Locale("en")
                        ).format(item.spamsCount)
                    tvSpam.text = tvCarrier.context.getString(R.string.text_reported_spam, count)
                } else {
                    tvSpam.setGone()
                    // Clearing the text keeps a recycled view from carrying an earlier count.
                    tvSpam.text = ""
                }

                tvName.text = item.getUserName(nameId)


                // A null user or status gives null here, which the == true checks below treat as
                // not a business.
                val isBusiness = item.user?.businessStatus?.equals("accepted") //ID Business
                if (isBusiness == true) {
                    tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_verified,
                        0
                    )
                } else {
                    tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }

                // Avatar branches are tried in order: spam wins over everything, then business
                // without image, business with image, any user with an image, and finally
                // initials.
                if (item.isSpam == 1) { //Spam
                    tvUser.text = ""
                    ivUserImage.setCircleImage("", R.drawable.ic_spam_icon)
                    tvUser.setBackgroundResource(R.drawable.ovel_spam)
                    tvUser.setBackgroundTint("#D30000")
                    // Padding insets the icon inside the circle; the image branches reset it to
                    // zero so a reused view does not keep the inset.
                    ivUserImage.setPadding(18.getDp(), 18.getDp(), 18.getDp(), 18.getDp())

                } else if (isBusiness == true && (item.user?.imageUrl.isNullOrEmpty()) == true) { //Business without image
                    tvUser.text = ""
                    ivUserImage.setCircleImage("", R.drawable.ic_business_avatar)
                    tvUser.setBackgroundResource(R.drawable.ovel_business)
                    tvUser.setBackgroundTint("#279B37")
                    ivUserImage.setPadding(17.getDp(), 18.getDp(), 18.getDp(), 18.getDp())

                } else if (isBusiness == true && (item.user?.imageUrl.isNullOrEmpty()).not()) {
                    tvUser.text = ""
                    ivUserImage.setCircleImage(
                        item.user?.imageUrl ?: "",
                        R.drawable.ic_user_profile
                    )
                    tvUser.setBackgroundTint(item.avatarColor)
                    ivUserImage.setPadding(0, 0, 0, 0)

                } else if (item.user?.imageUrl.isNullOrEmpty().not()) {
                    tvUser.text = ""
                    tvUser.setBackgroundTint(item.avatarColor)
                    ivUserImage.setCircleImage(
                        item.user?.imageUrl ?: "",
                        R.drawable.ic_user_profile
                    )
                    ivUserImage.setPadding(0, 0, 0, 0)

                } else {
                    // Newlines become spaces before firstLetter so a line break cannot land in the
                    // avatar text.
                    tvUser.text = item.getUserName().replace("\n", " ").firstLetter()
                    // setImageResource(0) clears any image left from an earlier bind before the
                    // initials are shown over the tinted background.
                    ivUserImage.setImageResource(0)
                    ivUserImage.setCircleImage("", 0)
                    tvUser.setBackgroundResource(R.drawable.ovel_normal_user)
                    tvUser.setBackgroundTint(item.avatarColor)
                    ivUserImage.setPadding(0, 0, 0, 0)
                }

                // Blocked contacts get no block button.
                if (isBlocked) {
                    btnBlock.setGone()
                } else {
                    btnBlock.setVisible()
                }

                // Long-press stores the shown number in prefs as lastCopiedText, then copies the
                // contact's international number; returning true consumes the event.
                lnPhoneNumberContainer.setOnLongClickListener{
                    pref.lastCopiedText = tvPhoneNumber.text.toString()
                    lnPhoneNumberContainer.context.copy(contact?.international ?: "")
                    true
                }
                // Inside the with block, this refers to the binding, not the item.
                tvName.setOnLongClickListener(ItemLongClickListener(this, 1))
            }
        }
    }

    companion object {
        /** Long-press on the name copies it. */
        @JvmStatic
        fun copyNameOnLongClick(binding: ItemDetailsHeaderBinding, view: View): Boolean {
            // Copies whatever text the name view currently shows, so it matches what bindView set;
            // returning true consumes the long press.
            binding.tvName.context.copy(binding.tvName.text.toString())
            return true
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ItemDetailsHeaderBinding {
        // attachToParent is false because the RecyclerView attaches item views itself.
        return ItemDetailsHeaderBinding.inflate(inflater, parent, false)
    }

    /**
     * A resource id serves as the view-type key, keeping this layout apart from other item types
     * in the same adapter.
     */
    override val type: Int
        get() = R.id.item_details_header

}
