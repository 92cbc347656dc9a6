package app.databinding

import android.content.Context
import g.a.a.b0

/**
 * Key typed on Context; ContextDefinition resolves the interceptor's Context through it.
 */
class ContextKey : b0<Context>()
