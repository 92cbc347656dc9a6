package app.drawer

import app.repository.UserRepository
import j.r.v
import j.r.w

class DrawerViewModelFactory(val userRepository: UserRepository) : w.d() {
    /**
     * Ignores modelClass and always builds a DrawerViewModel; callers must request that type.
     */
    override fun <T : v> a(modelClass: Class<T>): T {
        return DrawerViewModel(userRepository) as T
    }
}
