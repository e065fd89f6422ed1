/*
 * Extends the rich editor so each image in loaded HTML becomes full width and, when tapped, calls
 * sdk.showDialog with its index. setHtml loads the HTML, has getImageSrcArr read back every img
 * src in order, then rebuilds the tags from that list and loads the result again.
 */
package com.mitetra.app.components

import android.content.Context
import android.util.AttributeSet
import jp.wasabeef.richeditor.RichEditor

class RichEditText : RichEditor {
    private var content: String = ""

    constructor(context: Context) : super(context) {}

    /**
     * Only this constructor applies the asset stylesheet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadCSS("file:///android_asset/rich_style.css")
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    private var imageSrcArr: ArrayList<String> = arrayListOf()

    override fun setHtml(contents: String?) {
        content = contents ?: ""
        // Loaded first because getImageSrcArr reads the editor's html, not the argument.
        super.setHtml(content)
        getImageSrcArr()

        var htmlCode: String

        val pattern = "<img.*?(?:>|/>)".toRegex()
        var count = 0
        var position = 0

        // Rewrite every image tag so a tap opens the image dialog at its index
        pattern.findAll(content).forEach {
            count += 1
            position += content.substring(position).indexOf(it.value)
            position += it.value.length
            htmlCode =
                "<img style=\"width: 100%\" onclick=\"sdk.showDialog(${count - 1})\" src=\"${imageSrcArr[count - 1]}\" >"
            content = content.replace(it.value, htmlCode)
        }

        super.setHtml(content)

    }

    fun getImageSrcArr(): ArrayList<String> {
        // Overwrites the shared content with the editor's current html.
        content = html

        val pattern = "<img.*?(?:>|/>)".toRegex()
        val srcPattern = "src=\"([^\"]*?)\"".toRegex()

        var position = 0
        imageSrcArr.clear()
        pattern.findAll(content).forEach {
            position += content.substring(position).indexOf(it.value)
            position += it.value.length
            // Strip the leading `src="` and the closing quote
            imageSrcArr.add(
                srcPattern.find(it.value)?.groupValues?.get(1) ?: ""
            )
        }
        return imageSrcArr
    }
}
