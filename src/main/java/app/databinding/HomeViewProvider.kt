package app.databinding

import app.ui.password.change.ChangePassViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new ChangePassViewModelFactory around the UserRepository that is looked up.
 */
object HomeViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return ChangePassViewModelFactory(receiver.a().a<UserRepository>(a.a(UserRepositoryTypeToken()), null))
    }
}
