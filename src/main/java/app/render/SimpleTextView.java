/*
 * A final PageDrawer subclass whose constructor passes its PageLayout straight upward.
 */
package app.render;

import drawing.PageDrawer;

import paging.PageLayout;

public final class SimpleTextView extends PageDrawer {
  public SimpleTextView(PageLayout target) {
    super(target);
  }
}
