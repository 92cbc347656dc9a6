package app.databinding

import app.repository.SplashRepository
import b.a.a.a.helpvideo.HelpVideoViewModelFactory
import g.a.a.a
import g.a.a.k0.i_2

/**
 * Builds a HelpVideoViewModelFactory from the SplashRepository resolved under UserDataKey, a new
 * one per call.
 */
object ProfileMenuViewModelDefinition : (i_2) -> HelpVideoViewModelFactory {
    override fun invoke(kodein: i_2): HelpVideoViewModelFactory {
        val accountManager: SplashRepository = kodein.a()
            .a(a.a(UserDataKey()), null)
        return HelpVideoViewModelFactory(
            accountManager
        )
    }
}
