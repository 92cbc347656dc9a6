package app.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.syvotor.data.db.entities.AppData;
import com.syvotor.data.db.entities.PopupData;

import java.util.concurrent.Callable;

/**
 * Reads and writes AppData rows. The nine popup fields are stored as extra columns with the _popup
 * prefix in the same table.
 */
@SuppressWarnings("unchecked")
public final class AppDataDao_Impl implements AppDataDao {
    public final j.x.i_2 __db;

    /**
     * Created once in the constructor and reused for every AppData write.
     */
    public final j.x.c<AppData> __insertionAdapterOfAppData;

    public AppDataDao_Impl(j.x.i_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppData = new j.x.c<AppData>(__db) {
            @Override
            public String c() {
                // INSERT OR REPLACE deletes any row whose id clashes and then stores the new one.
                // Saving the same id twice leaves one row holding the later values. The 22 listed
                // columns fix the index used for each value in a(): 1 is id, 13 is
                // is_popup_enable, and 14 to 22 are the popup fields in the listed order.
                return "INSERT OR REPLACE INTO `AppData` (`id`,`update_version`,`update_message`,`fb_banner`,`fb_rectangle`,`fb_native`,`fb_interstitial`,`start_app_id`,`terms_url`,`privacy_policy_url`,`about_us_url`,`dashboard_live_text`,`is_popup_enable`,`_popupid`,`_popuptitle`,`_popupdescription`,`_popupbutton_text`,`_popuptype`,`_popupurl`,`_popupbackground`,`_popupcreated_at`,`_popupupdated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(j.z.a.f stmt, AppData value) {
                // id always gets the two-argument call. Every other column gets the one-argument
                // call when its value is null.
                stmt.a(1, value.getId());
                if (value.getUpdate_version() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getUpdate_version());
                }
                if (value.getUpdate_message() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getUpdate_message());
                }
                if (value.getFb_banner() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getFb_banner());
                }
                if (value.getFb_rectangle() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getFb_rectangle());
                }
                if (value.getFb_native() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getFb_native());
                }
                if (value.getFb_interstitial() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getFb_interstitial());
                }
                if (value.getStart_app_id() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.getStart_app_id());
                }
                if (value.getTerms_url() == null) {
                    stmt.a(9);
                } else {
                    stmt.a(9, value.getTerms_url());
                }
                if (value.getPrivacy_policy_url() == null) {
                    stmt.a(10);
                } else {
                    stmt.a(10, value.getPrivacy_policy_url());
                }
                if (value.getAbout_us_url() == null) {
                    stmt.a(11);
                } else {
                    stmt.a(11, value.getAbout_us_url());
                }
                if (value.getDashboard_live_text() == null) {
                    stmt.a(12);
                } else {
                    stmt.a(12, value.getDashboard_live_text());
                }
                final Integer _tmp;
                // The Boolean is stored as an integer: true as 1, false as 0, and null stays null.
                // The getter is called twice, so it must return the same value both times.
                _tmp = value.is_popup_enable() == null ? null : (value.is_popup_enable() ? 1 : 0);
                if (_tmp == null) {
                    stmt.a(13);
                } else {
                    stmt.a(13, _tmp);
                }

                // A null popup sends the one-argument call to all nine columns 14 to 22, so the
                // row holds no popup values.
                final PopupData _popup_data = value.getPopup_data();
                if (_popup_data != null) {
                    if (_popup_data.getId() == null) {
                        stmt.a(14);
                    } else {
                        stmt.a(14, _popup_data.getId());
                    }
                    if (_popup_data.getTitle() == null) {
                        stmt.a(15);
                    } else {
                        stmt.a(15, _popup_data.getTitle());
                    }
                    if (_popup_data.getDescription() == null) {
                        stmt.a(16);
                    } else {
                        stmt.a(16, _popup_data.getDescription());
                    }
                    if (_popup_data.getButton_text() == null) {
                        stmt.a(17);
                    } else {
                        stmt.a(17, _popup_data.getButton_text());
                    }
                    if (_popup_data.getType() == null) {
                        stmt.a(18);
                    } else {
                        stmt.a(18, _popup_data.getType());
                    }
                    if (_popup_data.getUrl() == null) {
                        stmt.a(19);
                    } else {
                        stmt.a(19, _popup_data.getUrl());
                    }
                    if (_popup_data.getBackground() == null) {
                        stmt.a(20);
                    } else {
                        stmt.a(20, _popup_data.getBackground());
                    }
                    if (_popup_data.getCreated_at() == null) {
                        stmt.a(21);
                    } else {
                        stmt.a(21, _popup_data.getCreated_at());
                    }
                    if (_popup_data.getUpdated_at() == null) {
                        stmt.a(22);
                    } else {
                        stmt.a(22, _popup_data.getUpdated_at());
                    }
                } else {
                    stmt.a(14);
                    stmt.a(15);
                    stmt.a(16);
                    stmt.a(17);
                    stmt.a(18);
                    stmt.a(19);
                    stmt.a(20);
                    stmt.a(21);
                    stmt.a(22);
                }
            }
        };
    }

    /**
     * Emits only the first row of AppData, or null when the table is empty. Any further rows are
     * ignored.
     */
    public LiveData<AppData> getAppData() {
        final j.x.k_2 _statement = j.x.k_2.a("SELECT * FROM AppData", 0);
        return __db.h().a(new String[]{"AppData"}, false, new Callable<AppData>() {
            @Override
            public AppData call() throws Exception {
                // The cursor is closed in finally, so it is closed even when a column read throws.
                final Cursor _cursor = j.x.r.b_2.a(__db, _statement, false, null);
                try {
                    // Columns are found by name, and each result is then passed to Cursor methods
                    // as a column index. The order of the columns in SELECT * therefore does not
                    // matter.
                    final int _cursorIndexOfId = h.a.n.d.a(_cursor, "id");
                    final int _cursorIndexOfUpdateVersion = h.a.n.d.a(_cursor, "update_version");
                    final int _cursorIndexOfUpdateMessage = h.a.n.d.a(_cursor, "update_message");
                    final int _cursorIndexOfFbBanner = h.a.n.d.a(_cursor, "fb_banner");
                    final int _cursorIndexOfFbRectangle = h.a.n.d.a(_cursor, "fb_rectangle");
                    final int _cursorIndexOfFbNative = h.a.n.d.a(_cursor, "fb_native");
                    final int _cursorIndexOfFbInterstitial = h.a.n.d.a(_cursor, "fb_interstitial");
                    final int _cursorIndexOfStartAppId = h.a.n.d.a(_cursor, "start_app_id");
                    final int _cursorIndexOfTermsUrl = h.a.n.d.a(_cursor, "terms_url");
                    final int _cursorIndexOfPrivacyPolicyUrl = h.a.n.d.a(_cursor, "privacy_policy_url");
                    final int _cursorIndexOfAboutUsUrl = h.a.n.d.a(_cursor, "about_us_url");
                    final int _cursorIndexOfDashboardLiveText = h.a.n.d.a(_cursor, "dashboard_live_text");
                    final int _cursorIndexOfIsPopupEnable = h.a.n.d.a(_cursor, "is_popup_enable");
                    final int _cursorIndexOfId_1 = h.a.n.d.a(_cursor, "_popupid");
                    final int _cursorIndexOfTitle = h.a.n.d.a(_cursor, "_popuptitle");
                    final int _cursorIndexOfDescription = h.a.n.d.a(_cursor, "_popupdescription");
                    final int _cursorIndexOfButtonText = h.a.n.d.a(_cursor, "_popupbutton_text");
                    final int _cursorIndexOfType = h.a.n.d.a(_cursor, "_popuptype");
                    final int _cursorIndexOfUrl = h.a.n.d.a(_cursor, "_popupurl");
                    final int _cursorIndexOfBackground = h.a.n.d.a(_cursor, "_popupbackground");
                    final int _cursorIndexOfCreatedAt = h.a.n.d.a(_cursor, "_popupcreated_at");
                    final int _cursorIndexOfUpdatedAt = h.a.n.d.a(_cursor, "_popupupdated_at");
                    final AppData _result;
                    if(_cursor.moveToFirst()) {
                        final Integer _tmpUpdate_version;
                        // update_version is checked for NULL first because Cursor.getInt has no
                        // way to report a missing value. A NULL becomes a null Integer rather than
                        // a number.
                        if (_cursor.isNull(_cursorIndexOfUpdateVersion)) {
                            _tmpUpdate_version = null;
                        } else {
                            _tmpUpdate_version = _cursor.getInt(_cursorIndexOfUpdateVersion);
                        }
                        final String _tmpUpdate_message;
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
                        // Any non-zero value reads as true: 1 or 2 gives true, 0 gives false and
                        // NULL gives null.
                        _tmpIs_popup_enable = _tmp == null ? null : _tmp != 0;
                        final PopupData _tmpPopup_data;
                        // A PopupData is built when at least one of the nine popup columns is
                        // non-NULL. When all nine are NULL the popup is null. A PopupData with
                        // every field null is therefore written as nine NULLs and comes back as
                        // null, not as an empty object.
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
                            _tmpPopup_data = new PopupData(_tmpId,_tmpTitle,_tmpDescription,_tmpButton_text,_tmpType,_tmpUrl,_tmpBackground,_tmpCreated_at,_tmpUpdated_at);
                        }  else  {
                            _tmpPopup_data = null;
                        }
                        _result = new AppData(_tmpUpdate_version,_tmpUpdate_message,_tmpFb_banner,_tmpFb_rectangle,_tmpFb_native,_tmpFb_interstitial,_tmpStart_app_id,_tmpTerms_url,_tmpPrivacy_policy_url,_tmpAbout_us_url,_tmpDashboard_live_text,_tmpIs_popup_enable,_tmpPopup_data);
                        // The id is set after construction because it is not among the constructor
                        // arguments used here. It is read without a NULL check.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                     _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Runs only when the garbage collector reclaims this callable. _statement.b() is
            // therefore called at most once per getAppData call, at an unpredictable time.
            @SuppressWarnings("deprecation")
            @Override
            public void finalize() {
                _statement.b();
            }
        });
    }

}
