package app.databinding

import app.network.levelone.LevelOneViewModelFactory
import app.repository.UserRepository
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Each call builds a new LevelOneViewModelFactory from a UserRepository lookup.
 */
object ReceiptViewProvider : Function1<i_2, Any> {
    override fun invoke(receiver: i_2): Any {
        return LevelOneViewModelFactory(receiver.a().a<UserRepository>(a.a(RepositoryTenthTypeToken()), null))
    }
}
