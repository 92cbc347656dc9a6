package app.databinding

import com.syvotor.data.network.ApiInterface
import g.a.a.b0

/**
 * Keeps ApiInterface as b0's type argument, readable at runtime despite erasure.
 */
class ApiServiceTypeToken : b0<ApiInterface>()
