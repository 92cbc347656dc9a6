/*
 * Shows a 250dp-high Facebook rectangle ad in the same banner_fragment layout that BannerFragment
 * uses, and falls back to a StartApp Cover if loading fails. The AdView is created, attached to
 * bannerContainer and loaded in onActivityCreated, with this fragment as its listener. It is
 * destroyed both when the view and when the fragment is destroyed.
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
import com.startapp.android.publish.ads.banner.Cover
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class RectangleFragment : Fragment(), AdListener, KodeinAware {
    lateinit var viewModel: AdViewModel
    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: AdViewModelFactory by instance()
    private var adView: AdView? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.banner_fragment, container, false)
    }


    /**
     * Releases the ad along with the view that holds it, since a fragment on the back stack can
     * lose its view while it stays alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adView?.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AdViewModel::class.java)
        // Uses the rectangle ID and size, and goes into the same bannerContainer as the Facebook
        // banner.
        adView = AdView(activity, viewModel.fbRectangleId, AdSize.RECTANGLE_HEIGHT_250)
        val bannerContainer = view?.findViewById<RelativeLayout>(R.id.bannerContainer)
        bannerContainer?.addView(adView)

        adView?.setAdListener(this)
        AdSettings.addTestDevice("TEST_DEVICE_HASH")
        adView?.loadAd()
    }


    companion object {
        fun newInstance(): RectangleFragment {
            return RectangleFragment()
        }
    }

    override fun onAdClicked(ad: Ad) {

    }

    override fun onAdLoaded(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {

    }

    /**
     * Adds a StartApp Cover to the container, but requireView throws if the fragment has no view
     * at that point.
     */
    override fun onError(ad: Ad, error: AdError) {
        Log.d("FbRectangleFragment", "onError: ${error.errorMessage}")

        val cover = Cover(activity)
        requireView().findViewById<RelativeLayout>(R.id.bannerContainer).addView(cover)
    }

}
