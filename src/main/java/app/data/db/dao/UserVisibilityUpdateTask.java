package app.data.db.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public class UserVisibilityUpdateTask implements Callable {
    public final UserDaoImpl dao;
    public final int visibleToDownline;

    public UserVisibilityUpdateTask(UserDaoImpl dao, int visibleToDownline) {
        this.dao = dao;
        this.visibleToDownline = visibleToDownline;
    }

    @Override
    public Object call() throws Exception {
        // The statement is fetched and bound before beginTransaction(), so a failure here never
        // reaches endTransaction().
        final SupportSQLiteStatement stmt = dao.updateVisibilityAdapter.acquire();
        stmt.bindLong(1, visibleToDownline);
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Release the shared statement
            // release() resets the lock only when this is the adapter's cached statement. It runs
            // after endTransaction(), even when execution threw.
            dao.updateVisibilityAdapter.release(stmt);
        }
    }
}
