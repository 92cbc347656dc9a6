package app.databinding

import app.network.viewmodel.NetworkViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps NetworkViewModelFactory as TypeReference's type argument despite erasure.
 */
class NetworkViewModelFactoryTypeToken : TypeReference<NetworkViewModelFactory>()
