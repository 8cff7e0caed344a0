package com.nordanex.thor.screens.pricing

import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.kokaba.poweradapter.item.RecyclerItem

/**
 * One tariff of the connector, priced in the connector's currency.
 */
data class TariffBreakdownItem(val tariff: TariffScheme.Tariff, val currencyCode: String?) : RecyclerItem {

    override fun getId() = tariff.tariffId

    override fun renderKey(): String = "TariffBreakdownItem"
}
