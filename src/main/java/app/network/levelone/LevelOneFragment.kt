/*
 * Shows the referrals of one referral type for the current user. The referral type comes from the
 * fragment's arguments and the user from the view model. Control runs through two observers in
 * turn: the user observer starts the fetch and stores userId, and the referrals observer builds a
 * LevelOneReferralAdapter from the result and that stored id. The fragment registers itself as the
 * view model's message sink, so fetch errors appear as snackbars.
 */
package app.network.levelone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.callback.MessageCallback
import app.databinding.Id
import app.livedata.bridge.nonNull
import app.livedata.bridge.observe
import app.ui.binding.LevelOneListFragmentBinding
import app.util.snackbar
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class LevelOneFragment : Fragment(), KodeinAware, MessageCallback {

    override val kodein by closestKodein()

    private val factory: LevelOneViewModelFactory by instance()

    private lateinit var viewModel: LevelOneViewModel

    private lateinit var binding: LevelOneListFragmentBinding

    companion object {
        /**
         * Stores the referral type under "key_referral_type", which onActivityCreated reads back.
         */
        fun newInstance(referralType: Int): LevelOneFragment {
            val levelOneFragment = LevelOneFragment()
            val arguments = Bundle()
            arguments.putInt("key_referral_type", referralType)
            levelOneFragment.arguments = arguments
            return levelOneFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LevelOneListFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The Kodein-provided factory lets the provider build the view model with its repository,
        // and the same instance survives configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(LevelOneViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.messageSink = this

        // getInt returns 0 for a missing key and the elvis covers null arguments, so the type
        // defaults to 0 in both cases.
        val referralType = arguments?.getInt("key_referral_type") ?: 0

        // Each non-null user emission starts a new fetch. userId is assigned right after the
        // launch, and referrals are only published once the repository call returns, so the
        // adapter reads the stored id.
        viewModel.user.nonNull().observe(this) {
            viewModel.fetchReferralList(referralType, it.user_id)
            viewModel.userId = it.user_id
        }

        viewModel.referrals.nonNull().observe(this) {
            // The stored userId is passed as the adapter's referralCode, so it fills the SMS
            // text.
            val referralAdapter = LevelOneReferralAdapter(
                it,
                viewModel.userId
            )

            // An empty list shows the no-data image instead of attaching an adapter.
            if (referralAdapter.itemCount == 0)
                requireView().findViewById<ImageView>(Id.imageNoData).visibility = View.VISIBLE
            else
                binding.recyclerView.adapter = referralAdapter

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by the view model when a fetch fails.
     */
    override fun showMessage(message: String) {
        binding.root.snackbar(message)
    }
}
