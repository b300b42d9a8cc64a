/*
 * Nests BindsModule and KeyModule. Private constructors throughout keep any of these classes from
 * being instantiated elsewhere.
 */
package bb.centralclass.edu.payment.presentation.couponList;

public final class CouponListViewModel_HiltModules {
  private CouponListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
