/*
 * Shows the master country list in a searchable list and saves the tapped country's code as the
 * current country in pref. bindView runs setupUI, then initAdapter to fill the adapter and
 * register the click hook, then setListeners for back and search. Each edit of the search text
 * rebuilds the list from Countries.getMasterCountries().
 */
package com.hello.callerid.ui.countries

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hello.callerid.R
import com.hello.callerid.application.base.ui.BaseActivity
import com.hello.callerid.databinding.ActivityCountriesBinding
import com.hello.callerid.ui.countries.items.ItemCountry
import com.hello.callerid.ui.search.SearchActivity
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

class CountriesActivity :
    BaseActivity<ActivityCountriesBinding>(ActivityCountriesBinding::inflate), View.OnClickListener {

    private val fastItemAdapter = FastItemAdapter<ItemCountry>()

    companion object {

        private const val BUNDLE_FROM_HOME = "bundle_from_home"

        // The returned Intent carries only the extra and no component, so the caller sets the
        // target class before starting it.
        fun newIntent(fromHome: Boolean): Intent {
            return Intent().apply {
                putExtra(BUNDLE_FROM_HOME, fromHome)
            }
        }
    }

    private val onItemClick = object : ClickEventHook<ItemCountry>() {
        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemCountry>,
            item: ItemCountry,
        ) {
            hideSoftKeyboard()
            // A null country or a null countryCode is stored as an empty string through orEmpty.
            pref.setCurrentCountry(item.country?.countryCode.orEmpty())

            // Opened from home, the search screen replaces this one; otherwise back returns to
            // whoever opened it.
            if (intent.getBooleanExtra(BUNDLE_FROM_HOME, false)) {
                startActivity(Intent(this@CountriesActivity, SearchActivity::class.java))
                finish()
            } else {
                onBackPressed()
            }
        }

        // The click hook is bound to the consCountryItem view inside each row, so only taps on
        // that view reach onClick.
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.consCountryItem)
        }
    }

    private fun initAdapter() {
        binding.rvCountries.apply {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@CountriesActivity)
            hasFixedSize()
            itemAnimator = null
        }

        // Each master country is wrapped in an ItemCountry and added to the adapter one at a time.
        // The list that mapTo builds is not kept.
        Countries.getMasterCountries().mapTo(mutableListOf()) {
            fastItemAdapter.add(ItemCountry().withData(it))
        }

        fastItemAdapter.addEventHooks(arrayListOf(onItemClick))

    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener(this)

        setSearchListener()
    }

    private fun setSearchListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The adapter is cleared and refilled on every text change. A country matches if its
            // code, name, dialing code or Arabic name contains the typed text. The test is a
            // case-sensitive substring check, so typing "eg" does not match a name stored as
            // "Egypt". An empty field brings back every country that has at least one non-null
            // field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                fastItemAdapter.clear()
                val input = binding.etSearch.text.toString()

                Countries.getMasterCountries().filter {
                    it.countryCode?.contains(input) == true
                            || it.countryName?.contains(input) == true
                            || it.dailingCode?.contains(input) == true
                            || it.countryNameAr?.contains(input) == true
                }.mapTo(mutableListOf()) { fastItemAdapter.add(ItemCountry().withData(it)) }


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun bindView(savedInstanceState: Bundle?) {
        setupUI(binding.rvCountries)
        initAdapter()
        setListeners()
    }

    /**
     * Closes the soft keyboard before the inherited back handling runs, for both the system back
     * key and btnBack.
     */
    override fun onBackPressed() {
        hideSoftKeyboard()
        super.onBackPressed()
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnBack.id -> {
                onBackPressed()
            }
        }
    }
}
