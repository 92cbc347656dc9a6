/*
 * Builds an AdViewModel from the injected repository whatever class is requested, so the unchecked
 * cast assumes the caller asked for AdViewModel.
 */
package app.ads.network.banner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.AdConfigRepository

@Suppress("UNCHECKED_CAST")
class AdViewModelFactory(
    private val repository: AdConfigRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AdViewModel(repository) as T
    }
}
