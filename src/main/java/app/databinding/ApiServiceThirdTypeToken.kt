package app.databinding

import com.syvotor.data.network.ApiInterface
import g.a.a.b0

/**
 * ApiInterface again; TransactionStoreProvider keys its API lookup with it.
 */
class ApiServiceThirdTypeToken : b0<ApiInterface>()
