/*
 * Stores Bank rows through Room and reads the first row back as LiveData. The constructor builds
 * an adapter that binds a Bank into six columns with INSERT OR REPLACE. getBank reruns SELECT *
 * whenever the Bank table changes. insert wraps the adapter in BankInsertCallable, which uses the
 * public __db and adapter fields to run the insert inside a transaction.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvotor.data.db.entities.Bank;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class BankDao_Impl implements BankDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Bank> __insertionAdapterOfBank;

    public BankDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBank = new EntityInsertionAdapter<Bank>(__db) {
            @Override
            public String createQuery() {
                // A row whose id clashes is deleted and replaced, so each id keeps only its latest
                // values. The column order here fixes indexes 1 to 6 used in bind().
                return "INSERT OR REPLACE INTO `Bank` (`id`,`holderName`,`accountNumber`,`ifscCode`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Bank value) {
                // id is bound with no null check, while each of the five text fields binds NULL
                // when absent.
                stmt.bindLong(1, value.getId());
                if (value.getHolderName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHolderName());
                }
                if (value.getAccountNumber() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccountNumber());
                }
                if (value.getIfscCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIfscCode());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUpdatedAt());
                }
            }
        };
    }

    /**
     * LiveData watching the Bank table: each write to that table, while the LiveData has active
     * observers, reruns call() and delivers the first row, or null for an empty table.
     */
    @Override
    public LiveData<Bank> getBank() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Bank", 0);
        return __db.getInvalidationTracker().createLiveData(new String[] { "Bank" }, false, new Callable<Bank>() {
            @SuppressWarnings("deprecation")
            @Override
            public Bank call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looking up columns by name keeps the mapping correct whatever order SELECT *
                    // returns; a missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "holderName");
                    final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
                    final int _cursorIndexOfIfscCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ifscCode");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final Bank _result;
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        // Here id is read first and passed as the first of six constructor
                        // arguments, rather than being set afterwards.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpHolderName;
                        _tmpHolderName = _cursor.getString(_cursorIndexOfHolderName);
                        final String _tmpAccountNumber;
                        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
                        final String _tmpIfscCode;
                        _tmpIfscCode = _cursor.getString(_cursorIndexOfIfscCode);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _result = new Bank(_tmpId,_tmpHolderName,_tmpAccountNumber,_tmpIfscCode,_tmpCreatedAt,_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // release() is called only when the garbage collector reclaims this callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspending insert: true selects Room's transaction executor, and the Long delivered to the
     * continuation is the row id from insertAndReturnId.
     */
    @Override
    public Object insert(final Bank bank, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new BankInsertCallable(this, bank), continuation);
    }
}
