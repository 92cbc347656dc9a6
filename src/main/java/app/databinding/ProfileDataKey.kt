package app.databinding

import app.auth.signup.SignUpViewModelFactory
import g.a.a.b0

/**
 * Only its SignUpViewModelFactory type argument sets this key apart; it declares no members.
 */
class ProfileDataKey : b0<SignUpViewModelFactory>()
