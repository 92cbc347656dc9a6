/*
 * Formats chart point values as whole numbers, showing nothing for zero or negative values.
 */
package app.chart.format

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

internal class WholeNumberFormatter : IValueFormatter {

    /**
     * Pattern "#" has no fraction digits, and DecimalFormat rounds half-even by default, so 2.5
     * shows "2" and 3.5 shows "4".
     */
    private val mFormat = DecimalFormat("#")

    override fun getFormattedValue(
            value: Float,
            entry: Entry,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler
    ): String {
        return if (value > 0) mFormat.format(value) else ""
    }

}
