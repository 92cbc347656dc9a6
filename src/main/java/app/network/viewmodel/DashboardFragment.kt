/*
 * Shows a dashboard bound to DashboardViewModel and draws a bar chart of members per referral
 * level. After the activity is created, the fragment gets the view model from the injected
 * factory, sets loading, and observes the user data. Each non-null user calls fetchReferralData,
 * and the referral data that arrives clears loading and feeds showLevelsChart. The fragment
 * registers itself as the view model's message sink, so fetch errors appear as snackbars.
 * checkForUpdate runs at activity creation and at every onStart, and shows an update dialog when
 * the server's version is above the build's.
 */
package app.network.viewmodel

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.callback.MessageCallback
import app.chart.format.LabelAxisFormatter
import app.chart.format.WholeNumberFormatter
import app.livedata.bridge.nonNull
import app.livedata.bridge.observe
import app.network.dialog.UpdateDialogFragment
import app.network.main.ChartLabels
import app.ui.binding.DashboardFragmentBinding
import app.util.snackbar
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.syvotor.BuildConfig
import com.syvotor.R
import com.syvotor.data.db.entities.Levels
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import java.util.ArrayList

class DashboardFragment : Fragment(), KodeinAware, MessageCallback {

    override val kodein by closestKodein()

    /**
     * Resolved lazily from the closest Kodein container; first read in onActivityCreated.
     */
    private val factory : NetworkViewModelFactory by instance()

    /**
     * Assigned in onActivityCreated, which comes before onStart, so checkForUpdate in onStart can
     * rely on it.
     */
    private lateinit var viewModel: DashboardViewModel

    private lateinit var binding: DashboardFragmentBinding

    /**
     * Replaced on each showLevelsChart call; reading it before the first chart throws, since it is
     * lateinit.
     */
    lateinit var barDataSet: BarDataSet

    companion object {
        fun newInstance(): DashboardFragment {
            return DashboardFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DashboardFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun showMessage(message: String) {
        binding.root.snackbar(message)
    }

    /**
     * Each level becomes one bar with x = its index and y = its levelMembers, so members 5, 0, 12
     * give bars (0,5), (1,0), (2,12); x labels come from ChartLabels.labels by that index.
     */
    fun showLevelsChart(levels : List<Levels>){
        try{
            val values : ArrayList<BarEntry> = ArrayList()

            for (index in 0 until levels.size) {
                val y : Float = levels[index].levelMembers.toFloat()
                values.add(BarEntry(index.toFloat(), y))
            }

            barDataSet = BarDataSet(values,"LEVELS")
            barDataSet.color = Color.rgb(155,155,155)
            barDataSet.valueTextColor = Color.BLACK
            barDataSet.setDrawValues(false)

            // requireView throws when the fragment has no view; the catch below takes that and any
            // other exception, and the chart is then left as it was.
            val barChart  = requireView().findViewById<BarChart>(R.id.bar_chart)
            val description : Description = barChart.description
            val legend : Legend = barChart.legend

            description.text = ""
            legend.isEnabled = false

            val axisLeft : YAxis = barChart.axisLeft
            val axisRight : YAxis = barChart.axisRight
            val xAxis : XAxis = barChart.xAxis

            xAxis.valueFormatter = LabelAxisFormatter(ChartLabels.labels)
            // Up to 12 labels, not forced, so fewer levels give fewer labels.
            xAxis.setLabelCount(12,false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawAxisLine(true)
            xAxis.setDrawGridLines(false)

            // Neither y axis shows labels; only the left one draws its axis line.
            axisLeft.setDrawLabels(false)
            axisLeft.setDrawAxisLine(true)
            axisLeft.setDrawGridLines(false)

            axisRight.setDrawAxisLine(false)
            axisRight.setDrawGridLines(false)
            axisRight.setDrawLabels(false)

            val data = BarData(barDataSet)
            data.setValueFormatter(WholeNumberFormatter())

            barChart.setData(data)
            barChart.setFitBars(true)
            // The settings after invalidate are drawn on the frames of the 2000 ms animation that
            // animateXY starts on both axes.
            barChart.invalidate()
            barChart.setScaleEnabled(false)
            barChart.setDoubleTapToZoomEnabled(false)
            barChart.setBackgroundColor(Color.rgb(255,255,255))
            barChart.animateXY(2000,2000)
            barChart.setDrawBorders(false)
            barChart.setDescription(description)
            barChart.setDrawValueAboveBar(true)

        }catch (e: Exception){

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same instance and its fetch flag survive configuration
        // changes.
        viewModel = ViewModelProviders.of(this, factory)[DashboardViewModel::class.java]

        // Lets LiveData used in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Lets fetch errors from the view model reach showMessage.
        viewModel.messageSink = this

        // Stays true until the first non-null referral data arrives.
        viewModel.loading.value = true

        // Tied to the view lifecycle, so the observer goes away with the view and is added again
        // when the view is recreated.
        viewModel.referralData.nonNull().observe(viewLifecycleOwner) { levelInfo ->
            viewModel.loading.value = false
            showLevelsChart(levelInfo.levels)
        }
        // Every non-null user calls fetchReferralData, but only the first call per view model does
        // any work.
        viewModel.userData.nonNull().observe(viewLifecycleOwner) { user ->
            viewModel.fetchReferralData(user.user_id)
        }

        // On first creation this and onStart both register observers; the tag check below keeps it
        // to one dialog.
        checkForUpdate()

    }

    override fun onStart() {
        super.onStart()
        checkForUpdate()
    }

    fun checkForUpdate(){
        // Each call adds another observer bound to the fragment itself. With update_version 12 and
        // VERSION_CODE 10 the dialog opens; with 10 and 10 nothing happens.
        viewModel.getAppData().nonNull().observe(this) { appData ->
            if(appData.update_version!! > BuildConfig.VERSION_CODE){

                // Reached only when update_version is above VERSION_CODE. A null update_version or
                // update_message throws at the !! operator.
                val activity = activity ?: return@observe

                val manager = activity.supportFragmentManager ?: return@observe

                // The tag is the class name of the dialog's companion object
                val dialog = UpdateDialogFragment
                val tag = dialog::class.java.simpleName

                // An existing dialog under the same tag means one is already shown, so no second
                // one is added.
                val exists = manager.findFragmentByTag(tag)
                if(exists != null) return@observe

                val message = appData.update_message!!
                val updateDialog = UpdateDialogFragment()
                val args = Bundle()
                // The dialog reads its text back under this same key.
                args.putString("key_message", message)
                updateDialog.arguments = args
                // Added at once, so the tag check of an observer that fires next finds it.
                updateDialog.showNow(manager, tag)

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
