package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * Keeps ApiInterface as b0's type argument, readable at runtime despite erasure.
 */
class ApiServiceTypeToken : TypeReference<ApiInterface>()
