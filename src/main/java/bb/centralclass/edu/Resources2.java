/*
 * Non-instantiable holder of nine empty nested classes named after resource kinds, from color to
 * xml; private constructors block instantiation of the outer class and of each nested class.
 */
package bb.centralclass.edu;

public final class Resources2 {
  private Resources2() {}

  public static final class color {
    private color() {}
  }

  public static final class drawable {
    private drawable() {}
  }

  public static final class font {
    private font() {}
  }

  public static final class mipmap {
    private mipmap() {}
  }

  public static final class plurals {
    private plurals() {}
  }

  public static final class raw {
    private raw() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class xml {
    private xml() {}
  }
}
