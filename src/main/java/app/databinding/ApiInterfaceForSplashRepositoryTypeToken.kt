package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * ApiInterface again; SplashRepositoryDefinition keys its API lookup with it.
 */
class ApiInterfaceForSplashRepositoryTypeToken : TypeReference<ApiInterface>()
