/*
 * Creates a DashboardViewModel with the injected repository for every requested class. The
 * unchecked cast is not verified here, so it fits only where DashboardViewModel is requested.
 */
package app.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repository.UserRepository

class NetworkViewModelFactory(
    private val repository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DashboardViewModel(repository) as T
    }
}
