/*
 * Builds a new ImageDownloader on every get(); it takes no dependencies.
 */
package bb.centralclass.edu.core.utils;

import dagger.internal.Factory;

public final class ImageDownloader_Factory implements Factory<ImageDownloader> {
  @Override
  public final ImageDownloader get() {
    return new ImageDownloader();
  }
}
