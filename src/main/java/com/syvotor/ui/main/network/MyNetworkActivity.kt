/*
 * Shows the user's referral network, using a ReferralViewModel built by an injected factory, whose
 * LiveData supplies the user and the referral levels. Each non-null referral update clears the
 * loading flag, replaces the list adapter and redraws a bar chart of members per level. The
 * activity registers itself as the view model's ValueCallback, so each value it gets is shown in a
 * message dialog. Clicks on the visibility switch go to VisibilityToggleListener.
 */
package com.syvotor.ui.main.network

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.syvotor.R
import app.callback.ValueCallback
import com.syvotor.data.db.entities.Levels
import app.ui.binding.ActivityMyNetworkBinding
import app.network.main.ChartLabels
import app.network.main.ReferralAdapter
import app.network.main.ReferralViewModel
import app.network.main.ReferralViewModelFactory
import app.network.main.VisibilityToggleListener
import app.ui.dialog.MessageDialogFragment
import app.chart.format.LabelAxisFormatter
import app.chart.format.WholeNumberFormatter
import app.livedata.bridge.nonNull
import app.livedata.bridge.observe
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MyNetworkActivity : AppCompatActivity(), KodeinAware, ValueCallback {
    override val kodein: Kodein by closestKodein()
    private val factory: ReferralViewModelFactory by instance()

    lateinit var viewModel: ReferralViewModel
    lateinit var binding: ActivityMyNetworkBinding
    lateinit var barDataSet: BarDataSet

    /**
     * Stays null until the user LiveData delivers a value. It then holds that user's
     * visible_to_downline.
     */
    var visibleToDownline: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_network)
        viewModel = ViewModelProviders.of(this, factory).get(ReferralViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        viewModel.listener = this

        viewModel.user.nonNull().observe(this) {
            visibleToDownline = it.visible_to_downline
        }

        // Set before the observer is attached. The observer below sets it back to false on each
        // referral update.
        viewModel.loading.value = true
        viewModel.referralData.nonNull().observe(this) {
            viewModel.loading.value = false
            // A new adapter is built on every emission rather than updating the existing one.
            binding.recyclerView.adapter = ReferralAdapter(this, it.levels)
            showLevelsChart(it.levels)
        }

        val switchVisibleToDownline = binding.switchButton
        switchVisibleToDownline.setOnClickListener(VisibilityToggleListener(this))

    }

    /**
     * Bar i is placed at x = i with height levelMembers of levels[i]. For example, levels with 4,
     * 2 and 0 members give bars at x 0, 1 and 2 with heights 4, 2 and 0. Any exception while
     * building the chart is logged and swallowed.
     */
    fun showLevelsChart(levels: List<Levels>) {
        try {
            val entries = ArrayList<BarEntry>()
            for (i in 0 until levels.size) {
                val value = levels[i].levelMembers
                entries.add(BarEntry(i.toFloat(), value.toFloat()))
            }

            val barChart = binding.barChart
            // Overwrites the field on every call, so it always refers to the most recently drawn
            // data set.
            barDataSet = BarDataSet(entries, "LEVELS")
            barDataSet.setColor(Color.rgb(155, 155, 155))
            barDataSet.setValueTextColor(Color.BLACK)
            barDataSet.setValueTextSize(6f)

            val description = barChart.description
            val legend = barChart.legend
            description.text = ""
            legend.isEnabled = false

            val yAxisLeft = barChart.axisLeft
            val yAxisRight = barChart.axisRight
            val xAxis = barChart.xAxis

            // X labels come from ChartLabels.labels by bar position. Passing false to
            // setLabelCount asks for up to 12 labels without forcing that count.
            xAxis.valueFormatter = LabelAxisFormatter(ChartLabels.labels)
            xAxis.setLabelCount(12, false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)

            // Neither y axis draws labels, so bar heights are read from the value text drawn above
            // each bar.
            yAxisLeft.setDrawLabels(false)
            yAxisLeft.setDrawAxisLine(true)
            yAxisLeft.setDrawGridLines(false)

            yAxisRight.setDrawAxisLine(false)
            yAxisRight.setDrawGridLines(false)
            yAxisRight.setDrawLabels(false)

            val data = BarData(barDataSet)
            // Bar value text goes through WholeNumberFormatter instead of the chart's default
            // formatting.
            data.setValueFormatter(WholeNumberFormatter())
            barChart.data = data
            barChart.setFitBars(true)
            // Redraws the chart with the new data. The animation below then runs for 2000 ms on
            // each axis.
            barChart.invalidate()
            barChart.setScaleEnabled(false)
            barChart.isDoubleTapToZoomEnabled = false
            barChart.setBackgroundColor(Color.WHITE)
            barChart.animateXY(2000, 2000)
            barChart.setDrawBorders(false)
            barChart.setDescription(description)
            barChart.setDrawValueAboveBar(true)

        } catch (e: Exception) {
            Log.e("MyNetworkActivity", "showLevelsChart", e)
        }
    }

    override fun onValue(value: String?) {
        // A null value is shown as an empty message.
        MessageDialogFragment.newInstance(value ?: "")
            .show(supportFragmentManager, MessageDialogFragment.Factory::class.java.simpleName)
    }
}
