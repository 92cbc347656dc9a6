package app.databinding

import android.content.Context
import g.a.a.b0

/**
 * Keeps Context as b0's type argument; PreferencesProvider keys its lookup with it.
 */
class ContextTypeToken : b0<Context>()
