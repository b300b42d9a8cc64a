package bb.centralclass.edu.payment.presentation.couponList;

import u9.Provider;

public final class CouponListViewModel_Factory implements Provider {
  @Override
  public final Object get() {
    // Each call builds a new CouponListViewModel; nothing is cached.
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
