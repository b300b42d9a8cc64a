/*
 * Constructs a CouponListViewModel with no arguments on every get() call. No providers are held,
 * so all factory instances behave the same.
 */
package bb.centralclass.edu.payment.presentation.couponList;

import dagger.internal.Factory;

public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  @Override
  public final CouponListViewModel get() {
    return new CouponListViewModel();
  }

  public static final class InstanceHolder {
    static {
      new CouponListViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
