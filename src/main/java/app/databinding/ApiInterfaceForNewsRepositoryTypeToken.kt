package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * ApiInterface again; NewsRepositoryDefinition keys its API lookup with it.
 */
class ApiInterfaceForNewsRepositoryTypeToken : TypeReference<ApiInterface>()
