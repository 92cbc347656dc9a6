/*
 * Shows the terms and conditions in a web view. A TermsViewModel built by an injected
 * TermsViewModelFactory emits app data, and its terms_url is loaded into the page.
 */
package com.syvotor.ui.main.support.terms

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ActivityTermsConditionBinding
import app.terms.TermsViewModelFactory
import app.terms.web.TermsViewModel
import com.syvotor.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class TermsConditionActivity : AppCompatActivity(),KodeinAware {

    private lateinit var binding: ActivityTermsConditionBinding

    private lateinit var viewModel: TermsViewModel

    override val kodein: Kodein by closestKodein()

    private val factory: TermsViewModelFactory by instance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_condition)
        viewModel = ViewModelProviders.of(this, factory)[TermsViewModel::class.java]
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // the activity is active.
        binding.lifecycleOwner = this
        // Runs on each emission and acts only when terms_url is non-null. Null app data is
        // ignored, so the page stays empty.
        viewModel.getAppData().observe(this, Observer { t ->
            if (t?.terms_url != null)
            {
                binding.webView.loadUrl(t.terms_url)
                binding.webView.webViewClient = viewModel.createWebViewClient()
            }
        })
        binding.viewModel = viewModel
    }
}
