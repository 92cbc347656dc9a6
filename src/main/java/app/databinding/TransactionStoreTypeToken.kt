package app.databinding

import app.repository.NewsRepository
import g.a.a.b0

/**
 * Keeps NewsRepository as b0's type argument despite erasure.
 */
class TransactionStoreTypeToken : b0<NewsRepository>()
