/*
 * Lays out one text block, with an optional label to its left, as StaticLayouts and draws it on
 * the renderer's canvas at the page cursor. drawTextBlock starts a new page when the body would
 * pass the content bottom, then moves the cursor below what it drew, so repeated calls stack
 * blocks with a fixed gap.
 */
package app.render;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.text.StringsKt;

import paging.PageLayout;

import style.TextStyle;

public final class TextBlockRenderer extends BaseTextView {
  /**
   * Clears the flag only when all its bits are already set, because the XOR would otherwise switch
   * it on.
   */
  public static void removeFlag(TextPaint paint, int flag) { if ((paint.getFlags() & flag) == flag) paint.setFlags(paint.getFlags() ^ flag); }
  public TextBlockRenderer(PageLayout target) {
    super(target);
  }

  public static void drawTextBlock(TextBlockRenderer renderer, String text, TextStyle textBlock) {
    int gutterSize = 10;
    int spaceBetweenBlock = 5;
    int screenWidth = ((PageLayout) renderer.page).getContentWidth();
    // create text paint
    TextPaint textPaint = new TextPaint(1);
    textPaint.setColor(Color.parseColor("#000000"));
    textPaint.setTextSize(textBlock.textSize);
    textPaint.setTypeface((Typeface) textBlock.typeface);
    // create optional label
    StaticLayout label = null;
    int labelWidth = 0;
    String labelText = (String) textBlock.label;
    PageLayout page = (PageLayout) renderer.page;
    if (labelText != null && !StringsKt.isBlank(labelText) && labelText.length() > 0) {
      // setText replaces the builder's empty 0..0 range with the whole label string.
      label = StaticLayout.Builder.obtain(textBlock.getLabelText(), 0, 0, textPaint, page.getContentWidth()).setText(textBlock.getLabelText()).setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(false).build();
      // The label's width is its measured width plus a 10-pixel gutter, and the body is laid out
      // in the width that remains; with no non-blank label, the body gets the full content width.
      labelWidth = (int) (textPaint.measureText((String) textBlock.label) + gutterSize);
    }
    // A null alignment becomes ALIGN_NORMAL and is written back into the style, so later calls see
    // it already set.
    StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, 0, textPaint, (screenWidth - labelWidth)).setText(text).setAlignment((Layout.Alignment) (textBlock.alignment == null ? textBlock.alignment = Layout.Alignment.ALIGN_NORMAL : textBlock.alignment)).setIncludePad(false).build();
    int verticalSpace = 0;
    // No gap goes above the first block on a page, where the cursor still sits at the content top.
    if (page.cursorY != page.getContentTop()) verticalSpace = spaceBetweenBlock;
    // On overflow, the cursor moves to a fresh page plus the top margin, again with no gap; only
    // the body's height is checked, not the label's.
    if (page.getContentBottom() < page.cursorY + verticalSpace + staticLayout.getHeight()) {
      PageLayout.newPage(page);
      page.advance(page.topMargin);
      verticalSpace = 0;
    }
    renderer.getCanvas().save();
    renderer.getCanvas().translate(0 + page.getLeftMargin(), 0 + page.cursorY + verticalSpace);
    if (label != null) label.draw(renderer.getCanvas());

    removeFlag(textPaint, Paint.UNDERLINE_TEXT_FLAG);

    removeFlag(textPaint, Paint.STRIKE_THRU_TEXT_FLAG);
    // The label and the body share the same top edge; this shift moves only the body right, past
    // the label.
    renderer.getCanvas().translate(labelWidth, 0);
    int verticalTextSpace = verticalSpace + staticLayout.getHeight();
    staticLayout.draw(renderer.getCanvas());
    renderer.getCanvas().restore();
    // Example: with the cursor at 100 below the top, a gap of 5 and a body 40 high, the block is
    // drawn from y 105 and the cursor advances by 45 + 5 to 150.
    page.advance(verticalTextSpace + spaceBetweenBlock);
    removeFlag(textPaint, Paint.UNDERLINE_TEXT_FLAG);

    removeFlag(textPaint, Paint.STRIKE_THRU_TEXT_FLAG);
  }
}
