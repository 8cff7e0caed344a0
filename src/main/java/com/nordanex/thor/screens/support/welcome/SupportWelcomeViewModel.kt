/*
 * Holds the support phone number and email shown on the welcome screen, both starting empty.
 */
package com.nordanex.thor.screens.support.welcome

import androidx.databinding.ObservableField
import com.nordanex.thor.di.ScreenScope
import javax.inject.Inject

@ScreenScope
class SupportWelcomeViewModel @Inject constructor() {
    val phone = ObservableField<String>("")
    val mail = ObservableField<String>("")
}
