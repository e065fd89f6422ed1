/*
 * Binds each news row from a NewItem: the avatar, a "nickname@username" title, a date and time
 * string, one optional attachment and an HTML body. The body goes through HtmlText. Its image
 * loader fetches inline images with Glide and reports them back through the library callback. Its
 * tag listener opens tapped links in the browser and logs tapped images. Because rows are
 * recycled, every bind sets the state of every view again.
 */
package com.mitetra.app.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitetra.app.R
import com.mitetra.app.models.NewItem
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ImageUtils

import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener

class NewsTwitterAdapter : BaseQuickAdapter<NewItem, BaseViewHolder>(R.layout.adapter_news_twitter) {
    override fun convert(holder: BaseViewHolder, item: NewItem) {
        val mContext = context
        val newsTwitterIconIV = holder.getView<ImageView>(R.id.newsTwitterIconIV)
        val newsTwitterContentTV = holder.getView<TextView>(R.id.newsTwitterContentTV)
        ImageUtils.set(mContext,newsTwitterIconIV,item.avatar,5)
        holder.setText(R.id.newsTwitterNameTV,"${item.twitter_nickname}@${item.twitter_username}")
        // published_at is in seconds and is multiplied by 1000 to get the milliseconds that
        // CommonUtils is given, so 1 becomes 1000; the same millisecond value feeds both the date
        // part and the time part.
        holder.setText(R.id.newsTwitterDateTV, "${CommonUtils.getDetailTime(item.published_at.times(1000))} ${CommonUtils.getTime(item.published_at.times(1000))}")
        // Without LinkMovementMethod, the link spans produced by HtmlText would draw but would not
        // react to taps, so onLinkClick would never run.
        newsTwitterContentTV.movementMethod = LinkMovementMethod.getInstance()
        // Each branch sets both attachment views explicitly, because a recycled holder can still
        // show the previous row's URL or image; any type other than "url" or "img" hides both.
        when(item.additional.type){
            "url"->{
                holder.setGone(R.id.newsTwitterAttachUrlTV,false)
                holder.setGone(R.id.newsTwitterAttachIV,true)
                holder.setText(R.id.newsTwitterAttachUrlTV,item.additional.src)
            }
            "img"->{
                holder.setGone(R.id.newsTwitterAttachUrlTV,true)
                holder.setGone(R.id.newsTwitterAttachIV,false)
                ImageUtils.set(mContext,holder.getView(R.id.newsTwitterAttachIV),item.additional.src)
            }
            else->{
                holder.setGone(R.id.newsTwitterAttachUrlTV,true)
                holder.setGone(R.id.newsTwitterAttachIV,true)
            }
        }

        HtmlText.from(item.semantic)
            .setImageLoader(object : HtmlImageLoader {
                // Inline images are limited to the TextView's current width, which is 0 until the
                // view has been laid out.
                override fun getMaxWidth(): Int {
                    return newsTwitterContentTV.width
                }
                override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                    // submit() has no view target, so the bitmap reaches HtmlText only through
                    // this listener; the request gives up after 10000 ms, and returning false lets
                    // Glide finish its normal handling.
                    Glide.with(mContext).asBitmap().load(url).timeout(10000).listener(object : RequestListener<Bitmap?> {
                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            callback.onLoadComplete(resource)
                            return false
                        }
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>?, isFirstResource: Boolean): Boolean {
                            callback.onLoadFailed()
                            return false
                        }
                    }).submit()
                }

                // The error drawable and the placeholder are the same shape resource; the !!
                // throws if that resource cannot be resolved.
                override fun getErrorDrawable(): Drawable {
                    return ContextCompat.getDrawable(mContext, R.drawable.shape_radius12_border_gray_ef)!!
                }
                override fun getDefaultDrawable(): Drawable {
                    return ContextCompat.getDrawable(mContext, R.drawable.shape_radius12_border_gray_ef)!!
                }

                override fun fitWidth(): Boolean {
                    return false
                }
            })
            .setOnTagClickListener(object : OnTagClickListener {
                // Image taps only log the tapped index; nothing is opened.
                override fun onImageClick(context: Context?, imageUrlList: List<String>?, position: Int) {
                    CommonUtils.log(position.toString())
                }
                override fun onLinkClick(context: Context?, url: String?) {
                    // A null URL becomes an empty string so that checkUrl decides; the browser
                    // opens only when that check passes.
                    if (CommonUtils.checkUrl(url ?: "")) CommonUtils.goToBrowser(mContext, url ?: "", 0)
                }
            })
            .into(newsTwitterContentTV)
    }
}
