/*
 * Callable that performs the batch news insert on whatever thread runs it, wrapped in one database
 * transaction.
 */
package app.data.db.dao;

import com.syvotor.data.db.entities.News;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the News rows in one transaction through the DAO's insert adapter.
 */
public class NewsInsertTask implements Callable<Unit> {
    public final NewsDaoImpl dao;
    public final List<News> news;

    public NewsInsertTask(NewsDaoImpl dao, List<News> news) {
        this.dao = dao;
        this.news = news;
    }

    @Override
    public Unit call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.newsInsertAdapter.insert(news);
            // Skipped when insert throws, so endTransaction rolls back and no row of the batch
            // stays written.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
