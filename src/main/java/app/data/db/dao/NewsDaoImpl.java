/*
 * Writes lists of News objects into the Room database. The constructor builds an insertion adapter
 * whose INSERT OR REPLACE statement has seven placeholders, and its bind step fills them from one
 * News object, writing SQL NULL for any null property. newsInsert gives a task built from this DAO
 * and the list to CoroutinesRoom, which runs it away from the caller's thread and suspends the
 * calling coroutine until the task returns.
 */
package app.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvotor.data.db.entities.News;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NewsDaoImpl implements NewsDao {

    public final RoomDatabase database;

    /**
     * Built once per DAO. Room reuses its compiled insert statement for every row this DAO writes.
     */
    public final EntityInsertionAdapter<News> newsInsertAdapter;


    public NewsDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.newsInsertAdapter = new EntityInsertionAdapter<News>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the binding indexes 1 to 7 used in bind(). A row
                // whose key already exists is replaced instead of causing a conflict error.
                return "INSERT OR REPLACE INTO `News` (`id`,`title`,`description`,`category`,`thumbnail`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, News value) {
                // Unlike the ids in the other DAOs, this id is nullable, so it is checked before
                // binding and written as NULL when absent.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategory());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getThumbnail());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getUpdated_at());
                }
            }
        };
    }

    @Override
    public Object newsInsert(final List<News> news, final Continuation<? super Unit> continuation) {
        // The true flag makes CoroutinesRoom run the task on Room's transaction executor. The
        // Object return follows the Kotlin suspend convention: it is either the task's result or a
        // suspension marker.
        return CoroutinesRoom.execute(database, true, new NewsInsertTask(this, news), continuation);
    }
}
