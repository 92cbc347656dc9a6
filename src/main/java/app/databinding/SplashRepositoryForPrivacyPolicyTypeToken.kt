package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * SplashRepository again; PrivacyPolicyViewModelFactoryDefinition keys its lookup with it.
 */
class SplashRepositoryForPrivacyPolicyTypeToken : TypeReference<SplashRepository>()
