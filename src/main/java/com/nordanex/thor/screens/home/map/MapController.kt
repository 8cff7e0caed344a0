package com.nordanex.thor.screens.home.map

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController

class MapController : BaseController() {

    override fun layoutRes(): Int = R.layout.screen_map
}
