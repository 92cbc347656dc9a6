/*
 * RecyclerView adapter over a fixed list of help videos: rows are inflated from item_help_video,
 * bound with the title, and given a tap handler that fires a view intent built from the video id.
 */
package app.helpvideo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.inflate
import com.syvotor.R
import com.syvotor.data.models.HelpVideosResponse

/**
 * One row per help video: its title, and a button that opens the video on YouTube.
 */
class HelpVideoAdapter(
    private val context: Context,
    private val videos: List<HelpVideosResponse>
) : RecyclerView.Adapter<HelpVideoAdapter.VideoHolder>() {

    /**
     * Looks up the title and play views once per holder so binding reuses them.
     */
    class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.textVideoTitle)
        val play: View = view.findViewById(R.id.btnYoutube_player)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VideoHolder(parent.inflate(R.layout.item_help_video))

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val video = videos[position]
        holder.title.text = video.video_title
        // Setting the listener on every bind replaces the one from a recycled row, so a tap opens
        // the current position's video.
        holder.play.setOnClickListener {
            // The id is appended unchanged to the watch address, so an id of abc gives a link
            // ending in v=abc.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + video.video_id)))
        }
    }
}
