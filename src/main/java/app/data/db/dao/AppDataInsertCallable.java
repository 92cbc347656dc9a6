package app.data.db.dao;

import com.syvotor.data.db.entities.AppData;

import java.util.concurrent.Callable;

/**
 * Inserts one AppData. endTransaction() in finally runs after beginTransaction() on every path,
 * while setTransactionSuccessful() runs only if the insert returns normally.
 */
public class AppDataInsertCallable implements Callable {
    public final AppDataDao_Impl dao;
    public final AppData entity;

    public AppDataInsertCallable(AppDataDao_Impl dao, AppData entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {
        dao.__db.beginTransaction();
        try {
            long result = dao.__insertionAdapterOfAppData.insertAndReturnId(entity);
            dao.__db.setTransactionSuccessful();
            return result;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
