/*
 * A bottom-sheet picker that shows a list of Selection rows and reports which one the user chose.
 * The companion holds shared static state: init fills menuData, title, currKey and currValue for
 * one of three list types, passes the current pick to its callback at once, and packs that state
 * into the fragment's arguments. show then displays the sheet. On a result it moves the selected
 * flag within menuData and returns that row's key and value. The fragment reads its arguments in
 * onStart, binds them to a RecyclerView, and either closes on tap or waits for Save. The static
 * showing flag blocks a second sheet until the first is dismissed.
 */
package com.mitetra.app.components

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mitetra.app.R
import com.mitetra.app.adapters.BottomSelectorItemAdapter
import com.mitetra.app.utils.LocaleUtils
import com.mitetra.app.utils.Utils
import java.util.Locale

class BottomSelectorList : BottomSheetDialogFragment() {
    /**
     * Row index that Save reports, starting at the first selected row, or -1 when no row is
     * selected.
     */
    private var currPosition: Int = -1
    private var onDismissListener: (() -> Unit)? = null
    private var onResultListener: ((Int) -> Unit)? = null
    /**
     * This and valueShown are copied from the arguments in onStart, not set by callers.
     */
    private var saveEnabled = false
    private var valueShown = false
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var titleTV: TextView
    private lateinit var closeIV: ImageView
    private lateinit var saveTV: TextView
    private lateinit var pagerRV: RecyclerView
    private lateinit var adapter: BottomSelectorItemAdapter

