/*
 * Supplies a constant string key equal to CouponListViewModel's fully qualified class name.
 */
package bb.centralclass.edu.payment.presentation.couponList;

import dagger.internal.Factory;

public final class CouponListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Keep in step with the view model's package and name, or the key stops naming it.
    return "bb.centralclass.edu.payment.presentation.couponList.CouponListViewModel";
  }

  public static final class InstanceHolder {
    static {
      new CouponListViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
