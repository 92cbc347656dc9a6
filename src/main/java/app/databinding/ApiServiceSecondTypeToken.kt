package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * Same ApiInterface type argument as ApiServiceTypeToken, as a separate class.
 */
class ApiServiceSecondTypeToken : TypeReference<ApiInterface>()
