/*
 * A custom title bar that inflates a header layout into itself and reads its styled XML attributes
 * once, during construction, then applies them to the title, subtitle, background, back icon and
 * end icon views. After that, the setters and listener methods write straight to the bound views.
 * Only the back click reads stored state, checking backListener at click time. The end slot shows
 * either text or an icon: setEndIcon hides the text, and setEndText hides the icon.
 */
package com.mitetra.app.components

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mitetra.app.R
import com.mitetra.app.databinding.BlockHeadBinding

class TitleBarView :
    ConstraintLayout {
    // -100 means no custom color was set
    private var titleColor: Int = -100
    /**
     * Uses the same -100 sentinel as titleColor, because getColor returns -100 when the attribute
     * is absent, and initView then skips the color filter.
     */
    private var backIconColor: Int = -100
    private var titleString = ""
    private var endString = ""
    private var subTitleString: String? = null
    /**
     * Zero means no background color was given, so initView falls back to the transparent color
     * resource.
     */
    private var background: Int? = 0
    private var endIcon: Drawable? = null
    private var backIconResId: Int? = null

    /**
     * Read only when the back icon is clicked, so setBack works whenever it is called.
     */
    private var backListener: (() -> Unit)? = null
    private var endListener: (() -> Unit)? = null
    private lateinit var binding: BlockHeadBinding
    val endTV: TextView @JvmName("endTV") get() = getEndTV()
    val endIV: ImageView @JvmName("endIV") get() = getEndIV()
    val backIV: ImageView @JvmName("backIV") get() = getBackIV()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Runs after super, so the layout exists before the header views are inflated into it.
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the header views become direct children of this
        // ConstraintLayout.
        binding = BlockHeadBinding.inflate(LayoutInflater.from(this.context), this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)

        // A missing title attribute yields an empty string rather than null.
        titleString = (ta.getText(R.styleable.TitleBarView_tb_title) ?: "").toString()
        subTitleString = ta.getText(R.styleable.TitleBarView_tb_subGain)?.toString()
        background = ta.getColor(R.styleable.TitleBarView_tb_background, 0)
        titleColor = ta.getColor(R.styleable.TitleBarView_tb_titleColor, -100)
        backIconColor = ta.getColor(R.styleable.TitleBarView_tb_backColor, -100)
        endString = (ta.getText(R.styleable.TitleBarView_tb_end) ?: "").toString()
        endIcon = ta.getDrawable(R.styleable.TitleBarView_tb_end_icon)
        // Defaults to ic_back, so after init this is never null and initView always sets a back
        // image.
        backIconResId = ta.getResourceId(R.styleable.TitleBarView_back_icon, R.drawable.ic_back)

        // All attribute reads must come before recycle.
        ta.recycle()

        initView()
        initListener()
    }

    private fun initView() {
        binding.headTitleTV.text = titleString
        if (subTitleString.isNullOrBlank())
            binding.subTitleTV.visibility = View.GONE
        else {
            binding.subTitleTV.visibility = View.VISIBLE
            binding.subTitleTV.text = subTitleString
        }

        // For example, a background of 0, whether unset or explicitly fully transparent, takes the
        // colorTransparent branch.
        if (background != null && background != 0)
            binding.headBox.setBackgroundColor(background!!)
        else if (context != null)
            binding.headBox.setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.colorTransparent,
                    null
                )
            )

        if (titleColor != -100)
            binding.headTitleTV.setTextColor(titleColor)

        if (backIconColor != -100)
            binding.headBackIV.setColorFilter(backIconColor)

        if (endIcon != null) {
            binding.headEndIv.setImageDrawable(endIcon)
            binding.headEndIv.visibility = View.VISIBLE
        }

        // setImageResource leaves the color filter applied above in place on the same ImageView.
        if (backIconResId != null) binding.headBackIV.setImageResource(backIconResId!!)

    }

    private fun initListener() {
        binding.headBackIV.setOnClickListener {
            // With no listener set, the click casts the context to Activity and finishes it, so
            // the view must then sit in an Activity context.
            if (backListener != null) backListener?.invoke()
            else (context as Activity).finish()
        }
    }

    fun setTitle(str: String = "") {
        binding.headTitleTV.text = str
    }

    fun setSubTitle(sub: String?) {
        if (sub.isNullOrBlank())
            binding.subTitleTV.visibility = View.GONE
        else {
            binding.subTitleTV.visibility = View.VISIBLE
            binding.subTitleTV.text = sub
        }
    }

    /**
     * A null id and the default -1 both hide the icon. Any other id shows the icon and hides the
     * end text.
     */
    fun setEndIcon(@DrawableRes iconResId: Int? = -1) {
        if (iconResId == null || iconResId == -1)
            binding.headEndIv.visibility = View.GONE
        else {
            binding.headEndIv.visibility = View.VISIBLE
            binding.headEndIv.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
            binding.headEndTV.visibility = View.GONE
        }
    }

    /**
     * Sets one listener on both end views and replaces any listener set earlier on either.
     */
    fun setEndListener(listener: () -> Unit) {
        binding.headEndIv.setOnClickListener { listener() }
        binding.headEndTV.setOnClickListener { listener() }
    }

    fun setEndTVListener(block: () -> Unit) {
        binding.headEndTV.setOnClickListener { block.invoke() }
    }

    fun setEndIVListener(block: () -> Unit) {
        binding.headEndIv.setOnClickListener { block.invoke() }
    }

    fun getEndTV(): TextView {
        return binding.headEndTV
    }

    fun getEndIV(): ImageView {
        return binding.headEndIv
    }

    fun getBackIV(): ImageView {
        return binding.headBackIV
    }

    fun setBack(listener: () -> Unit) {
        backListener = listener
    }

    /**
     * Only null hides the text. An empty string keeps the text view visible, and the icon is
     * always hidden.
     */
    fun setEndText(str: String?) {
        binding.headEndTV.text = str
        binding.headEndTV.visibility = if (str == null) View.GONE else View.VISIBLE
        binding.headEndIv.visibility = View.GONE
    }

    /**
     * Takes a color resource id and resolves it through context.getColor.
     */
    fun setEndTextColor(@ColorRes colorResId: Int) {
        binding.headEndTV?.setTextColor(context.getColor(colorResId))
    }

    /**
     * Toggles only the end text and leaves the end icon's visibility unchanged.
     */
    fun showEndTv(show: Boolean) {
        binding.headEndTV?.visibility = if (show) View.VISIBLE else View.GONE
    }

}
