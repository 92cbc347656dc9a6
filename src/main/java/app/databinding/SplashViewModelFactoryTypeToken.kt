/*
 * Kodein type key carrying SplashViewModelFactory as its type argument.
 */
package app.databinding

import app.splash.SplashViewModelFactory
import org.kodein.di.TypeReference

class SplashViewModelFactoryTypeToken : TypeReference<SplashViewModelFactory>()
