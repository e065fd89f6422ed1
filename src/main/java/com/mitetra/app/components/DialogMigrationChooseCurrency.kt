/*
 * Shows a bottom sheet listing MintData entries so the user can pick one, with the previously
 * chosen index highlighted. The companion show() puts the starting index and the list into the
 * fragment arguments, shows the sheet under a fixed tag, and attaches a result listener that
 * clears the shared showing flag before forwarding the pick. When the view is created, the index
 * and list are read back from the arguments and handed to the adapter. Tapping a row moves the
 * highlight, reports the position and item, and dismisses the sheet. The companion-level showing
 * flag blocks a second sheet until the first is picked from or dismissed.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.mitetra.app.R
import com.mitetra.app.adapters.MigrationChooseCurrencyAdapter
import com.mitetra.app.databinding.DialogMintChooseCurrencyBinding
import com.mitetra.app.models.MintData

class DialogMigrationChooseCurrency :
    BaseBottomSheetDialog<DialogMintChooseCurrencyBinding>() {
    private val mintAdapter by lazy { MigrationChooseCurrencyAdapter() }
    /**
     * Index highlighted in the adapter; starts at 0 and is replaced by the "selectedPosition"
     * argument, which also falls back to 0 when absent.
     */
    private var selectPosition = 0
    private val listDatas: ArrayList<MintData> by safeArguments("list")

    private var onResultListener: ((Int, data: MintData) -> Unit)? = null

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()
        selectPosition = requireArguments().getInt("selectedPosition", 0)
        binding.apply {
            bottomSelectorListTitleTV.text = getString(R.string.mint_choose)

            bottomSelectorListPagerRV.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mintAdapter
                mintAdapter.apply {
                    selectedPosition = selectPosition
                    // The adapter gets the selected index before its data, so the first bind
                    // already draws the highlight on the right row.
                    setNewInstance(listDatas)
                    notifyDataSetChanged()
                }
            }

        }
        initListener()
    }

    private fun initListener() {
        binding.apply {
            bottomSelectorListCloseIV.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // The item is taken from the adapter's own data at the tapped position. Tapping the
            // row that is already selected skips the redraw, but it still reports the pick and
            // dismisses.
            mintAdapter.setOnItemClickListener { adapter, _, position ->
                val assetInfo = adapter.data[position] as MintData
                if (position != selectPosition) {
                    selectPosition = position
                    mintAdapter.apply {
                        selectedPosition = selectPosition
                        notifyDataSetChanged()
                    }
                }
                onResultListener?.let {
                    it(position, assetInfo)
                }
                dismiss()
            }
        }
    }

    fun setOnResultListener(listener: ((Int, data: MintData) -> Unit)?) {
        onResultListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting the flag here also covers closing through the close icon or back, where no
        // result is reported.
        showing = false
    }

    companion object {

        private var showing = false

        fun show(
            manager: FragmentManager,
            selectedPosition: Int,
            list: ArrayList<MintData>,
            callback: ((position: Int, data: MintData) -> Unit)
        ) {
            // A repeat call while a sheet is up is dropped silently, and its callback is never
            // run.
            if (showing) return
            showing = true

            "migration".let { tag ->
                DialogMigrationChooseCurrency().withArguments(
                    "selectedPosition" to selectedPosition,
                    "list" to list
                ).apply {
                    show(
                        manager, tag
                    )
                    setOnResultListener { position, data ->
                        showing = false
                        callback(position, data)
                    }
                }
            }

        }
    }
}
