/*
 * Renders one charging connector as a list row, showing its plug, status, power, action buttons
 * and optional tariff prices. The renderer inflates each row once and stores a ViewBinder in the
 * view's tag; every later render reuses that binder for a new item. The binder keeps the current
 * item for its click listeners, which forward actions to the presenter. It also adds a
 * subscription for each localised text, the power label, the session count and the shared pricing
 * flag to one CompositeDisposable, which is cleared when the row detaches. Whether prices may be
 * shown is worked out once per renderer and pushed to every bound row through a BehaviorRelay.
 */
package com.nordanex.thor.screens.location

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.databinding.ListItemConnectorBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.enums.TariffComplexityEnum
import com.nordanex.thor.model.enums.TariffTypeEnum
import com.nordanex.thor.model.recycler_items.BarrierStatus
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider

class ConnectorRenderer @Inject constructor(
    private val unitFormatter: UnitFormatter,
    private val localisationService: LocalisationService,
    private val presenterProvider: Provider<LocationPresenter>,
    private val connectorStatusMapper: LocationConnectorStatusMapper,
    private val priceFormatter: CurrencyFormatter,
    private val connectorToImageMapper: ConnectorToImageMapper,
    private val authRepository: AuthRepository,
    private val onlineDataService: OnlineDataService,
    private val instanceDataRepository: InstanceDataRepository,
    private val dateTimeFormatter: SimpleDateTimeFormatter,
) : ItemRenderer<ConnectorRecyclerItem> {

    private var instanceData: InstanceData? = null
    /**
     * Starts at false, so rows hide prices until the auth and instance-data check below emits;
     * being a BehaviorRelay, it hands its latest value to each new subscriber at once.
     */
    private val showPricingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Read-only view of the relay, so rows can listen to the flag but cannot push values into it.
     */
    private val showPricingObservable: Observable<Boolean> = showPricingRelay

    override fun layoutRes(): Int = R.layout.list_item_connector

    init {
        // Each emission of the auth state triggers a fresh instance-data fetch; prices are shown
        // if anonymous users get default prices or the user is signed in, and a failed fetch
        // yields false instead of ending the stream.
        authRepository.isUserAuthenticated()
            .flatMap { isAuth ->
                instanceDataRepository
                    .getInstanceData()
                    .map {
                        it.showDefaultPricesForAnonUsers || isAuth
                    }
                    .onErrorReturnItem(false)
                    .toObservable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showPricingRelay.accept(it)
            }
    }

    /**
     * Inflates without attaching to the parent and keeps the ViewBinder in the view's tag, which
     * render depends on to find it again.
     */
    override fun createView(parent: ViewGroup): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutRes(), parent, false)
        // Each row's binder is given the presenter returned by the provider at the moment the row
        // is created.
        val tag = ViewBinder(view, presenterProvider.get())
        view.tag = tag
        return view
    }

    override fun render(itemView: View, connectorItem: ConnectorRecyclerItem) {
        // The cast only succeeds for views built by createView, because that is where the tag is
        // set.
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(connectorItem)
    }

    /**
     * Inner class, so it can reach the renderer's formatters, services and shared pricing flag.
     */
    inner class ViewBinder(itemView: View, presenter: LocationPresenter) {
        val binding: ListItemConnectorBinding = ListItemConnectorBinding.bind(itemView)
        val disposables = CompositeDisposable()
        /**
         * Replaced on every bind; the click listeners read it at click time, so listeners set once
         * in init always act on the item bound most recently.
         */
        private var connectorItem: ConnectorRecyclerItem? = null

        init {
            binding.btnCharge.setOnClickListener { view ->
                connectorItem?.let {
                    // While a barrier blocks the bay, the same button lowers the barrier instead
                    // of starting a charge, matching the label chosen in bind.
                    if (isBarrierInTheWay(it)) {
                        presenter.lowerBarrier(it)
                    } else {
                        TealiumHelper.trackEvent(
                            view.context,
                            TealiumHelper.Event.LOCATION_DETAILED_CONNECTOR_SELECT
                        )
                        presenter.onChargeClicked(
                            it.evse,
                            it.chargePointId,
                            it.isPayable,
                            it.connectorId,
                            it.isPlugAndCharge,
                            it.roamingActorId,
                            it.roamingPlatformId,
                            it.locationId,
                            it.evseId,
                            it.connectorType
                        )
                    }
                }
            }

            binding.btnShowPricing.setOnClickListener {
                connectorItem?.let {
                    presenter.onTariffsClicked(it.connectorId, it.chargePointId, it.locationId)
                }
            }
            binding.btnBook.setOnClickListener {
                connectorItem?.let {
                    presenter.onBookClicked(it)
                }
            }
            // Clear rather than dispose keeps the CompositeDisposable usable, so the next bind can
            // add new subscriptions to the same container.
            RxView.attachEvents(binding.rootLayout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    // Drop the bindings of the previous item once the view is detached
                    if (event is ViewAttachDetachedEvent) {
                        disposables.clear()
                    }
                }
        }

        fun bind(connectorItem: ConnectorRecyclerItem) {
            this.connectorItem = connectorItem
            binding.tvPlannedEndValue.text = connectorItem.plannedDepartureValue?.let { plannedDeparture ->
                dateTimeFormatter.toHourIfTodayOrDate(plannedDeparture, localisationService.getCurrentLocale(), true)
            }
            // Remote start is offered only for these four statuses and only if the connector
            // supports it; a connector that is available but unsupported keeps the charge button
            // hidden.
            val isRemoteStartEnabled = connectorItem.status == ConnectorStatus.AVAILABLE ||
                connectorItem.status == ConnectorStatus.PREPARING ||
                connectorItem.status == ConnectorStatus.RESERVED ||
                connectorItem.status == ConnectorStatus.PARKING_OCCUPIED
            val isRemoteStart = isRemoteStartEnabled && connectorItem.isRemoteStartSupported
            val isBookEnabled = connectorItem.isBookingEnabled
            Glide.with(binding.ivConnectorType)
                .load(connectorToImageMapper.map(connectorItem.connectorType.id))
                .into(binding.ivConnectorType)
            binding.tvConnectorType.text = connectorItem.connectorType.plugName
            binding.tvStatus.setTextColor(connectorStatusMapper.getColor(connectorItem.status))
            binding.btnBook.visibilityFromBoolean(isBookEnabled)
            // The divider shows whenever at least one of the two action buttons may appear below
            // it.
            binding.horizontalLine.visibilityFromBoolean(isBookEnabled || isRemoteStart)
            binding.ivCardAvailability.setColorFilter(connectorStatusMapper.getColor(connectorItem.status), PorterDuff.Mode.SRC_IN)

            // Barrier state comes first: a connector that is plug-and-charge and also has a raised
            // barrier still shows the lower-barrier label.
            val chargeBtnTranslation = if (isBarrierInTheWay(connectorItem)) {
                localisationService.bindTranslation(R.string.lower_barrier, {
                    binding.btnCharge.text = it
                    // Rearranging runs again whenever a label's translation arrives, because the
                    // new text can change the button width; the button that changed is passed
                    // first.
                    binding.fButtons.rearrangeButtonsIfNeeded(binding.btnCharge, binding.btnBook, binding.btnShowPricing)
                })
            } else if (connectorItem.isPlugAndCharge) {
                localisationService.bindTranslation(R.string.plug_and_charge_btn, {
                    binding.btnCharge.text = it
                    binding.fButtons.rearrangeButtonsIfNeeded(binding.btnCharge, binding.btnBook, binding.btnShowPricing)
                })
            } else {
                localisationService.bindTranslation(R.string.charge_btn, {
                    binding.btnCharge.text = it
                    binding.fButtons.rearrangeButtonsIfNeeded(binding.btnCharge, binding.btnBook, binding.btnShowPricing)
                })
            }
            // All subscriptions for this item go into one container, so the detach listener from
            // init can drop them together.
            disposables.addAll(
                showPricingObservable
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The relay gives its current value straight away, so payment data is
                        // drawn during bind and drawn again each time the pricing flag changes.
                        populatePaymentData(connectorItem, it)
                    },
                chargeBtnTranslation,
                localisationService.bindTranslation(R.string.book_btn, {
                    binding.btnBook.text = it
                    binding.fButtons.rearrangeButtonsIfNeeded(binding.btnBook, binding.btnCharge, binding.btnShowPricing)
                }),
                localisationService.bindTranslation(R.string.show_pricing_btn, {
                    binding.btnShowPricing.text = it
                    binding.fButtons.rearrangeButtonsIfNeeded(binding.btnShowPricing, binding.btnBook, binding.btnCharge)
                }),
                localisationService.bindTranslation(connectorStatusMapper.getStatusTranslationKey(connectorItem.status)) { binding.tvStatus.text = it },
                localisationService.bindTranslation(R.string.charge_point_id_pS) {
                    binding.tvChargePointId.text =
                        String.format(it, connectorItem.chargePointFriendlyCode)
                },
                localisationService.bindTranslation(R.string.connector_id_pS) {
                    binding.tvConnectorId.text =
                        String.format(it, connectorItem.evseFriendlyCode)
                },
                unitFormatter.powerToString(connectorItem.maxPower)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ maxPower ->
                        binding.apply {
                            // Formats as charging type and power, with " - " in place of a missing
                            // charging type.
                            tvPowerAndType.text = String.format(
                                "%s / %s",
                                connectorItem.connectorType.chargingType?.name ?: " - ",
                                maxPower
                            )
                        }
                    }, {
                        Timber.e(it)
                    }),
                onlineDataService.currentChargingSessions()
                    .map {
                        // Only the first emitted session list counts; an error or an empty stream
                        // falls back to 0, so the charge button appears only if remote start is
                        // possible and there are no active sessions, and one running session hides
                        // it.
                        it.size
                    }
                    .firstOrError()
                    .onErrorReturnItem(0)
                    .subscribe({
                        binding.btnCharge.visibilityFromBoolean(isRemoteStart && it == 0)
                    }, { Timber.e(it) })
            )
        }

        /**
         * Payable connectors get the payment icon only if no barrier blocks them, meaning no
         * barrier exists or it is already down.
         */
        private fun shouldShowPaymentIcon(item: ConnectorRecyclerItem) = item.isPayable &&
            (item.barrierStatus == BarrierStatus.NoBarrier || item.barrierStatus == BarrierStatus.Down)

        /**
         * The icon is removed when charging is free or the barrier is up; a payable connector
         * whose barrier is lowering matches neither this rule nor the one above, so its icon stays
         * untouched.
         */
        private fun shouldRemovePaymentIcon(item: ConnectorRecyclerItem) = !item.isPayable ||
            item.barrierStatus == BarrierStatus.Up

        /**
         * True for every barrier status except NoBarrier and Down, for example Up or Lowering.
         */
        private fun isBarrierInTheWay(item: ConnectorRecyclerItem) =
            item.barrierStatus != BarrierStatus.NoBarrier && item.barrierStatus != BarrierStatus.Down

        fun populatePaymentData(item: ConnectorRecyclerItem, showPricing: Boolean) {
            // Reset the layout first as view holders are reused.
            binding.flPricing.isVisible = false
            // Both flags are reset because this binder is reused for other items and a previous
            // item could have made them visible.
            binding.btnShowPricing.isGone = true
            if (shouldShowPaymentIcon(item)) {
                binding.btnCharge.icon = ContextCompat.getDrawable(
                    binding.btnCharge.context,
                    R.drawable.ic_fill_payable
                )
                binding.btnCharge.iconTint = ContextCompat.getColorStateList(
                    binding.btnCharge.context,
                    R.color.secondaryTextColor
                )
                binding.btnCharge.iconSize = 20f.dpToPixels()
            }
            if (showPricing) {
                binding.flPricing.isVisible = true
                binding.tvPaymentInfo.text = ""
                // Tariff rows from an earlier item are removed before new ones are added.
                binding.fboxTariffs.removeAllViews()

                // A list with no tariffs shows no prices. A detailed description or non-simple pricing sends the user to the pricing button.
                // Otherwise the prices are listed inline.
                if (item.tariffs.isNullOrEmpty()) {
                    binding.btnShowPricing.isVisible = false
                } else if (item.tariffs[0].showTariffAppDescription || item.tariffComplexity != TariffComplexityEnum.SIMPLE) {
                    binding.btnShowPricing.isGone = false
                } else {
                    populateTariffs(item.tariffs)
                    binding.btnShowPricing.isVisible = false
                }

                // Runs after the branch above, so a current tariff with a description adds its
                // short text as an extra row and shows the pricing button again, even after inline
                // prices were listed.
                item.tariffs?.takeIf { it.isNotEmpty() }?.let {
                    val activeTariff = getActiveTariff(it)
                    if (activeTariff.showTariffAppDescription) {
                        createTariffView(
                            activeTariff.shortDescription ?: "",
                            R.drawable.ic_energy_fee,
                            null
                        )
                        binding.btnShowPricing.isVisible = true
                    }
                }
            }
            if (shouldRemovePaymentIcon(item)) {
                binding.btnCharge.apply {
                    stopProgressLoop()
                    icon = null
                }
                // The word for free is shown only while the pricing area is visible, since
                // tvPaymentInfo sits inside it.
                if (showPricing) {
                    disposables.add(
                        localisationService.bindTranslation(
                            R.string.free,
                            { binding.tvPaymentInfo.text = it }
                        )
                    )
                }
            }
            // Both checks together hold only for Lowering, which is the one state that shows the
            // progress loop.
            if (isBarrierInTheWay(item) && item.barrierStatus == BarrierStatus.Lowering) {
                binding.btnCharge.startProgressLoop()
            } else {
                binding.btnCharge.stopProgressLoop()
            }
            binding.rootLayout.isVisible = true
        }

        // Picks the tariff whose time range contains the current time, otherwise the first one
        private fun getActiveTariff(tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>): LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme {
            // Precondition: every tariff needs at least one power with at least one time entry,
            // since only the first power's first time scheme is read.
            tariffs.forEach { tariff ->
                val timeScheme = tariff.powers[0].times[0]
                // Calendar's DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, and MONTH is
                // zero-based (January is 0), so the stored bounds are compared in those units.
                val calendar = Calendar.getInstance()
                val currentDay = calendar[Calendar.DAY_OF_WEEK]
                val currentHour = calendar[Calendar.HOUR_OF_DAY]
                val currentMonth = calendar[Calendar.MONTH]

                // All six bounds must be non-null and every range is inclusive and does not wrap:
                // Wednesday (4) at 14:00 in March (2) matches days 2..6, hours 8..18 and months
                // 0..11, while hours 22..6 never match at all.
                if (
                    timeScheme.weekDayFrom != null &&
                    timeScheme.weekDayTo != null &&
                    timeScheme.hourFrom != null &&
                    timeScheme.hourTo != null &&
                    timeScheme.monthFrom != null &&
                    timeScheme.monthTo != null &&

                    currentDay >= timeScheme.weekDayFrom.toInt() &&
                    currentDay <= timeScheme.weekDayTo.toInt() &&
                    currentHour >= timeScheme.hourFrom.toInt() &&
                    currentHour <= timeScheme.hourTo.toInt() &&
                    currentMonth >= timeScheme.monthFrom.toInt() &&
                    currentMonth <= timeScheme.monthTo.toInt()
                ) {
                    return tariff
                }
            }
            // With no match the first tariff is used; the caller only passes non-empty lists, so
            // this index exists.
            return tariffs[0]
        }

        /**
         * Builds the formatted price, a space, and the unit from the price's type.
         */
        private fun simpleDisplay(
            renderer: ConnectorRenderer,
            tariff: LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme.ConnectorPowerScheme.ConnectorTariffTimeScheme.ConnectorTariffPriceScheme
        ) =
            "${renderer.priceFormatter.format(tariff.pricePerUnit)} ${tariff.type?.unit}"

        private fun populateTariffs(tariffs: List<LocationsDetailsScheme.ChargePointScheme.EvseScheme.ConnectorTariffScheme>) {
            // Each tariff adds rows only for the prices of its first power's first time scheme; a
            // price type missing from the when below adds no row.
            tariffs.forEach { connectorTariffScheme ->
                connectorTariffScheme.powers[0].times[0].prices.forEach {
                    when (it.type?.id) {
                        TariffTypeEnum.RESERVATION_FEE.id -> {
                            // The row text ends with a slash, and createTariffView appends the
                            // translated word once it arrives, giving the formatted price, then
                            // "/", then the word.
                            createTariffView("${priceFormatter.format(it.pricePerUnit)}/", null, R.string.reservation)
                        }
                        TariffTypeEnum.ACCESS_FEE.id -> {
                            createTariffView("${priceFormatter.format(it.pricePerUnit)}/", R.drawable.ic_access_fee, R.string.access)
                        }
                        TariffTypeEnum.PARKING_TIME_FEE_HOUR.id -> {
                            // currency/h parking
                            createTariffView(simpleDisplay(this@ConnectorRenderer, it), R.drawable.ic_time_fee, null)
                        }
                        TariffTypeEnum.MAX_POWER_FEE.id -> {
                            // max power fee
                            createTariffView(simpleDisplay(this@ConnectorRenderer, it), null, null)
                        }
                        TariffTypeEnum.CONSUMED_ENERGY_FEE.id -> {
                            // currency/kWh
                            createTariffView(simpleDisplay(this@ConnectorRenderer, it), R.drawable.ic_energy_fee, null)
                        }
                        TariffTypeEnum.CHARGING_TIME_FEE_HOUR.id -> {
                            // currency/h charging
                            createTariffView(simpleDisplay(this@ConnectorRenderer, it), R.drawable.ic_time_fee, null)
                        }
                        TariffTypeEnum.PARKING_TIME_FEE_MIN.id -> {
                            // currency/min parking
                            createTariffView(simpleDisplay(this@ConnectorRenderer, it), null, null)
                        }
                        TariffTypeEnum.CHARGING_TIME_FEE_MIN.id -> {
                            // currency/min charging
                            createTariffView(simpleDisplay(this@ConnectorRenderer, it), R.drawable.ic_time_fee, null)
                        }
                    }
                }
            }
        }

        /**
         * Shared by the inline price list and the tariff description row; each call appends one
         * row to fboxTariffs.
         */
        private fun createTariffView(tariff: String, icon: Int?, strRes: Int?) {
            val inflater =
                LayoutInflater.from(binding.fboxTariffs.context)
            // Inflated with no parent, so the row gets its layout parameters from addView below.
            val view = inflater.inflate(R.layout.view_simple_pricing_item, null, false)
            view.findViewById<TextView>(R.id.tv_tariff).text = tariff
            // 12dp of end spacing and 8dp below keep the wrapped rows apart.
            view.setPadding(0, 0, 12f.dpToPixels(), 8f.dpToPixels())
            icon?.let { view.findViewById<ImageView>(R.id.iv_tariff).setImageResource(it) }
            binding.fboxTariffs.addView(view)
            strRes?.let {
                // Stored in the binder's disposables so the translation stops updating this row
                // once the view detaches.
                disposables.add(localisationService.bindTranslation(it, {
                    // The translation is appended to the price prefix of the row.
                    view.findViewById<TextView>(R.id.tv_tariff).text =
                        tariff + it
                }))
            }
        }
    }
}
