package app.databinding

import app.repository.UserRepository
import app.ui.profile.ProfileViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new ProfileViewModelFactory over a UserRepository lookup.
 */
object ReportViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return ProfileViewModelFactory(receiver.a().a<UserRepository>(a.a(SessionRepositoryAltTypeToken()), null))
    }
}
