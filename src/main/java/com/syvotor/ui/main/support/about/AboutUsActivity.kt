package com.syvotor.ui.main.support.about

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.WebPageBinding
import app.terms.web.TermsViewModel
import app.terms.web.TermsViewModelFactory
import com.syvotor.R
import com.syvotor.data.db.entities.AppData
import h.a.n.d
import j.a0.w
import j.b.k.l_2
import j.r.r
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.TypeReference

class AboutUsActivity : l_2(), KodeinAware {
    
    override val kodein: Kodein by w.a(g.a.a.j0.a(this))
    private lateinit var binding: WebPageBinding
    private lateinit var viewModel: TermsViewModel
    private val factory: TermsViewModelFactory by w.a(this, g.a.a.a.a(AboutUsViewModelToken()), null)
    
    override val kodeinContext: KodeinContext<*> get() = w.b()
    
    override val kodeinTrigger: KodeinTrigger? get() = null
    
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Setting the lifecycle owner lets the binding observe LiveData in the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        viewModel = d.a(this, factory)
            .a(TermsViewModel::class.java)
        binding.setLifecycleOwner(this)
        
        viewModel.terms.a(this, r {
            val data = it as AppData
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
