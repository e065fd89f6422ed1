/*
 * Stateless helpers used across the app: unit conversion and screen metrics, small views and text
 * spans built in code, fiat valuation of token balances, date and number formatting, hex handling,
 * theme and fingerprint settings, and Gson factories for polymorphic N3 models. Shared state is
 * read only through SharedPrefUtils and BaseApplication.CONTEXT. The fiat helpers run in a chain:
 * getMoneyValue computes an unrounded value, getMoney or getAllMoney build on it, and format2
 * rounds the result for display.
 */
package com.mitetra.app.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.NeoToken
import com.mitetra.app.models.AndWitnessCondition
import com.mitetra.app.models.AssetItem
import com.mitetra.app.models.Attribute
import com.mitetra.app.models.BooleanWitnessCondition
import com.mitetra.app.models.CalledByContractWitnessCondition
import com.mitetra.app.models.CalledByEntryWitnessCondition
import com.mitetra.app.models.CalledByGroupWitnessCondition
import com.mitetra.app.models.FiatRate
import com.mitetra.app.models.GroupWitnessCondition
import com.mitetra.app.models.HighPriorityAttribute
import com.mitetra.app.models.NotWitnessCondition
import com.mitetra.app.models.OracleResponseAttribute
import com.mitetra.app.models.OrWitnessCondition
import com.mitetra.app.models.ScriptHashWitnessCondition
import com.mitetra.app.models.SpannableSetItem
import com.mitetra.app.models.WitnessCondition
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.apps.Neo3DappBrowserActivity
import com.mitetra.app.pages.common.AppBrowserActivity

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtils {

    /**
     * TAG also labels the clip that copy puts on the clipboard.
     */
    private const val TAG = "mitetra"

    /**
     * The nNEO contract on Neo Legacy, used when the migration asset list has no nNEO entry.
     */
    const val nNeoHash = "17da3881ab2d050fea414c80b3fa8324d756f60e"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    /**
     * A null msg is logged as the text "null".
     */
    fun loge(msg: String?, tag: String = TAG) {
        Log.e(tag, msg ?: "null")
    }

    fun dp2px(context: Context, dp: Float): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.625 is 26.25
        // + 0.5 = 26.75, giving 26; 1.5dp at density 3 gives 5.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Uses the system display metrics, so it needs no context.
     */
    fun dpToPx(dp: Int): Int {
        // Same rounding as dp2px, but with the density of the system resources.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The result is in pixels, as AbsoluteSizeSpan takes it; it follows the user's font scale.
     */
    fun sp2px(context: Context, sp: Float): Float {
        // The result is unrounded: 14sp at density 3 with font scale 1.15 gives 48.3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
    }

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * Reads the platform's status_bar_height dimension; 0 when the platform has none.
     */
    fun getStatusBarHeight(context: Context): Float {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getDimension returns pixels as an unrounded Float.
        return if (id > 0) context.resources.getDimension(id) else 0f
    }

    /**
     * A centred column with the icon (skipped for -1) over the text (skipped when empty), built
     * in code so it needs no layout of its own.
     */
    fun getEmptyView(context: Context, text: String, @DrawableRes icon: Int = -1): View {
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, dp2px(context, 60f), 0, dp2px(context, 60f))
        }
        if (icon != -1) {
            box.addView(ImageView(context).apply { setImageResource(icon) })
        }
        if (text.isNotEmpty()) {
            box.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(ContextCompat.getColor(context, R.color.colorTextTip))
                setPadding(0, dp2px(context, 12f), 0, 0)
            })
        }
        return box
    }

    fun copy(context: Context, text: String) {
        // The clip is plain text, and a toast confirms the copy.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(TAG, text))
        DialogUtils.toast(context, R.string.global_copied)
    }

    /**
     * Opens the in-app browser: the N3 dApp browser while an N3 wallet is in use, else the plain
     * one; isPopup 1 makes it ask before loading the page of name (or url). A context that is not
     * an activity gets a new task.
     */
    fun goToBrowser(context: Context, url: String, isPopup: Int = 0, name: String = "") {
        // The wallet type is compared as the enum's name string.
        val page = if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo3.name) Neo3DappBrowserActivity::class.java else AppBrowserActivity::class.java
        val intent = Intent(context, page).apply {
            putExtra("url", url)
            putExtra("type", isPopup)
            putExtra("name", name)
            // Starting an activity from a context that is not an activity, such as the
            // application, is rejected by the platform unless FLAG_ACTIVITY_NEW_TASK is set.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * True for web addresses with or without a scheme, e.g. "example.org/a" and "https://example.org".
     */
    fun checkUrl(url: String): Boolean {
        // matches() requires the whole string to be an address, so text around it, as in "see
        // example.org", fails.
        return Patterns.WEB_URL.matcher(url).matches()
    }

    /**
     * Fiat value of value units of contract: value times the asset's USD price in rate (keyed by
     * the hash, 0x and case ignored) times the chosen currency's rate in fiat. A missing price,
     * currency rate or a non-numeric value gives 0.
     */
    fun getMoneyValue(value: String, rate: JsonObject?, fiat: FiatRate?, contract: String): BigDecimal {
        // Only the first key that matches the contract counts. The price may be a JSON number or a
        // numeric string like "1.5"; an object or JSON null gives null.
        val price = rate?.entrySet()?.firstOrNull { judgeAssetId(it.key, contract) }?.value.decimalOrNull()
        val fiatRate = fiat?.rates?.get(SharedPrefUtils.getRate()).decimalOrNull()
        val amount = value.toBigDecimalOrNull()
        if (price == null || fiatRate == null || amount == null) return BigDecimal.ZERO
        // No rounding here: "2" × 10.5 × 7 gives 147.0, and callers round with format2.
        return amount.multiply(price).multiply(fiatRate)
    }

    /**
     * The currency symbol and the value rounded half-up to 2 places, e.g. "¥ 12.5".
     */
    fun getMoney(balance: String, rate: JsonObject?, fiat: FiatRate?, contract: String): String {
        return SharedPrefUtils.getRateSymbol() + " " + format2(getMoneyValue(balance, rate, fiat, contract))
    }

    /**
     * Sum of the fiat values without the symbol; risk tokens count as 0, as the asset list shows them.
     */
    fun getAllMoney(list: List<NeoToken>, rate: JsonObject?, fiat: FiatRate?): String {
        var total = BigDecimal.ZERO
        list.filter { !it.isRisk }.forEach {
            total = total.add(getMoneyValue(it.balance, rate, fiat, it.contract))
        }
        return format2(total)
    }

    fun getNeo3AllMoney(list: List<NeoToken>, rate: JsonObject?, fiat: FiatRate?): String {
        // Gives exactly what getAllMoney gives for the same arguments.
        return getAllMoney(list, rate, fiat)
    }

    private fun format2(value: BigDecimal): String {
        // Rounds half-up to two places, then drops trailing zeros: 12.345 gives "12.35" and 12.50
        // gives "12.5". toPlainString keeps 1200.00 as "1200" instead of "1.2E+3".
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    private fun JsonElement?.decimalOrNull(): BigDecimal? {
        // JSON numbers and numeric strings convert; objects, arrays, JSON null and non-numeric
        // text give null.
        return if (this != null && isJsonPrimitive) asString.toBigDecimalOrNull() else null
    }

    fun hideBalance(balance: String): String {
        return if (SharedPrefUtils.getHideBalance()) "****" else balance
    }

    /**
     * source tells where the tokens came from ("customize", "search"); nothing else is filled in.
     */
    fun convertNeoToken(list: List<AssetItem>, source: String): ArrayList<NeoToken> {
        return ArrayList(list.map {
            NeoToken(
                balance = it.balance,
                contract = it.contract,
                decimals = it.decimals,
                imageUrl = it.imageUrl,
                name = it.name,
                symbol = it.symbol,
                type = it.type,
                isRisk = it.isRisk,
                source = source
            )
        })
    }

    /**
     * The time helpers take milliseconds and format in the device's time zone.
     */
    fun getDetailTime(millis: Long): String {
        // A new SimpleDateFormat is made per call because instances hold mutable state and must
        // not be shared across threads.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
    }

    fun getTime(millis: Long): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
    }

    fun getNewsDate(millis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
    }

    /**
     * The full day name in the app's language, e.g. "Monday" or "星期一".
     */
    fun getWeekDay(millis: Long): String {
        // Uses the app's chosen locale, while the three formats above use the device locale, so
        // day names follow the in-app language.
        return SimpleDateFormat("EEEE", SharedPrefUtils.getLocale()).format(Date(millis))
    }

    /**
     * Adds through decimal strings, so 0.1 + 0.2 gives 0.3 and not 0.30000000000000004.
     */
    fun add(a: Double, b: Double): Double {
        // Double.toString gives the shortest decimal that reads back as the same double, which is
        // what makes the exact sum possible. NaN or infinity make BigDecimal throw
        // NumberFormatException.
        return BigDecimal(a.toString()).add(BigDecimal(b.toString())).toDouble()
    }

    fun sub(a: Double, b: Double): Double {
        // sub(0.3, 0.1) gives 0.2 rather than 0.19999999999999998.
        return BigDecimal(a.toString()).subtract(BigDecimal(b.toString())).toDouble()
    }

    fun remove0x(hex: String): String {
        // The prefix check ignores case, so "0X" goes too; only one leading prefix is removed.
        return if (hex.startsWith("0x", true)) hex.substring(2) else hex
    }

    /**
     * Two asset ids are the same when equal without 0x and ignoring case.
     */
    fun judgeAssetId(a: String, b: String): Boolean {
        // "0xABcd" and "abcd" match.
        return remove0x(a).equals(remove0x(b), true)
    }

    /**
     * "0a0b" or "0x0a0b" gives [10, 11]; an odd length or a non-hex digit throws.
     */
    fun hexStringToByteArray(hex: String): ByteArray {
        val s = remove0x(hex)
        require(s.length % 2 == 0) { "odd hex length" }
        // Each pair is read in base 16 and then narrowed, so "ff" (255) becomes the byte -1.
        return ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    /**
     * A cache subdirectory for throw-away files such as compressed images.
     */
    fun onceDir(context: Context): File {
        val dir = File(context.cacheDir, "once")
        // Created on demand, so callers can write into it straight away.
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Stores the choice ("system", "light" or "dark") under darkThemeMode and applies it; anything
     * else follows the system.
     */
    fun setDarkMode(mode: String) {
        SharedPrefUtils.setString("darkThemeMode", mode)
        // setDefaultNightMode applies to the whole process, and AppCompat activities already
        // started are recreated with the new mode.
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * Fingerprint can stand in for the password only when the user turned it on and the device
     * has a sensor with at least one enrolled finger.
     */
    @Suppress("DEPRECATION")
    val isFingerPrintEnable: Boolean
        get() {
            // The preference is checked first, so the fingerprint service is not queried when the
            // user has turned the feature off.
            if (!SharedPrefUtils.getFingerprint()) return false
            val manager = FingerprintManagerCompat.from(BaseApplication.CONTEXT)
            return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
        }

    /**
     * Applies every item to text: reg is matched literally, at every occurrence for type "all"
     * and at the first one otherwise. Each match gets the item's colour, and optionally a size in
     * px (textSize -1 keeps it), bold, underline and a click action.
     */
    fun highlight(text: String, items: ArrayList<SpannableSetItem>): SpannableString {
        val spannable = SpannableString(text)
        items.forEach { item ->
            if (item.reg.isEmpty()) return@forEach
            var start = text.indexOf(item.reg)
            while (start >= 0) {
                val end = start + item.reg.length
                // parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on a string it does not know.
                val color = Color.parseColor(item.color)
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (item.textSize != -1F) {
                    // textSize is already in pixels and is truncated, so 15.8f gives 15px; convert
                    // sp with sp2px first.
                    spannable.setSpan(AbsoluteSizeSpan(item.textSize.toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (item.isBold) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val click = item.clickFn
                // Underline-only items also get a ClickableSpan, because its updateDrawState is
                // where the underline is set; their clicks do nothing. A TextView delivers clicks
                // to the span only with a movement method such as LinkMovementMethod.
                if (click != null || item.isUnderlineText) {
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            click?.invoke()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Overriding updateDrawState replaces the default link colour and
                            // forced underline, so the match keeps the item's colour.
                            ds.color = color
                            ds.isUnderlineText = item.isUnderlineText
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (item.type != "all") break
                // Searching on from end gives matches that do not overlap: "aaa" with reg "aa"
                // styles only the first two letters, and "a-b-a" with reg "a" styles positions 0
                // and 4.
                start = text.indexOf(item.reg, end)
            }
        }
        return spannable
    }

    /**
     * Lets `text.highlight(items)` be written after importing CommonUtils.highlight; the JVM name
     * keeps it apart from the two-argument form.
     */
    @JvmName("highlightReceiver")
    fun String.highlight(items: ArrayList<SpannableSetItem>): SpannableString {
        return highlight(this, items)
    }

    /**
     * Reads and writes WitnessCondition by its "type" field, so nested And/Or/Not conditions keep
     * their concrete classes; an unknown type reads as null.
     */
    val witnessConditionGsonTypeAdapterFactory: TypeAdapterFactory = typeFieldAdapterFactory(
        WitnessCondition::class.java,
        mapOf(
            "Boolean" to BooleanWitnessCondition::class.java,
            "Not" to NotWitnessCondition::class.java,
            "And" to AndWitnessCondition::class.java,
            "Or" to OrWitnessCondition::class.java,
            "ScriptHash" to ScriptHashWitnessCondition::class.java,
            "Group" to GroupWitnessCondition::class.java,
            "CalledByEntry" to CalledByEntryWitnessCondition::class.java,
            "CalledByContract" to CalledByContractWitnessCondition::class.java,
            "CalledByGroup" to CalledByGroupWitnessCondition::class.java
        )
    )

    /**
     * The same for transaction attributes; attribute types without a model read as null.
     */
    val attributeGsonTypeAdapterFactory: TypeAdapterFactory = typeFieldAdapterFactory(
        Attribute::class.java,
        mapOf(
            "HighPriority" to HighPriorityAttribute::class.java,
            "OracleResponse" to OracleResponseAttribute::class.java
        )
    )

    /**
     * Claims only the base class. Reading picks the subclass named by "type"; writing uses the
     * value's own class, whose inherited type field is written with the rest.
     */
    private fun <B : Any> typeFieldAdapterFactory(base: Class<B>, subtypes: Map<String, Class<out B>>): TypeAdapterFactory {
        return object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                // Returning null for every other type lets Gson fall through to its other
                // factories. Subclasses fall through too, so the write and read below reach the
                // ordinary adapters instead of this one again.
                if (type.rawType != base) return null
                // The whole JSON object is read into a tree before the subtype is chosen, so
                // "type" may appear anywhere in it.
                val elementAdapter = gson.getAdapter(JsonElement::class.java)
                val adapter = object : TypeAdapter<B>() {
                    override fun write(out: JsonWriter, value: B) {
                        // Asks Gson for the adapter of the concrete class, e.g.
                        // AndWitnessCondition, which writes all of its fields.
                        @Suppress("UNCHECKED_CAST")
                        (gson.getAdapter(value.javaClass) as TypeAdapter<B>).write(out, value)
                    }

                    override fun read(reader: JsonReader): B? {
                        val tree = elementAdapter.read(reader)
                        // A bare string, number or array reads as null instead of throwing.
                        if (!tree.isJsonObject) return null
                        // A missing type, a type that is not a primitive, or a name not in
                        // subtypes all end in null, because a lookup with a null or unknown key
                        // gives null; {"type":"Or", …} picks OrWitnessCondition.
                        val typeName = tree.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString
                        val subtype = subtypes[typeName] ?: return null
                        // fromJsonTree reuses the tree already read. Nested fields declared as the
                        // base class pass through this factory again.
                        return gson.getAdapter(subtype).fromJsonTree(tree)
                    }
                }
                // nullSafe writes JSON null for a null value and reads JSON null as null without
                // calling read.
                @Suppress("UNCHECKED_CAST")
                return adapter.nullSafe() as TypeAdapter<T>
            }
        }
    }
}
