/*
 * An abstract PageDrawer subclass that only hands its PageLayout to the parent constructor.
 */
package app.render;

import drawing.PageDrawer;

import paging.PageLayout;

public abstract class BaseTextView extends PageDrawer {
  public BaseTextView(PageLayout target) {
    super(target);
  }
}
