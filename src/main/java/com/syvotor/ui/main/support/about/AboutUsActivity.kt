package com.syvotor.ui.main.support.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.WebPageBinding
import app.terms.web.TermsViewModel
import app.terms.web.TermsViewModelFactory
import com.syvotor.R
import com.syvotor.data.db.entities.AppData
import org.kodein.di.AnyKodeinContext
import org.kodein.di.Instance
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.android.closestKodein

class AboutUsActivity : AppCompatActivity(), KodeinAware {
    
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: WebPageBinding
    private lateinit var viewModel: TermsViewModel
    private val factory: TermsViewModelFactory by Instance(TT(AboutUsViewModelToken()), null)
    
    override val kodeinContext: KodeinContext<*> get() = AnyKodeinContext
    
    override val kodeinTrigger: KodeinTrigger? get() = null
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Setting the lifecycle owner lets the binding observe LiveData in the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        viewModel = ViewModelProviders.of(this, factory)
            .get(TermsViewModel::class.java)
        binding.setLifecycleOwner(this)
        
        viewModel.terms.observe(this, Observer {
            val data: AppData = it ?: return@Observer
            // The page loads only when the about-us URL is present. A null URL leaves the web view
            // empty.
            if(data.about_us_url != null) {
                with(binding.webView) {
                    loadUrl(data.about_us_url)
                    // The web view client comes from the view model, which decides how page
                    // navigation is handled.
                    webViewClient = viewModel.createWebViewClient()
                }
            }
        })
        binding.setViewModel(viewModel)
        
    }
    
    // Type token used to look up the view model factory binding
    private class AboutUsViewModelToken : TypeReference<TermsViewModelFactory>()
}
