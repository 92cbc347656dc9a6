/*
 * Shows a confirm dialog and, on "yes", passes the integer given to newInstance to the view model
 * as the new contact-detail visibility. newInstance puts the number in the arguments, and
 * onActivityCreated reads it back and wires both buttons. The view model factory comes from the
 * closest Kodein container. The layout also hosts a rectangle ad fragment in R.id.adView.
 */
package app.ui.showcontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import app.ads.network.banner.RectangleFragment
import app.util.addFragment
import com.syvotor.R
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ShowContactToDownFragment : DialogFragment(), KodeinAware{

    override val kodein by closestKodein()
    /**
     * Resolved on first access, which happens in onActivityCreated.
     */
    private val factory: ShowContactToDownViewModelFactory by instance()
    private  lateinit var viewModel: ShowContactToDownViewModel

    companion object {
        fun newInstance(showNumber:Int): ShowContactToDownFragment {
            val fragment = ShowContactToDownFragment()
            val args = Bundle()
            // This key must match the one read back in onActivityCreated.
            args.putInt("key_show_number_to_downline",showNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.show_contact_to_down_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same instance comes back after a configuration change.
        viewModel = ViewModelProviders.of(this,factory).get(ShowContactToDownViewModel::class.java)
        // The null-safe chain does nothing when the fragment has no dialog window.
        this.dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        addFragment(RectangleFragment.newInstance(), R.id.adView)

        requireView().findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
        }

        // getInt returns 0 when the key is missing, so showNumber is null only when arguments is
        // null. In that case "yes" just dismisses.
        val showNumber:Int? = arguments?.getInt("key_show_number_to_downline")

        requireView().findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // The update runs in the view model's own coroutine, so dismissing first does not stop
            // it.
            dismiss()
            showNumber?.let { visibility->
                viewModel.updateContactDetailsVisibility(visibility)
            }
        }
    }
}
