package app.databinding

import app.auth.phone.EnterPhoneViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new EnterPhoneViewModelFactory from a UserRepository lookup.
 */
object StatementViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return EnterPhoneViewModelFactory(receiver.a().a<UserRepository>(a.a(RepositoryEleventhTypeToken()), null))
    }
}
