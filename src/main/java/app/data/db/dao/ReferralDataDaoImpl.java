package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.LevelsParser;

import com.syvotor.data.db.entities.Levels;
import com.syvotor.data.db.entities.ReferralData;

import java.util.List;
import java.util.concurrent.Callable;

import h.a.n.d;
import j.x.c;
import j.x.i_2;
import j.x.k_2;
import j.x.n_2;
import j.x.r.b_2;
import j.z.a.f;

/**
 * Reads and writes ReferralData rows. The levels list is stored as one string column and goes
 * through LevelsParser in both directions.
 */
public final class ReferralDataDaoImpl implements Dismissible {
    public final LevelsParser jsonConverter = new LevelsParser();
    public final i_2 database;

    public final c<ReferralData> referralInsertAdapter;

    public final n_2 referralUpdateAdapter;

    public ReferralDataDaoImpl(final i_2 database) {
        this.database = database;
        this.referralInsertAdapter = new c<ReferralData>(database) {
            @Override
            public String c() {
                // Eight placeholders map to binding indexes 1 to 8 in a(). A row with an existing
                // key is replaced, not duplicated.
                return "INSERT OR REPLACE INTO `ReferralData` (`id`,`totalActive`,`totalActiveLevelOne`,`currentBalance`,`debitBalance`,`monthlyIncome`,`dailyIncome`,`levels`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, ReferralData value) {
                // id has no null branch, unlike the other columns. The reader restores it with
                // getInt.
                stmt.a(1, value.getId());
                if (value.getTotalActive() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getTotalActive());
                }
                if (value.getTotalActiveLevelOne() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getTotalActiveLevelOne());
                }
                if (value.getCurrentBalance() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getCurrentBalance());
                }
                if (value.getDebitBalance() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getDebitBalance());
                }
                if (value.getMonthlyIncome() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getMonthlyIncome());
                }
                if (value.getDailyIncome() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getDailyIncome());
                }
                // Levels are stored as a JSON string
                final String levelsJson = getJsonConverter(ReferralDataDaoImpl.this).gson.a(value.getLevels());
                // levelsJson is bound without a null check, whatever the converter returned.
                stmt.a(8, levelsJson);
            }

        };
        this.referralUpdateAdapter = new n_2(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so running this statement changes every ReferralData
                // row. Its four placeholders run in the order currentBalance, debitBalance,
                // dailyIncome, monthlyIncome.
                return "UPDATE ReferralData SET currentBalance = ?, debitBalance = ?, dailyIncome = ?, monthlyIncome = ?";
            }
        };
    }

    /**
     * Static accessor the anonymous adapter and Callable use to reach this instance's converter.
     */
    public static LevelsParser getJsonConverter(ReferralDataDaoImpl referralDataDao) {
        return referralDataDao.jsonConverter;
    }

    public LiveData<ReferralData> getReferralData() {
        // The 0 means the query takes no bind arguments.
        final k_2 _statement = k_2.a("SELECT * FROM ReferralData", 0);
        // The array names the one table the query reads.
        return database.h().a(new String[]{"ReferralData"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                final Cursor _cursor = b_2.a(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name once, so the column order returned by
                    // SELECT * does not matter.
                    final int _cursorIndexOfId = d.a(_cursor, "id");
                    final int _cursorIndexOfTotalActive = d.a(_cursor, "totalActive");
                    final int _cursorIndexOfTotalActiveLevelOne = d.a(_cursor, "totalActiveLevelOne");
                    final int _cursorIndexOfCurrentBalance = d.a(_cursor, "currentBalance");
                    final int _cursorIndexOfDebitBalance = d.a(_cursor, "debitBalance");
                    final int _cursorIndexOfMonthlyIncome = d.a(_cursor, "monthlyIncome");
                    final int _cursorIndexOfDailyIncome = d.a(_cursor, "dailyIncome");
                    final int _cursorIndexOfLevels = d.a(_cursor, "levels");
                    final ReferralData _result;
                    // Only the first row is read. An empty table yields null, and any further rows
                    // are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new ReferralData();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpTotalActive;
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
                        // The stored string is passed to parseLevels as it is, including null when
                        // the column is null.
                        _item = getJsonConverter(ReferralDataDaoImpl.this).parseLevels(_tmpLevels);
                        _result.setLevels(_item);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when parsing throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // _statement is released only when this Callable is finalized, not after each
                // call(), because every run reuses it.
                _statement.b();
            }
        });
    }
}
