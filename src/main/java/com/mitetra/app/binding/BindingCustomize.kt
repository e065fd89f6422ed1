/*
 * Data binding adapters that let layout XML set error text, visibility, alpha, search queries,
 * fonts, images, shortened addresses and identicons on views. Every image attribute goes through
 * ImageUtils.set with the default asset mipmap as both placeholder and error image. Token icons
 * fall back to a logo URL built from the contract when imageUrl is null or blank. setTouchAlpha
 * dims a view only while it is pressed.
 */
package com.mitetra.app.binding

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.mitetra.app.R
import com.mitetra.app.components.blockies.BlockiesIdenticon
import com.mitetra.app.database.NeoToken
import com.mitetra.app.utils.ImageUtils
import com.mitetra.app.utils.WalletsUtils
import com.mitetra.app.utils.ifNullOrBlank
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@BindingAdapter("android:errorText")
fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
    // A null message turns off the error area, and the following assignment then also sets error
    // to null.
    if (errorMessage == null) {
        view.isErrorEnabled = false
    }
    view.error = errorMessage
}

@BindingAdapter("android:errorTextResId")
fun setErrorMessage(view: TextInputLayout, id: Int?) {
    // A null id clears both the flag and the text. A non-null id must name a string resource, or
    // getString throws.
    if (id == null) {
        view.isErrorEnabled = false
        view.error = ""
        return
    }

    view.isErrorEnabled = true
    view.error = view.context.getString(id)
}

@BindingAdapter("android:attrVisible")
fun setViewVisible(view: View, isVisible: Boolean = false) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

@BindingAdapter("android:search")
fun setQuery(view: SearchView, key: String?) {
    view.setQuery(key, false)
}

@BindingAdapter("android:attrAlpha")
fun setViewAlpha(view: View, alpha: Float) {
    view.alpha = alpha
}

@BindingAdapter("android:tokenIcon")
fun setTokenIcon(view: ImageView, token: NeoToken?) {
    // A null token leaves the ImageView unchanged, keeping whatever image it showed before.
    token?.run {
        ImageUtils.set(
            view.context,
            view,
            token.imageUrl.ifNullOrBlank {
                WalletsUtils.getAssetLogoUrl(contract = token.contract)
            },
            0,
            placeholder = R.mipmap.ic_default_asset,
            error = R.mipmap.ic_default_asset
        )
    }
}

/**
 * With requireAll = false, attributes left out of the layout arrive as null, false or 0, which is
 * why a null cornerType is mapped to ALL below.
 */
@BindingAdapter(
    "android:imageUrl", "android:isCrop","android:corner","android:cornerType",
    requireAll = false
)
fun setImage(view: ImageView, url: Any?,  isCrop:Boolean = false,corner:Int =0,cornerType: RoundedCornersTransformation.CornerType? = RoundedCornersTransformation.CornerType.ALL) {
      ImageUtils.set(
        view.context,
        view,
          url,
         corner
          ,
          isCrop,
          cornerType ?: RoundedCornersTransformation.CornerType.ALL,
          R.mipmap.ic_default_asset,
          R.mipmap.ic_default_asset
     )

}


@BindingAdapter("android:fontName")
fun setTextFont( tv: TextView,  fontName:String) {
    // The font is loaded from assets/fonts/ on every binding, and a missing file makes
    // createFromAsset throw.
    tv.typeface = Typeface.createFromAsset(tv.context.assets,"fonts/$fontName")
}

@BindingAdapter("android:simpleAddress")
fun setSimpleAddress( tv: TextView,  address:String) {
  // Addresses shorter than six characters leave the text unchanged. "ABCDEFGHIJKL" becomes
  // "ABCDEF...GHIJKL", while an 8-character "ABCDEFGH" gives overlapping halves:
  // "ABCDEF...CDEFGH".
  if(address.length<6)return
  val begin = address.substring(0,6)
  val end = address.substring(address.length-6,address.length)
  tv.text= "$begin...$end"
}

@BindingAdapter("android:identIconSeed")
fun setIdentIconSeed( iv: BlockiesIdenticon,  seed:String?) {
   // invalidate redraws the identicon with the new seed. A null seed keeps the old image.
   seed?.let {
       iv.setAddress(it)
       iv.invalidate()
   }
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:touchAlpha")
fun setTouchAlpha( view: View,  alpha: Float) {
   // Replaces any earlier touch listener. Returning false leaves the event unconsumed, so the
   // view's own click handling still runs. CANCEL restores full alpha when a parent intercepts the
   // gesture.
   view.setOnTouchListener { v, event -> 
       when(event.action){
           MotionEvent.ACTION_DOWN ->v.alpha =alpha
           MotionEvent.ACTION_UP ->v.alpha =1f
           MotionEvent.ACTION_CANCEL ->v.alpha =1f
       }
       false
   }
}
