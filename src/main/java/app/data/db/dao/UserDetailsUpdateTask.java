/*
 * Changes the name, email, dob and gender columns through the User DAO's shared UPDATE statement
 * and returns Unit. call() first acquires the statement and binds the four values in SET order,
 * then runs the update inside a transaction, and finally ends the transaction and hands the
 * statement back to the adapter.
 */
package app.data.db.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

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
        // acquire() returns the adapter's cached compiled statement when it is free, or a new one
        // when another caller holds it.
        final SupportSQLiteStatement stmt = dao.updateUserAdapter.acquire();
        // Each null value is bound as SQL NULL, so passing null clears that column instead of
        // leaving it unchanged.
        if (name == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, name);
        }
        if (email == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, email);
        }
        if (dob == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, dob);
        }
        if (gender == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, gender);
        }
        // beginTransaction() comes after binding, so a binding failure never reaches the finally
        // block or endTransaction().
        dao.database.beginTransaction();
        try {
            // The statement has no WHERE clause, so it rewrites every User row.
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // The statement goes back through updateUserAdapter.release(stmt) on every path,
            // after endTransaction().
            dao.updateUserAdapter.release(stmt);
        }
    }
}
