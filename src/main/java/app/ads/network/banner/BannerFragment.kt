/*
 * Shows a 50dp-high Facebook banner in the bannerContainer layout and falls back to a StartApp
 * banner if loading fails. Once the activity exists, the fragment gets AdViewModel through the
 * injected factory, reads the banner ID, builds the AdView, attaches it to the container and
 * starts loading. The fragment itself receives the ad callbacks, and the AdView is destroyed in
 * onDestroy.
 */
package app.ads.network.banner

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.startapp.android.publish.ads.banner.Banner
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class BannerFragment : Fragment(), AdListener, KodeinAware {
    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: AdViewModelFactory by instance()
    private var adView: AdView? = null
    lateinit var viewModel: AdViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.banner_fragment, container, false)
    }


    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders scopes the model to this fragment, so the factory runs only on the
        // first call and later calls return the same AdViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AdViewModel::class.java)
        // Releases any AdView left from an earlier run of this method before a new one replaces it
        // in the field.
        adView?.destroy()
        adView = null
        adView = AdView(activity, viewModel.fbBannerId, AdSize.BANNER_HEIGHT_50)
        Log.d("BannerFragment", "loadAdView: ${viewModel.fbBannerId}")
        // The view exists here because onCreateView returned the inflated banner_fragment layout,
        // which holds the container.
        val adContainer = view?.findViewById<RelativeLayout>(R.id.bannerContainer)
        adContainer?.addView(adView)
        // The listener is set before loadAd so that onError and the other callbacks reach this
        // fragment.
        adView!!.setAdListener(this)
        AdSettings.addTestDevice("TEST_DEVICE_HASH")
        adView!!.loadAd()

    }

    override fun onAdLoaded(ad: Ad?) {

    }

    override fun onLoggingImpression(ad: Ad?) {

    }

    override fun onAdClicked(ad: Ad?) {

    }


    /**
     * On load failure a StartApp Banner is added to the same container; nothing is added once the
     * fragment has no activity or no view.
     */
    override fun onError(ad: Ad?, adError: AdError?) {
        Log.d("BannerFragment", "onError: ${adError?.errorMessage}")
        activity?.let {
            val banner = Banner(it)
            view?.findViewById<RelativeLayout>(R.id.bannerContainer)?.apply {
                addView(banner)
            }
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle.
         */
        fun newInstance(): BannerFragment {
            val fragment = BannerFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
