/*
 * Observer that stores each emitted value as the splash view model's user, then calls
 * startHomeOrLogin on the activity with 3000L.
 */
package app.splash

import androidx.lifecycle.Observer
import com.syvotor.data.db.entities.User
import com.syvotor.ui.splash.SplashActivity

class SplashUserObserver<T>(private val activity: SplashActivity) : Observer<T> {

    override fun onChanged(data: T) {
        activity.viewModel.user = data as User?
        activity.startHomeOrLogin(3000L)
    }
}
