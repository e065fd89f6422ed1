/*
 * Provides an input for a transfer target address that accepts a plain address or a dotted name
 * and then shows a compact label card in place of the text field. Typed text flows from
 * addressET's watcher into the view model, where dotted names feed ensState. After a debounce, the
 * attach-time collector resolves the name and writes the address back into target, recording the
 * name in ensPair. The watcher reads ensPair to decide which card to show, so ensPair must be set
 * or cleared before target changes.
 */
package com.mitetra.app.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.mitetra.app.R
import com.mitetra.app.databinding.LayoutTargetAddressBinding
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TargetAddressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Lazy because the ViewModelStoreOwner is only found once the view is in a view tree; reading
     * this before attachment throws on the `!!`. ViewModelProvider returns one instance per owner
     * and class, so views under the same owner share it.
     */
    internal val mViewModel: TargetAddressViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[TargetAddressViewModel::class.java]
    }
    private lateinit var binding: LayoutTargetAddressBinding
    private var onTargetChangeListener: ((Editable?) -> Unit)? = null
    private var fragmentManager: FragmentManager? = null

    init {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayoutCompat.
        binding = LayoutTargetAddressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.vm = mViewModel
        initListener()
        // Resolve a typed NeoNS name once input settles, ignoring values that are no longer the current target
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // debounce(1500) emits a value only after 1.5 s with no newer one, so typing "name.ne"
            // then "name.neo" resolves only the latter.
            mViewModel.ensState.debounce(1500).collect { value ->
                if (value != mViewModel.target.get()) {
                    return@collect
                }
                binding.nnsProgress.visibility = View.VISIBLE
                binding.closeIV.visibility = View.GONE
                binding.checkOrNNSIV.visibility = View.GONE
                // Any value typed while this resolves is checked again below against pair.first.
                val pair = mViewModel.resolveNeoNS(value)
                binding.nnsProgress.visibility = View.GONE
                binding.closeIV.visibility = View.VISIBLE
                // The pair is kept only if its name still equals the current target and its
                // address is valid for the view model's chainType.
                if (pair != null && pair.first == mViewModel.target.get() && WalletsUtils.check(pair.second, "address", mViewModel.chainType)) {
                    binding.checkOrNNSIV.visibility = View.VISIBLE
                    binding.checkOrNNSIV.setImageResource(R.drawable.ic_transfer_nns)
                    // ensPair is set before target so that the watcher, on seeing the resolved
                    // address, takes its ensPair branch and shows the name rather than the
                    // plain-address card.
                    mViewModel.ensPair = pair
                    mViewModel.target.set(pair.second)
                    KeyboardUtils.hideSoftInput(this@TargetAddressView)
                }
            }
        }
        // Every error the view model posts is shown as a dialog for as long as the lifecycle owner
        // is active.
        findViewTreeLifecycleOwner()?.let {
            mViewModel.errorState.observe(it) { e -> DialogUtils.error(context, e) }
        }
    }

    private fun initListener() = with(binding) {
        addressET.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            addressTIL.background = context.getDrawable(if (hasFocus) R.drawable.shape_target_focus else R.drawable.shape_target_unfocus)
        }
        // ensPair is cleared before the target is emptied, so the watcher does not show the old
        // name card.
        closeIV.setOnClickListener {
            mViewModel.ensPair = null
            mViewModel.target.set("")
            addressET.visibility = View.VISIBLE
            addressCTL.visibility = View.GONE
            mViewModel.target.set("")
        }
        addressET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The external listener runs synchronously, before the coroutine below updates the
                // UI.
                onTargetChangeListener?.invoke(s)
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    nnsProgress.visibility = View.GONE
                    val value = s?.toString()
                    if (value.isNullOrBlank()) {
                        addressTIL.visibility = View.VISIBLE
                        addressCTL.visibility = View.GONE
                    } else if (value.contains(".")) {
                        mViewModel.setNeoNSState(value)
                    } else if (mViewModel.ensPair == null && WalletsUtils.check(value, "address", SharedPrefUtils.getWalletType())) {
                        // Valid plain address: label it from own wallets first, then from the address book
                        checkOrNNSIV.setImageResource(R.drawable.ic_transfer_checked)
                        checkOrNNSIV.visibility = View.VISIBLE
                        // Both lookups run on the IO dispatcher, and a missing db yields null,
                        // which falls through to the raw-target card.
                        val wallet = withContext(Dispatchers.IO) {
                            mViewModel.db?.neoWalletDao()?.get(value)
                        }
                        if (wallet != null && !wallet.label.isNullOrBlank()) {
                            topTV.text = wallet.label
                            topTV.visibility = View.VISIBLE
                            bottomTV.visibility = View.VISIBLE
                            addressTIL.visibility = View.GONE
                            addressCTL.visibility = View.VISIBLE
                        } else {
                            val address = withContext(Dispatchers.IO) {
                                mViewModel.db?.neoAddressDao()?.get(value, mViewModel.chainType)
                            }
                            if (address != null && !address.name.isNullOrBlank()) {
                                topTV.text = address.name
                                topTV.visibility = View.VISIBLE
                                bottomTV.visibility = View.VISIBLE
                                addressTIL.visibility = View.GONE
                                addressCTL.visibility = View.VISIBLE
                            } else {
                                // With no label, the card shows the target itself and hides the
                                // second line.
                                topTV.text = mViewModel.target.get()
                                topTV.visibility = View.VISIBLE
                                bottomTV.visibility = View.GONE
                                addressTIL.visibility = View.GONE
                                addressCTL.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Non-dotted text reaches this branch either because a name was resolved
                        // or because the text is not a valid address. The first case shows the
                        // name card and the second keeps the input visible.
                        if (mViewModel.ensPair != null) {
                            topTV.text = mViewModel.ensPair?.first
                            topTV.visibility = View.VISIBLE
                            bottomTV.visibility = View.VISIBLE
                            addressTIL.visibility = View.GONE
                            addressCTL.visibility = View.VISIBLE
                        } else {
                            addressTIL.visibility = View.VISIBLE
                            addressCTL.visibility = View.GONE
                        }
                    }
                }
            }
        })
        contactIV.setOnClickListener {
            fragmentManager?.let {
                // Empty picks and addresses equal to the current target ignoring case
                // (Locale.ROOT) are ignored. Otherwise ensPair and the old label are cleared
                // before the new target is set.
                DialogTransferContact.show(it, mViewModel.chainType) { address ->
                    if (address.isNotEmpty() && address.lowercase(Locale.ROOT) != mViewModel.target?.get()?.lowercase(Locale.ROOT)) {
                        mViewModel.ensPair = null
                        topTV.text = ""
                        addressTIL.visibility = View.VISIBLE
                        addressCTL.visibility = View.GONE
                        mViewModel.target.set(address)
                    }
                }
            }
        }
    }

    /**
     * The contact button does nothing until a manager is supplied here.
     */
    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
    }

    fun setOnTargetChangeListener(listener: ((Editable?) -> Unit)? = null) {
        onTargetChangeListener = listener
    }

    /**
     * Like mViewModel, this throws if called before the view is attached to a tree with a
     * ViewModelStoreOwner.
     */
    fun getViewModel(): TargetAddressViewModel {
        return mViewModel
    }

    fun onScanResult(address: String) {
        // The resolved name is dropped so a scanned address is never shown under a previous name.
        mViewModel.ensPair = null
        mViewModel.target.set(address)
        binding.addressTIL.visibility = View.VISIBLE
        binding.addressCTL.visibility = View.GONE
    }
}
