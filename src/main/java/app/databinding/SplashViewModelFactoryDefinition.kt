/*
 * Binding function that gives SplashViewModelFactory the SplashRepository the container supplies,
 * resolved fresh on every invocation.
 */
package app.databinding

import app.repository.SplashRepository
import app.splash.SplashViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new SplashViewModelFactory from a SplashRepository lookup.
 */
object SplashViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, SplashViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): SplashViewModelFactory {
        // The token carries SplashRepository; the null tag selects the untagged binding.
        return SplashViewModelFactory(receiver.dkodein.Instance<SplashRepository>(TT(SplashRepositoryForSplashTypeToken()), null))
    }
}
