package app.databinding

import app.network.viewmodel.NetworkViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new NetworkViewModelFactory from a UserRepository lookup.
 */
object PaymentInfoProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return NetworkViewModelFactory(receiver.a().a<UserRepository>(a.a(RepositoryEighthTypeToken()), null))
    }
}
