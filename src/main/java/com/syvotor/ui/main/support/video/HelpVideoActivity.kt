/*
 * Lists help videos. An injected factory builds the HelpVideoViewModel, onCreate asks it to fetch,
 * and each distinct list it emits gets a new HelpVideoAdapter on the RecyclerView.
 */
package com.syvotor.ui.main.support.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.observe
import app.ui.binding.ActivityHelpVideoBinding
import app.helpvideo.HelpVideoAdapter
import app.helpvideo.HelpVideoViewModel
import app.helpvideo.HelpVideoViewModelFactory
import com.syvotor.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class HelpVideoActivity : AppCompatActivity(),KodeinAware {

    private lateinit var binding: ActivityHelpVideoBinding

    private lateinit var viewModel: HelpVideoViewModel

    override val kodein: Kodein by closestKodein()

    private val factory: HelpVideoViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_video)
        viewModel = ViewModelProviders.of(this, factory)[HelpVideoViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Runs on every onCreate, including after rotation, even though the view model itself is
        // kept.
        viewModel.fetchHelpVideos()
        // distinctUntilChanged drops an emission equal to the previous one, so an identical list
        // does not rebuild the adapter. A changed list replaces the adapter outright.
        viewModel.getVideos().distinctUntilChanged().observe(this) {
            binding.recyclerViewVideos.adapter = HelpVideoAdapter(this, it)
        }

    }
}
