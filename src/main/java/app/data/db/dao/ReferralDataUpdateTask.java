/*
 * Runs the ReferralData update for ReferralDataDaoImpl. It takes a pooled statement from the DAO's
 * adapter, binds the four values and executes the statement in a transaction, then hands it back.
 * The fields keep the DAO method's argument order: current, debit, monthly, daily.
 */
package app.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class ReferralDataUpdateTask implements Callable<Unit> {

    public final ReferralDataDaoImpl dao;
    public final String current;
    public final String debit;
    public final String monthly;
    public final String daily;

    public ReferralDataUpdateTask(ReferralDataDaoImpl dao, String current, String debit, String monthly, String daily) {
        this.dao = dao;
        this.current = current;
        this.debit = debit;
        this.monthly = monthly;
        this.daily = daily;
    }

    @Override
    public Unit call() throws Exception {
        // Bound by name: the statement's placeholders are currentBalance, debitBalance,
        // dailyIncome, monthlyIncome, so daily goes to 3 and monthly to 4.
        final SupportSQLiteStatement stmt = dao.referralUpdateAdapter.acquire();
        // A null argument binds SQL NULL, so that column is set to NULL rather than skipped.
        if (current == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, current);
        }
        if (debit == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, debit);
        }
        if (daily == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, daily);
        }
        if (monthly == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, monthly);
        }
        dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Not reached if executeUpdateDelete throws; endTransaction then rolls the update
            // back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            // Released after the transaction ends, on success or failure, so the adapter can reuse
            // the statement.
            dao.referralUpdateAdapter.release(stmt);
        }
    }
}
