/*
 * Renders one call-history row in a FastAdapter list from a ContactSearch. Callers set the data
 * with withData before the row is bound, then bindView fills the row. Avatar styles are checked in
 * order: spam icon, business placeholder, remote photo, then initials. Business profiles also get
 * a verified badge and a tinted delete background. The names line depends on premium status from
 * PrefsManager: non-premium users see a locked count of extra names, and others see up to five
 * names. If historyContact is null, bindView only sets whether the row can be swiped.
 */
package com.hello.callerid.ui.home.fragments.history.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.firstLetter
import com.hello.callerid.application.extinsions.setCircleImage
import com.hello.callerid.application.extinsions.setImage
import com.hello.callerid.application.extinsions.getDp
import com.hello.callerid.application.extinsions.setBackgroundTint
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.data.remote.models.response.ContactSearch
import com.hello.callerid.databinding.ItemHistoryLogBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import org.koin.android.ext.android.inject

class ItemHistoryLog : AbstractBindingItem<ItemHistoryLogBinding>() {

    var historyContact: ContactSearch? = null
    /**
     * When true, bindView disables swiping on the row, so the delete action behind it cannot be
     * revealed.
     */
    var disableDelete: Boolean = false
    var historyId: Int = 0
    var groupDate: String = ""
    /**
     * Resolved lazily through Koin from the application instance. It supplies baseApiUrl for flag
     * URLs and the user data for the premium check.
     */
    val pref: PrefsManager by BaseApplication.instance.inject()

    /**
     * This id tells the adapter which view type the row is, keeping it apart from
     * ItemHistoryLogWithoutData rows.
     */
    override val type: Int
        get() = R.id.item_history_log

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemHistoryLogBinding {
        return ItemHistoryLogBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemHistoryLogBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.swipe.setSwipeEnabled(!disableDelete)

        val context = binding.tvName.context
        historyContact?.let { history ->
            binding.tvName.text = history.getUserName()
            binding.tvPhoneNumber.text = history.international
            // For example, isoCode "US" gives baseApiUrl + "public/images/flags/us.png", with
            // ovel_place_holder passed as the fallback drawable.
            binding.ivFlag.setImage(
                String.format(
                    "%s%s%s",
                    "${pref.baseApiUrl}public/images/flags/",
                    history.isoCode.lowercase(),
                    ".png"
                ),
                R.drawable.ovel_place_holder
            )

            // A null user or null businessStatus yields false, because the comparison is against
            // true.
            val isBusinessProfile =
                history.user?.businessStatus?.equals("accepted") == true

            // Spam is checked first, so a spam number never gets the business or photo styling.
            if (history.isSpam == 1) {
                binding.tvUser.text = ""
                binding.ivUserImage.setCircleImage("", R.drawable.ic_spam_icon)
                binding.tvUser.setBackgroundResource(R.drawable.ovel_spam)
                binding.tvUser.setBackgroundTint("#D30000")
                // The padding is converted from dp, so the icon sits inset within the avatar
                // circle.
                binding.ivUserImage.setPadding(12.getDp())
            } else {
                // A null user, a null URL and an empty URL all count as having no image.
                val isUserImageEmpty = history.user?.imageUrl.isNullOrEmpty()
                if (
                    isBusinessProfile &&
                    isUserImageEmpty
                ) {
                    binding.tvUser.text = ""
                    binding.ivUserImage.setCircleImage("", R.drawable.ic_business_avatar)
                    binding.tvUser.setBackgroundResource(R.drawable.ovel_business)
                    binding.tvUser.setBackgroundTint("#279B37")
                    binding.ivUserImage.setPadding(12.getDp())
                } else {
                    if (isBusinessProfile) {
                        binding.tvUser.text = ""
                        binding.ivUserImage.setCircleImage(
                            history.user?.imageUrl,
                            R.drawable.ic_user_profile
                        )
                        binding.tvUser.setBackgroundTint(history.avatarColor)
                    } else {
                        if (!isUserImageEmpty) {
                            binding.tvUser.text = ""
                            binding.tvUser.setBackgroundTint(history.avatarColor)
                            binding.ivUserImage.setCircleImage(
                                history.user?.imageUrl,
                                R.drawable.ic_user_profile
                            )
                        } else {
                            // Newlines become spaces so the initials from firstLetter never include a
                            // line break.
                            binding.tvUser.text =
                                history.getUserName().replace("\n", " ").firstLetter()
                            // This clears any drawable a recycled view kept from an earlier
                            // binding, so only the initials show.
                            binding.ivUserImage.setImageResource(0)
                            binding.ivUserImage.setCircleImage("", 0)
                            binding.tvUser.setBackgroundResource(R.drawable.ovel_normal_user)
                            binding.tvUser.setBackgroundTint(history.avatarColor)
                        }
                    }
                    // Resets the padding to 0, since a recycled view may still carry the 12dp
                    // padding from the spam or business-placeholder branch.
                    binding.ivUserImage.setPadding(0)
                }
            }

            // The badge is cleared explicitly in the else branch, so a recycled row never keeps a
            // stale verified icon.
            if (isBusinessProfile) {
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_verified,
                    0
                )
            } else {
                binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }

            binding.lnDelete.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isBusinessProfile) R.color.business_color_bg else R.color.full_transparent
                )
            )

            // isSelected comes from FastAdapter's selection state and highlights the chosen row.
            binding.consResultItem.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isSelected) R.color.grey100Light2 else R.color.full_transparent
                )
            )

            // The comparison is with false, so missing user data falls to the premium branch and
            // shows the names.
            if (pref.getUserData()?.isUserPremium == false) {
                binding.tvNames.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_locker_2,
                    0,
                    0,
                    0
                )
                // A null namesCount counts as 0. A count of 0 or 1 hides the line and returns
                // early, skipping setVisible below.
                if ((history.namesCount ?: 0) <= 1) {
                    binding.tvNames.text = ""
                    binding.tvNames.setGone()
                    return
                }

                // The shown count excludes one name; for example, namesCount 4 passes "3" to
                // text_more_tags.
                binding.tvNames.text = context.getString(
                    R.string.text_more_tags,
                    "${(history.namesCount ?: 0) - 1}"
                )
            } else {
                binding.tvNames.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                val names = arrayListOf<String>()
                // At most the first five names are used, and their newlines are replaced with
                // spaces to keep the line single.
                history.names.take(5).map {
                    names.add(it.name.replace("\n", " "))
                }
                // For example, names "Ann" and "Bob" display as "Ann, Bob".
                binding.tvNames.text = names.joinToString(separator = ", ")
            }
            binding.tvNames.setVisible()
        }
    }

    /**
     * Assigns all four fields and returns this, so a row can be built and configured in one
     * expression.
     */
    fun withData(
        historyContact: ContactSearch,
        historyId: Int = 0,
        groupDate: String = "",
        disableDelete: Boolean = false
    ): ItemHistoryLog {
        this.historyContact = historyContact
        this.disableDelete = disableDelete
        this.historyId = historyId
        this.groupDate = groupDate
        return this
    }
}