    companion object {
        /**
         * Shared by every instance: set before a sheet opens and cleared only by that sheet's
         * dismiss listener, so a sheet that never dismisses keeps further show calls from doing
         * anything.
         */
        var showing = false
        /**
         * Position in menuData of the selected row, kept so the result listener can clear the old
         * flag before setting the new one.
         */
        private var oldIndex = 0

        /**
         * init sets this and showValue to true, and nothing here sets them back to false, so they
         * carry into later init calls and into the index-based show.
         */
        private var haveSave = false
        private var showValue = false
        private var gson = Gson()
        private var menuData: Array<Selection> = arrayOf()
        private var title = ""
        private var currKey = ""
        private var currValue = ""

        /**
         * Expects a selector built by init, because the result listener indexes the shared
         * menuData and oldIndex that init left behind. For example, with oldIndex 1 and a tap on
         * row 3, row 1 is cleared, row 3 is flagged, oldIndex becomes 3 and the callback gets row
         * 3's key and value. The listeners are attached after show(), but the click handlers read
         * them only when clicked.
         */
        fun show(manager: FragmentManager, selector: BottomSelectorList, callback: (String, String) -> Unit) {
            if (!showing) {
                showing = true
                selector.show(manager, "selector")
                selector.setOnResultListener {
                    menuData[oldIndex].selected = false
                    menuData[it].selected = true
                    oldIndex = it
                    callback(menuData[it].key, menuData[it].value)
                }

                selector.setOnDismissListener {
                    showing = false
                }
            }
        }

        /**
         * Shows a caller-supplied array and returns only the tapped index; haveSave comes from the
         * shared companion value rather than a parameter, and showValue is not passed, so values
         * stay hidden.
         */
        fun show(manager: FragmentManager, title: String = "", selections: Array<Selection>, callback: (Int) -> Unit) {
            if (!showing) {
                showing = true
                val selector = BottomSelectorList()
                selector.arguments = Bundle().apply {
                    putString("title", title)
                    putBoolean("haveSave", haveSave)
                    putParcelableArrayList("list", arrayListOf(*selections))
                }

                selector.show(manager, "selector")
                selector.setOnResultListener {
                    callback(it)
                }

                selector.setOnDismissListener {
                    showing = false
                }
            }
        }

        /**
         * Builds a selector without showing it. The callback runs synchronously with the initial
         * key and value before any sheet appears. A type that matches no branch leaves title and
         * menuData from the previous call, and those are what get packed.
         */
        fun init(
            context: Context,
            type: String = "",
            key: String = "",
            callback: (String, String) -> Unit
        ): BottomSelectorList {
            val selector = BottomSelectorList()

            when (type) {
                "verifiedType" -> {
                    title = context.getString(R.string.dialog_select_verified_type)
                    getVerifiedType(context)
                    callback(currKey, currValue)
                }

                "phone" -> {
                    title = context.getString(R.string.dialog_select_regions)
                    showValue = true
                    getPhoneCode(context, key)
                    callback(currKey, currValue)
                }

                "languages" -> {
                    title = context.getString(R.string.dialog_select_languages)
                    haveSave = true
                    getLanguages(context)
                    callback(currKey, currValue)
                }
            }

            // The list holds the same Selection objects as menuData.
            selector.arguments = Bundle().apply {
                putString("title", title)
                putBoolean("haveSave", haveSave)
                putBoolean("showValue", showValue)
                putParcelableArrayList("list", arrayListOf(*menuData))
            }

            return selector
        }

        /**
         * One row per supported language, with selected set on the row whose Locale equals
         * LocaleUtils.current; only currKey is updated here.
         */
        private fun getLanguages(context: Context) {
            menuData = arrayOf()

            val zhCN = context.getString(R.string.global_chinese)
            val zhCNSelected = LocaleUtils.current(context) == Locale.SIMPLIFIED_CHINESE

            val enUS = context.getString(R.string.global_english)
            val enUSSelected = LocaleUtils.current(context) == Locale.ENGLISH

            val koKR = context.getString(R.string.global_korea)
            val koKRSelected = LocaleUtils.current(context) == Locale.KOREA

            val jaJP = context.getString(R.string.global_japanese)
            val jaJPSelected = LocaleUtils.current(context) == Locale.JAPANESE

            menuData = arrayOf(
                Selection(key = zhCN, selected = zhCNSelected),
                Selection(key = enUS, selected = enUSSelected),
                Selection(key = koKR, selected = koKRSelected),
                Selection(key = jaJP, selected = jaJPSelected)
            )

            oldIndex = menuData.indexOfFirst { it.selected }
            currKey = menuData[oldIndex].key
        }

        /**
         * Three identity-document types with fixed values; the first is preselected, so init
         * reports its label and "2".
         */
        private fun getVerifiedType(context: Context) {
            menuData = arrayOf()

            val zhCN = context.getString(R.string.my_identity_auth_id_card_text)
            val enUS = context.getString(R.string.my_identity_auth_passport_text)
            val koKR = context.getString(R.string.my_identity_auth_driver)

            menuData = arrayOf(
                Selection(key = zhCN, value = "2", selected = true),
                Selection(key = enUS, value = "5"),
                Selection(key = koKR, value = "13"))

            oldIndex = menuData.indexOfFirst { it.selected }
            currKey = menuData[oldIndex].key
            currValue = menuData[oldIndex].value
        }

        /**
         * The asset is expected to hold "zh" and "en" objects, each mapping a letter to an object
         * of country name to dialing code. The list is flattened into a header row per letter
         * (isIndex) followed by that letter's countries. The currKey parameter shadows the
         * companion field and is compared with the bare code, without "+".
         */
        private fun getPhoneCode(context: Context, currKey: String = "") {
            menuData = arrayOf()
            // Counts every row added, headers included, so the first country of the first letter
            // is the row added while it equals 1. For example, header A makes it 1, its first
            // country is selected, and then it becomes 2.
            var tempIndex = 0

            val jsonStr = Utils.getAssetJson(context, "country_code.json")
            val jsonObject: JsonObject = gson.fromJson(jsonStr, JsonObject::class.java)
            val data: JsonObject =
                if (LocaleUtils.getLocalString() == "zh") {
                    jsonObject.get("zh").asJsonObject
                } else {
                    jsonObject.get("en").asJsonObject
                }

            data.keySet().forEach { letter ->
                val collection = data.get(letter).asJsonObject.keySet()
                menuData += Selection(key = letter, isIndex = true)
                tempIndex++
                val item = data.get(letter).asJsonObject

                collection.forEach { key ->
                    if (currKey.isNotEmpty()) {
                        menuData += Selection(
                            key = key,
                            value = "+" + item.get(key).asString,
                            selected = item.get(key).asString == currKey
                        )
                        // When several countries share the matching code, each row is flagged and
                        // the last one's updateSelect wins, while oldIndex points at the first.
                        if (item.get(key).asString == currKey) {
                            updateSelect(key, "+" + item.get(key).asString)
                        }
                    } else {
                        // Without a given code: +86 in Chinese, otherwise the first country entry
                        if (LocaleUtils.getLocalString() == "zh") {
                            menuData += Selection(
                                key = key,
                                value = "+" + item.get(key).asString,
                                selected = item.get(key).asString == "86"
                            )
                            if (item.get(key).asString == "86") {
                                updateSelect(key, "+" + item.get(key).asString)
                            }
                        } else {
                            menuData += Selection(
                                key = key,
                                value = "+" + item.get(key).asString,
                                selected = tempIndex == 1
                            )
                            if (tempIndex == 1) {
                                updateSelect(key, "+" + item.get(key).asString)
                            }
                        }
                    }
                    tempIndex++
                }
            }
            // Stays -1 if no row matched the given code.
            oldIndex = menuData.indexOfFirst { it.selected }
        }

        private fun updateSelect(key: String, value: String) {
            currKey = key
            currValue = value
        }
    }

