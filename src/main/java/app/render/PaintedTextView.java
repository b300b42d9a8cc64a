/*
 * A BaseTextView subclass that adds a public Paint field, which the constructor leaves unset.
 */
package app.render;

import android.graphics.Paint;

import paging.PageLayout;

public final class PaintedTextView extends BaseTextView {
  public Paint paint;

  public PaintedTextView(PageLayout target) {
    super(target);
  }
}
