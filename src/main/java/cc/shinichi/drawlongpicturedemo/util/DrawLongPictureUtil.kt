/*
 * Renders a news item into one tall bitmap off-screen and hands it to a listener. Construction
 * inflates a detached layout and measures its top and bottom blocks once. setData stores the item.
 * startDraw then runs draw on a new thread, which fills the text, measures the content block and
 * stacks the three block snapshots over a gradient. setData should come before startDraw, or the
 * text fields are filled from a null item.
 */
package cc.shinichi.drawlongpicturedemo.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitetra.app.R
import com.mitetra.app.models.NewItem
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ImageUtils
import java.io.IOException

/**
 * Extends ConstraintLayout only to get a View context; the inflated layout it renders is never
 * added as a child.
 */
class DrawLongPictureUtil : ConstraintLayout {
    private val TAG = DrawLongPictureUtil::class.java.simpleName
    private var mContext: Context? = null
    private var longPictureWidth = 0
    private var finalCompressLongPictureWidth = 0
    private var sp: SharedPreferences? = null
    private var shareInfo: NewItem? = null
    private var localImagePathMap: LinkedHashMap<String, String>? = null
    private var listener: Listener? = null


    private lateinit var pictureView: View
    private lateinit var topBoxLL: LinearLayout
    private lateinit var topIV: ImageView
    private lateinit var contentBoxLL: LinearLayout
    private lateinit var titleTV: TextView
    private lateinit var sourceAndTimeTV: TextView
    private lateinit var contentTV: TextView
    private lateinit var bottomRV: RelativeLayout
    private lateinit var bottomIV: ImageView

