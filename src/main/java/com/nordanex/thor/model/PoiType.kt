package com.nordanex.thor.model

import com.nordanex.thor.model.enums.PoiTypeEnum

data class PoiType(val id: Int, val type: PoiTypeEnum)
