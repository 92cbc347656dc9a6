/*
 * Stores AppData rows through Room and reads the first row back as observable data. The
 * constructor builds an insertion adapter that flattens an AppData and its nested PopupData into
 * 22 columns. getAppData returns LiveData that reruns a SELECT whenever the AppData table changes,
 * rebuilding both objects from the first row. insert passes this object to AppDataInsertCallable,
 * which CoroutinesRoom runs. The database handle and the adapter are public fields so that
 * callable can reach them, and both are fixed once the constructor returns.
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

import com.syvotor.data.db.entities.AppData;
import com.syvotor.data.db.entities.PopupData;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class AppDataDao_Impl implements AppDataDao {
    /**
     * This one database serves the query in getAppData, the invalidation tracking behind its
     * LiveData and the transaction opened in AppDataInsertCallable.
     */
    public final RoomDatabase __db;

    /**
     * Set once in the constructor. AppDataInsertCallable calls insertAndReturnId on it, which
     * binds an AppData through bind() and runs the statement from createQuery().
     */
    public final EntityInsertionAdapter<AppData> __insertionAdapterOfAppData;

    public AppDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The query text and bind() must agree: bind() writes placeholder indexes 1 to 22 in
        // exactly the column order of the INSERT text, so adding or reordering a column means
        // changing both.
        this.__insertionAdapterOfAppData = new EntityInsertionAdapter<AppData>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row whose id clashes and then stores the new one.
                // Saving the same id twice leaves one row holding the later values. The 22 listed
                // columns fix the index used for each value in bind(): 1 is id, 13 is
                // is_popup_enable, and 14 to 22 are the popup fields in the listed order.
                return "INSERT OR REPLACE INTO `AppData` (`id`,`update_version`,`update_message`,`fb_banner`,`fb_rectangle`,`fb_native`,`fb_interstitial`,`start_app_id`,`terms_url`,`privacy_policy_url`,`about_us_url`,`dashboard_live_text`,`is_popup_enable`,`_popupid`,`_popuptitle`,`_popupdescription`,`_popupbutton_text`,`_popuptype`,`_popupurl`,`_popupbackground`,`_popupcreated_at`,`_popupupdated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Every nullable value is bound as SQL NULL rather than skipped, so each placeholder
            // gets a value on every call. id at index 1 is bound with bindLong and has no null
            // check.
            @Override
            public void bind(SupportSQLiteStatement stmt, AppData value) {
                stmt.bindLong(1, value.getId());
                if (value.getUpdate_version() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getUpdate_version());
                }
                if (value.getUpdate_message() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUpdate_message());
                }
                if (value.getFb_banner() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFb_banner());
                }
                if (value.getFb_rectangle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getFb_rectangle());
                }
                if (value.getFb_native() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFb_native());
                }
                if (value.getFb_interstitial() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFb_interstitial());
                }
                if (value.getStart_app_id() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getStart_app_id());
                }
                if (value.getTerms_url() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTerms_url());
                }
                if (value.getPrivacy_policy_url() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPrivacy_policy_url());
                }
                if (value.getAbout_us_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAbout_us_url());
                }
                if (value.getDashboard_live_text() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDashboard_live_text());
                }
                final Integer _tmp;
                // Converts the nullable Boolean to the integer form SQLite stores: true gives 1,
                // false gives 0, and null stays null and binds NULL below. getAppData reverses
                // this when it reads the row.
                _tmp = value.is_popup_enable() == null ? null : (value.is_popup_enable() ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp);
                }

                // The popup is stored in the same row, flattened into columns 14 to 22, rather
                // than in a separate table.
                final PopupData _popup_data = value.getPopup_data();
                if (_popup_data != null) {
                    // Even when a popup is present, each field is checked on its own. A popup with
                    // only a title set writes the title at index 15 and NULL at 14 and at 16 to
                    // 22.
                    if (_popup_data.getId() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _popup_data.getId());
                    }
                    if (_popup_data.getTitle() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _popup_data.getTitle());
                    }
                    if (_popup_data.getDescription() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _popup_data.getDescription());
                    }
                    if (_popup_data.getButton_text() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _popup_data.getButton_text());
                    }
                    if (_popup_data.getType() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _popup_data.getType());
                    }
                    if (_popup_data.getUrl() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, _popup_data.getUrl());
                    }
                    if (_popup_data.getBackground() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _popup_data.getBackground());
                    }
                    if (_popup_data.getCreated_at() == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _popup_data.getCreated_at());
                    }
                    if (_popup_data.getUpdated_at() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _popup_data.getUpdated_at());
                    }
                } else {
                    // With no popup, all nine popup columns get NULL, and getAppData reads that
                    // row back with a null popup.
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                }
            }
        };
    }

    /**
     * Returns LiveData that reruns call() on Room's query executor whenever the AppData table is
     * written while it has active observers. Each run delivers the first row, or null for an empty
     * table.
     */
    @Override
    public LiveData<AppData> getAppData() {
        // One query object with zero bind arguments is acquired per getAppData call. Every rerun
        // of call() for the returned LiveData reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppData", 0);
        // The table names listed here decide which writes invalidate the LiveData; false means the
        // query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"AppData"}, false, new Callable<AppData>() {
            @Override
            public AppData call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name because SELECT * fixes no order. A
                    // missing column makes getColumnIndexOrThrow throw before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUpdateVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "update_version");
                    final int _cursorIndexOfUpdateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "update_message");
                    final int _cursorIndexOfFbBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "fb_banner");
                    final int _cursorIndexOfFbRectangle = CursorUtil.getColumnIndexOrThrow(_cursor, "fb_rectangle");
                    final int _cursorIndexOfFbNative = CursorUtil.getColumnIndexOrThrow(_cursor, "fb_native");
                    final int _cursorIndexOfFbInterstitial = CursorUtil.getColumnIndexOrThrow(_cursor, "fb_interstitial");
                    final int _cursorIndexOfStartAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_app_id");
                    final int _cursorIndexOfTermsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_url");
                    final int _cursorIndexOfPrivacyPolicyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_policy_url");
                    final int _cursorIndexOfAboutUsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "about_us_url");
                    final int _cursorIndexOfDashboardLiveText = CursorUtil.getColumnIndexOrThrow(_cursor, "dashboard_live_text");
                    final int _cursorIndexOfIsPopupEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_popup_enable");
                    // Popup columns carry the _popup prefix, and the _1 suffix keeps this index
                    // apart from the outer id index above.
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_popupid");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "_popuptitle");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_popupdescription");
                    final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "_popupbutton_text");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_popuptype");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "_popupurl");
                    final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "_popupbackground");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "_popupcreated_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "_popupupdated_at");
                    final AppData _result;
                    // Only the first row becomes the result; any further rows are ignored, and an
                    // empty table yields null.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmpUpdate_version;
                        // Nullable integers test isNull first because getInt cannot return null,
                        // so without the test a NULL column could not be told apart from a number.
                        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
                            _tmpUpdate_version = null;
                        } else {
                            _tmpUpdate_version = _cursor.getInt(_cursorIndexOfUpdateVersion);
                        }
                        final String _tmpUpdate_message;
                        // String columns skip the isNull test and rely on getString yielding null
                        // for a NULL column.
                        _tmpUpdate_message = _cursor.getString(_cursorIndexOfUpdateMessage);
                        final String _tmpFb_banner;
                        _tmpFb_banner = _cursor.getString(_cursorIndexOfFbBanner);
                        final String _tmpFb_rectangle;
                        _tmpFb_rectangle = _cursor.getString(_cursorIndexOfFbRectangle);
                        final String _tmpFb_native;
                        _tmpFb_native = _cursor.getString(_cursorIndexOfFbNative);
                        final String _tmpFb_interstitial;
                        _tmpFb_interstitial = _cursor.getString(_cursorIndexOfFbInterstitial);
                        final String _tmpStart_app_id;
                        _tmpStart_app_id = _cursor.getString(_cursorIndexOfStartAppId);
                        final String _tmpTerms_url;
                        _tmpTerms_url = _cursor.getString(_cursorIndexOfTermsUrl);
                        final String _tmpPrivacy_policy_url;
                        _tmpPrivacy_policy_url = _cursor.getString(_cursorIndexOfPrivacyPolicyUrl);
                        final String _tmpAbout_us_url;
                        _tmpAbout_us_url = _cursor.getString(_cursorIndexOfAboutUsUrl);
                        final String _tmpDashboard_live_text;
                        _tmpDashboard_live_text = _cursor.getString(_cursorIndexOfDashboardLiveText);
                        final Boolean _tmpIs_popup_enable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPopupEnable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPopupEnable);
                        }
                        // Any nonzero integer reads as true: a stored 1 or 5 gives true, 0 gives
                        // false, and NULL gives null.
                        _tmpIs_popup_enable = _tmp == null ? null : _tmp != 0;
                        final PopupData _tmpPopup_data;
                        // A PopupData is built only when at least one of its nine columns is
                        // non-NULL; if all nine are NULL, popup_data is null. A popup saved with
                        // every field null therefore reads back as null, not as an empty
                        // PopupData.
                        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfButtonText) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt))) {
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId_1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId_1);
                            }
                            final String _tmpTitle;
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            final String _tmpDescription;
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            final String _tmpButton_text;
                            _tmpButton_text = _cursor.getString(_cursorIndexOfButtonText);
                            final String _tmpType;
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                            final String _tmpUrl;
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                            final String _tmpBackground;
                            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
                            final String _tmpCreated_at;
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                            final String _tmpUpdated_at;
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                            // Arguments are matched to the PopupData constructor by position, so
                            // their order must follow its parameter list.
                            _tmpPopup_data = new PopupData(_tmpId,_tmpTitle,_tmpDescription,_tmpButton_text,_tmpType,_tmpUrl,_tmpBackground,_tmpCreated_at,_tmpUpdated_at);
                        }  else  {
                            _tmpPopup_data = null;
                        }
                        // The constructor takes the twelve fields after id plus the popup, so id
                        // is set separately on the next line.
                        _result = new AppData(_tmpUpdate_version,_tmpUpdate_message,_tmpFb_banner,_tmpFb_rectangle,_tmpFb_native,_tmpFb_interstitial,_tmpStart_app_id,_tmpTerms_url,_tmpPrivacy_policy_url,_tmpAbout_us_url,_tmpDashboard_live_text,_tmpIs_popup_enable,_tmpPopup_data);
                        // id is read with getInt and no isNull check, unlike the nullable columns
                        // above.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                     _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including a throw from a column lookup.
                    // The query object is not released here, since later reruns reuse it.
                    _cursor.close();
                }
            }
            // Runs only when the garbage collector reclaims this callable. _statement.release() is
            // therefore called at most once per getAppData call, at an unpredictable time.
            @SuppressWarnings("deprecation")
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Suspending insert: the Continuation is Kotlin's coroutine callback, and the Object returned
     * is either the row id or a suspension marker. Passing true selects Room's transaction
     * executor, while AppDataInsertCallable itself begins and ends the transaction.
     */
    @Override
    public Object insert(final AppData appData, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new AppDataInsertCallable(this, appData), continuation);
    }

}
