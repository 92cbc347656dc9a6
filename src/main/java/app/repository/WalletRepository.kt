/*
 * Wallet and bank operations call the remote API on the IO dispatcher and copy results into the
 * local database. A successful bank response is posted to an in-memory LiveData. A
 * forever-observer, registered at construction, writes each posted bank to the bank table, where
 * getBank readers see it. Transaction fetches write their totals straight into the referral table.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.db.entities.Bank
import com.syvotor.data.db.entities.User
import com.syvotor.data.models.BankResponse
import com.syvotor.data.models.DefaultResponse
import com.syvotor.data.models.WalletDataResponse
import com.syvotor.data.network.ApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletRepository(
    private val api: ApiInterface,
    private val db: AppDatabase
) : BaseRepository() {

    /**
     * Posted bank values reach the database only through the observer registered in init.
     */
    private val bankData = MutableLiveData<Bank>()

    init {
        // observer ki help se live database ko update kr rhe

        bankData.observeForever {
            // saveBank launches its own IO coroutine, so the insert runs after this callback
            // returns and is not awaited.
            saveBank(it)
        }
    }

    suspend fun addBank(
        userId: String,
        password: String,
        holderName: String,
        accountNumber: String,
        ifscCode: String
    ): BankResponse {
        // data ko fetch kiya
        return withContext(Dispatchers.IO) {
            val response =
                apiCall { api.addBank(userId, password, holderName, accountNumber, ifscCode) }
            // data base update (corrountine m niche wala corrountine)
            if (response.status == 200)
                // postValue is needed because this runs on an IO thread; only status 200 triggers
                // a save, and the response is returned either way.
                bankData.postValue(response.bank_data)
            return@withContext response
        }
    }

    fun saveBank(bank: Bank): Job {
        // corrountine m daala hai db ko update karne ke liya
        return CoroutineScope(Dispatchers.IO).launch {
            db.bankDao().insert(bank)
        }
    }

    fun getCurrentUser(): LiveData<User> {
        //live hai
        return db.userDao().getUsers()
    }

    fun getBank(): LiveData<Bank> = db.bankDao().getBank()

    suspend fun fetchBank(userId: String) {
        return withContext(Dispatchers.IO) {
            val response = apiCall { api.getBank(userId) }
            if (response.status == 200)
                // A 200 response without bank data posts nothing, so the stored bank is left
                // unchanged.
                response.bank_data?.let {
                    bankData.postValue(it)
                }
        }
    }

    suspend fun redeem(
        userId: String,
        amount: String,
        password: String,
        type: String
    ): DefaultResponse {
        return withContext(Dispatchers.IO) {
            apiCall { api.redeem(userId, password, amount, type) }
        }
    }

    suspend fun getTransactions(userId: String): WalletDataResponse {
        return withContext(Dispatchers.IO) {
            val response = apiCall { api.walletData(userId) }
            // The totals are written without checking the response status, unlike the bank paths
            // above.
            with(db.referralDataDao()) {
                updateReferral(
                    response.current,
                    response.debit,
                    response.monthly_income,
                    response.daily_income
                )
            }
            return@withContext response
        }
    }

}
