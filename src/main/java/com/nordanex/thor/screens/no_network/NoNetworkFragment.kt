/*
 * Full-screen dialog that tells the user there is no connection and forwards taps on its retry
 * button to a NetworkInterface. Texts arrive through LocalisationService bindings set up in
 * onViewCreated. An instance built without the service dismisses itself in onCreate and skips all
 * binding, so only an instance given a service shows any text.
 */
package com.nordanex.thor.screens.no_network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.ButtonManagingToolbar
import com.google.android.material.button.MaterialButton

class NoNetworkFragment(val localisationService: LocalisationService?, val networkInterface: NetworkInterface?): DialogFragment() {

    /**
     * The system rebuilds a shown dialog without its service and callbacks, after a rotation or a
     * restore. That copy closes: MainActivity shows the page again while the device is offline.
     */
    constructor() : this(null, null)

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the service is checked here; a copy with a service but no networkInterface stays
        // open with a retry button that does nothing.
        if (localisationService == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_no_network, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localisationService = localisationService ?: return

        // The toolbar sits inside the included no_network_toolbar view; its navigation icon is
        // made fully transparent rather than removed.
        view.findViewById<View>(R.id.no_network_toolbar).findViewById<ButtonManagingToolbar>(R.id.toolbar).navigationIcon?.alpha = 0
        localisationService.bindTranslation(R.string.no_connection_title) {
            view.findViewById<View>(R.id.no_network_toolbar).findViewById<ButtonManagingToolbar>(R.id.toolbar).setTitle(it)
        }
        localisationService.bindTranslation(R.string.no_connection_subtitle) {
            view.findViewById<TextView>(R.id.tv_title).text = it
        }
        localisationService.bindTranslation(R.string.no_connection_message) {
            view.findViewById<TextView>(R.id.tv_text).text = it
        }
        localisationService.bindTranslation(R.string.places_try_again) { text ->
            val dimen = resources.getDimensionPixelSize(R.dimen.mtrl_btn_padding_right)
            view.findViewById<MaterialButton>(R.id.btn_try_again).let {
                it.text = text
                it.setPadding(dimen, dimen, dimen, dimen)
            }
        }

        view.findViewById<MaterialButton>(R.id.btn_try_again).setOnClickListener {
            networkInterface?.onTryAgainClicked()
        }
    }
}
