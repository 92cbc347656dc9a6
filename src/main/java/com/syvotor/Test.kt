/*
 * Activity that, when created, only shows the activity_test layout.
 */
package com.syvotor

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class Test : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
