package app.databinding

import app.repository.SplashRepository
import org.kodein.di.TypeReference

/**
 * SplashRepository again, distinct from AccountStoreTypeToken only by class.
 */
class AccountStoreSecondTypeToken : TypeReference<SplashRepository>()
