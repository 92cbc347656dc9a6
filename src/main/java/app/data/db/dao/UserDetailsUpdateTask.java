package app.data.db.dao;

import java.util.concurrent.Callable;

import j.z.a.f;
import k.l_2;

public class UserDetailsUpdateTask implements Callable {

    public final UserDaoImpl dao;
    public final String name;
    public final String email;
    public final String dob;
    public final String gender;

    public UserDetailsUpdateTask(UserDaoImpl dao, String name, String email, String dob, String gender) {
        this.dao = dao;
        this.name = name;
        this.email = email;
        this.dob = dob;
        this.gender = gender;
    }

    @Override
    public Object call() throws Exception {
        // Null arguments bind as SQL NULL. Passing null therefore clears that column on every row
        // instead of leaving it unchanged.
        final f stmt = dao.updateUserAdapter.a();
        if (name == null) {
            stmt.a(1);
        } else {
            stmt.a(1, name);
        }
        if (email == null) {
            stmt.a(2);
        } else {
            stmt.a(2, email);
        }
        if (dob == null) {
            stmt.a(3);
        } else {
            stmt.a(3, dob);
        }
        if (gender == null) {
            stmt.a(4);
        } else {
            stmt.a(4, gender);
        }
        // c() comes after binding, so a binding failure never reaches the finally block or e().
        dao.database.c();
        final j.z.a.g.f frameworkStmt = (j.z.a.g.f) stmt;
        try {
            frameworkStmt.b();
            dao.database.n();
            return l_2.a;
        } finally {
            dao.database.e();
            // The statement goes back through updateUserAdapter.a(stmt) on every path, after e().
            dao.updateUserAdapter.a(stmt);
        }
    }
}
