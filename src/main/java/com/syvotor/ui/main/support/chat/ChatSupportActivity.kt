/*
 * Shows the chat support screen by inflating its layout; it holds no state and loads no data.
 */
package com.syvotor.ui.main.support.chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvotor.R

class ChatSupportActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_support)
    }
}
