/*
 * Stores news lists by observing newsLiveData. Each value set on it is written to the database on
 * a background coroutine, and a save timestamp is recorded first.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.prefs.PreferenceStore
import app.util.getCurrentDateTime
import com.syvotor.data.db.AppDatabase
import com.syvotor.data.db.entities.News
import com.syvotor.data.network.ApiInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewsRepository (api: ApiInterface, val db: AppDatabase, val prefs: PreferenceStore) : BaseRepository(){
    val newsLiveData = MutableLiveData<List<News>>()

    init {

        // observeForever must be called on the main thread, so this class has to be built there.
        // The observer is kept for the repository's whole lifetime.
        newsLiveData.observeForever(Observer<List<News>> { news -> saveNewsList(news) })
    }

    fun saveNewsList(news: List<News>) {
        // Each call starts its own coroutine, so two quick saves can run at the same time.
        CoroutineScope(Dispatchers.IO).launch {
            prefs.putString("key_saved_at", getCurrentDateTime())
            db.newsDao().newsInsert(news)
        }
    }
}
