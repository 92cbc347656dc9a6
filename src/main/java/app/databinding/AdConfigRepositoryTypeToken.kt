package app.databinding

import app.repository.AdConfigRepository
import org.kodein.di.TypeReference

/**
 * Keeps AdConfigRepository as TypeReference's type argument, readable at runtime despite erasure.
 */
class AdConfigRepositoryTypeToken : TypeReference<AdConfigRepository>()
