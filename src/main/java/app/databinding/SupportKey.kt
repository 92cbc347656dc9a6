package app.databinding

import app.splash.SplashViewModelFactory
import g.a.a.b0

/**
 * Key typed on SplashViewModelFactory; the class itself is empty.
 */
class SupportKey : b0<SplashViewModelFactory>()
