package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * Keeps ApiInterface as TypeReference's type argument, readable at runtime despite erasure.
 */
class ApiInterfaceForUserRepositoryTypeToken : TypeReference<ApiInterface>()