    /**
     * A list row; isIndex marks letter header rows that carry no code.
     */
    data class Selection(
        var key: String = "",
        var value: String = "",
        var selected: Boolean = false,
        var isIndex: Boolean = false
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a null string becomes
         * empty.
         */
        constructor(parcel: Parcel) : this() {
            key = parcel.readString() ?: ""
            value = parcel.readString() ?: ""
            selected = parcel.readByte() != 0.toByte()
            isIndex = parcel.readByte() != 0.toByte()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(value)
            parcel.writeByte(if (selected) 1 else 0)
            parcel.writeByte(if (isIndex) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android finds it as the static field it requires for unparcelling.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // A sheet the system re-creates has lost its caller's listeners, so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.dialog_bottom_selector_list, null)
        dialog.setContentView(view)
        // The content view's parent is the sheet container that the BottomSheetBehavior is
        // attached to.
        behavior = BottomSheetBehavior.from(view.parent as View)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clears every system UI visibility flag on the window's decor view.
            dialog.window?.decorView?.systemUiVisibility = 0
        }

        return dialog
    }

    /**
     * Runs on each start, so views, the adapter and the click handlers are rebound every time the
     * sheet returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        val list = arguments?.getParcelableArrayList<Selection>("list") ?: ArrayList()
        saveEnabled = arguments?.getBoolean("haveSave") ?: false
        valueShown = arguments?.getBoolean("showValue") ?: false
        // Opens fully expanded instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        titleTV = dialog!!.findViewById(R.id.bottomSelectorListTitleTV)
        closeIV = dialog!!.findViewById(R.id.bottomSelectorListCloseIV)
        saveTV = dialog!!.findViewById(R.id.bottomSelectorListSaveTV)
        pagerRV = dialog!!.findViewById(R.id.bottomSelectorListPagerRV)

        titleTV.text = arguments?.getString("title")
        currPosition = list.indexOfFirst { it.selected }
        adapter = BottomSelectorItemAdapter(list, valueShown)
        pagerRV.layoutManager = LinearLayoutManager(context)
        pagerRV.adapter = adapter

        closeIV.visibility = if (saveEnabled) View.GONE else View.VISIBLE
        saveTV.visibility = if (saveEnabled) View.VISIBLE else View.GONE

        closeIV.setOnClickListener {
            dialog!!.dismiss()
        }

        // Without Save, a tap dismisses the sheet and reports the row at once. With Save, a tap
        // only records the row until Save is pressed.
        adapter.setOnItemClickListener {
            if (!saveEnabled) {
                dialog!!.dismiss()
                onResultListener?.invoke(it)
            } else {
                currPosition = it
            }
        }

        // Reports currPosition even if the user tapped nothing, so it is the preselected row, or
        // -1 if none was selected.
        saveTV.setOnClickListener {
            onResultListener?.invoke(currPosition)
            dialog!!.dismiss()
        }
    }

    /**
     * The dismiss listener is what resets the companion's showing flag, so every path that closes
     * the sheet passes through here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    fun setOnResultListener(listener: (Int) -> Unit) {
        this.onResultListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }
}
