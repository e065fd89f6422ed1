/*
 * Shows a bottom sheet with a grid of name-and-icon choices and reports the tapped choice's index
 * to a callback. The companion's show() packs the choices into the fragment's arguments, attaches
 * the result and dismiss listeners, and uses a shared flag so a second call does nothing while a
 * sheet is open. onCreateDialog inflates the layout and captures the sheet behavior. onStart then
 * expands the sheet and wires the grid and close button from the arguments.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R
import com.mitetra.app.adapters.BottomCloudSelectorAssetAdapter

class BottomCloudSelectorAsset : BottomSheetDialogFragment() {

    /**
     * Each choice's name and icon strings; a null string read from a parcel becomes empty.
     */
    data class Selection(
        var name: String = "",
        var icon: String = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        ) {
        }

        /**
         * Writes name before icon, which is the order the parcel constructor reads them back in,
         * so both must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Selection> {
            override fun createFromParcel(parcel: Parcel): Selection {
                return Selection(parcel)
            }

            override fun newArray(size: Int): Array<Selection?> {
                return arrayOfNulls(size)
            }
        }
    }

    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var titleTV: TextView
    private lateinit var closeIV: ImageView
    private lateinit var pagerRV: RecyclerView
    private lateinit var adapter: BottomCloudSelectorAssetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val contentView = View.inflate(context, R.layout.dialog_bottom_cloud_selector_asset, null)
        dialog.setContentView(contentView)

        // The inflated view has no parent until setContentView, so this lookup must come after it
        // to reach the sheet's container.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Setting 0 clears every system UI visibility flag on the window's decor view.
            dialog.window?.decorView?.systemUiVisibility = 0
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Missing arguments or a missing key give an empty list, which then falls to the
        // five-column case below.
        val list = arguments?.getParcelableArrayList<Selection>("list") ?: ArrayList()

        // onStart runs on every start, so views, adapter and listeners are looked up and rebuilt
        // each time.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialog!!.apply {
            titleTV = findViewById(R.id.bottomCloudSelectorAssetTitleTV)
            closeIV = findViewById(R.id.bottomCloudSelectorAssetCloseIV)
            pagerRV = findViewById(R.id.bottomCloudSelectorAssetPagerRV)

            // Up to four items share one row; five or six are laid out in rows of three
            val layoutManager = GridLayoutManager(this@BottomCloudSelectorAsset.context, when (list.size) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                // For example, 6 items give 3 columns and two full rows, while 7 items reach the
                // else case and give rows of 5 and 2.
                5, 6 -> 3
                else -> 5
            })
            pagerRV.layoutManager = layoutManager
            adapter = BottomCloudSelectorAssetAdapter(list)
            pagerRV.adapter = adapter
            // The position is the index into the list given to show(); the caller hears it before
            // the sheet closes.
            adapter.setOnItemClickListener { position ->
                onResultListener?.invoke(position)
                dialog!!.dismiss()
            }

            closeIV.setOnClickListener { dialog!!.dismiss() }
        }
    }

    /**
     * Stays null when no caller set it, in which case a tap only closes the sheet.
     */
    private var onResultListener: ((Int) -> Unit)? = null

    fun setOnResultListener(listener: ((Int) -> Unit)?) {
        this.onResultListener = listener
    }

    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: (() -> Unit)?) {
        this.onDismissListener = listener
    }

    /**
     * Runs after a tap, the close button or any other dismissal, so the dismiss listener always
     * hears of it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {

        /**
         * Shared by all instances: set before a sheet opens and cleared only by that sheet's
         * dismiss listener.
         */
        var showing: Boolean = false

        fun show(manager: FragmentManager, selections: Array<Selection>, callback: (Int) -> Unit) {
            if (showing) {
                return
            }
            showing = true

            val bottomSheetDialog = BottomCloudSelectorAsset()
            bottomSheetDialog.arguments = Bundle().apply {
                putParcelableArrayList("list", selections.toCollection(ArrayList()))
            }
            bottomSheetDialog.show(manager, "selector")
            // show() commits its transaction asynchronously, so these listeners are in place
            // before onStart wires the grid.
            bottomSheetDialog.setOnResultListener { result ->
                callback.invoke(result)
            }
            bottomSheetDialog.setOnDismissListener {
                showing = false
            }
        }

    }

}
