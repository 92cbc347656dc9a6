/*
 * Maps an axis value to a label by truncating it to an index into the array, so 2.9 gives
 * mLabels[2]; an index outside the array throws.
 */
package app.chart.format

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

internal class LabelAxisFormatter(private val mLabels: Array<String>) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return mLabels[value.toInt()]
    }

}