    /**
     * Pixel sizes of the three blocks: top and bottom are cached in initView, content in each draw
     * call.
     */
    private var heightTop = 0
    private var heightContent = 0
    private var heightBottom = 0
    private var widthTop = 0
    private var widthContent = 0
    private var widthBottom = 0
    private var picMargin = 0


    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)
    }

    fun removeListener() {
        listener = null
    }

    interface Listener {
        fun onSuccess(bmp: Bitmap)
        fun onFail()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun init(context: Context) {
        mContext = context
        sp = context.applicationContext.getSharedPreferences(TAG, Context.MODE_PRIVATE)
        // The long picture is exactly one screen wide.
        longPictureWidth = CommonUtils.screenWidth
        // 实际宽带要减掉内部边距总和，就可以看到目标了，单位：像素
        picMargin = 40
        // The parent is passed so layout params resolve, but attachToRoot is false, so the view is
        // never shown.
        pictureView = LayoutInflater.from(context).inflate(R.layout.block_news_draw_canvas, this, false)
        initView()
    }

    private fun initView() {
        topBoxLL = pictureView.findViewById(R.id.newsDrawCanvasTopLL)
        topIV = pictureView.findViewById(R.id.newsDrawCanvasTopIV)
        contentBoxLL = pictureView.findViewById(R.id.newsDrawCanvasContentLL)
        titleTV = pictureView.findViewById(R.id.newsDrawCanvasTitleTV)
        sourceAndTimeTV = pictureView.findViewById(R.id.newsDrawCanvasSourceAndTimeTV)
        contentTV = pictureView.findViewById(R.id.newsDrawCanvasContentTV)
        bottomRV = pictureView.findViewById(R.id.newsDrawCanvasBottomRL)
        bottomIV = pictureView.findViewById(R.id.newsDrawCanvasBottomIV)
        // Top and bottom do not depend on setData, so measuring them once here is enough; content
        // waits until its text is set.
        layoutView(topBoxLL)
        layoutView(bottomRV)
        // 后续获取宽高
        widthTop = topBoxLL.measuredWidth
        heightTop = topBoxLL.measuredHeight
        heightBottom = bottomRV.measuredHeight
        widthBottom = bottomRV.measuredWidth
    }

    /**
     * Measures v at exactly screen width with unbounded-ish height, then lays it out at its
     * measured size so draw() renders the whole block.
     */
    private fun layoutView(v: View) {
        // 给View指定一个大小,不要给太大,会OOM
        val viewWidth = CommonUtils.screenWidth
        val viewHeight = CommonUtils.screenHeight
        v.layout(0, 0, viewWidth, viewHeight)
        // View实际大小
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(
            viewWidth,
            View.MeasureSpec.EXACTLY
        )
        //使用具体的值指定
        val measuredHeight =
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        v.measure(measuredWidth, measuredHeight)
        v.layout(
            0,
            0,
            v.measuredWidth,
            v.measuredHeight
        )
    }

    /**
     * A null info is accepted; the map is reused when present, otherwise created.
     */
    fun setData(info: NewItem?) {
        this.shareInfo = info
        if (localImagePathMap != null)
            localImagePathMap!!.clear()
        else
            localImagePathMap = LinkedHashMap()
    }

    fun startDraw() {
        downloadAllImage()
    }

    private fun downloadAllImage() {
        // Callbacks on the listener arrive on this new thread, not the main thread.
        Thread { this.run { draw() } }.start()
    }

    /**
     * 如果LinnearLayout宽度很长，需要压缩图片不然OOM
     */
    private fun getLinearLayoutBitmap(linearLayout: View, w: Int, h: Int): Bitmap? {
        val b = Bitmap.createBitmap(
            w,  //这个尺寸要和LinearLayout尺寸一致
            h,  //这个尺寸要和LinearLayout尺寸一致
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        linearLayout.draw(c)
        //LinearLayout太宽，需要压缩, 不压缩无法完成后续生成
        return ImageUtils.resizeImage(b, longPictureWidth, h)
    }

    private fun draw() {
        titleTV.text = shareInfo?.title
        // The id is multiplied by 1000 before formatting, and a null item gives 0.
        sourceAndTimeTV.text = "${CommonUtils.getDetailTime((shareInfo?.id ?: 0L) * 1000)} ${context.getString(R.string.news_system_announcement_from_text)}: ${shareInfo?.source}"
        contentTV.text = shareInfo?.content

        layoutView(contentBoxLL)
        heightContent = contentBoxLL.measuredHeight
        widthContent = contentBoxLL.measuredWidth
        // Extra 38dp leaves gradient below the last block, e.g. top 300, content 1200, bottom 200
        // and density 3 give 300+1200+200+114 = 1814 px.
        var picHeight = heightTop + heightContent + heightBottom + CommonUtils.dp2px(
            context,
            38f
        )

        /*
         * 创建长图
         */
        var tempMap: Bitmap
        try {
            tempMap = Bitmap.createBitmap(
                longPictureWidth,
                picHeight,
                Bitmap.Config.ARGB_8888
            )
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha; a second
            // OutOfMemoryError escapes the thread.
            tempMap = Bitmap.createBitmap(
                longPictureWidth,
                picHeight,
                Bitmap.Config.RGB_565
            )
        }
        /*
         * 创建画布
         */
        val now = Canvas(tempMap)
        val pfd = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
        now.drawFilter = pfd
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isDither = true
        paint.isFilterBitmap = true
        // The gradient runs diagonally to the bottom of the three blocks, and CLAMP repeats the
        // end color over the extra strip.
        val lg = LinearGradient(
            0f,
            0f,
            longPictureWidth.toFloat(),
            (heightTop + heightContent + heightBottom).toFloat(),
            Color.parseColor("#06CCAB"),
            Color.parseColor("#8DD9D2"),
            Shader.TileMode.CLAMP
        )
        paint.shader = lg
        now.drawRect(0f, 0f, longPictureWidth.toFloat(), picHeight.toFloat(), paint)

        now.save()
        var bmp = getLinearLayoutBitmap(topBoxLL, widthTop, heightTop)
        if (bmp != null) now.drawBitmap(bmp, 0f, 0f, paint)

        now.save()
        // Drawn before content so the content snapshot lands on top where they meet.
        bmp = getLinearLayoutBitmap(bottomRV, widthBottom, heightBottom)
        // With content 1200 and 10dp = 30 px, bottom starts at 300+1200-30 = 1470, exactly where
        // the shifted content ends.
        if (bmp != null) now.drawBitmap(
            bmp,
            0f,
            (heightTop + heightContent - CommonUtils.dp2px(context, 10f)).toFloat(),
            paint
        )

        now.save()
        bmp = getLinearLayoutBitmap(contentBoxLL, widthContent, heightContent)
        // Shifting up 10dp makes content cover the last 10dp of the top block, e.g. y 270 to 1470
        // for top 300.
        if (bmp != null) now.drawBitmap(bmp, 0f, heightTop.toFloat() - CommonUtils.dp2px(context, 10f), paint)


        now.save()
        try {
            // The listener receives the canvas-backed bitmap itself.
            listener?.onSuccess(tempMap)
        } catch (e: IOException) {
            e.printStackTrace()
            listener?.onFail()
        }


    }
}
