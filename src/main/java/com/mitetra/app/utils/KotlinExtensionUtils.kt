/*
 * Helpers for view groups, navigation, image loading and nullable strings. Image loading branches
 * on how the URL ends: SVGs go through Coil with an SVG decoder, and everything else goes through
 * Glide with rounded corners, an optional blur and fallback drawables. Each SVG call builds its
 * own Coil ImageLoader and enqueues one request into the receiver view, so the image arrives
 * asynchronously.
 */
package com.mitetra.app.utils

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.mitetra.app.R

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Finds each referenced id under the root view and attaches the same listener. Ids with no
 * matching view are skipped, and views referenced later get no listener unless this is called
 * again.
 */
fun Group.setOnGroupClickListener(listener: View.OnClickListener) {
    referencedIds.forEach {
        rootView.findViewById<View>(it)?.setOnClickListener(listener)
    }
}

/**
 * Navigates only when the current destination defines an action with the direction's id. A null
 * destination or a missing action makes this a no-op instead of a thrown exception, for example on
 * a second fast tap after the first already navigated.
 */
fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/**
 * Loads the URL through a fresh Coil loader with an SVG decoder, no crossfade and a circle crop.
 * On failure it shows the token or the NFT default drawable, chosen by isToken.
 */
@Suppress("DEPRECATION")
@SuppressLint("CheckResult")
fun ImageView.loadSvg(url: String, corner: Float = 0f, isToken: Boolean) {
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry { add(SvgDecoder(context)) }
        .crossfade(false)
        .build()

    val req = ImageRequest.Builder(context)
        .crossfade(false)
        .error(if (!isToken) R.drawable.ic_nft_default else R.drawable.ic_nft_token_default)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .transformations(CircleCropTransformation())
        .data(url)
        .target(this)
        .build()
    imageLoader.enqueue(req)
}

/**
 * corner is in pixels. Transformations run in list order, so rounding happens before the blur. ALL
 * rounds every corner and TOP only the top two; any other corner type adds no transformation, so
 * the image is neither rounded nor blurred.
 */
fun ImageView.loadSvgBlur(
    url: String,
    corner: Int = 0,
    cornerType: RoundedCornersTransformation.CornerType,
    blurRadius: Float,
    blurSampling: Float = 1f
) {
    val imageLoader = ImageLoader.Builder(context)
        .componentRegistry { add(SvgDecoder(context)) }
        .crossfade(false)
        .build()
    val req = ImageRequest.Builder(context)
        .crossfade(false)
        .apply {
            when (cornerType) {
                RoundedCornersTransformation.CornerType.ALL -> transformations(
                    coil.transform.RoundedCornersTransformation(corner.toFloat()),
                    BlurTransformation(
                        context,
                        blurRadius,
                        blurSampling,
                    )
                )
                RoundedCornersTransformation.CornerType.TOP -> transformations(
                    coil.transform.RoundedCornersTransformation(
                        topLeft = corner.toFloat(),
                        topRight = corner.toFloat(),
                        bottomLeft = 0f,
                        bottomRight = 0f
                    ),
                    BlurTransformation(
                        context,
                        blurRadius,
                        blurSampling,
                    )
                )
                else -> {
                }
            }
        }
        .error(R.mipmap.ic_default_asset)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .data(url)
        .target(this)
        .build()
    imageLoader.enqueue(req)
}

/**
 * The suffix test is case-sensitive: "a.svg" goes to loadSvg and "a.gif" to an animated Glide GIF,
 * while "a.SVG", other formats and a null url take the general Glide branch. corner is in dp and
 * is converted to pixels for rounding.
 */
fun ImageView.loadNFTImage(url: String?, imgSuffix: String?, corner: Float = 0f, isToken: Boolean) {
    if (url?.endsWith("svg") == true)
        loadSvg(url, corner, isToken)
    else if (url?.endsWith("gif") == true) {
        Glide.with(this.context).asGif()
            .load(url)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        CommonUtils.dp2px(this.context, corner),
                        0
                    )
                )

            )
            .error(if (!isToken) R.drawable.ic_nft_default else R.drawable.ic_nft_token_default)
            .into(this)
    } else {
        // The optional transformation applies only when the result decodes to an animated
        // WebpDrawable, so its frames get rounded corners too.
        Glide.with(this.context).load(url)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(
                    RoundedCornersTransformation(
                        CommonUtils.dp2px(
                            this.context,
                            corner
                        ), 0
                    )
                )
            )
            .error(if (isToken) R.drawable.ic_nft_token_default else R.drawable.ic_nft_default)
            .placeholder(if (!isToken) R.drawable.ic_nft_default else R.drawable.ic_nft_token_default)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            CommonUtils.dp2px(this.context, corner),
                            0
                        )
                    )
            )
            .into(this)
    }
}

fun ImageView.loadNFTImageBlur(
    urlBanner: String?,
    urlSecond: String? = null,
    suffix: String?,
    corner: Float = 0f,
    cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
    blurRadius: Float = 20f,
    blurSampling: Float = 1f
) {
    // The dp corner is converted once to whole pixels and shared by the SVG and Glide paths.
    val cornerPx = ConvertUtils.dp2px(corner)
    // A null or blank banner falls back to urlSecond. For example, banner "" with second "b.gif"
    // loads "b.gif" through the GIF branch; if both are null, the last branch loads null.
    val realUrl = if (urlBanner.isNullOrBlank()) urlSecond else urlBanner
    val isToken = realUrl == urlBanner
    if (realUrl?.endsWith("svg") == true)
        loadSvgBlur(realUrl, cornerPx, cornerType, blurRadius, blurSampling)
    else if (realUrl?.endsWith("gif") == true) { // gif第一帧展示
        // The blur takes integer arguments, so fractions are truncated: a radius of 20.7f becomes
        // 20 and a sampling of 1.5f becomes 1.
        Glide.with(this.context).asBitmap()
            .load(realUrl)
            .placeholder(R.drawable.bg_nft_banner)
            .error(R.drawable.bg_nft_banner)
            .apply(
                RequestOptions().transform(
                    RoundedCornersTransformation(
                        cornerPx,
                        0,
                        cornerType
                    ),

                    jp.wasabeef.glide.transformations.BlurTransformation(
                        blurRadius.toInt(), blurSampling.toInt()
                    )
                )

            )
            .into(this)
    } else {
        Glide.with(this.context).asBitmap()
            .load(realUrl)
            .placeholder(R.drawable.bg_nft_banner)
            .error(R.drawable.bg_nft_banner)
            .apply(
                RequestOptions()
                    .transform(
                        RoundedCornersTransformation(cornerPx, 0, cornerType),
                        jp.wasabeef.glide.transformations.BlurTransformation(
                            blurRadius.toInt(), blurSampling.toInt()
                        )
                    ))
            .into(this)
    }
}

/**
 * defaultValue runs only for a null, empty or whitespace receiver, so "  ".ifNullOrBlank { "n/a" }
 * gives "n/a". Any other string is returned through an unchecked cast to R.
 */
@Suppress("UNCHECKED_CAST")
infix fun <R : String?> String?.ifNullOrBlank(defaultValue: () -> R): R {
    if (isNullOrBlank()) {
        return defaultValue()
    }
    return this as R
}

@JvmName("ifNullOrBlankOf")
fun <R : String?> ifNullOrBlank(str: String?, defaultValue: () -> R): R = str.ifNullOrBlank(defaultValue)

/**
 * The same test as Kotlin's isNullOrBlank, taking the string as an argument.
 */
fun isNullOrBlank(str: String?): Boolean {
    return str == null || str.isBlank()
}
