package bb.centralclass.edu.core.utils;

import u9.a_2;

public final class ImageDownloader_Factory implements a_2 {
  @Override
  public final Object get() {
    throw null;
  }
}
