package app.data.db.dao;

import com.syvotor.data.db.entities.User;

import java.util.concurrent.Callable;

public class UserInsertTask implements Callable {
    public final UserDaoImpl dao;
    public final User user;

    public UserInsertTask(UserDaoImpl dao, User user) {
        this.dao = dao;
        this.user = user;
    }

    @Override
    public Object call() throws Exception {
        // beginTransaction() is called before the try so that endTransaction() only follows a
        // completed begin. setTransactionSuccessful() runs only on success.
        dao.database.beginTransaction();
        try {
            // The long returned by the adapter becomes the task's result.
            final long rowId = dao.userInsertAdapter.insertAndReturnId(user);
            dao.database.setTransactionSuccessful();
            return rowId;
        } finally {
            dao.database.endTransaction();
        }
    }
}
