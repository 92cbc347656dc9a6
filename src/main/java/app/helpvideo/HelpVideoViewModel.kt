/*
 * View model that exposes the help video list as read-only LiveData and fills it from
 * SplashRepository on the main dispatcher, reporting progress and network errors through the base
 * class's loading and errorMessage.
 */
package app.helpvideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.NetworkException
import app.base.BaseViewModel
import app.repository.SplashRepository
import com.syvotor.data.models.HelpVideosResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HelpVideoViewModel(private val repository: SplashRepository) : BaseViewModel() {

    private val mutableVideos = MutableLiveData<List<HelpVideosResponse>>()

    fun getVideos(): LiveData<List<HelpVideosResponse>> = mutableVideos

    /**
     * Loads the help videos from the server into getVideos(); a failure leaves the list as
     * it was.
     */
    fun fetchHelpVideos() = CoroutineScope(Dispatchers.Main).launch {
        // Raised before the request and lowered below after success or any caught failure.
        loading.value = true
        try {
            mutableVideos.value = repository.getHelpVideos()
        } catch (e: NetworkException) {
            // Catch clauses are tried in order, so a NetworkException's message is shown here; any
            // other exception is swallowed with no message.
            errorMessage.value = e.message
        } catch (e: Exception) {
        }
        loading.value = false
    }
}
