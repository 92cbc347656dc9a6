package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * Same ApiInterface type argument as ApiInterfaceForUserRepositoryTypeToken, as a separate class.
 */
class ApiInterfaceTypeToken : TypeReference<ApiInterface>()
