package app.databinding

import com.syvotor.data.network.ApiInterface
import g.a.a.b0

/**
 * ApiInterface again; CardRepositoryProvider keys its API lookup with it.
 */
class ApiServiceFourthTypeToken : b0<ApiInterface>()
