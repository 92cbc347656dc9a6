package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * Same ApiInterface type argument as ApiServiceTypeToken; WalletRepositoryDefinition keys with it.
 */
class ApiServiceAltTypeToken : TypeReference<ApiInterface>()
