/*
 * Clears the error shown on a TextInputLayout as soon as the user edits its text. Only
 * onTextChanged acts, and it clears the error on every change, whether or not an error is set.
 */
package app.ads.ui

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class ErrorClearingWatcher(
    private val layout: TextInputLayout
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        layout.error = null
    }
}
