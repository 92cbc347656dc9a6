/*
 * Kodein type key with UserRepository as its type argument, one of several.
 */
package app.databinding

import app.repository.UserRepository
import org.kodein.di.TypeReference

class UserRepositoryForVerifyOtpTypeToken : TypeReference<UserRepository>()
