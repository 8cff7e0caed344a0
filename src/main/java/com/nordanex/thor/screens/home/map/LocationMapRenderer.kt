/*
 * Draws charging locations on a Google Map through the maps-utils clustering renderer, turning
 * each location or cluster into a marker icon built from an inflated layout. Single locations get
 * a pin chosen by charger type and status, optionally labelled with their available EVSE count,
 * and an enlarged variant when they were the last one passed to markerClicked. Groups larger than
 * clusteringThreshold are drawn as a badge showing a rounded size category. Generated icons are
 * stored in markerCache under a key describing their look, so matching pins and badges are
 * rendered once.
 */
package com.nordanex.thor.screens.home.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.util.extensions.dpToPixels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class LocationMapRenderer(
        private val appContext: Context,
        private val map: GoogleMap,
        clusterManager: ClusterManager<Location>,
        private val clusteringThreshold: Int
) : DefaultClusterRenderer<Location>(appContext, map, clusterManager) {

    /**
     * Shared by pins and cluster badges; item keys start with a digit and cluster keys with
     * "cluster-", so the two kinds cannot collide. This class adds entries but does not remove
     * them.
     */
    val markerCache: MutableMap<String, BitmapDescriptor> = mutableMapOf()

    private val clusterIconGenerator: IconGenerator
    private val itemIconGenerator: IconGenerator
    private val selectedItemIconGenerator: IconGenerator
    private val clusterImageView: ImageView
    private val itemImageView: ImageView
    private val selectedItemImageView: ImageView

    private val itemWidth: Int
    private val itemHeight: Int
    private val selectedItemWidth: Int
    private val selectedItemHeight: Int

    private val showNumbers: Boolean

    /**
     * Each generator gets its own inflated layout, whose ImageView is filled with the pin bitmap
     * just before makeIcon; the null background leaves only the layout's own drawing in the icon.
     */
    init {
        clusterIconGenerator = IconGenerator(appContext)
        val clusterView = LayoutInflater.from(appContext).inflate(R.layout.layout_map_cluster, null)
        clusterImageView = clusterView.findViewById(R.id.image)
        clusterIconGenerator.setContentView(clusterView)
        clusterIconGenerator.setBackground(null)

        itemIconGenerator = IconGenerator(appContext)
        val itemView = LayoutInflater.from(appContext).inflate(R.layout.layout_map_pin, null)
        itemImageView = itemView.findViewById(R.id.image)
        itemIconGenerator.setContentView(itemView)
        itemIconGenerator.setTextAppearance(R.style.GoogleMapsPinStyle)
        itemIconGenerator.setBackground(null)

        selectedItemIconGenerator = IconGenerator(appContext)
        val selectedItemView = LayoutInflater.from(appContext).inflate(R.layout.layout_map_pin_selected, null)
        selectedItemImageView = selectedItemView.findViewById(R.id.image)
        selectedItemIconGenerator.setContentView(selectedItemView)
        selectedItemIconGenerator.setTextAppearance(R.style.GoogleMapsPinStyle)
        selectedItemIconGenerator.setBackground(null)

        itemWidth = appContext.resources.getDimension(R.dimen.map_pin_width).dpToPixels()
        itemHeight = appContext.resources.getDimension(R.dimen.map_pin_height).dpToPixels()
        // Selected pins are a quarter larger, truncated to whole pixels: a 40 by 52 pin becomes 50
        // by 65.
        selectedItemWidth = (itemWidth * 1.25f).toInt()
        selectedItemHeight = (itemHeight * 1.25f).toInt()

        // Decides both whether pins carry a count label and whether the count is part of the cache
        // key.
        showNumbers = appContext.resources.getBoolean(R.bool.show_count_in_map_pins)
    }

    /**
     * The location from the latest markerClicked call; icon code compares ids against it to pick
     * the selected look.
     */
    private var prevLocation: Location? = null
    /**
     * prevLocation is updated before any icon is rebuilt, because getItemIcon derives selection
     * from it: the old marker then resolves to the normal icon and the new one to the enlarged
     * icon. Locations with no marker currently shown make getMarker return null and are skipped,
     * getting their look when rendered later. Clicking the same location twice leaves it enlarged
     * and in front.
     */
    fun markerClicked(location: Location) {
        val old = prevLocation
        prevLocation = location
        if (old != null) {
            getMarker(old)?.apply {
                setIcon(getItemIcon(old))
                zIndex = zNormal
            }
        }
        getMarker(location)?.apply {
            setIcon(getItemIcon(location))
            zIndex = zFront
        }
    }

    /**
     * A null cluster counts as size zero and is not clustered; with a threshold of 4, five nearby
     * locations form a cluster while four stay separate pins.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<Location>?) = (cluster?.size ?: 0) > clusteringThreshold

    /**
     * Rasterises the drawable at exactly width by height pixels into a new ARGB_8888 bitmap; the
     * non-null assertion throws if the resource cannot be loaded.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorDrawableResourceId: Int, width: Int, height: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)!!.apply {
            setBounds(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return bitmap
    }


    /**
     * Encodes everything that changes a pin's look: status ordinal 2, type ordinal 0, 3 available
     * EVSEs and selected give "2-0-3-1", or "2-0-1" when counts are hidden.
     */
    private fun itemKey(renderer: LocationMapRenderer, it: Location, status: LocationStatus, type: ChargerType, isSelected: Boolean): String {
        var s = "${status.ordinal}-${type.ordinal}"
        if (renderer.showNumbers) {
            s += "-${it.availableEvses}"
        }
        s += "-${if (isSelected) 1 else 0}"
        return s
    }


    private fun getItemIcon(l: Location): BitmapDescriptor {
        var iconGenerator = itemIconGenerator
        var iconView = itemImageView
        var width = itemWidth
        var height = itemHeight

        // Selection is decided by id, so a refreshed Location instance with the same id still
        // shows as selected.
        val selectedItem = l.id == prevLocation?.id ?: ""
        val key = itemKey(this, l, l.status, l.chargerType, selectedItem)
        val cached = markerCache[key]
        // Checking the cache before choosing the selected generator and size is sound because the
        // selected flag is already part of the key.
        if (cached != null) return cached
        if (selectedItem) {
            iconGenerator = selectedItemIconGenerator
            iconView = selectedItemImageView
            width = selectedItemWidth
            height = selectedItemHeight
        }

        val bitmap = getBitmap(l.status, l.chargerType, width, height)

        bitmap.let {
            iconView.setImageDrawable(BitmapDrawable(appContext.resources, it))
            // The label is capped at two characters: 12 available EVSEs shows "9+", while zero or
            // hidden counts give an empty label.
            val markerDescriptor = if (l.availableEvses != 0 && showNumbers) {
                BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(if (l.availableEvses > 9) "9+" else l.availableEvses.toString())).also { bd ->
                    it.recycle()
                    markerCache[key] = bd
                }
            } else {
                BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon("")).also { bd ->
                    it.recycle()
                    markerCache[key] = bd
                }
            }
            return markerDescriptor
        }
    }

    /**
     * Called by the clustering library before a single location's marker is added; only the
     * selected pin is raised to zFront, others keep the default z-index.
     */
    override fun onBeforeClusterItemRendered(item: Location?, markerOptions: MarkerOptions?) {
        item?.let {
            val selected = (it.id == prevLocation?.id ?: "")
            markerOptions?.icon(getItemIcon(it))
            if (selected) {
                markerOptions?.zIndex(zFront)
            }
        }
    }

    /**
     * zFront keeps the selected pin drawn above neighbouring pins, which sit at zNormal.
     */
    private val zFront = 10f
    private val zNormal = 0f
    private var zoomLevel: Float = 6f
    fun onCameraIdle(zoomLevel: Float?) {
        // A null zoom resets the stored level to 6.
        this.zoomLevel = zoomLevel ?: 6f
    }

    /**
     * Badges are cached per category string rather than exact size, so clusters of 31 and 38 both
     * reuse the "cluster-30+" icon.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<Location>?, markerOptions: MarkerOptions?) {
        cluster?.let {
            val number = getClusterSizeCategory(it.size)
            val key = "cluster-$number"
            if (markerCache.containsKey(key)) {
                markerOptions?.icon(markerCache[key])
            } else {
                val markerDescriptor = BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(number)).apply {
                    markerCache[key] = this
                }
                markerOptions?.icon(markerDescriptor)
            }
        }
    }

    /**
     * Examples: 7 gives "7", 30 gives "30", 37 gives "30+", 60 gives "50+", 250 gives "200+".
     */
    private fun getClusterSizeCategory(input: Int): String = if (input < 10) {
        "$input"
    } else if (input < 50) {
        // Sizes from 10 to 49 round down to a multiple of ten, with "+" only when digits were
        // dropped: 45 gives "40+", while 20 gives "20".
        if (input % 10 == 0) "$input" else "${input / 10}0+"
    } else if (input < 100) {
        "50+"
    } else if (input < 200) {
        "100+"
    } else if (input < 500) {
        "200+"
    } else {
        "500+"
    }


    /**
     * The nested when is an expression, so the compiler requires every ChargerType and
     * LocationStatus pairing to be handled; a new enum value will not compile until it gets a
     * drawable here. Each call rasterises a fresh bitmap at the requested size.
     */
    private fun getBitmap(locationStatus: LocationStatus, chargerType: ChargerType, width: Int, height: Int): Bitmap {
        return when (chargerType) {
            ChargerType.LOCAL -> {
                when (locationStatus) {
                    LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_faulty, width, height)
                    LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_occupied, width, height)
                    LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_available, width, height)
                    LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_no_communication, width, height)
                    LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_out_of_working_time, width, height)
                }
            }
            ChargerType.ROAMING -> {
                when (locationStatus) {
                    LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_faulty, width, height)
                    LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_occupied, width, height)
                    LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_available, width, height)
                    LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_no_communication, width, height)
                    LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_roaming_out_of_working_time, width, height)
                }
            }
            ChargerType.PARTNER_ROAMING -> {
                when (locationStatus) {
                    LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_faulty, width, height)
                    LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_occupied, width, height)
                    LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_available, width, height)
                    LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_no_communication, width, height)
                    LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_partner_out_of_working_time, width, height)
                }
            }
            ChargerType.PRIVATE -> {
                when (locationStatus) {
                    LocationStatus.FAULTY -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_faulty, width, height)
                    LocationStatus.OCCUPIED -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_occupied, width, height)
                    LocationStatus.AVAILABLE -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_available, width, height)
                    LocationStatus.NO_COMMUNICATION -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_no_communication, width, height)
                    LocationStatus.OUT_OF_WORKING_TIME -> bitmapDescriptorFromVector(appContext, R.drawable.ic_map_pin_home_out_of_working_time, width, height)
                }
            }
        }
    }
}
