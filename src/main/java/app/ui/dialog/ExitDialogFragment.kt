/*
 * Asks the user to confirm leaving the app. The dialog's layout holds a rectangle ad fragment in
 * its adView container. No only dismisses the dialog. Yes dismisses it and then opens the exit
 * splash screen in a new, cleared task.
 */
package app.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ads.network.banner.RectangleFragment
import app.util.addFragment
import com.syvotor.R
import com.syvotor.ui.main.dialogs.ExitSplashActivity

class ExitDialogFragment : DialogFragment() {

    companion object ExitDialog {
        fun newInstance(): ExitDialogFragment {
            return ExitDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_exit, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Placed into the adView container inside this dialog's own layout.
        addFragment(RectangleFragment.newInstance(), R.id.adView)

        requireView().findViewById<View>(R.id.textNo).setOnClickListener { dismiss() }
        requireView().findViewById<View>(R.id.textYes).setOnClickListener {
            dismiss()

            // Read after dismiss; when the fragment is no longer attached it is null and nothing
            // is started.
            val hostActivity = activity
            if (hostActivity != null) {

                // Start the exit screen as the only task on the back stack
                val i = Intent(hostActivity, ExitSplashActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                hostActivity.startActivityForResult(i, -1, null)
            }
        }

    }
}
