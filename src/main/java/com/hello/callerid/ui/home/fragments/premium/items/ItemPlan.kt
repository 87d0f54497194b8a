/*
 * Renders one subscription plan as a selectable card in a FastAdapter list. withData stores the
 * plan and its position. bindView derives everything shown from the plan: the discount badge and
 * recommended marker from its type, the two price lines from its description, and the card border
 * from the item's selection state. A change in selection therefore appears only after the row is
 * bound again.
 */
package com.hello.callerid.ui.home.fragments.premium.items

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hello.callerid.R
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.response.SubscriptionRes
import com.hello.callerid.databinding.ItemPlanBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

class ItemPlan : AbstractBindingItem<ItemPlanBinding>() {
    var position = 0
    var subscription: SubscriptionRes? = null
    override val type: Int
        get() = R.id.item_plan


    override fun bindView(binding: ItemPlanBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        subscription?.apply {
            // Sets the first badge visibility from the discount; each branch of the type switch
            // below sets it again.
            if (discount() == 0) {
                binding.tvDiscount.setGone()
            } else {
                binding.tvDiscount.setVisible()
            }
            // "recommended" shows the badge, the marker and its shape; "promotion" shows only the
            // badge; any other type hides all three, whatever the discount.
            when (this.type) {
                "recommended" -> {
                    binding.tvDiscount.text = binding.tvDiscount.context.getString(
                        R.string.text_off,
                        "${discount()}%"
                    )
                    binding.ivRecommended.setVisible()
                    binding.ivRecommendedShape.setVisible()
                    binding.tvDiscount.setVisible()
                }
                "promotion" -> {
                    binding.tvDiscount.text = binding.tvDiscount.context.getString(
                        R.string.text_off,
                        "${discount()}%"
                    )
                    binding.tvDiscount.setVisible()
                    binding.ivRecommended.setGone()
                    binding.ivRecommendedShape.setGone()
                }
                else -> {
                    binding.ivRecommended.setGone()
                    binding.ivRecommendedShape.setGone()
                    binding.tvDiscount.setGone()
                }
            }
            binding.tvName.text = title
            // Splits on single spaces: "29.99$ 2.49$/mo" puts "29.99$" in the total and "2.49$/mo"
            // in the monthly line. Words after the second are dropped, and a one-word description
            // fills only the total line.
            description.split(" ").run {
                if (size >= 2) {
                    binding.tvTotalPrice.text = get(0)
                    binding.tvMonthlyPrice.text = get(1)
                } else {
                    binding.tvTotalPrice.text = description
                    binding.tvMonthlyPrice.text = ""
                }
            }



            // isSelected is the FastAdapter item's selection flag: a blue border when selected,
            // grey otherwise.
            binding.consContainerPlan.setBackgroundResource(
                if (isSelected) R.drawable.shape_blue_corner_12dp else R.drawable.shape_grey_corner_12dp
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemPlanBinding {
        return ItemPlanBinding.inflate(inflater, parent, false)
    }

    /**
     * Returns the same item so it can be built and configured in one chained expression.
     */
    fun withData(subscription: SubscriptionRes, position: Int): ItemPlan {
        return apply {
            this.position = position
            this.subscription = subscription
        }
    }
}
