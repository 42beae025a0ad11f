/*
 * Binds product image URLs into a RecyclerView of single-type rows, loading each with Glide after
 * ApiConfig rewrites the host in the URL. Tapping a row records its position and asks the
 * ProductDetailFrag registered under its class name to toggle a preview at that index. The context
 * must be a DefaultA and every item a ProductObj.ImagesBean, or the casts throw.
 */
package com.zenrenix.mlcass.productBrowse

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrenix.http.ApiConfig
import com.zenrenix.mlcass.databinding.ItemPicZoomBinding
import com.zenrenix.mlcass.default_pages.DefaultA
import com.zenrenix.model.ProductObj

/**
 * 圖片適配器
 * 用於顯示產品圖片的 RecyclerView 適配器
 */
class PicAdapter(
    private val context: Context,
    private var items: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Every row uses one layout, so the view type is a constant.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // The holder's current adapter position is used rather than the index argument; the click
        // handler captures this value at bind time.
        val position = holder.adapterPosition

        when (holder) {
            is ItemViewHolder -> {
                // 使用 Glide 載入圖片
                Glide.with(context).asBitmap().load(
                    ApiConfig.replaceDevHostWithIp((items[position] as ProductObj.ImagesBean).picURL)
                ).into(holder.binding.imageView)
                
                // The tapped position is handed to zoom as the preview index.
                holder.binding.container.setOnClickListener {
                    zoomIndex = position
                    zoom()
                }
            }
        }
    }

    /**
     * Shared by all rows; holds the last tapped position until zoom reads it.
     */
    private var zoomIndex = 0

    /**
     * 縮放圖片
     */
    private fun zoom() {
        val mFragmentManager = (context as DefaultA).supportFragmentManager
        // A missing detail fragment makes the tap do nothing.
        val fragment = mFragmentManager.findFragmentByTag(ProductDetailFrag::class.java.name) as ProductDetailFrag?
        fragment?.toggleImagePreview(zoomIndex)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemPicZoomBinding.inflate(
                LayoutInflater.from(viewGroup.context), 
                viewGroup, 
                false
            )
        )
    }

    /**
     * ItemViewHolder 類別
     */
    class ItemViewHolder(val binding: ItemPicZoomBinding) : RecyclerView.ViewHolder(binding.root)
}
