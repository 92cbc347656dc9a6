package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * ApiInterface again; CardRepositoryProvider keys its API lookup with it.
 */
class ApiServiceFourthTypeToken : TypeReference<ApiInterface>()
