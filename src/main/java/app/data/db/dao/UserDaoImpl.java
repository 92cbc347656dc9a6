/*
 * Persists the signed-in User in the Room table User and reads it back as LiveData. The insert
 * adapter flattens a User into sixteen columns. The optional Upline1 object is stored in three
 * columns prefixed _upline1, and all three are NULL when it is absent. getUsers reverses this
 * mapping: it rebuilds Upline1 only if at least one of those columns holds a value. Two shared
 * UPDATE statements, one for visibility and one for the profile fields name, email, dob and
 * gender, are exposed as public fields so that the task classes in this package can acquire, bind
 * and release them inside their own transactions.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvotor.data.db.entities.Upline1;
import com.syvotor.data.db.entities.User;

import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;

    /** The database, as the repositories name it. */
    public RoomDatabase getDb() {
        return database;
    }

    /**
     * Its bind() fixes the column-to-index mapping from 1 to 16, which must stay aligned with the
     * column list in createQuery().
     */
    public final EntityInsertionAdapter<User> userInsertAdapter;

    /**
     * One placeholder. The visibility task binds it as a long.
     */
    public final SharedSQLiteStatement updateVisibilityAdapter;

    /**
     * Four placeholders bound in SET order by UserDetailsUpdateTask: 1 is name, 2 is email, 3 is
     * dob and 4 is gender.
     */
    public final SharedSQLiteStatement updateUserAdapter;

    public UserDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.userInsertAdapter = new EntityInsertionAdapter<User>(database) {
            @Override
            public String createQuery() {
                // Columns 14 to 16 hold the embedded Upline1 fields. With OR REPLACE, inserting a
                // User with an existing key overwrites the stored row.
                return "INSERT OR REPLACE INTO `User` (`id`,`user_id`,`name`,`mobile`,`email`,`dob`,`gender`,`api_token`,`verified`,`visible_to_downline`,`status`,`created_at`,`updated_at`,`_upline1visible_to_downline`,`_upline1name`,`_upline1mobile`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // The id is bound without a null check because its getter returns a primitive.
                stmt.bindLong(1, value.getId());
                if (value.getUser_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUser_id());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getMobile() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMobile());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmail());
                }
                if (value.getDob() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDob());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getGender());
                }
                if (value.getApi_token() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getApi_token());
                }
                // verified, visible_to_downline and status are primitives, so they always get a
                // number and never NULL.
                stmt.bindLong(9, value.getVerified());
                stmt.bindLong(10, value.getVisible_to_downline());
                stmt.bindLong(11, value.getStatus());
                if (value.getCreated_at() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getUpdated_at());
                }
                // The upline is flattened into columns 14 to 16. Its visibility field is nullable,
                // so it needs the null check before bindLong.
                final Upline1 _upline1 = value.getUpline1();
                if (_upline1 != null) {
                    if (_upline1.getVisible_to_downline() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _upline1.getVisible_to_downline());
                    }
                    if (_upline1.getName() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _upline1.getName());
                    }
                    if (_upline1.getMobile() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _upline1.getMobile());
                    }
                } else {
                    // A missing upline becomes three NULLs. getUsers reads this state back as a
                    // null Upline1.
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }
            }

        };
        this.updateVisibilityAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so the bound value is written to every User row.
                return "UPDATE User SET visible_to_downline = ?";
            }
        };
        this.updateUserAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Also without a WHERE clause: all four profile columns change in every User row,
                // and a null argument clears its column.
                return "UPDATE User SET name = ?, email = ?, dob = ?, gender = ?";
            }
        };
    }

    @Override
    public LiveData<User> getUsers() {
        // The query is acquired once and serves every re-evaluation of the LiveData until
        // finalize() releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User", 0);
        // Room re-runs call() whenever the User table is invalidated while observers are active.
        // false means no transaction wraps the read.
        return database.getInvalidationTracker().createLiveData(new String[]{"User"}, false, new Callable<User>() {

            @Override
            public User call() throws Exception {
                // The cursor is not copied into memory, and no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Each column index is resolved by name. A missing column throws before any
                    // value is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "api_token");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfVisibleToDownline = CursorUtil.getColumnIndexOrThrow(_cursor, "visible_to_downline");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUpline1VisibleToDownline = CursorUtil.getColumnIndexOrThrow(_cursor, "_upline1visible_to_downline");
                    final int _cursorIndexOfUpline1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "_upline1name");
                    final int _cursorIndexOfUpline1Mobile = CursorUtil.getColumnIndexOrThrow(_cursor, "_upline1mobile");
                    final User _result;
                    // Only the first row becomes a User. An empty table makes the LiveData emit
                    // null.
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
                        // verified, visible_to_downline and status are read with getInt into
                        // primitives, matching the primitive bindings in the insert adapter.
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
                        // Upline1 is rebuilt unless all three columns are NULL. For example,
                        // stored values NULL, a name and NULL give an Upline1 with a null
                        // visibility, that name and a null mobile. Three NULLs give a null upline,
                        // even if the saved Upline1 had all fields null.
                        if (! (_cursor.isNull(_cursorIndexOfUpline1VisibleToDownline) && _cursor.isNull(_cursorIndexOfUpline1Name) && _cursor.isNull(_cursorIndexOfUpline1Mobile))) {
                            final Integer _tmpUpline1Visible_to_downline;
                            // The isNull check keeps the boxed Integer null, which getInt alone
                            // cannot express.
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The shared query is returned to Room's pool only when this callable is
                // finalized.
                _statement.release();
            }
        });
    }
}
