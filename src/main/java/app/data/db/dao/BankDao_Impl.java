package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.syvotor.data.db.entities.Bank;

import java.util.concurrent.Callable;

/**
 * Stores and reads Bank rows. getBank only ever returns the first row.
 */
@SuppressWarnings("unchecked")
public final class BankDao_Impl implements BankDao {
    public final j.x.i_2 __db;

    public final j.x.c<Bank> __insertionAdapterOfBank;

    public BankDao_Impl(j.x.i_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfBank = new j.x.c<Bank>(__db) {
            @Override
            public String c() {
                // INSERT OR REPLACE means saving a Bank whose id already exists deletes the old
                // row and keeps the new values. The listed order fixes the indices: 1 id, 2
                // holderName, 3 accountNumber, 4 ifscCode, 5 createdAt, 6 updatedAt.
                return "INSERT OR REPLACE INTO `Bank` (`id`,`holderName`,`accountNumber`,`ifscCode`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void a(j.z.a.f stmt, Bank value) {
                // id always gets the two-argument call. The string columns use the one-argument
                // form when they are null.
                stmt.a(1, value.getId());
                if (value.getHolderName() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getHolderName());
                }
                if (value.getAccountNumber() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getAccountNumber());
                }
                if (value.getIfscCode() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getIfscCode());
                }
                if (value.getCreatedAt() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getUpdatedAt());
                }
            }
        };
    }

    /**
     * An empty table yields null. With several rows, only the first is mapped.
     */
    public LiveData<Bank> getBank() {
        final j.x.k_2 _statement = j.x.k_2.a("SELECT * FROM Bank", 0);
        return __db.h().a(new String[] { "Bank" }, false, new Callable<Bank>() {
            @SuppressWarnings("deprecation")
            @Override
            public Bank call() throws Exception {
                final Cursor _cursor = j.x.r.b_2.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = h.a.n.d.a(_cursor, "id");
                    final int _cursorIndexOfHolderName = h.a.n.d.a(_cursor, "holderName");
                    final int _cursorIndexOfAccountNumber = h.a.n.d.a(_cursor, "accountNumber");
                    final int _cursorIndexOfIfscCode = h.a.n.d.a(_cursor, "ifscCode");
                    final int _cursorIndexOfCreatedAt = h.a.n.d.a(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = h.a.n.d.a(_cursor, "updatedAt");
                    final Bank _result;
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        // Unlike the other columns, id is read into a primitive int with no NULL
                        // check.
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

            // b() is called only when the garbage collector reclaims this callable.
            @Override
            public void finalize() {
                _statement.b();
            }
        });
    }
}
