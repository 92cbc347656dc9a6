/*
 * Reads the ad placement IDs from the repository once, at construction, and exposes them as fixed
 * properties for the ad fragments to pass to their ad views.
 */
package app.ads.network.banner

import app.base.BaseViewModel
import app.repository.AdConfigRepository

class AdViewModel(repository: AdConfigRepository) : BaseViewModel() {
    val startAppId = repository.startAppId
    val fbBannerId = repository.fbBannerId
    val fbInterstitialId = repository.fbInterstitialId
    val fbNativeId = repository.fbNativeId
    val fbRectangleId = repository.fbRectangleId


}
