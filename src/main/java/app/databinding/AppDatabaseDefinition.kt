/*
 * Kodein binding function for AppDatabase. It resolves Context under ContextForDatabaseTypeToken
 * with no tag, and a missing binding makes the call throw.
 */
package app.databinding

import android.content.Context
import com.syvotor.data.db.AppDatabase
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Calls the AppDatabase companion's invoke instead of a constructor, so its instance policy applies
 * here.
 */
object AppDatabaseDefinition : Function1<NoArgSimpleBindingKodein<*>, AppDatabase> {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AppDatabase {
        return AppDatabase(receiver.dkodein.Instance<Context>(TT(ContextForDatabaseTypeToken()), null))
    }
}
