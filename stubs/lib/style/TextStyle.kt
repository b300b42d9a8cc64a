// Part of the PDF writer stand-in (see paging/PageLayout.kt): how a text block is drawn.
package style

import android.graphics.Typeface
import android.text.Layout

class TextStyle {
    /** In points. */
    @JvmField var textSize: Int = 12
    @JvmField var typeface: Typeface? = null
    @JvmField var alignment: Layout.Alignment? = null

    /** An optional label drawn in a column left of the text. */
    @JvmField var label: String? = null

    fun getLabelText(): CharSequence = label.orEmpty()
}
