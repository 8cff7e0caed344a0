/*
 * Connects the eight view fields of LocationRecyclerItemRenderer.ViewBinder to views inside
 * source. Each view is found by id with a required, type-checked lookup that throws if the view is
 * missing or has another class. unbind only clears the stored target reference.
 */
package com.nordanex.thor.screens.home.locations_list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.google.android.material.card.MaterialCardView

import ro.renovatio.echarge.R

class `LocationRecyclerItemRenderer$ViewBinder_ViewBinding`(target: LocationRecyclerItemRenderer.ViewBinder, source: View) : Unbinder {
  /**
   * This is nullable so unbind can mark the bindings as cleared.
   */
  private var target: LocationRecyclerItemRenderer.ViewBinder?

  init {
    this.target = target

    // The root id is read from the imported R, while the other ids use the fully qualified R.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root,
        "field 'rootView'", MaterialCardView::class.java)
    target.addressText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_address,
        "field 'addressText'", TextView::class.java)
    target.distanceText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_distance,
        "field 'distanceText'", TextView::class.java)
    target.titleText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_location_title,
        "field 'titleText'", TextView::class.java)
    target.availabilityText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_availability,
        "field 'availabilityText'", TextView::class.java)
    target.cardAvailabilityImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_card_availability,
        "field 'cardAvailabilityImage'", ImageView::class.java)
    target.locationTypeImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_location_type,
        "field 'locationTypeImage'", ImageView::class.java)
    target.locationTypeText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_location_type,
        "field 'locationTypeText'", TextView::class.java)
  }

  override fun unbind() {
    // A second unbind throws IllegalStateException. The view fields already assigned on the target
    // stay set, because only this reference is cleared.
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
