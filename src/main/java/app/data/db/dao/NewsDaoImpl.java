package app.data.db.dao;

import com.syvotor.data.db.entities.News;

import j.x.i_2;
import j.z.a.f;

/**
 * Holds only the insert adapter for News rows. No query or update method is defined here.
 */
public final class NewsDaoImpl implements Retryable {

    public final i_2 database;

    public final j.x.c<News> newsInsertAdapter;


    public NewsDaoImpl(final i_2 database) {
        this.database = database;
        this.newsInsertAdapter = new j.x.c<News>(database) {
            @Override
            public String c() {
                // With INSERT OR REPLACE, a row whose key already exists is overwritten rather
                // than rejected. The seven placeholders match binding indexes 1 to 7 below, so
                // columns and bindings must change together.
                return "INSERT OR REPLACE INTO `News` (`id`,`title`,`description`,`category`,`thumbnail`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, News value) {
                // Every column, id included, gets a null branch. A null getter binds through the
                // one-argument call instead of the value.
                if (value.getId() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getDescription());
                }
                if (value.getCategory() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getCategory());
                }
                if (value.getThumbnail() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getThumbnail());
                }
                if (value.getCreated_at() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getUpdated_at());
                }
            }
        };
    }
}
