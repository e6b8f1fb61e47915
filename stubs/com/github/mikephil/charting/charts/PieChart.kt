// Stand-in for MPAndroidChart's PieChart (the library is not served by the registry): only the
// members the app calls. It draws the slices of its data as a pie of maxAngle degrees starting at
// rotationAngle, each in its data set's colour; the highlighted slice stands out from the centre.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.PieData
import kotlin.math.min

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    class Component {
        var isEnabled = true
    }

    val description = Component()
    val legend = Component()
    var maxAngle = 360f
    var rotationAngle = 270f
    var transparentCircleRadius = 55f
    var holeRadius = 50f
    var data: PieData? = null
    var highlighted: Int? = null
        private set
    var drawEntryLabels = true
        private set
    var touchEnabled = true
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    /** Marks the slice at index x of the data set; a value outside the slices clears the mark. */
    fun highlightValue(x: Int, dataSetIndex: Int) {
        highlighted = if (dataSetIndex == 0 && x >= 0 && x < (data?.dataSet?.entries?.size ?: 0)) x else null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = data?.dataSet ?: return
        val total = set.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        // A half pie (maxAngle 180) fits the width and sits on the bottom edge.
        val radius = min(width / 2f, if (maxAngle <= 180f) height.toFloat() else height / 2f) * 0.9f
        val cy = if (maxAngle <= 180f) height.toFloat() else height / 2f
        var start = rotationAngle
        set.entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * maxAngle
            val r = if (i == highlighted) radius else radius * 0.92f
            paint.color = set.colors.getOrElse(i % set.colors.size.coerceAtLeast(1)) { 0xFF888888.toInt() }
            canvas.drawArc(RectF(width / 2f - r, cy - r, width / 2f + r, cy + r), start, sweep, true, paint)
            start += sweep
        }
    }
}
