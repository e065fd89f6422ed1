/*
 * Hosts the address book screens inside a navigation host. A tab row filters entries by address
 * type, and the title bar's end button either starts adding a contact or leaves delete mode.
 * initView builds the tabs and looks up the NavHostFragment before calling initListener, because
 * every listener reads navHost. Destination changes toggle the title, tab row and divider. The
 * shared view model's deleteVisible flag picks the end icon through the observer in startObserve.
 */
package com.mitetra.app.pages.setting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.components.DialogAddAddressType
import com.mitetra.app.databinding.ActivityAddressBookV2Binding
import com.mitetra.app.models.AddressTypeEnum
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.safeNavigate

class AddressBookActivity : BaseVBActivity<ActivityAddressBookV2Binding, AddressBookViewModel>() {

    override fun initVM(): AddressBookViewModel {
        return getActivityViewModel(AddressBookViewModel::class.java)
    }

    /**
     * Assigned in initView, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var navHost : NavHostFragment

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))

        with(binding.tabLayout) {
            addTab(newTab().apply { text = getString(R.string.address_type_all) })
            addTab(newTab().apply { text = getString(R.string.neo_legacy) })
            addTab(newTab().apply { text = getString(R.string.neo_n3) })
        }
        // The cast throws ClassCastException if the layout's addressBookNavHost is not a
        // NavHostFragment.
        navHost =  supportFragmentManager.findFragmentById(R.id.addressBookNavHost) as NavHostFragment
        initListener()
    }

    private fun initListener() {

        navHost.navController.addOnDestinationChangedListener { controller, destination, bundle ->
            when(destination.id){
                R.id.settingAddContactAddressFragment -> {
                    binding.titleBar.setTitle(getString(R.string.my_address_book_add_address))
                    binding.tabLayout.visibility = View.GONE
                    binding.line.visibility = View.GONE
                }
                R.id.settingAddressBookFragment -> {
                    binding.titleBar.setTitle(getString(R.string.my_address_book))
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.line.visibility = View.VISIBLE
                    // Going back to the list clears delete mode, so the observer restores the add
                    // icon.
                    mViewModel.deleteVisible.value = false
                }
            }
        }

        binding.titleBar.setEndListener {
            // What the end button does depends on the destination: on the list it opens the type
            // picker, and elsewhere it only leaves delete mode if that is on.
            if (navHost.navController.currentDestination?.id == R.id.settingAddressBookFragment) {
                // Clears the shared name and address fields so the add form opens empty, then
                // calls getEnsPair before the picker shows.
                mViewModel.name.set("")
                mViewModel.address.set("")
                mViewModel.getEnsPair()
                DialogAddAddressType.show(supportFragmentManager) {
                    // An empty selection from the dialog means no navigation happens.
                    if(it.isNotEmpty()){
                        Bundle().putString("walletType", it)
                        // Passes the chosen type together with two empty strings and -1 as
                        // arguments to the add-contact destination.
                        navHost.navController.safeNavigate(
                            SettingAddressBookFragmentDirections.actionSettingAddressBookFragmentToSettingAddContactAddressFragment(
                                it, "", "", -1
                            )
                        )
                    }
                }
            } else {
                if (mViewModel.deleteVisible.value == true) {
                    mViewModel.setDeleteState(false)
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the order the tabs were added in initView: 0 is All, 1 is Neo2
                // and 2 is Neo3. Any other position leaves the type unchanged, but updateUI still
                // runs.
                when (tab.position) {
                    0 -> mViewModel.setSelectedType(AddressTypeEnum.All)
                    1 -> mViewModel.setSelectedType(AddressTypeEnum.Neo2)
                    2 -> mViewModel.setSelectedType(AddressTypeEnum.Neo3)
                }
                mViewModel.updateUI(AddressBookViewModel.UIModel(true))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        binding.titleBar.setBack {
            // popBackStack returns false when there is nothing to pop, so pressing back on the
            // start destination closes the activity.
            if (!navHost.navController.popBackStack()) {
                finish()
            }
        }
    }

    override fun startObserve() {
        mViewModel.errorState.observe(this) {
            DialogUtils.error(this, it)
        }
        mViewModel.deleteVisible.observe(this){
            if(it){
                binding.titleBar.setEndIcon(R.drawable.ic_add_address_delete)
            }
            else{
                // With delete mode off, the add icon shows only on the list, and other
                // destinations get no end icon.
                if (navHost.navController.currentDestination?.id == R.id.settingAddressBookFragment) {
                    binding.titleBar.setEndIcon(R.drawable.ic_home_add_asset)
                } else {
                    binding.titleBar.setEndIcon(null)
                }
            }
        }
    }

    override fun initData() {

    }
}
