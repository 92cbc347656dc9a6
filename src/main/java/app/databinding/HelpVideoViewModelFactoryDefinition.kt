/*
 * Kodein binding function for HelpVideoViewModelFactory. Unlike most factories here, it depends on
 * SplashRepository rather than UserRepository, taken from the untagged binding, and a missing
 * binding makes the call throw.
 */
package app.databinding

import app.repository.SplashRepository
import app.helpvideo.HelpVideoViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a HelpVideoViewModelFactory from the SplashRepository resolved under
 * SplashRepositoryForHelpVideoTypeToken, a new one per call.
 */
object HelpVideoViewModelFactoryDefinition : (NoArgBindingKodein<*>) -> HelpVideoViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): HelpVideoViewModelFactory {
        val repository: SplashRepository = kodein.dkodein
            .Instance(TT(SplashRepositoryForHelpVideoTypeToken()), null)
        return HelpVideoViewModelFactory(
            repository
        )
    }
}
