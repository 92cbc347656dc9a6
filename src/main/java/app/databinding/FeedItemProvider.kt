package app.databinding

import app.network.main.ReferralViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new ReferralViewModelFactory from a UserRepository lookup.
 */
object FeedItemProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return ReferralViewModelFactory(receiver.a().a<UserRepository>(a.a(RepositoryFourthTypeToken()), null))
    }
}
