package app.databinding

import app.repository.AdConfigRepository
import org.kodein.di.TypeReference

/**
 * Keeps AdConfigRepository as TypeReference's type argument; AdViewModelFactoryDefinition keys its
 * lookup with it.
 */
class AdConfigRepositoryForAdTypeToken : TypeReference<AdConfigRepository>()
