/*
 * Lets the user pick a country from the same searchable list and returns the choice to the caller
 * as an activity result. A tap saves the code as the current country in pref. It also puts the
 * code in the result intent under bundle_iso_code, sets RESULT_OK and finishes. Back, from the
 * system key or from btnBack, finishes with RESULT_CANCELED. bindView runs setupUI, then
 * initAdapter, then setListeners.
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
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

class CountriesPickerActivity :
    BaseActivity<ActivityCountriesBinding>(ActivityCountriesBinding::inflate), View.OnClickListener {

    private val fastItemAdapter = FastItemAdapter<ItemCountry>()

    companion object {
        // This is the key of the result extra. Because it is private, the caller has to read the
        // code with the same literal string "bundle_iso_code".
        private const val BUNDLE_ISO_CODE = "bundle_iso_code"
    }

    private val onItemClick = object : ClickEventHook<ItemCountry>() {
        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<ItemCountry>,
            item: ItemCountry,
        ) {
            // The code is written to pref and also returned in the result, so the choice is kept
            // even if the caller ignores the result.
            pref.setCurrentCountry(item.country?.countryCode.orEmpty())
            val intent = Intent().apply {
                putExtra(BUNDLE_ISO_CODE, item.country?.countryCode.orEmpty())
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            return viewHolder.itemView.findViewById(R.id.consCountryItem)
        }
    }

    private fun initAdapter() {
        binding.rvCountries.apply {
            adapter = fastItemAdapter
            layoutManager = LinearLayoutManager(this@CountriesPickerActivity)
            hasFixedSize()
            itemAnimator = null
        }

        Countries.getMasterCountries().mapTo(mutableListOf()) {
            // The initial items pass false as the second argument of withData. Items rebuilt by
            // the search watcher use the one-argument form.
            fastItemAdapter.add(ItemCountry().withData(it, false))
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

            // Each keystroke clears the adapter and re-adds the master countries whose code, name,
            // dialing code or Arabic name contains the typed text. Matching is case-sensitive.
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
     * The inherited back handling is not called. The screen sets RESULT_CANCELED with an empty
     * intent and finishes, so the caller receives a cancel and no country.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnBack.id -> {
                onBackPressed()
            }
        }
    }
}
