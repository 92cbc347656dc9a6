/*
 * Shows the FAQ screen from its layout and obtains a FaqViewModel scoped to this activity.
 */
package com.syvotor.ui.main.support.faq

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.ui.screen.main.support.faq.FaqViewModel
import com.syvotor.R

class FaqActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        // The provider returns the same view model instance when the activity is recreated after a
        // configuration change.
        val viewModel = ViewModelProviders.of(this).get(FaqViewModel::class.java)
    }
}
