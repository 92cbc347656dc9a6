package app.drawer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.Id
import com.syvotor.R
import com.syvotor.data.models.DrawerResponse
import com.syvotor.data.models.drawerIList
import app.util.inflate

/**
 * The item order of drawerIList must match the position branches in DrawerItemClickListener.
 * userId is only passed through for sharing and may be null.
 * It is read from the view model at click time.
 */
class DrawerAdapter(val context: Context, private val viewModel: DrawerViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val userId: String? get() = viewModel.userId
    var drawerItems: List<DrawerResponse> = drawerIList

    override fun getItemCount(): Int {
        return drawerItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DrawerViewHolder.
        val viewHolder = holder as DrawerViewHolder
        val drawerItem = drawerItems[position]
        viewHolder.view.findViewById<TextView>(Id.textTitle).text = drawerItem.title
        viewHolder.view.findViewById<ImageView>(Id.imageTitle).setImageResource(drawerItem.imageTitle)
        // The listener keeps the bound position, so replacing drawerItems needs a rebind.
        viewHolder.itemView.setOnClickListener(DrawerItemClickListener(this,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DrawerViewHolder(parent.inflate(R.layout.drawer_item))
    }

    class DrawerViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
