package app.databinding

import app.repository.AdConfigRepository
import org.kodein.di.TypeReference

/**
 * Keeps AdConfigRepository as b0's type argument; AdViewModelFactoryDefinition keys its lookup with it.
 */
class AccountStoreThirdTypeToken : TypeReference<AdConfigRepository>()
