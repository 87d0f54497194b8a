/*
 * Builds the language list once in bindView from a bundled JSON file, one row per entry, and hooks
 * clicks on each row's container to switch the app language. The adapter and the click hook are
 * fields created with the activity and wired together after the rows are added.
 */
package com.hello.callerid.ui.languages

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.application.extinsions.getLanguages
import com.hello.callerid.application.extinsions.readJSON
import com.hello.callerid.databinding.ActivityLanguagesBinding
import com.hello.callerid.ui.languages.items.ItemLanguage
import com.hello.callerid.ui.splash.changeLanguage
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Every language the app offers (R.raw.languages); choosing one does what the splash's language
 * buttons do.
 */
class LanguagesActivity : BaseActivity<ActivityLanguagesBinding>(ActivityLanguagesBinding::inflate) {

    private val fastItemAdapter = FastItemAdapter<ItemLanguage>()

    private val onItemClick = object : ClickEventHook<ItemLanguage>() {
        override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ItemLanguage>, item: ItemLanguage) {
            // A row without an entry does nothing; otherwise its ISO code is passed to
            // changeLanguage.
            item.language?.let { changeLanguage(it.langIso) }
        }

        // Limits the hook to the consLanguageItem view of each row; the click listener is attached
        // to that view, not to the whole row.
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.consLanguageItem)
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.rvLanguages.apply {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@LanguagesActivity)
        }
        // If the file cannot be read the result is null and the list stays empty; rows keep the
        // file's order.
        readJSON(context = this, rawFile = R.raw.languages)?.let { json ->
            getLanguages(json).languageEntities.forEach { fastItemAdapter.add(ItemLanguage().withData(it)) }
        }
        fastItemAdapter.addEventHooks(arrayListOf(onItemClick))
    }
}
