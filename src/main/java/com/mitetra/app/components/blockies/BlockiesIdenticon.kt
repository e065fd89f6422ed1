/*
 * Draws a deterministic avatar for an address. setAddress folds the characters into a four-word
 * seed, then draws every colour and cell from one rand sequence, so the order of those calls fixes
 * the picture. onDraw only paints the stored cells through a circular clip.
 */
package com.mitetra.app.components.blockies

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.floor
import kotlin.math.min

/**
 * A round avatar drawn from an address: an 8 x 8 grid, mirrored left to right, whose cells and
 * three colours come from a xorshift generator seeded with the address (the "blockies" scheme),
 * so one address always gives the same picture. Nothing is drawn before setAddress.
 */
class BlockiesIdenticon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clip = Path()
    private var cells: IntArray? = null
    private var colors = IntArray(3)
    private val seed = IntArray(4)

    fun setAddress(address: String?) {
        if (address.isNullOrEmpty()) {
            cells = null
            return
        }
        // The seed is cleared first, so a later address is not mixed with the previous seed and
        // always gives the same picture.
        seed.fill(0)
        // Each character updates one of the four words in turn as seed * 31 + char code, wrapping
        // on Int overflow. For "ab", seed[0] becomes 97 and seed[1] becomes 98; a fifth character
        // folds back into seed[0].
        address.forEachIndexed { i, c ->
            seed[i % 4] = (seed[i % 4] shl 5) - seed[i % 4] + c.code
        }
        // Foreground, background and spot colours, in that order, then the cells.
        val color = createColor()
        val background = createColor()
        val spot = createColor()
        // Background sits at index 0, so a cell value of 0 paints the background, 1 the foreground
        // and 2 the spot colour.
        colors = intArrayOf(background, color, spot)
        cells = IntArray(SIZE * SIZE).also { data ->
            for (y in 0 until SIZE) {
                for (x in 0 until SIZE / 2) {
                    // Only the left four columns are drawn from rand, and each value is copied to
                    // its mirror column. In row 2, x = 1 fills indices 17 and 22.
                    val value = floor(rand() * 2.3).toInt()
                    data[y * SIZE + x] = value
                    data[y * SIZE + SIZE - 1 - x] = value
                }
            }
        }
    }

    private fun rand(): Double {
        val t = seed[0] xor (seed[0] shl 11)
        seed[0] = seed[1]
        seed[1] = seed[2]
        seed[2] = seed[3]
        seed[3] = seed[3] xor (seed[3] shr 19) xor t xor (t shr 8)
        return (seed[3].toLong() and 0xffffffffL) / 2147483648.0
    }

    private fun createColor(): Int {
        val h = floor(rand() * 360).toFloat()
        val s = (rand() * 60 + 40).toFloat() / 100f
        val l = ((rand() + rand() + rand() + rand()) * 25).toFloat() / 100f
        // HSL to the HSV that android.graphics.Color takes.
        val v = l + s * min(l, 1 - l)
        val sv = if (v == 0f) 0f else 2 * (1 - l / v)
        return Color.HSVToColor(floatArrayOf(h, sv, v))
    }

    /** Without a size from the layout it takes 40 dp a side. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps this size unless the spec is exact or caps it lower; at density 2.75
        // the side is 110 px.
        val side = (40 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = cells ?: return
        // The grid covers a square of the shorter side, starting at the top-left corner; at 110 px
        // each cell is 13.75 px.
        val side = min(width, height).toFloat()
        val cell = side / SIZE
        // The path is reset on each draw so circles do not pile up in it.
        clip.reset()
        clip.addCircle(side / 2, side / 2, side / 2, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        data.forEachIndexed { i, value ->
            paint.color = colors[value]
            val x = (i % SIZE) * cell
            val y = (i / SIZE) * cell
            canvas.drawRect(x, y, x + cell, y + cell, paint)
        }
        canvas.restore()
    }

    companion object {
        private const val SIZE = 8
    }
}
