/*
 * Stores a single referral summary in the Room table ReferralData and exposes it as LiveData.
 * Inserts bind seven scalar columns directly. The levels list goes through a LevelsParser shared
 * by the insert and read paths: it is turned into JSON on write and parsed back from JSON on read.
 * Reads take only the first row. The LiveData re-runs its query whenever Room reports that
 * ReferralData changed. Balance updates go through a shared UPDATE statement run by a task under
 * CoroutinesRoom. The adapters and the converter are public fields so that the task classes in
 * this package can reach them.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LevelsParser;

import com.syvotor.data.db.entities.Levels;
import com.syvotor.data.db.entities.ReferralData;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ReferralDataDaoImpl implements ReferralDataDao {
    /**
     * One parser instance serves both levelsToJson in bind() and parseLevels in getReferralData(),
     * so stored JSON is always read back by the same converter that wrote it.
     */
    public final LevelsParser jsonConverter = new LevelsParser();
    public final RoomDatabase database;

    /** The database, as the repositories name it. */
    public RoomDatabase getDb() {
        return database;
    }

    /**
     * Used by the insert task. Its insert() acquires the compiled statement, calls bind() and
     * executes it.
     */
    public final EntityInsertionAdapter<ReferralData> referralInsertAdapter;

    /**
     * A single compiled UPDATE is shared across calls. Only one caller can hold it at a time,
     * through acquire() and release().
     */
    public final SharedSQLiteStatement referralUpdateAdapter;

    public ReferralDataDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.referralInsertAdapter = new EntityInsertionAdapter<ReferralData>(database) {
            @Override
            public String createQuery() {
                // Eight placeholders map to binding indexes 1 to 8 in bind(). A row with an existing
                // key is replaced, not duplicated.
                return "INSERT OR REPLACE INTO `ReferralData` (`id`,`totalActive`,`totalActiveLevelOne`,`currentBalance`,`debitBalance`,`monthlyIncome`,`dailyIncome`,`levels`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReferralData value) {
                // The id is a primitive, so there is no null branch. It is always bound as a
                // number.
                stmt.bindLong(1, value.getId());
                if (value.getTotalActive() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTotalActive());
                }
                if (value.getTotalActiveLevelOne() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTotalActiveLevelOne());
                }
                if (value.getCurrentBalance() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCurrentBalance());
                }
                if (value.getDebitBalance() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDebitBalance());
                }
                if (value.getMonthlyIncome() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMonthlyIncome());
                }
                if (value.getDailyIncome() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDailyIncome());
                }
                // Levels are stored as a JSON string
                final String levelsJson = getJsonConverter(ReferralDataDaoImpl.this).levelsToJson(value.getLevels());
                // Column 8 has no null branch, unlike columns 2 to 7. The converter's output is
                // bound exactly as it is returned.
                stmt.bindString(8, levelsJson);
            }

        };
        this.referralUpdateAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so running this statement changes every ReferralData
                // row. Its four placeholders run in the order currentBalance, debitBalance,
                // dailyIncome, monthlyIncome; ReferralDataUpdateTask binds them by name.
                return "UPDATE ReferralData SET currentBalance = ?, debitBalance = ?, dailyIncome = ?, monthlyIncome = ?";
            }
        };
    }

    /**
     * A static accessor so that the anonymous adapter and the Callable can reach the converter
     * through ReferralDataDaoImpl.this.
     */
    public static LevelsParser getJsonConverter(ReferralDataDaoImpl referralDataDao) {
        return referralDataDao.jsonConverter;
    }

    @Override
    public LiveData<ReferralData> getReferralData() {
        // Zero bind arguments. This single query object is reused for every re-run of the LiveData
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReferralData", 0);
        // With false, the callable runs without a wrapping transaction. Room re-invokes it each
        // time the ReferralData table is invalidated while the LiveData has active observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"ReferralData"}, false, new Callable<ReferralData>() {
            @Override
            public ReferralData call() throws Exception {
                // false means the cursor is not copied into memory, and null means no cancellation
                // signal is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order of SELECT * does not matter. A
                    // missing column throws an IllegalArgumentException before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTotalActive = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActive");
                    final int _cursorIndexOfTotalActiveLevelOne = CursorUtil.getColumnIndexOrThrow(_cursor, "totalActiveLevelOne");
                    final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "currentBalance");
                    final int _cursorIndexOfDebitBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "debitBalance");
                    final int _cursorIndexOfMonthlyIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyIncome");
                    final int _cursorIndexOfDailyIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyIncome");
                    final int _cursorIndexOfLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "levels");
                    final ReferralData _result;
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // table makes the LiveData emit null.
                    if (_cursor.moveToFirst()) {
                        _result = new ReferralData();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpTotalActive;
                        // getString returns null for a NULL column, so a null stored by bind()
                        // comes back as null.
                        _tmpTotalActive = _cursor.getString(_cursorIndexOfTotalActive);
                        _result.setTotalActive(_tmpTotalActive);
                        final String _tmpTotalActiveLevelOne;
                        _tmpTotalActiveLevelOne = _cursor.getString(_cursorIndexOfTotalActiveLevelOne);
                        _result.setTotalActiveLevelOne(_tmpTotalActiveLevelOne);
                        final String _tmpCurrentBalance;
                        _tmpCurrentBalance = _cursor.getString(_cursorIndexOfCurrentBalance);
                        _result.setCurrentBalance(_tmpCurrentBalance);
                        final String _tmpDebitBalance;
                        _tmpDebitBalance = _cursor.getString(_cursorIndexOfDebitBalance);
                        _result.setDebitBalance(_tmpDebitBalance);
                        final String _tmpMonthlyIncome;
                        _tmpMonthlyIncome = _cursor.getString(_cursorIndexOfMonthlyIncome);
                        _result.setMonthlyIncome(_tmpMonthlyIncome);
                        final String _tmpDailyIncome;
                        _tmpDailyIncome = _cursor.getString(_cursorIndexOfDailyIncome);
                        _result.setDailyIncome(_tmpDailyIncome);
                        final String _tmpLevels;
                        _tmpLevels = _cursor.getString(_cursorIndexOfLevels);
                        final List<Levels> _item;
                        // This reverses levelsToJson from bind(). For example, a list saved as
                        // JSON in column 8 is rebuilt here as a List of Levels.
                        _item = getJsonConverter(ReferralDataDaoImpl.this).parseLevels(_tmpLevels);
                        _result.setLevels(_item);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or parseLevels throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared query is released only when this callable is finalized, after the
                // LiveData no longer references it.
                _statement.release();
            }
        });
    }

    @Override
    public Object updateReferral(final String current, final String debit, final String monthly, final String daily,
            final Continuation<? super Unit> continuation) {
        // The arguments go to the task in the order current, debit, monthly, daily, which is not
        // the SQL order, where daily comes before monthly.
        return CoroutinesRoom.execute(database, true, new ReferralDataUpdateTask(this, current, debit, monthly, daily), continuation);
    }
}
