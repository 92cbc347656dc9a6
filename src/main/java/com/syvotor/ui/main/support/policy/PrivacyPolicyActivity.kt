/*
 * Shows the privacy policy in a web view. A Kodein-injected factory builds a TermsViewModel, and
 * the URL comes from the app data that view model emits. The view model is also handed to the data
 * binding layout.
 */
package com.syvotor.ui.main.support.policy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ActivityPrivacyPolicyBinding
import app.privacypolicy.PrivacyPolicyViewModelFactory
import app.terms.web.TermsViewModel
import com.syvotor.R
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class PrivacyPolicyActivity : AppCompatActivity(),KodeinAware {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    private lateinit var viewModel: TermsViewModel

    override val kodein: Kodein by closestKodein()

    /**
     * Resolved lazily from the closest Kodein container, so its first read happens in onCreate.
     */
    private val factory: PrivacyPolicyViewModelFactory by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_privacy_policy)
        viewModel = ViewModelProviders.of(this, factory)[TermsViewModel::class.java]
        binding.lifecycleOwner = this
        // Nothing loads until app data arrives with a non-null privacy_policy_url. Null data or a
        // missing URL leaves the web view blank, and each later emission with a URL reloads it.
        viewModel.getAppData().observe(this, Observer { t ->
            if (t?.privacy_policy_url != null)
            {
                binding.webView.loadUrl(t.privacy_policy_url)
                binding.webView.webViewClient = viewModel.createWebViewClient()
            }
        })

        binding.viewModel = viewModel
    }
}
