/*
 * A row for one question. withData sets faq and the answer flag; bindView shows the question and
 * answer, hides the answer while collapsed and turns the arrow 180 degrees while open. To toggle,
 * set answerIsShown and bind again, because the item has no click logic.
 */
package com.hello.callerid.ui.faq.items

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hello.callerid.R
import com.hello.callerid.application.extinsions.setGone
import com.hello.callerid.application.extinsions.setVisible
import com.hello.callerid.data.remote.models.Faq
import com.hello.callerid.databinding.ItemFaqBinding
import com.mikepenz.fastadapter.binding.AbstractBindingItem

/** A question; its answer shows while [answerIsShown]. */
class ItemFaq : AbstractBindingItem<ItemFaqBinding>() {

    /**
     * lateinit, so binding before withData throws UninitializedPropertyAccessException.
     */
    lateinit var faq: Faq
    var answerIsShown = false

    fun withData(faq: Faq, answerIsShown: Boolean): ItemFaq {
        this.faq = faq
        this.answerIsShown = answerIsShown
        return this
    }

    override val type: Int
        get() = R.id.item_faq

    override fun bindView(binding: ItemFaqBinding, payloads: List<Any>) {
        super.bindView(binding, payloads)
        binding.tvQuestion.text = faq.question
        binding.tvAnswer.text = faq.answer
        if (answerIsShown) binding.tvAnswer.setVisible() else binding.tvAnswer.setGone()
        // 180 degrees while open and 0 while closed keeps the arrow in step with the answer.
        binding.btnShowQuestion.rotation = if (answerIsShown) 180f else 0f
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemFaqBinding =
        ItemFaqBinding.inflate(inflater, parent, false)
}
