package app.databinding

import android.content.Context
import g.a.a.b0

/**
 * Same Context type argument as ContextTypeToken; DatabaseNameProvider keys with this one.
 */
class ContextSecondTypeToken : b0<Context>()
