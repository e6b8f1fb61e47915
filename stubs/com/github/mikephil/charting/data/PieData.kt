// Stand-in for MPAndroidChart's pie data classes (the library is not served by the registry):
// only the members the app calls.
package com.github.mikephil.charting.data

/** One slice's value. */
class PieEntry(val value: Float)

/** The slices, their colours, and whether values are drawn as text. */
class PieDataSet(val entries: List<PieEntry>, val label: String) {
    var colors: List<Int> = emptyList()
        private set
    var drawValues = true
        private set

    fun setColors(colors: List<Int>) {
        this.colors = colors
    }

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }
}

class PieData(val dataSet: PieDataSet)
