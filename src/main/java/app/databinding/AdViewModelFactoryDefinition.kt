/*
 * Kodein binding function for the banner ad view model factory. Its one dependency comes from
 * dkodein with a null tag, so the untagged AdConfigRepository binding is used.
 */
package app.databinding

import app.repository.AdConfigRepository
import app.ads.network.banner.AdViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new AdViewModelFactory from an AdConfigRepository lookup.
 */
object AdViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, AdViewModelFactory> {
    override fun invoke(receiver: NoArgBindingKodein<*>): AdViewModelFactory {
        return AdViewModelFactory(receiver.dkodein.Instance<AdConfigRepository>(TT(AdConfigRepositoryForAdTypeToken()), null))
    }
}
