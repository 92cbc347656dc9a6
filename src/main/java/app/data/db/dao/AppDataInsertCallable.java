package app.data.db.dao;

import com.syvotor.data.db.entities.AppData;

import java.util.concurrent.Callable;

/**
 * Inserts one AppData. e() in finally runs after c() on every path, while n() runs only if the
 * insert returns normally.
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
        dao.__db.c();
        try {
            long result = dao.__insertionAdapterOfAppData.a(entity);
            dao.__db.n();
            return result;
        } finally {
            dao.__db.e();
        }
    }
}
