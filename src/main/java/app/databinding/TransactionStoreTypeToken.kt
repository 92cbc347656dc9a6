package app.databinding

import app.repository.NewsRepository
import org.kodein.di.TypeReference

/**
 * Keeps NewsRepository as b0's type argument despite erasure.
 */
class TransactionStoreTypeToken : TypeReference<NewsRepository>()
