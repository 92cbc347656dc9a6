package app.databinding

import com.syvotor.data.network.ApiInterface
import g.a.a.b0

/**
 * Same ApiInterface type argument as ApiServiceTypeToken, as a separate class.
 */
class ApiServiceSecondTypeToken : b0<ApiInterface>()
