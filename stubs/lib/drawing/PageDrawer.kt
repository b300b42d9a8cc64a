// Part of the PDF writer stand-in (see paging/PageLayout.kt): the base of the composers that draw on a document.
package drawing

import android.graphics.Canvas
import paging.PageLayout

abstract class PageDrawer(@JvmField val page: PageLayout) {
    /** The canvas of the document's current page. */
    val canvas: Canvas get() = page.canvas
}
