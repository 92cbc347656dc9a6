package app.data.db.dao;

import com.syvotor.data.db.entities.ReferralData;

import java.util.concurrent.Callable;

import j.x.c;
import k.l_2;

/**
 * Inserts one ReferralData row through the DAO's shared insert adapter and returns l_2.a.
 */
public class ReferralDataInsertTask implements Callable {
    public final ReferralDataDaoImpl dao;
    public final ReferralData referralData;

    public ReferralDataInsertTask(ReferralDataDaoImpl dao, ReferralData referralData) {
        this.dao = dao;
        this.referralData = referralData;
    }

    @Override
    public Object call() throws Exception {
        // c() is called before the try, so e() in finally runs only after c() has returned.
        dao.database.c();
        try {
            final c<ReferralData> adapter = dao.referralInsertAdapter;
            final j.z.a.f stmt = adapter.a();
            try {
                adapter.a(stmt, referralData);
            } catch (Throwable e) {
                // On a binding or execution failure, the statement is passed back through
                // adapter.a(stmt) before the error is rethrown.
                adapter.a(stmt);
                throw e;
            }
            final j.z.a.g.f frameworkStmt = (j.z.a.g.f) stmt;
            try {
                frameworkStmt.a();
            } catch (Throwable e) {
                adapter.a(stmt);
                throw e;
            }
            // Release the shared statement
            if (frameworkStmt == adapter.c) {
                // The flag is reset only when this statement is the adapter's cached one.
                adapter.a.set(false);
            }
            // n() is reached only after execution succeeded. e() runs either way.
            dao.database.n();
            return l_2.a;
        } finally {
            dao.database.e();
        }
    }
}
