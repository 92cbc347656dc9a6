package app.databinding

import app.repository.AdConfigRepository
import org.kodein.di.TypeReference

/**
 * Keeps AdConfigRepository as b0's type argument, readable at runtime despite erasure.
 */
class RemoteDataSourceTypeToken : TypeReference<AdConfigRepository>()
