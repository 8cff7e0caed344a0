/*
 * Builds the injector for one coupon details screen and supplies the coupon from that screen's
 * arguments.
 */
package com.nordanex.thor.screens.coupon.details

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.coupons.Coupon
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, CouponDetailsModule::class])
interface CouponDetailsComponent : ScreenComponent<CouponDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CouponDetailsController>()
}

@Module
object CouponDetailsModule {

    /**
     * The !! throws when the arguments hold no coupon under COUPON_KEY, so the controller must be
     * made with newInstance.
     */
    @Provides
    @JvmStatic
    fun coupon(controller: CouponDetailsController): Coupon = controller.args.getParcelable(CouponDetailsController.COUPON_KEY)!!
}
