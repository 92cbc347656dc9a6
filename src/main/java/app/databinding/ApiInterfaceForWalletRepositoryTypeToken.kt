package app.databinding

import com.syvotor.data.network.ApiInterface
import org.kodein.di.TypeReference

/**
 * Same ApiInterface type argument as ApiInterfaceForUserRepositoryTypeToken;
 * WalletRepositoryDefinition keys with it.
 */
class ApiInterfaceForWalletRepositoryTypeToken : TypeReference<ApiInterface>()
