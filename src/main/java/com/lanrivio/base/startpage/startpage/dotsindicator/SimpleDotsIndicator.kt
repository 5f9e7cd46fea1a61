/*
 * Draws a horizontal row of page dots in which the dot at currentPage and the one after it are
 * stretched and colour-blended according to pageOffset, while all others are plain circles in
 * inactiveColor. The companion's setup copies sizes, colours and scale flags onto a view, then
 * resizes it through refreshDots and repaints. refreshDots sizes the view from dotCount and the
 * scales, so it must run after those change and only once layoutParams exist. onDraw reads
 * currentPage, pageOffset and dotCount on every frame.
 */
package com.lanrivio.base.startpage.startpage.dotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.savedstate.PagerCallback
import ads.AdUtils
import observers.AdapterObserver

class SimpleDotsIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    val paint: Paint = Paint().apply { isAntiAlias = true }
    var viewPager: ViewPager2? = null
    var currentPage: Int = 0
    var pageOffset: Float = 0f

    var dotWidth: Int = AdUtils.dpToPixels(10, context)
    var dotSpacing: Int = AdUtils.dpToPixels(8, context)
    var widthScale: Float = 2.5f
    var heightScale: Float = 1.0f
    var inactiveColor: Int = Color.GRAY
    var activeColor: Int = Color.BLACK
    var gravity: Int = 8388611 // Gravity.START

    var dotCount: Int = 0

    val pageChangeCallback = PagerCallback(this, 2)

    val dataObserver = AdapterObserver(this, 0)

    companion object {
        fun setup(indicator: SimpleDotsIndicator, dotWidth: Int, dotSpacing: Int, inactiveColor: Int, activeColor: Int, flags: Int) {
            // A set flag bit keeps that axis at dot size; a clear bit enlarges the active dot by
            // 1.33 on that axis.
            val scaleX = if ((flags and 16) != 0) 1.0f else 1.33f
            val scaleY = if ((flags and 32) != 0) 1.0f else 1.33f

            indicator.dotWidth = dotWidth
            indicator.dotSpacing = dotSpacing
            indicator.widthScale = scaleX
            indicator.heightScale = scaleY
            indicator.inactiveColor = inactiveColor
            indicator.activeColor = activeColor
            indicator.gravity = 8388611 // Gravity.START
            indicator.refreshDots()
            indicator.invalidate()
        }

        // Linear blend per channel, truncated by toInt: ratio 0 gives startColor, ratio 1 gives
        // endColor, and at ratio 0.5 an alpha from 0 to 255 gives 127.
        fun blendColors(ratio: Float, startColor: Int, endColor: Int): Int {
            val a = (Color.alpha(startColor) + ratio * (Color.alpha(endColor) - Color.alpha(startColor))).toInt()
            val r = (Color.red(startColor) + ratio * (Color.red(endColor) - Color.red(startColor))).toInt()
            val g = (Color.green(startColor) + ratio * (Color.green(endColor) - Color.green(startColor))).toInt()
            val b = (Color.blue(startColor) + ratio * (Color.blue(endColor) - Color.blue(startColor))).toInt()
            return Color.argb(a, r, g, b)
        }
    }

    fun refreshDots() {
        // Throws when the view has no layout params yet, for example before it is added to a
        // parent.
        val layoutParams = this.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        layoutParams.height = ((heightScale * dotWidth) + 4).toInt()
        // Each dot gets the widest possible slot plus spacing: dotWidth 30, dotSpacing 24,
        // widthScale 1.33 and 4 dots give (39.9 + 24) * 4 = 255.6, truncated to 255; dotCount 0
        // gives width 0.
        layoutParams.width = ((widthScale * dotWidth + dotSpacing) * dotCount).toInt()
        // Assigning the params back is what makes the view request a new layout.
        this.layoutParams = layoutParams as ViewGroup.LayoutParams
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = this.width.toFloat()
        // Despite its name, this holds the vertical centre line that every dot is drawn around.
        val height = this.height.toFloat() / 2.0f
        // With gravity 17 the row is centred horizontally; any other value starts it at the left
        // edge. With width 300 and the sizes above, (300 - (39.9 + 3 * 54)) / 2 = 49.05.
        val x = if (gravity == 17) {
            (width - ((widthScale * dotWidth) + ((dotCount - 1) * (dotWidth + dotSpacing)).toFloat())) / 2.0f
        } else {
            0.0f
        }
        // Extra width and height that a fully active dot has over a plain one.
        val widthDiff = (widthScale - 1.0f) * dotWidth
        val heightDiff = (heightScale - 1.0f) * dotWidth
        var left = x
        for (i in 0 until dotCount) {
            val dotLeft: Float
            val dotRight: Float
            val dotTop: Float
            val dotBottom: Float
            
            if (i == currentPage) {
                // At offset 0 this dot is full size in activeColor, and it shrinks and fades
                // toward a plain dot as the offset nears 1. dotLeft and dotRight receive its top
                // and bottom edges.
                val v = 1.0f - pageOffset
                val currentWidth = dotWidth + widthDiff * v
                val currentHeight = dotWidth + heightDiff * v
                dotLeft = (height - (currentHeight / 2.0f))
                dotRight = height + (currentHeight / 2.0f)
                paint.color = blendColors(v, inactiveColor, activeColor)
                // Equal scales draw an ellipse; otherwise a pill whose corner radius is half its
                // height.
                if (widthScale == heightScale) {
                    canvas.drawOval(left, dotLeft, left + currentWidth, dotRight, paint)
                } else {
                    canvas.drawRoundRect(left, dotLeft, left + currentWidth, dotRight, currentHeight / 2, currentHeight / 2, paint)
                }
                left += currentWidth + dotSpacing
            } else if (i == currentPage + (pageOffset / pageOffset).toInt()) {
                val absOffset = Math.abs(pageOffset)
                // This dot grows by the amount the current dot shrinks, so for offsets from 0 to 1
                // their widths always add up to 2 * dotWidth + widthDiff and the row keeps its
                // length.
                val currentWidth = dotWidth + widthDiff * absOffset
                val currentHeight = dotWidth + heightDiff * absOffset
                dotTop = height - (currentHeight / 2.0f)
                dotBottom = height + (currentHeight / 2.0f)
                paint.color = blendColors(absOffset, inactiveColor, activeColor)
                if (widthScale == heightScale) {
                    canvas.drawOval(left, dotTop, left + currentWidth, dotBottom, paint)
                } else {
                    canvas.drawRoundRect(left, dotTop, left + currentWidth, dotBottom, currentHeight / 2, currentHeight / 2, paint)
                }
                left += currentWidth + dotSpacing
            } else {
                // Plain dots are circles of diameter dotWidth, centred on the middle line.
                val radius = dotWidth / 2.0f
                paint.color = inactiveColor
                canvas.drawOval(left, height - radius, left + dotWidth, height + radius, paint)
                left += dotWidth + dotSpacing
            }
        }
    }
}
