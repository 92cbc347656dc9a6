package app.databinding

import app.repository.AdConfigRepository
import app.ads.network.banner.AdViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Each call builds a new AdViewModelFactory from an AdConfigRepository lookup.
 */
object AdViewModelFactoryDefinition : Function1<NoArgBindingKodein<*>, Any> {
    override fun invoke(receiver: NoArgBindingKodein<*>): Any {
        return AdViewModelFactory(receiver.dkodein.Instance<AdConfigRepository>(TT(AdConfigRepositoryForAdTypeToken()), null))
    }
}
