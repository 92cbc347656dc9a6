/*
 * Shows a dialog that displays a message passed in its arguments, hosts a rectangle ad fragment in
 * its adView container, and opens the app's Google Play listing when the update button is tapped.
 * The layout is inflated in onCreateView. All wiring happens in onActivityCreated, after the view
 * exists, because requireView throws before that point.
 */
package app.network.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ads.network.banner.RectangleFragment
import app.databinding.Id
import app.util.addFragment
import com.syvotor.BuildConfig
import com.syvotor.R

class UpdateDialogFragment : DialogFragment() {

    companion object {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        addFragment(RectangleFragment.newInstance(), R.id.adView)
        // If the arguments or "key_message" are missing, message is null and the TextView shows
        // empty text.
        val message = arguments?.getString("key_message")
        val textView = requireView().findViewById<TextView>(Id.textUpdateMsg)
        textView.text = message

        // Back presses and outside taps no longer close the dialog; the button's dismiss call
        // does.
        isCancelable = false

        val button = requireView().findViewById<Button>(Id.buttonUpdate)
        button.setOnClickListener {
            dismiss()
            // The store URL is built from this build's application id, so each build variant opens
            // its own listing.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            startActivity(goToMarket)
        }
    }


}
