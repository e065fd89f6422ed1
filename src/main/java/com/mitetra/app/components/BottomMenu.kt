/*
 * Shows a bottom sheet of tappable options and reports the chosen option's key to a callback. The
 * companion `show` functions pack the options into the fragment's arguments under "options".
 * `onCreateDialog` builds the window and keeps the sheet's behavior. `onStart` expands the sheet
 * and rebuilds the rows from those arguments. Tapping a row calls the result listener and then
 * dismisses. The shared `showing` flag turns away new requests while a menu is open.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R

class BottomMenu : BottomSheetDialogFragment() {

    private var onResultListener: ((key: Int) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Assigned in onCreateDialog and read in onStart, which relies on the dialog having been
     * created first.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var shareBoxLL: LinearLayout
    private lateinit var operatingBoxLL: LinearLayout
    private lateinit var cancelFL: FrameLayout

    fun setOnResultListener(listener: ((key: Int) -> Unit)?) {
        onResultListener = listener
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        onDismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        val contentView = View.inflate(context, R.layout.dialog_bottom_menu, null)
        dialog.setContentView(contentView)
        // The parent that setContentView wrapped the layout in is the sheet container that carries
        // the behavior.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clears every system UI visibility flag on the decor view.
            dialog.window?.decorView?.systemUiVisibility = 0
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Forces the full height so that a long list does not stop at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog!!.let {
            shareBoxLL = it.findViewById(R.id.dialogBottomMenuShareLL)
            operatingBoxLL = it.findViewById(R.id.dialogBottomMenuOperatingLL)
            cancelFL = it.findViewById(R.id.dialog_bottom_menu_cancel)
        }
        // Missing arguments or a missing key give an empty list, so only the cancel row is usable.
        val options = arguments?.getParcelableArrayList<Selection>("options")
            ?: arrayListOf()
        // onStart can run again when the fragment becomes visible again, so the old rows are
        // removed to avoid duplicates.
        shareBoxLL.removeAllViews()
        operatingBoxLL.removeAllViews()
        for (i in options.indices) {
            val item = View.inflate(
                context,
                R.layout.dialog_bottom_menu_item,
                null
            )
            val itemTV = item.findViewById<TextView>(R.id.dialogBottomMenuItemTV)
            itemTV.text = options[i].value
            // The second slot is the top, so an icon sits above the label, and an icon of 0 means
            // no icon.
            itemTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                if (options[i].icon != 0) ResourcesCompat.getDrawable(
                    resources,
                    options[i].icon,
                    null
                ) else null,
                null,
                null
            )
            // -1 keeps the layout's text color; any other value is read as a color resource id.
            if (options[i].color != -1) {
                itemTV.setTextColor(ResourcesCompat.getColor(resources, options[i].color, null))
            }
            // Only the exact type "share" goes to the share box; anything else, including the
            // default "", goes to the operating box.
            if (options[i].type == "share") {
                shareBoxLL.addView(item)
            } else {
                operatingBoxLL.addView(item)
            }
            // The listener gets the key before dismiss runs, so it sees the menu still attached.
            item.setOnClickListener {
                onResultListener?.invoke(options[i].key)
                dismiss()
            }
        }
        cancelFL.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
        // Runs for every dismissal, including back press and outside taps, not just row clicks.
        onDismissListener?.invoke()
    }

    /**
     * key is returned to the callback, value is the label, type picks the box, and icon and color
     * are resource ids.
     */
    data class Selection(
        var key: Int = 0,
        var value: String = "",
        var type: String = "",
        var icon: Int = 0,
        var color: Int = -1,
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a null string becomes "".
         */
        constructor(parcel: Parcel) : this() {
            key = parcel.readInt()
            value = parcel.readString() ?: ""
            type = parcel.readString() ?: ""
            icon = parcel.readInt()
            color = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(key)
            parcel.writeString(value)
            parcel.writeString(type)
            parcel.writeInt(icon)
            parcel.writeInt(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must be named CREATOR for Parcelable lookup by the framework.
         */
        companion object CREATOR : Parcelable.Creator<Selection> {
            override fun createFromParcel(parcel: Parcel): Selection {
                return Selection(parcel)
            }

            override fun newArray(size: Int): Array<Selection?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Shared by every BottomMenu, so only one can be open at a time. Dismissing any menu sets
         * it back to false.
         */
        var showing = false

        /**
         * Keys are positions, so ["Edit", "Delete"] yields keys 0 and 1, both with type "" and so
         * both in the operating box.
         */
        fun show(
            manager: FragmentManager,
            selections: Array<String>,
            callback: (key: Int) -> Unit,
        ) {
            val options = mutableListOf<Selection>()
            var index = 0
            for (item in selections) {
                options.add(Selection(index, item))
                index++
            }
            show(manager, options.toTypedArray(), callback)
        }

        fun show(
            manager: FragmentManager,
            selections: Array<Selection>,
            callback: (key: Int) -> Unit,
        ) {
            // A request while another menu is open is dropped, and its callback never fires.
            if (showing) {
                return
            }
            showing = true
            val fragment = BottomMenu()
            val args = Bundle()
            args.putParcelableArrayList("options", ArrayList(selections.asList()))
            fragment.arguments = args
            // show only commits a fragment transaction, so the listeners set next are in place
            // before any row can be tapped.
            fragment.show(manager, "selector")
            fragment.setOnResultListener(callback)
            fragment.setOnDismissListener {
                showing = false
            }
        }
    }
}
