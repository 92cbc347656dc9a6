package app.databinding

import android.content.Context
import com.syvotor.data.db.AppDatabase
import g.a.a.a
import g.a.a.k0.l_2

/**
 * Calls AppDatabase.getInstance instead of a constructor, so that method's instance policy applies
 * here.
 */
object DatabaseNameProvider : Function1<l_2, Any> {
    override fun invoke(receiver: l_2): Any {
        return AppDatabase.Companion.getInstance(receiver.a().a<Context>(a.a(ContextSecondTypeToken()), null))
    }
}
