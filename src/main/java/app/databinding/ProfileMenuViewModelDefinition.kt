package app.databinding

import app.repository.SplashRepository
import app.helpvideo.HelpVideoViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Builds a HelpVideoViewModelFactory from the SplashRepository resolved under UserDataKey, a new
 * one per call.
 */
object ProfileMenuViewModelDefinition : (NoArgBindingKodein<*>) -> HelpVideoViewModelFactory {
    override fun invoke(kodein: NoArgBindingKodein<*>): HelpVideoViewModelFactory {
        val accountManager: SplashRepository = kodein.dkodein
            .Instance(TT(UserDataKey()), null)
        return HelpVideoViewModelFactory(
            accountManager
        )
    }
}
