/*
 * Shows the about-us page in a WebView. It observes the terms LiveData of a TermsViewModel built
 * by a Kodein-provided factory. When an AppData with a non-null about_us_url arrives, it loads
 * that URL and installs the view model's WebViewClient.
 */
package com.syvotor.ui.main.support.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ActivityAboutUsBinding
import app.terms.web.TermsViewModel
import app.terms.web.TermsViewModelFactory
import com.syvotor.R
import com.syvotor.data.db.entities.AppData
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class AboutUsActivity : AppCompatActivity(), KodeinAware {
    
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: ActivityAboutUsBinding
    private lateinit var viewModel: TermsViewModel
    private val factory: TermsViewModelFactory by instance()
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        viewModel = ViewModelProviders.of(this, factory)
            .get(TermsViewModel::class.java)
        binding.setLifecycleOwner(this)
        
        viewModel.terms.observe(this, Observer {
            // A null emission is ignored, so the WebView keeps whatever it last showed.
            val data: AppData = it ?: return@Observer
            if(data.about_us_url != null) {
                with(binding.webView) {
                    loadUrl(data.about_us_url)
                    // Each emission that carries a URL installs a fresh client from the view
                    // model.
                    webViewClient = viewModel.createWebViewClient()
                }
            }
        })
        binding.setViewModel(viewModel)
        
    }
}
