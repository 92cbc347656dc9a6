package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * SplashRepository again; TermsViewModelFactoryDefinition keys its lookup with it.
 */
class SplashRepositoryForTermsTypeToken : TypeReference<SplashRepository>()
