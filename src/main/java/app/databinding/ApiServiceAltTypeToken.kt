package app.databinding

import com.syvotor.data.network.ApiInterface
import g.a.a.b0

/**
 * Same ApiInterface type argument as ApiServiceTypeToken; UserDataProvider keys with it.
 */
class ApiServiceAltTypeToken : b0<ApiInterface>()
