package com.nordanex.thor.screens.charging.limits

import android.os.Parcelable
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.login.StartChargingNavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * The limits chosen before a session starts at initObject's connector: the instance decides which
 * limits are offered, the default vehicle gives range and capacity. A coupon chosen from the
 * connector's coupons goes with the start, and so do the limits switched on. A signed-out user
 * starts only after login, which comes back here.
 */
@ScreenScope
class ChargingLimitsPresenter @Inject constructor(
    val initObject: LimitsInitObject,
    instanceDataRepo: InstanceDataRepository,
    privateRepo: DuskyPrivateRepository,
    private val viewModel: ChargingLimitsViewModel,
    private val screenNavigator: ScreenNavigator,
    private val authRepository: AuthRepository,
    @ForScreen disposables: DisposableManager
) {

    @Parcelize
    data class LimitsInitObject(val data: StartChargingDataObj?, val couponId: Long?) : Parcelable

    private var couponId = initObject.couponId

    init {
        disposables += instanceDataRepo.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.chargingLimitsUpdate().accept(
                    ChargingLimitsState(
                        it.limitSessionBySocEnabled, it.limitSessionByTimeEnabled, it.limitSessionByEnergyEnabled,
                        willChargeSelected = false, socSelected = false, energySelected = false,
                        socLimit = null, energyLimit = 0.5f, timeLimit = ZonedDateTime.now().plusHours(3)
                    )
                )
            }, { Timber.e(it) })
        disposables += privateRepo.getAuthorize()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authorize ->
                viewModel.vehicleProps.set(authorize.defaultVehicle?.version?.let { VehicleProperties(true, it.maximumRange, it.batteryCapacity) }
                    ?: VehicleProperties(false, 0, 100f))
            }, { Timber.e(it) })
    }

    fun onEnergyLimitSelected(capacity: Float) = viewModel.setEnergyLimit().accept(capacity)

    fun sessionEnergyLimitChecked(isEnabled: Boolean) = viewModel.setEnergySelected().accept(isEnabled)

    fun sessionSocLimitChecked(isEnabled: Boolean) = viewModel.setSocSelected().accept(isEnabled)

    fun sessionTimeLimitChecked(isEnabled: Boolean) = viewModel.setTimeSelected().accept(isEnabled)

    fun onTimeLimitSet(time: ZonedDateTime) = viewModel.setTimeLimit().accept(time)

    fun onCouponClicked() = screenNavigator.goToCouponsList(CouponListController.Mode.SELECTION, initObject.data?.connectorId,
        object : CouponListController.CouponSelectionListener {
            override fun onCouponSelected(coupon: Coupon?) {
                couponId = coupon?.getId()
            }
        })

    /**
     * The seek bar's share of the battery as the energy limit: in % when the SoC limit is on, else
     * in kWh of the vehicle's capacity when the energy limit is on; null when neither is.
     */
    fun chosenEnergyLimit(): Float? = viewModel.limits.get()?.run {
        val share = energyLimit ?: 0f
        if (socSelected) share * 100 else if (energySelected) share * (viewModel.vehicleProps.get()?.capacity ?: 100f) else null
    }

    fun onStartClicked() {
        initObject.data?.let { data ->
            val limits = viewModel.limits.get()
            val start = data.copy(couponId = couponId, energyLimit = chosenEnergyLimit(), socLimit = limits?.socSelected == true,
                timeLimit = limits?.takeIf { it.willChargeSelected }?.let { Duration.between(ZonedDateTime.now(), it.timeLimit).toMillis() / 3_600_000f })
            if (authRepository.isUserAuthenticated().blockingFirst()) screenNavigator.goToStartCharging(start)
            else screenNavigator.goToLogin(StartChargingNavigationResolver(start))
        }
    }
}
