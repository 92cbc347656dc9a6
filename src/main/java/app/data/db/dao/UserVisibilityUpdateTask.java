package app.data.db.dao;

import java.util.concurrent.Callable;

import j.x.n_2;
import j.z.a.d;
import k.l_2;

public class UserVisibilityUpdateTask implements Callable {
    public final UserDaoImpl dao;
    public final int visibleToDownline;

    public UserVisibilityUpdateTask(UserDaoImpl dao, int visibleToDownline) {
        this.dao = dao;
        this.visibleToDownline = visibleToDownline;
    }

    @Override
    public Object call() throws Exception {
        // The statement is fetched and bound before c(), so a failure here never reaches e().
        final d stmt = dao.updateVisibilityAdapter.a();
        stmt.a(1, visibleToDownline);
        dao.database.c();
        final j.z.a.g.f frameworkStmt = (j.z.a.g.f) stmt;
        try {
            frameworkStmt.b();
            dao.database.n();
            return l_2.a;
        } finally {
            dao.database.e();
            // Release the shared statement
            final n_2 adapter = dao.updateVisibilityAdapter;
            // Reset only when this is the adapter's cached statement. The reset runs after e(),
            // even when execution threw.
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
        }
    }
}
