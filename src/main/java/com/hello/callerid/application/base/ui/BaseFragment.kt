/*
 * A fragment base that inflates its binding in onCreateView and calls bindView from onViewCreated,
 * as the dialog base does. It also reads and deletes blocked numbers in the ObjectBox store owned
 * by BaseApplication, then broadcasts so the blocked list reloads.
 */
package com.hello.callerid.application.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.data.BlockedContact
import com.hello.callerid.data.local.prefs.PrefsManager
import com.hello.callerid.ui.home.fragments.blocked.BlockedFragment
import io.objectbox.Box
import org.koin.android.ext.android.inject

/**
 * The binding is kept after onDestroyView, since receivers and delayed posts may still reach it.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * lateinit: reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    val pref: PrefsManager by inject()

    abstract fun bindView(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(savedInstanceState)
    }

    /**
     * Loads every stored row on each call; getBlockedNumber scans this list, so a stored "050 123
     * 4567" matches "0501234567" while dashes or other separators still differ.
     */
    fun blockedNumbers(): List<BlockedContact> = blockedBox().all

    /** Numbers are compared without spaces. */
    fun getBlockedNumber(phone: String): BlockedContact? =
        blockedNumbers().find { it.phone.replace(" ", "") == phone.replace(" ", "") }

    /** Removes the stored row and tells the blocked list to reload. */
    fun unBlockNumber(id: Long, phone: String) {
        // The row is deleted before the broadcast, so the reloaded list no longer contains it.
        blockedBox().remove(id)
        BaseApplication.getInstance().sendEvent(BlockedFragment.ACTION_SYNC_BLOCKED_CONTACTS)
    }

    /**
     * The first call opens the store through BaseApplication.getBoxStore.
     */
    private fun blockedBox(): Box<BlockedContact> =
        BaseApplication.getInstance().boxStore.boxFor(BlockedContact::class.java)
}
