package app.databinding

import android.content.Context
import org.kodein.di.TypeReference

/**
 * Keeps Context as b0's type argument; PreferenceStoreDefinition keys its lookup with it.
 */
class ContextTypeToken : TypeReference<Context>()
