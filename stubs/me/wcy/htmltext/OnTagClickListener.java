// Stand-in for OnTagClickListener of the HTML text library (me.wcy.htmltext), which no registry serves: told of
// taps on the images and links of the HTML.
package me.wcy.htmltext;

import android.content.Context;
import java.util.List;

public interface OnTagClickListener {
    /** imageUrlList holds every image of the text in order; position is the tapped one's index. */
    void onImageClick(Context context, List<String> imageUrlList, int position);

    void onLinkClick(Context context, String url);
}
