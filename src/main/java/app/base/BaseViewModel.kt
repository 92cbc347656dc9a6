/*
 * Base view model that holds loading and error-message LiveData, an optional messageSink for
 * messages, and a SupervisorJob parent for fetch coroutines, which onCleared cancels.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callback.MessageCallback
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewModel : ViewModel() {

    var messageSink: MessageCallback? = null

    /**
     * Starts at false; loadingLive and loading return this same object, so a value posted through
     * any of the three reaches all observers.
     */
    var _loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var loadingLive = _loading as LiveData<Boolean>
    val loading: MutableLiveData<Boolean> get() = _loading

    private var _refreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val _errorMessage = MutableLiveData<String?>()
    val errorMessageLive = _errorMessage as LiveData<String?>
    val errorMessage: MutableLiveData<String?> get() = _errorMessage

    /** Parent of the fetches that report to messageSink; they end when the view model is cleared. */
    protected val fetches = SupervisorJob()

    override fun onCleared() {
        fetches.cancel()
    }

}
