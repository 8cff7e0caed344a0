/*
 * Two callbacks, one for accepting and one for declining.
 */
package com.nordanex.thor.screens.registration

interface TermsAndConsentsDialogListener {
    fun onAccept()
    fun onDecline()
}
