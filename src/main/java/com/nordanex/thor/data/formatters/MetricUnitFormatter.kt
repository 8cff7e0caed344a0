/*
 * Turns distance, power and capacity into text with one decimal and a translated unit label. Each
 * result is a Single mapped from the localisation service's translation lookup.
 */
package com.nordanex.thor.data.formatters

import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Single

class MetricUnitFormatter(private val localisationService: LocalisationService): UnitFormatter {

    /**
     * Null gives an empty string with no lookup. Below 1000 meters the value is shown in meters,
     * otherwise in kilometers, so 1500 becomes 1.5 with the km label.
     */
    override fun distanceToString(meters: Float?) =
        if (meters == null) Single.just("")
        else if (meters < 1000) localisationService.getTranslation(R.string.m_unit).map {"%.1f $it".format(meters)}
        else localisationService.getTranslation(R.string.km_unit).map{"%.1f $it".format(meters/1000)}

    /**
     * Null and zero both print 0.0. Only values of 100 or more may put the label first, as chosen
     * by a boolean resource.
     */
    override fun powerToString(power: Float?) =
        if(power == null || power == 0f) localisationService.getTranslation(R.string.kw_unit).map {"%.1f $it".format(0f)}
        else if (power < 100) localisationService.getTranslation(R.string.kw_unit).map {"%.1f $it".format(power)}
        else localisationService.getTranslation(R.string.kw_unit).map {
            when(MyApplication.appContext.resources.getBoolean(R.bool.power_label_before_number)){
                true -> "$it %.1f".format(power)
                false -> "%.1f $it".format(power)
            }
        }

    override fun capacityToString(capacity: Float?) =
        localisationService.getTranslation(R.string.kwh_unit).map {"%.1f $it".format(capacity ?: 0f)}

}
