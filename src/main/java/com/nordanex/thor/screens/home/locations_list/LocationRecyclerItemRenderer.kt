/*
 * Fills each row of the locations recycler list. createView inflates the row and keeps a
 * ViewBinder in the view's tag, and render takes that binder back to show an item. Private (home)
 * favourites get the primary-colour style and no address. Other rows get the default style, with
 * availability taken from the item or, for favourites, from a LocationDetails fetched through the
 * repository. All async work (fetch, distance formatting, translations) goes into the
 * screen-scoped DisposableManager, and a row click reports the bound item's id, name and charger
 * type to the listener.
 */
package com.nordanex.thor.screens.home.locations_list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.nordanex.thor.util.extensions.distanceToString
import com.google.android.material.card.MaterialCardView
import com.kokaba.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

/**
 * The listener comes through a Provider, so each row resolves it once with get() when createView
 * runs. Every row adds its subscriptions to the same disposables instance.
 */
class LocationRecyclerItemRenderer @Inject constructor(
    private val locationStatusMapper: LocationConnectorStatusMapper,
    private val localisationService: LocalisationService,
    private val locationRepository: LocationRepository,
    @ForScreen val disposables: DisposableManager,
    private val listener: Provider<LocationRecyclerItemRendererListener>,
    private val unitFormatter: UnitFormatter
) : ItemRenderer<LocationRecyclerItem> {

    @LayoutRes
    override fun layoutRes(): Int = R.layout.list_item_location

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, false)

        // The binder lives in the tag so recycled rows reuse their looked-up views instead of
        // binding them again on every render.
        view.tag = ViewBinder(view, listener.get())

        return view
    }

    override fun render(itemView: View, item: LocationRecyclerItem) {
        // This cast only works for views made by createView, because only that method sets the tag
        // to a ViewBinder.
        val viewBinder = itemView.tag as ViewBinder
        viewBinder.bind(item)
    }

    @StringRes
    private fun getTypeTextRes(location: LocationRecyclerItem): Int? {
        val typeTextRes = when (location.chargerType) {
            ChargerType.ROAMING -> R.string.roaming
            ChargerType.PARTNER_ROAMING -> R.string.partner
            else -> null
        }
        // A private favourite overrides the charger type. For example, a ROAMING item whose
        // favouriteSource is PRIVATE shows the home label, not the roaming one. A non-private item
        // of any other charger type gets null, which hides the label in bind.
        return if (location.favouriteSource == FavouriteLocationScheme.FavouriteSource.PRIVATE) R.string.home else typeTextRes
    }

    @DrawableRes
    private fun getTypeImageRes(location: LocationRecyclerItem): Int? {
        val typeImageRes = when (location.chargerType) {
            ChargerType.ROAMING -> R.drawable.ic_roaming
            ChargerType.PARTNER_ROAMING -> R.drawable.ic_partner
            else -> null
        }
        // Uses the same precedence as getTypeTextRes, so the icon and the label always agree, and
        // null hides the icon.
        return if (location.favouriteSource == FavouriteLocationScheme.FavouriteSource.PRIVATE) R.drawable.ic_home else typeImageRes
    }

    interface LocationRecyclerItemRendererListener {

        fun onLocationClicked(locationId: Long, locationName: String, chargerType: ChargerType)
    }

    /**
     * Inner, so each row can use the renderer's repository, mapper, formatter, localisation
     * service and shared disposables.
     */
    inner class ViewBinder(itemView: View, listener: LocationRecyclerItemRendererListener) {

        @BindView(ro.renovatio.echarge.R.id.root)
        lateinit var rootView: MaterialCardView

        @BindView(R.id.tv_address)
        lateinit var addressText: TextView

        @BindView(R.id.tv_distance)
        lateinit var distanceText: TextView

        @BindView(R.id.tv_location_title)
        lateinit var titleText: TextView

        @BindView(R.id.tv_availability)
        lateinit var availabilityText: TextView

        @BindView(R.id.iv_card_availability)
        lateinit var cardAvailabilityImage: ImageView

        @BindView(R.id.iv_location_type)
        lateinit var locationTypeImage: ImageView

        @BindView(R.id.tv_location_type)
        lateinit var locationTypeText: TextView

        /**
         * The item currently shown in this row. The click handler and the favourite fetch both
         * read it. It is null until the first bind, so a click before then does nothing.
         */
        private var location: LocationRecyclerItem? = null

        init {
            // This must run before any bound field is touched, because it assigns all the lateinit
            // views from itemView.
            ButterKnife.bind(this, itemView)

            itemView.setOnClickListener {
                location?.apply {
                    listener.onLocationClicked(id, name, chargerType)
                }
            }
        }

        fun styleAsHome() {
            // Home rows get the card background, and every text and type icon is tinted with the
            // contrast colour. bind sets no status colours for home rows, so these colours stay.
            rootView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorPrimary))
            val contrastColor = ContextCompat.getColor(rootView.context, R.color.primaryTextColor)
            titleText.setTextColor(contrastColor)
            distanceText.setTextColor(contrastColor)
            locationTypeText.setTextColor(contrastColor)
            availabilityText.setTextColor(contrastColor)
            locationTypeImage.imageTintList = ColorStateList.valueOf(contrastColor)
            cardAvailabilityImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorAccent))
        }

        fun styleAsDefault() {
            // A null tint restores the card's own background. Both style methods set the same
            // views, so a recycled row that was styled as home is fully reset.
            rootView.backgroundTintList = null
            val contrastColor = ContextCompat.getColor(rootView.context, R.color.textImportant)
            titleText.setTextColor(contrastColor)
            distanceText.setTextColor(contrastColor)
            locationTypeText.setTextColor(contrastColor)
            availabilityText.setTextColor(contrastColor)
            locationTypeImage.imageTintList = null
            // The accent tint is only a starting value for non-private rows. The status colour set
            // later in bind replaces it.
            cardAvailabilityImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorAccent))
        }

        fun bind(location: LocationRecyclerItem) {
            // This is stored first so that clicks and the async identity check below already see
            // the new item.
            this.location = location

            if (location.favouriteSource == FavouriteLocationScheme.FavouriteSource.PRIVATE) {
                // hide address text
                addressText.visibility = View.GONE
                styleAsHome()

            } else {
                styleAsDefault()
                // show address text
                addressText.visibility = View.VISIBLE

                if (location.isFavourite) {

                    // Favourites show live counts fetched by locationId instead of the item's own
                    // status. Until the result arrives, the row keeps the default colours. On
                    // error the row only logs, so the default colours stay.
                    disposables.add(locationRepository.getLocation(location.locationId)
                        .subscribe({ locationDetails->

                            // The view may have been rebound to another item meanwhile.
                            if (this@ViewBinder.location !== location) return@subscribe

                            // The status is derived from the fetched counts by getLocationStatus,
                            // not read from the item's status field.
                            val locationStatus = getLocationStatus(locationDetails)

                            // set availability color
                            availabilityText.setTextColor(
                                    locationStatusMapper.getLocationListItemDescriptionColor(
                                            locationStatus
                                    )
                            )

                            //set car card image color
                            cardAvailabilityImage.imageTintList = ColorStateList.valueOf(
                                    locationStatusMapper.getLocationListItemAvailabilityColor(
                                            locationStatus
                                    )
                            )

                            getLocationStatusText(locationStatus, locationDetails.availableEvses)

                        }, {
                            Timber.e(it)
                        }));

                } else {

                    // set availability color
                    availabilityText.setTextColor(
                        locationStatusMapper.getLocationListItemDescriptionColor(
                            location.status
                        )
                    )

                    //set car card image color
                    cardAvailabilityImage.imageTintList = ColorStateList.valueOf(
                        locationStatusMapper.getLocationListItemAvailabilityColor(
                            location.status
                        )
                    )

                    // Non-favourites use the status and available count carried by the item
                    // itself, with no fetch.
                    getLocationStatusText(location.status, location.availableEvses)
                }
            }

            // set location title
            titleText.text = location.name

            // set location address
            addressText.text = location.address

            // set location distance
            if (location.distanceFromUser != null) {
                // The distance is converted to Float and formatted asynchronously through the unit
                // formatter. The callback writes the formatted string into distanceText.
                distanceToString(disposables, unitFormatter, location.distanceFromUser.toFloat())
                    { distance ->
                        distanceText.text = distance
                    }
            } else {
                // Clearing the text stops a recycled row from keeping the previous item's
                // distance.
                distanceText.text = ""
            }

            // set location type image
            val typeImageRes = getTypeImageRes(location)
            typeImageRes?.let {
                locationTypeImage.visibility = View.VISIBLE
                // Glide loads the drawable resource into the icon view.
                Glide.with(locationTypeImage)
                    .load(typeImageRes)
                    .into(locationTypeImage)
            } ?: run {
                locationTypeImage.visibility = View.GONE
            }

            // set location type text
            val typeTextRes = getTypeTextRes(location)
            typeTextRes?.let {
                locationTypeText.visibility = View.VISIBLE

                // The translation subscription writes the localised type label into
                // locationTypeText and is tracked in the shared disposables.
                disposables.add(
                    localisationService.translate(
                        locationTypeText,
                        typeTextRes
                    )
                )
            } ?: run {
                locationTypeText.visibility = View.GONE
            }
        }

        /**
         * Get location status
         */
        private fun getLocationStatus(location: LocationDetails): LocationStatus {
            // The first positive count wins, so the order of the branches matters. For example,
            // available 0, occupied 0, parking-occupied 2 and faulty 3 gives OCCUPIED, because
            // occupied is checked before faulty. When every count is 0 the result is
            // NO_COMMUNICATION.
            return when {
                location.availableEvses > 0 -> {
                    LocationStatus.AVAILABLE
                }
                location.occupiedEvses > 0 || location.parkingOccupiedEvses > 0 -> {
                    LocationStatus.OCCUPIED
                }
                location.faultyEvses > 0 -> {
                    LocationStatus.FAULTY
                }
                location.outOfWorkingTimeEvses > 0 -> {
                    LocationStatus.OUT_OF_WORKING_TIME
                }
                else -> {
                    LocationStatus.NO_COMMUNICATION
                }
            }
        }

        /**
         * Get location status text
         */
        private fun getLocationStatusText(locationStatus: LocationStatus, availableEvses: Int) {

            // This looks up the translation key that the mapper gives for the status. The callback
            // receives the translated text and writes it to availabilityText.
            disposables.add(
                localisationService
                    .bindTranslation(
                        locationStatusMapper.getStatusTranslationKey(
                            locationStatus
                        )
                    ) {
                        // For statuses where the mapper asks for counts, a translation such as "%d
                        // available" with availableEvses 3 becomes "3 available". String.format
                        // ignores the extra count if the text has no placeholder.
                        if (locationStatusMapper.showAbailableEvses(locationStatus)) {
                            // The translation acts as a format string for the available count. The
                            // count comes from the same source as the status.
                            availabilityText.text = String.format(it, availableEvses)
                        } else {
                            availabilityText.text = it
                        }
                    }
            )
        }

    }
}
