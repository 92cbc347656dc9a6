package app.databinding

import app.repository.AdConfigRepository
import g.a.a.b0

/**
 * Keeps AdConfigRepository as b0's type argument, readable at runtime despite erasure.
 */
class RemoteDataSourceTypeToken : b0<AdConfigRepository>()
