package com.control.interest.android.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.control.interest.android.R

/**
 * ViewPager2 pages of images (layout adapter_photo), one per url. scaleType is the name of an
 * ImageView.ScaleType, "centerCrop" or "fitCenter"; tapping a page calls onClick with its index.
 */
class ViewPager2PhotoAdapter(
    scaleType: String,
    private val list: List<String>,
    private val onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ViewPager2PhotoAdapter.PhotoHolder>() {

    /**
     * Any value other than "centerCrop" gives FIT_CENTER.
     */
    private val imageScaleType: ImageView.ScaleType =
        if (scaleType == "centerCrop") ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER

    /**
     * iv is the image inside adapter_photo; the whole page takes the tap.
     */
    class PhotoHolder(val iv: ImageView, itemView: android.view.View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_photo, parent, false)
        // ViewPager2 requires pages that fill it.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return PhotoHolder(view.findViewById(R.id.iv), view)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        holder.iv.scaleType = imageScaleType
        Glide.with(holder.iv).load(list[position]).into(holder.iv)
        // The position is read when the tap happens, so it stays right after items move. It is
        // NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size
}
