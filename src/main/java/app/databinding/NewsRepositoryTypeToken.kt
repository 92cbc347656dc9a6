package app.databinding

import app.repository.NewsRepository
import org.kodein.di.TypeReference

/**
 * Keeps NewsRepository as TypeReference's type argument despite erasure.
 */
class NewsRepositoryTypeToken : TypeReference<NewsRepository>()
