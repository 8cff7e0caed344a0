/*
 * Drives the location details sheet. When the screen enters scope, it binds the sheet views and
 * attaches a callback to the sheet behavior. From then on, taps toggle the sheet, the arrow's
 * rotation tracks the slide, and settled open or closed states go to stateListener. Leaving scope
 * unbinds the views.
 */
package com.nordanex.thor.screens.location

import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.ButterKnifeUtils
import javax.inject.Inject

/**
 * The details sheet under the connectors: a tap opens or closes it, its arrow points the way it
 * will move, and every open/closed change goes to stateListener.
 */
@ScreenScope
class LocationDetailsBottomUiManager @Inject constructor() : ScreenLifecycleTask() {

    @BindView(R.id.location_bottom_sheet) lateinit var bottomSheet: View
    @BindView(R.id.iv_location_details_arrow) lateinit var locationDetailsDraggableImage: ImageView

    var stateListener: ((Boolean) -> Unit)? = null

    private lateinit var unbinder: Unbinder
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * The click handler and the behavior are both set up here, so taps can only arrive after this
     * runs.
     */
    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(sheet: View, newState: Int) {
                // Dragging, settling and other states are ignored; only a settled expanded or
                // collapsed sheet updates the arrow and the listener.
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    val isOpen = newState == BottomSheetBehavior.STATE_EXPANDED
                    locationDetailsDraggableImage.rotation = if (isOpen) 180f else 0f
                    stateListener?.invoke(isOpen)
                }
            }

            override fun onSlide(sheet: View, slideOffset: Float) {
                // The rotation follows the slide: an offset of 0 (collapsed) gives 0°, 0.5 gives
                // 90°, and 1 (expanded) gives 180°.
                locationDetailsDraggableImage.rotation = 180f * slideOffset
            }
        })
    }

    @OnClick(R.id.location_bottom_sheet)
    fun onBottomSheetClicked() {
        // Any state other than expanded, collapsed included, opens the sheet.
        behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onExitScope() {
        ButterKnifeUtils.unbind(unbinder)
    }
}
