/*
 * Loads a Facebook interstitial as soon as the activity exists and shows it the moment it loads;
 * if loading fails, it switches to an AdMob interstitial. The fallback ad is stored in the shared
 * InterstitialHolder, so that InterstitialListener, which holds no reference to it, can show it
 * when it loads. The fragment owns both ads: onDestroy destroys the Facebook one and clears the
 * holder.
 */
package app.ads.network.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.R
import app.ads.network.interstitial.InterstitialHolder
import app.ads.network.interstitial.InterstitialListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class InterstitialFragment : Fragment(), InterstitialAdListener, KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: AdViewModelFactory by instance()
    private var interstitialAd: InterstitialAd? = null


    lateinit var viewModel: AdViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fb_interstial, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAd?.destroy()
        // So is the fallback ad kept in the shared holder.
        InterstitialHolder.interstitialAd = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AdViewModel::class.java)


        // Destroys any ad from an earlier run of this method before creating a new one with the ID
        // from the view model.
        interstitialAd?.destroy()
        interstitialAd = null

        interstitialAd = InterstitialAd(activity, viewModel.fbInterstitialId)

        // The listener is registered before loadAd so that onAdLoaded and onError reach this
        // fragment.
        interstitialAd?.setAdListener(this)
        AdSettings.addTestDevice("TEST_DEVICE_HASH")
        interstitialAd?.loadAd()


    }


    companion object {
        fun newInstance(): InterstitialFragment {
            return InterstitialFragment()
        }
    }

    override fun onAdClicked(ad: Ad) {

    }

    /**
     * Shows the ad at once, so the interstitial appears as soon as loading finishes rather than at
     * a moment chosen later.
     */
    override fun onAdLoaded(ad: Ad) {
        interstitialAd?.show()

    }

    /**
     * Fallback path: it initializes MobileAds, builds an AdMob interstitial for the
     * admob_interstitial_ad string resource and loads it. It is skipped when no activity is
     * attached.
     */
    override fun onError(ad: Ad, adError: AdError) {
        activity?.let {
            /**
             * Initialize the Mobile Ads SDK.
             */
            MobileAds.initialize(it, InitListener)
            val adMobInterstitial = com.google.android.gms.ads.InterstitialAd(it)
            adMobInterstitial.setAdUnitId(it.getString(R.string.admob_interstitial_ad))
            adMobInterstitial.setAdListener(InterstitialListener())
            // The ad must be stored before loadAd, because InterstitialListener.onAdLoaded reads
            // the holder to find the ad it shows.
            InterstitialHolder.interstitialAd = adMobInterstitial
            val adRequest = AdRequest.Builder().build()
            InterstitialHolder.interstitialAd?.loadAd(adRequest)
        }


    }

    override fun onInterstitialDisplayed(ad: Ad) {

    }

    override fun onInterstitialDismissed(ad: Ad) {

    }

    override fun onLoggingImpression(ad: Ad) {

    }

    /**
     * An empty callback, so the initialization status is not checked before the fallback ad loads.
     */
    private object InitListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus?) {

        }

    }

}
