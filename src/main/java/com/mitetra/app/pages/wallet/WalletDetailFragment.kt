/*
 * Runs the wallet detail screen. It binds the view model, fills a four-item menu and sets click
 * handlers for copying the address, removing the wallet, renaming it, opening the private key
 * backup, exporting the wallet file and changing the password. Removal and renaming write through
 * the Neo2/Neo3 helpers, the wallet file and the database DAO, then report to sharedViewModel so
 * other screens see the change. The ids given to the menu items in initRV are the values the click
 * handler's when branches match, so the two must change together.
 */
package com.mitetra.app.pages.wallet

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.mitetra.app.R
import com.mitetra.app.adapters.MenuNewAdapter
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.components.DialogChangePassword
import com.mitetra.app.components.DialogPassword
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.databinding.FragmentWalletDetailBinding
import com.mitetra.app.models.MenuModel
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.FileUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import com.mitetra.app.utils.safeNavigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletDetailFragment : BaseVBFragment<FragmentWalletDetailBinding, WalletDetailViewModel>() {

    /**
     * The adapter is created lazily, on its first use in initView; initRV later fills this same
     * instance through setNewInstance.
     */
    private val menuAdapter by lazy {
        MenuNewAdapter()
    }

    override fun initView() {

        // Setting vm lets the layout's data binding read values from the view model.
        binding.vm = mViewModel

        binding.rv.adapter = menuAdapter
        initRV()

        initListener()
    }

    private fun initListener() {

        binding.addressTV.setOnClickListener {
            copy(binding.addressTV.text.toString())
        }

        binding.deleteTV.setOnClickListener {
            DialogPassword.show(
                childFragmentManager,
                getString(R.string.remove_wallet),
                getString(R.string.remove_wallet_tip)
            ) {

                // Removal runs only inside the password dialog's callback, so it starts only after
                // that dialog calls back.
                lifecycleScope.launch {

                    // The wallet type is stored as an enum name. Any stored value other than
                    // Neo2's name sends the removal to Neo3Utils.
                    if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo2.name) {
                        Neo2Utils.removeWallet(requireContext(), SharedPrefUtils.getAddress())
                    } else {
                        Neo3Utils.removeWallet(requireContext(), SharedPrefUtils.getAddress())
                    }

                    val db = MiteTraDatabase.getInstance(requireContext())

                    val walletArr = withContext(Dispatchers.IO) {
                        // Wallets with a negative registerStatus do not count as remaining. A null
                        // database or DAO gives null, which the elvis turns into an empty list, so
                        // that case also takes the restart path below.
                        db?.neoWalletDao()?.getAll()?.filter { it.registerStatus!! >= 0 }
                    } ?: arrayListOf()

                    if (walletArr.isEmpty()) {
                        // No wallets left: restart from the wallet guide
                        val intent = Intent(requireContext(), WalletGuardActivity::class.java)
                        // Using CLEAR_TASK together with NEW_TASK clears the existing task, so
                        // Back cannot return to screens for the removed wallet.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        // Returning here skips publishing a current wallet, because none remains.
                        return@launch
                    }

                    // The DAO's current wallet is read after removal. If it is null, the published
                    // map holds null for both name and address.
                    val wallet = withContext(Dispatchers.IO) {
                        db?.neoWalletDao()?.getCurrentWallet()
                    }

                    sharedViewModel.setChangeWalletState(
                        map = mapOf(
                            "name" to wallet?.label,
                            "address" to wallet?.address
                        )
                    )

                    // The whole hosting activity is closed, not just this fragment, after the new
                    // wallet state is published.
                    requireActivity().finish()

                }
            }
        }

        menuAdapter.setOnItemClickListener { adapter, view, position ->
            when (menuAdapter.data[position].id) {
                0 -> {
                    DialogUtils.inputNameDialog(
                        requireContext(),
                        getString(R.string.change_name),
                        mViewModel.walletName.get() ?: ""
                    ) { name, isChange, editText ->
                        if (isChange) {
                            // A blank name changes nothing, but the keyboard is still hidden
                            // below.
                            if (name.isNotBlank()) {
                                mViewModel.walletName.set(name)
                                // walletModel must get the new name too, because updateName
                                // serializes walletModel into the wallet file.
                                mViewModel.walletModel?.name = name
                                updateName()
                            }
                            if (editText != null) {
                                KeyboardUtils.hideSoftInput(requireActivity())
                            }
                        }
                    }
                }
                1 -> {
                    DialogPassword.show(
                        childFragmentManager,
                        getString(R.string.wallet_information_private_key),
                        getString(R.string.wallet_private_show_remind)
                    ) {

                        Navigation.findNavController(view)
                            .safeNavigate(
                                WalletDetailFragmentDirections
                                    .actionWalletDetailFragmentToWalletBackupFragment(false)
                            )

                    }
                }
                2 -> {
                    // The suggested file name is the first account address of the wallet returned
                    // by Neo2Utils.
                    val mWallet = Neo2Utils.wallet(requireContext())
                    val i = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                        // Filter to only show results that can be "opened", such as
                        // a file (as opposed to a list of contacts or timezones)
                        addCategory(Intent.CATEGORY_OPENABLE)
                        // Create a file with the requested MIME type.
                        type = "application/json"
                        putExtra(Intent.EXTRA_TITLE, mWallet?.accounts?.get(0)?.address.toString())
                    }
                    // The request is started on the activity with request code 3, so the chosen
                    // document comes back to the activity's result handling, not to this fragment.
                    requireActivity().startActivityForResult(i, 3)
                }
                3 -> {
                    // Only the new password is passed on; the first callback value is ignored.
                    DialogChangePassword.show(childFragmentManager) { _, newPwd ->
                        lifecycleScope.launch {
                            val isSuccess =
                                WalletsUtils.changePassword(requireContext(), newPwd)
                            if (isSuccess) {
                                DialogUtils.toast(requireContext(), R.string.draw_contact_success_toast)
                            } else {
                                DialogUtils.toastError(requireContext(), R.string.error_failed)
                            }
                        }
                    }
                }
            }
        }

    }

    private fun initRV() {
        ArrayList<MenuModel>().apply {
            val list = arrayOf(
                MenuModel(id = 0, label = getString(R.string.change_name), endIcon = R.drawable.ic_section_arrow_right),
                MenuModel(id = 1, label = getString(R.string.wallet_information_private_key), endIcon = R.drawable.ic_section_arrow_right),
                MenuModel(id = 2, label = getString(R.string.wallet_information_import_wallet), endIcon = R.drawable.ic_section_arrow_right),
                MenuModel(id = 3, label = getString(R.string.change_password), endIcon = R.drawable.ic_section_arrow_right)
            )
            this.addAll(list)
            menuAdapter.setNewInstance(this)
        }
    }

    /**
     * Runs on the IO dispatcher. It first rewrites the wallet file, named by walletModel's first
     * account address, with walletModel's JSON. It then sets the current database wallet's label
     * and writes it back with insertAll, and finally sends the name to sharedViewModel. It needs
     * walletModel to be non-null and to have at least one account; otherwise the file step throws
     * before the database or shared state is touched.
     */
    fun updateName() {
        lifecycleScope.launch(Dispatchers.IO) {
            FileUtils.saveWalletFile(
                requireContext(),
                mViewModel.walletModel!!.accounts[0].address,
                Gson().toJson(mViewModel.walletModel)
            )

            val wallet = mViewModel.db?.neoWalletDao()?.getCurrentWallet()
            wallet?.label = mViewModel.walletName.get()

            if (wallet != null) {
                mViewModel.db?.neoWalletDao()?.insertAll(wallet)
            }

            mViewModel.walletName.get()?.let {
                sharedViewModel.setChangeWalletNameState(it)
            }
        }
    }


    override fun startObserve() {


    }

    override fun initData() {

    }


    /**
     * The view model comes from getActivityViewModel rather than being built here.
     */
    override fun initVM(): WalletDetailViewModel {
        return getActivityViewModel(WalletDetailViewModel::class.java)
    }
}
