/*
 * A compound view whose row shows the selected country's "+code" and flag. A tap opens a dialog
 * that lists every country, filters as the user types, and has a fast scroller keyed by first
 * letter. Picking a row goes through setCountryForNameCode, the same path callers use, and
 * refreshes the row. The number is read from the registered EditText only when asked, joined to
 * the selected code and parsed by libphonenumber. Flags for the row and for the dialog's tiles
 * load from the base URL on background threads.
 */
package com.hello.callerid.application.helpers.ccp.hbb20

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hello.callerid.application.helpers.Countries
import com.hello.callerid.application.helpers.ccp.futuremind.recyclerviewfastscroll.SectionTitleProvider
import com.hello.callerid.databinding.LayoutCodePickerBinding
import com.hello.callerid.databinding.LayoutPickerDialogBinding
import com.hello.callerid.databinding.LayoutRecyclerCountryTileBinding
import java.io.IOException
import java.net.URL
import java.util.Locale

/**
 * Country-code picker: shows the selected country's flag and "+code", opens a searchable country
 * list when tapped, and reads the phone number from the registered EditText as a national number
 * of the selected country.
 */
class CountryCodePicker(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = LayoutCodePickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val phoneUtil = PhoneNumberUtil.getInstance()
    private var baseImageUrl = ""
    private var carrierNumberEditText: EditText? = null
    /**
     * Starts from the device locale's region, such as "US", and falls back to the first country of
     * the table when that region isn't listed.
     */
    private var selectedCountry = Countries.getCountryByCountryCode(Locale.getDefault().country)
        ?: Countries.getMasterCountries().first()

    /** ISO-2 code of the selected country, lower case as the country table and the other pickers keep it. */
    val selectedCountryNameCode: String
        get() = selectedCountry.countryCode

    /** Dialing code of the selected country, without "+". */
    val selectedCountryCode: String
        get() = selectedCountry.dailingCode

    /**
     * Any parse failure counts as invalid, as does a parsed number that libphonenumber does not
     * validate.
     */
    val isValidFullNumber: Boolean
        get() = parseFullNumber()?.let { phoneUtil.isValidNumber(it) } ?: false

    /**
     * E.164 form when parsing succeeds, so code 44 with digits 7911123456 gives "+447911123456";
     * otherwise it is the same joined text, unformatted.
     */
    val fullNumberWithPlus: String
        get() = parseFullNumber()?.let { phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }
            ?: "+$selectedCountryCode${carrierNumber()}"

    init {
        showSelectedCountry()
        binding.rlClickConsumer.setOnClickListener { showPickerDialog() }
    }

    /** The server that serves the flags, as `{baseImageUrl}public/images/flags/{iso}.png`. */
    fun setBaseImageUrl(baseImageUrl: String) {
        this.baseImageUrl = baseImageUrl
        // Redraws the row so the flag loads now that an address is known.
        showSelectedCountry()
    }

    /**
     * Without a registered EditText the carrier number reads as empty.
     */
    fun registerCarrierNumberEditText(editText: EditText) {
        carrierNumberEditText = editText
    }

    /** Selects the country with this ISO-2 code (any case); an unknown code keeps the current one. */
    fun setCountryForNameCode(nameCode: String) {
        Countries.getCountryByCountryCode(nameCode)?.let {
            selectedCountry = it
            showSelectedCountry()
        }
    }

    /**
     * Keeps digits only, so "(555) 123-4567" gives "5551234567".
     */
    private fun carrierNumber() = carrierNumberEditText?.text?.filter { it.isDigit() }?.toString().orEmpty()

    private fun parseFullNumber() = try {
        // Because of the leading "+", libphonenumber takes the country from the dialing code and
        // uses the region only as a default.
        phoneUtil.parse("+$selectedCountryCode${carrierNumber()}", selectedCountryNameCode.uppercase())
    } catch (e: NumberParseException) {
        null
    }

    private fun showSelectedCountry() {
        binding.textViewSelectedCountry.text = "+$selectedCountryCode"
        loadFlag(binding.imageFlag, selectedCountryNameCode)
    }

    /** Loads the flag on a plain thread; with no base URL, or when loading fails, the image stays empty. */
    private fun loadFlag(imageView: ImageView, iso: String) {
        // Cleared first, so a recycled tile never keeps the previous country's flag while the new
        // one loads.
        imageView.setImageDrawable(null)
        if (baseImageUrl.isEmpty()) return
        val url = "${baseImageUrl}public/images/flags/${iso.lowercase()}.png"
        // The tag records the newest URL for this view, so a late result from an older request no
        // longer matches and is dropped.
        imageView.tag = url
        Thread {
            val bitmap = try {
                // A failed connection gives null, as does data BitmapFactory can't decode; either
                // one leaves the image empty.
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }
            // post hands the result back to the main thread, where views may be changed.
            imageView.post { if (imageView.tag == url) imageView.setImageBitmap(bitmap) }
        }.start()
    }

    private fun showPickerDialog() {
        // A new dialog and adapter are made each time the row is tapped.
        val dialog = Dialog(context)
        val dialogBinding = LayoutPickerDialogBinding.inflate(LayoutInflater.from(context))
        // Sorted once by name; each search filters this full list, not the last result.
        val countries = Countries.getMasterCountries().sortedBy { it.countryName }
        val adapter = CountryAdapter {
            setCountryForNameCode(it.countryCode)
            dialog.dismiss()
        }
        dialogBinding.apply {
            recyclerCountryDialog.layoutManager = LinearLayoutManager(context)
            recyclerCountryDialog.adapter = adapter
            fastscroll.setRecyclerView(recyclerCountryDialog)
            // An empty query matches every country. Names match anywhere, ignoring case; codes
            // match only by prefix and without "+", so "44" finds code 44 and "+44" finds none.
            editTextSearch.doAfterTextChanged { query ->
                adapter.countries = countries.filter {
                    it.countryName.contains(query.toString(), true) || it.dailingCode.startsWith(query.toString())
                }
                adapter.notifyDataSetChanged()
                textViewNoresult.visibility = if (adapter.countries.isEmpty()) VISIBLE else GONE
            }
            // Emptying the field runs the search listener, which restores the full list.
            imgClearQuery.setOnClickListener { editTextSearch.setText("") }
            imgDismiss.setOnClickListener { dialog.dismiss() }
        }
        // Fills the list before anything is typed, since the listener only runs on edits.
        adapter.countries = countries
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private inner class CountryAdapter(private val onPick: (Countries.Country) -> Unit) :
        RecyclerView.Adapter<CountryAdapter.Holder>(), SectionTitleProvider {

        var countries: List<Countries.Country> = emptyList()

        inner class Holder(val tile: LayoutRecyclerCountryTileBinding) : RecyclerView.ViewHolder(tile.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutRecyclerCountryTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = countries.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = countries[position]
            holder.tile.textViewCountryName.text = country.countryName
            holder.tile.textViewCode.text = "+${country.dailingCode}"
            loadFlag(holder.tile.imageFlag, country.countryCode)
            // Picking runs the dialog's lambda, which selects the country and then dismisses the
            // dialog.
            holder.tile.root.setOnClickListener { onPick(country) }
        }

        /**
         * Gives the first character of the name, so "Germany" shows "G" in the fast scroller's
         * bubble.
         */
        override fun getSectionTitle(position: Int) = countries[position].countryName.take(1)
    }
}
