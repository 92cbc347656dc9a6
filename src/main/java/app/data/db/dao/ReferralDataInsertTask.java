package app.data.db.dao;

import com.syvotor.data.db.entities.ReferralData;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one ReferralData row through the DAO's shared insert adapter and returns Unit.
 */
public class ReferralDataInsertTask implements Callable {
    public final ReferralDataDaoImpl dao;
    public final ReferralData referralData;

    public ReferralDataInsertTask(ReferralDataDaoImpl dao, ReferralData referralData) {
        this.dao = dao;
        this.referralData = referralData;
    }

    @Override
    public Object call() throws Exception {
        // beginTransaction() is called before the try, so endTransaction() in finally runs only
        // after it has returned.
        dao.database.beginTransaction();
        try {
            // insert() acquires the shared statement, binds, executes and releases it, also when
            // binding or execution fails.
            dao.referralInsertAdapter.insert(referralData);
            // setTransactionSuccessful() is reached only after execution succeeded.
            // endTransaction() runs either way.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
