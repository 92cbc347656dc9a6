package app.databinding

import app.ui.showcontact.ShowContactToDownViewModelFactory
import org.kodein.di.TypeReference

/**
 * Keeps ShowContactToDownViewModelFactory as TypeReference's type argument despite erasure.
 */
class ShowContactToDownViewModelFactoryTypeToken : TypeReference<ShowContactToDownViewModelFactory>()
