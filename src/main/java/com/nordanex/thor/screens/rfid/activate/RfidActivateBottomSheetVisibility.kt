package com.nordanex.thor.screens.rfid.activate

/**
 * Which activation form is open, if any.
 */
enum class RfidActivateBottomSheetVisibility {
    NONE, FIRST_PARTY, THIRD_PARTY
}
