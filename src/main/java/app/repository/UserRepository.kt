/*
 * Manages the signed-in user and their referral data by combining remote API calls, a Room
 * database and a preference store. Network calls run on the IO dispatcher through the base class's
 * apiCall. Successful auth responses are posted to userData, and fetched referral data is posted
 * to referralData. Observers registered at construction write each posted value to Room, and for
 * users they also store the API token and user id in preferences. Reads return Room-backed
 * LiveData, so screens observing getUser or getReferralData see new values only once the
 * asynchronous insert has run.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.room.CoroutinesRoom
import app.data.db.dao.ReferralDataDaoImpl
import app.data.db.dao.ReferralDataInsertTask
import app.data.db.dao.UserDaoImpl
import app.data.db.dao.UserDetailsUpdateTask
import app.data.db.dao.UserInsertTask
import app.data.db.dao.UserVisibilityUpdateTask
import app.prefs.PreferenceStore
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.db.entities.AppData
import com.syvotor.data.db.entities.ReferralData
import com.syvotor.data.db.entities.User
import com.syvotor.data.models.AuthResponse
import com.syvotor.data.models.DefaultResponse
import com.syvotor.data.models.LevelOneReferralsResponse
import com.syvotor.data.network.ApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserRepository(
    private val apiService: ApiInterface,
    private val database: AppDatabase,
    private val preferences: PreferenceStore
) : BaseRepository() {
    /**
     * Public and mutable, so any caller that posts a User here also triggers a database insert and
     * a preference write.
     */
    val userData = MutableLiveData<User>()
    val referralData = MutableLiveData<ReferralData>()

    /**
     * observeForever must be called on the main thread, so the repository has to be constructed
     * there. The observers are never removed and live as long as the repository.
     */
    init {
        // Every value posted to the live data is persisted locally.
        userData.observeForever(Observer {
            saveUser(it)
        })

        referralData.observeForever(Observer {
            saveReferralData(it)
        })
    }

    fun getReferralData(): LiveData<ReferralData> =
        database.referralDataDao().getReferralData()

    fun getUser(): LiveData<User> = database.userDao().getUsers()

    fun getAppData(): LiveData<AppData> = database.appDataDao().getAppData()

    fun getString(key: String): String? = preferences.getString(key)

    suspend fun sendOtp(phone: String): AuthResponse =
        withContext(Dispatchers.IO) {
            apiCall { apiService.sendOtp(phone) }
        }

    suspend fun changePassword(mobile: String, newPassword: String, oldPassword: String): DefaultResponse =
        withContext(Dispatchers.IO) {
            // The API receives mobile, oldPassword, newPassword, an order unlike this method's
            // parameters.
            apiCall { apiService.changePassword(mobile, oldPassword, newPassword) }
        }


    suspend fun checkUserExists(userId: String, mobile: String): DefaultResponse =
        withContext(Dispatchers.IO) {
            apiCall { apiService.checkUserExist(userId, mobile) }
        }

    suspend fun fetchUserById(id: String) =
        withContext(Dispatchers.IO) {
            val response = apiCall { apiService.getUser(id) }
            Log.d("UserRepository", "fetchUserById: ")
            // Posts whatever the API returned, with no status check, unlike login. The observer
            // then persists it.
            userData.postValue(response)
        }

    suspend fun login(phone: String, password: String): AuthResponse =
        withContext(Dispatchers.IO) {
            val response = apiCall { apiService.login(phone, password) }
            // Any other status skips the save, but the response is returned to the caller either
            // way.
            if (response.status == 200) {
                // postValue hands the value to the main thread. If two values are posted before it
                // runs, only the later one is delivered and saved.
                userData.postValue(response.user)
            }
            response
        }

    suspend fun createPasswordByOtp(
        mobile: String,
        newPassword: String,
        otp: String,
        captchaToken: String
    ): AuthResponse =
        withContext(Dispatchers.IO) {
            val response =
                apiCall { apiService.createPassByOTP(mobile, newPassword, otp, captchaToken) }
            if (response.status == 200) {
                userData.postValue(response.user)
            }
            response
        }

    suspend fun signUp(
        mobile: String,
        password: String,
        refCode: String,
        deviceId: String
    ): AuthResponse = withContext(Dispatchers.IO) {
        apiCall { apiService.signUp(mobile, password, refCode, deviceId) }
    }

    suspend fun fetchReferralData(id: String) =
        withContext(Dispatchers.IO) {
            val response = apiCall { apiService.getReferralData(id) }
            referralData.postValue(response)
        }

    suspend fun updateContactDetailsVisibility(
        id: String, visibleToDownline: Int
    ): Unit = withContext(Dispatchers.IO) {
        val response =
            apiCall { apiService.updateContactDetailsVisibility(id, visibleToDownline) }
        if (response.status == 200) {
            // The cast gives access to the DAO's db for CoroutinesRoom.execute, which runs the
            // task inside a transaction. A DAO of any other class would throw ClassCastException.
            // The local row changes only on status 200, and since the method returns Unit, callers
            // cannot see the server's reply.
            val userDao = database.userDao() as UserDaoImpl
            CoroutinesRoom.execute(
                userDao.db, true, UserVisibilityUpdateTask(userDao, visibleToDownline)
            )
        }
    }

    suspend fun getReferrals(id: String, level: Int): List<LevelOneReferralsResponse> =
        withContext(Dispatchers.IO) {
            apiCall { apiService.getReferrals(id, level) }
        }

    suspend fun verifyOtp(mobile: String, otp: String, token: String): AuthResponse =
        withContext(Dispatchers.IO) {
            val response = apiCall { apiService.verifyOtp(mobile, otp, token) }
            if (response.status == 200) {
                userData.postValue(response.user)
            }
            response
        }

    suspend fun updateProfile(
        id: String,
        password: String,
        name: String,
        email: String,
        dob: String,
        gender: String
    ): DefaultResponse = withContext(Dispatchers.IO) {
        val response =
            apiCall { apiService.updateProfile(id, password, name, email, dob, gender) }
        // Only name, email, dob and gender are written locally. The password goes to the API but
        // is never stored.
        if (response.status == 200) {
            val userDao = database.userDao() as UserDaoImpl
            CoroutinesRoom.execute(
                userDao.db, true, UserDetailsUpdateTask(userDao, name, email, dob, gender)
            )
        }
        response
    }

    /**
     * Each call starts a fresh CoroutineScope with no parent, so the save is not cancelled along
     * with any screen. execute suspends until the insert completes, so the preferences are written
     * only after the row.
     */
    private fun saveUser(user: User): Job = CoroutineScope(Dispatchers.IO).launch {
        val userDao = database.userDao() as UserDaoImpl
        CoroutinesRoom.execute(userDao.db, true, UserInsertTask(userDao, user))
        preferences.putString("key_api_token", user.api_token)
        preferences.putString("key_user_id", user.id.toString())
    }

    /**
     * Uses the same fire-and-forget pattern as saveUser, but nothing is written to preferences.
     */
    private fun saveReferralData(referralData: ReferralData): Job =
        CoroutineScope(Dispatchers.IO).launch {
            val referralDataDao = database.referralDataDao() as ReferralDataDaoImpl
            CoroutinesRoom.execute(
                referralDataDao.db, true, ReferralDataInsertTask(referralDataDao, referralData)
            )
        }

}
