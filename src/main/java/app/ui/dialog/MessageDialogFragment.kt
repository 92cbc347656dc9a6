/*
 * Shows one text message with a rectangle ad fragment and an OK button that dismisses. newInstance
 * stores the message in the arguments under "key_message", and onActivityCreated reads it back
 * into tv_title. A dialog created without newInstance shows no text.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ads.network.banner.RectangleFragment
import app.util.addFragment
import com.syvotor.R

class MessageDialogFragment : DialogFragment() {

    companion object Factory {
        fun newInstance(message: String): MessageDialogFragment {
            val dialog = MessageDialogFragment()

            // Arguments are kept across fragment recreation, so the message survives it.
            val args = Bundle()
            args.putString("key_message", message)
            dialog.arguments = args

            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_ad_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Null when no arguments were set; the TextView then shows empty text.
        val message = arguments?.getString("key_message")

        addFragment(RectangleFragment.newInstance(), R.id.adView)

        val messageView = requireView().findViewById<TextView>(R.id.tv_title)
        messageView.text = message
        requireView().findViewById<View>(R.id.tv_ok).setOnClickListener { dismiss() }
    }

}
