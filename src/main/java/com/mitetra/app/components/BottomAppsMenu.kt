/*
 * Shows a bottom sheet of tappable rows built from Selection values and reports the tapped row's
 * key to the caller. The static show functions pack the selections into the fragment arguments as
 * a parcelable list and attach result and dismiss listeners. A shared showing flag makes any call
 * ignored while a sheet is open. When the sheet starts, it expands, reads the list back and
 * inflates one row per entry. Tapping a row calls the result listener and then dismisses, and
 * every dismissal clears the flag.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitetra.app.R

class BottomAppsMenu : BottomSheetDialogFragment() {

    private lateinit var cancelFL: FrameLayout
    private lateinit var menuBoxLL: LinearLayout

    private lateinit var behavior: BottomSheetBehavior<View>
    private var onDismissListener: (() -> Unit)? = null

    companion object {
        /**
         * Shared by all callers; only the dismiss listener resets it, so a sheet that never
         * dismisses blocks all later show calls.
         */
        var showing: Boolean = false

        fun show(
            manager: FragmentManager,
            selections: Array<Selection>,
            callback: () -> Unit
        ) {
            // Ignore the selected key
            show(manager, selections) { _: Int -> callback() }
        }

        fun show(
            manager: FragmentManager,
            selections: Array<Selection>,
            callback: (Int) -> Unit
        ) {
            // Show only one
            if (showing) return
            // Set before the fragment is shown, so a second call arriving before this sheet
            // appears also returns early.
            showing = true

            // Create dialog
            val dialog = BottomAppsMenu()
            val bundle = Bundle()
            // onStart reads the list back under the same "options" key, so the two keys must
            // match.
            bundle.putParcelableArrayList("options", selections.toCollection(ArrayList()))
            dialog.arguments = bundle
            dialog.show(manager, "selector")

            // Add callback
            dialog.setOnResultListener { key ->
                callback(key)
            }

            // Allow show again
            dialog.setOnDismissListener {
                showing = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        // A sheet the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private var onResultListener: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount( 0.35f)
        dialog.window?.setBackgroundDrawableResource(R.color.colorTransparent)
        val view = View.inflate(context, R.layout.dialog_bottom_apps_menu, null)
        dialog.setContentView(view)

        // The behavior comes from the content view's parent container; onStart depends on this
        // field already being set.
        behavior = BottomSheetBehavior.from(view.parent as View)

        // Setup status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reset system UI flags
            dialog.window?.decorView?.systemUiVisibility = 0
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Expanded at once so that all rows show without dragging.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Views
        menuBoxLL = dialog!!.findViewById(R.id.dialogBottomAppsMenuLL)
        cancelFL = dialog!!.findViewById(R.id.dialogBottomAppsMenuCancelFL)

        // onStart can run more than once for the same dialog; clearing first keeps rows from being
        // added twice.
        menuBoxLL.removeAllViews()

        // Build UI items
        val options: ArrayList<Selection> =
            arguments?.getParcelableArrayList<Selection>("options") ?: ArrayList()
        // An empty list gives the range 0..-1, which runs no iterations and leaves only the cancel
        // area.
        for (i in 0..(options.size - 1)) {
            val menuItemView = View.inflate(context, R.layout.dialog_bottom_menu_item, null)
            val label = menuItemView.findViewById<TextView>(R.id.dialogBottomMenuItemTV)

            label.text = options[i].value
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                ResourcesCompat.getDrawable(resources, options[i].icon, null),
                null,
                null
            )

            // -1 is the default and keeps the layout's text colour; any other value is used as a
            // colour resource id.
            if (options[i].color != -1) {
                label.setTextColor(
                    ResourcesCompat.getColor(resources, options[i].color, null)
                )
            }

            menuBoxLL.addView(menuItemView)

            menuItemView.setOnClickListener {
                // The key is reported before dismiss, so the callback runs while showing is still
                // true and a show call from inside it is ignored.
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
        // Runs for a row tap, a cancel tap and any other dismissal, which is how the companion's
        // flag gets cleared.
        onDismissListener?.invoke()
    }

    /**
     * Observers
     */

    fun setOnResultListener(listener: (Int) -> Unit) {
        onResultListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /**
     * key is what a tap reports, value is the row label, icon is a drawable resource id drawn
     * above the label, and color is a colour resource id or -1; type is carried through the parcel
     * but is not read here.
     */
    data class Selection(
        var key: Int = 0,
        var value: String = "",
        var type: String = "",
        var icon: Int = 0,
        var color: Int = -1
    ) : Parcelable {
        /**
         * Reads the fields in the order writeToParcel writes them, turning null strings into empty
         * ones.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()
        )

        /**
         * The write order must match the parcel constructor's read order, or the fields shift into
         * the wrong slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(key)
            parcel.writeString(value)
            parcel.writeString(type)
            parcel.writeInt(icon)
            parcel.writeInt(color)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Selection> {
            override fun createFromParcel(parcel: Parcel): Selection {
                return Selection(parcel)
            }

            override fun newArray(size: Int): Array<Selection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
