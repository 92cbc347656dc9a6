package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.syvotor.data.db.entities.Upline1;
import com.syvotor.data.db.entities.User;

import java.util.concurrent.Callable;

import h.a.n.d;
import j.x.c;
import j.x.i_2;
import j.x.k_2;
import j.x.n_2;
import j.x.r.b_2;
import j.z.a.f;

/**
 * Accesses the User table. The nested Upline1 is flattened into three columns prefixed "_upline1".
 */
public final class UserDaoImpl implements Sortable {
    public final i_2 database;

    public final c<User> userInsertAdapter;

    public final n_2 updateVisibilityAdapter;

    public final n_2 updateUserAdapter;

    public UserDaoImpl(final i_2 database) {
        this.database = database;
        this.userInsertAdapter = new c<User>(database) {
            @Override
            public String c() {
                // The sixteen placeholders map to binding indexes 1 to 16, with the three upline
                // columns last. A row with an existing key is replaced.
                return "INSERT OR REPLACE INTO `User` (`id`,`user_id`,`name`,`mobile`,`email`,`dob`,`gender`,`api_token`,`verified`,`visible_to_downline`,`status`,`created_at`,`updated_at`,`_upline1visible_to_downline`,`_upline1name`,`_upline1mobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, User value) {
                // id, verified, visible_to_downline and status are bound without a null branch.
                // The reader restores each of them with getInt.
                stmt.a(1, value.getId());
                if (value.getUser_id() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getUser_id());
                }
                if (value.getName() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getName());
                }
                if (value.getMobile() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getMobile());
                }
                if (value.getEmail() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getEmail());
                }
                if (value.getDob() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getDob());
                }
                if (value.getGender() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getGender());
                }
                if (value.getApi_token() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.getApi_token());
                }
                stmt.a(9, value.getVerified());
                stmt.a(10, value.getVisible_to_downline());
                stmt.a(11, value.getStatus());
                if (value.getCreated_at() == null) {
                    stmt.a(12);
                } else {
                    stmt.a(12, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    stmt.a(13);
                } else {
                    stmt.a(13, value.getUpdated_at());
                }
                // A null upline1 binds all three of its columns to null. The reader treats that
                // state as "no upline".
                final Upline1 _upline1 = value.getUpline1();
                if (_upline1  != null) {
                    if (_upline1.getVisible_to_downline() == null) {
                        stmt.a(14);
                    } else {
                        stmt.a(14, _upline1.getVisible_to_downline());
                    }
                    if (_upline1.getName() == null) {
                        stmt.a(15);
                    } else {
                        stmt.a(15, _upline1.getName());
                    }
                    if (_upline1.getMobile() == null) {
                        stmt.a(16);
                    } else {
                        stmt.a(16, _upline1.getMobile());
                    }
                } else {
                    // This must stay all three columns. Leaving one unbound would not match what
                    // the reader expects for a missing upline.
                    stmt.a(14);
                    stmt.a(15);
                    stmt.a(16);
                }
            }

        };
        this.updateVisibilityAdapter = new n_2(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so this sets visible_to_downline on every User row.
                return "UPDATE User SET visible_to_downline = ?";
            }
        };
        this.updateUserAdapter = new n_2(database) {
            @Override
            public String c() {
                // There is no WHERE clause, so every User row is changed. Placeholders 1 to 4 are
                // name, email, dob, gender, which is the order UserDetailsUpdateTask binds them.
                return "UPDATE User SET name = ?, email = ?, dob = ?, gender = ?";
            }
        };
    }

    /**
     * Emits the first User row, or null when the table is empty. Additional rows are ignored.
     */
    public LiveData<User> getUsers() {
        final k_2 _statement = k_2.a("SELECT * FROM User", 0);
        return database.h().a(new String[]{"User"}, false, new Callable() {

            @Override
            public Object call() throws Exception {
                final Cursor _cursor = b_2.a(database, _statement, false, null);
                try {
                    // Indexes are looked up by column name, so the SELECT * order does not matter.
                    final int _cursorIndexOfId = d.a(_cursor, "id");
                    final int _cursorIndexOfUserId = d.a(_cursor, "user_id");
                    final int _cursorIndexOfName = d.a(_cursor, "name");
                    final int _cursorIndexOfMobile = d.a(_cursor, "mobile");
                    final int _cursorIndexOfEmail = d.a(_cursor, "email");
                    final int _cursorIndexOfDob = d.a(_cursor, "dob");
                    final int _cursorIndexOfGender = d.a(_cursor, "gender");
                    final int _cursorIndexOfApiToken = d.a(_cursor, "api_token");
                    final int _cursorIndexOfVerified = d.a(_cursor, "verified");
                    final int _cursorIndexOfVisibleToDownline = d.a(_cursor, "visible_to_downline");
                    final int _cursorIndexOfStatus = d.a(_cursor, "status");
                    final int _cursorIndexOfCreatedAt = d.a(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = d.a(_cursor, "updated_at");
                    final int _cursorIndexOfUpline1VisibleToDownline = d.a(_cursor, "_upline1visible_to_downline");
                    final int _cursorIndexOfUpline1Name = d.a(_cursor, "_upline1name");
                    final int _cursorIndexOfUpline1Mobile = d.a(_cursor, "_upline1mobile");
                    final User _result;;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpUser_id;
                        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpMobile;
                        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpDob;
                        _tmpDob = _cursor.getString(_cursorIndexOfDob);
                        final String _tmpGender;
                        _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        final String _tmpApi_token;
                        _tmpApi_token = _cursor.getString(_cursorIndexOfApiToken);
                        final int _tmpVerified;
                        _tmpVerified = _cursor.getInt(_cursorIndexOfVerified);
                        final int _tmpVisible_to_downline;
                        _tmpVisible_to_downline = _cursor.getInt(_cursorIndexOfVisibleToDownline);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final String _tmpCreated_at;
                        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        final String _tmpUpdated_at;
                        _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        final Upline1 _tmpUpline1;
                        // An Upline1 is built only if at least one of its three columns is
                        // non-null. An Upline1 stored with all fields null therefore reads back as
                        // null, not as an empty object.
                        if (! (_cursor.isNull(_cursorIndexOfUpline1VisibleToDownline) && _cursor.isNull(_cursorIndexOfUpline1Name) && _cursor.isNull(_cursorIndexOfUpline1Mobile))) {
                            final Integer _tmpUpline1Visible_to_downline;
                            // This nullable Integer is checked with isNull, because an int read
                            // cannot carry null.
                            if (_cursor.isNull(_cursorIndexOfUpline1VisibleToDownline)) {
                                _tmpUpline1Visible_to_downline = null;
                            } else {
                                _tmpUpline1Visible_to_downline = _cursor.getInt(_cursorIndexOfUpline1VisibleToDownline);
                            }
                            final String _tmpName_;
                            _tmpName_ = _cursor.getString(_cursorIndexOfUpline1Name);
                            final String _tmpMobile_;
                            _tmpMobile_ = _cursor.getString(_cursorIndexOfUpline1Mobile);
                            _tmpUpline1 = new Upline1(_tmpUpline1Visible_to_downline,_tmpName_,_tmpMobile_);
                        } else {
                            _tmpUpline1 = null;
                        }
                        // Constructor order differs from column order: upline1 comes before
                        // created_at and updated_at.
                        _result = new User(_tmpId,_tmpUser_id,_tmpName,_tmpMobile,_tmpEmail,_tmpDob,_tmpGender,_tmpApi_token,_tmpVerified,_tmpVisible_to_downline,_tmpStatus,_tmpUpline1,_tmpCreated_at,_tmpUpdated_at);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a failed read.
                    _cursor.close();;
                }
            }

            @Override
            public void finalize() {
                // _statement is released at finalization because each call() reuses it.
                _statement.b();
            }
        });
    }
}
