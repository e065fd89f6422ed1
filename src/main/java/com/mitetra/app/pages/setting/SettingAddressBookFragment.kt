/*
 * Shows the saved address-book entries in a list, filtered by the view model's selected address
 * type, and opens the contact editor when an entry is tapped. initView sets up the list, its empty
 * view and the click listener. initData reads the matching entries from the database on the IO
 * dispatcher and replaces the adapter contents. startObserve calls initData again whenever the
 * view model signals a refresh or a successful delete.
 */
package com.mitetra.app.pages.setting

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetra.app.R
import com.mitetra.app.adapters.AddressBookItemAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.database.NeoAddressBook
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.databinding.FragmentAddressBookBinding
import com.mitetra.app.models.AddressTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ifNullOrBlank
import com.mitetra.app.utils.safeNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingAddressBookFragment : BaseVBFragment<FragmentAddressBookBinding, AddressBookViewModel>() {

    private val addressAdapter by lazy {
        AddressBookItemAdapter()
    }

    override fun initView() {
        binding.addressBookRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addressAdapter.setEmptyView(
                CommonUtils.getEmptyView(
                    requireContext(),
                    getString(R.string.no_address),
                    R.drawable.ic_no_address
                )
            )
            adapter = addressAdapter
        }
        initListener()
    }

    private fun initListener() {
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as NeoAddressBook
            // Clears ensPair on the view model before each navigation.
            mViewModel.ensPair = null
            // Passes the tag, name, address or domain, and id of the tapped entry; an entry with
            // no id is sent as -1.
            view.findNavController()
                .safeNavigate(
                    SettingAddressBookFragmentDirections.actionSettingAddressBookFragmentToSettingAddContactAddressFragment(
                        item.tag,
                        item.name,
                        ifNullOrBlank(item.address) {
                            // When the address is null or blank the domain is sent instead; the !!
                            // throws if the resulting value is null.
                            item.domain
                        }!!,
                        item.id ?: -1
                    )
                )
        }
    }

    override fun initVM(): AddressBookViewModel {
        return getActivityViewModel(AddressBookViewModel::class.java)
    }

    override fun initData() {
        lifecycleScope.launch {
            // If getInstance returns null, db is null and every branch below yields an empty list,
            // so the empty view shows.
            val db = MiteTraDatabase.getInstance(requireContext())?.neoAddressDao()
            // Neo2 and Neo3 use their type-specific queries; any other selected type loads all
            // entries.
            val list = when (mViewModel.selectedType) {
                AddressTypeEnum.Neo2 -> {
                    withContext(Dispatchers.IO) { db?.getNEO2AddressAll() ?: arrayListOf() }
                }

                AddressTypeEnum.Neo3 -> {
                    withContext(Dispatchers.IO) { db?.getNEO3AddressAll() ?: arrayListOf() }
                }

                else -> {
                    withContext(Dispatchers.IO) { db?.getAll() ?: arrayListOf() }
                }
            }
            // setNewInstance replaces the whole data set on each load.
            addressAdapter.setNewInstance(list.toMutableList())
        }
    }

    override fun startObserve() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED; any non-null
        // refreshList triggers a reload.
        mViewModel.uiState.flowWithLifecycle(lifecycle).onEach {
            if (it.refreshList != null) {
                initData()
            }
        }.launchIn(lifecycleScope)
        mViewModel.deleteState.flowWithLifecycle(lifecycle).onEach {
            if (it) {
                initData()
            }
        }.launchIn(lifecycleScope)
    }

}
