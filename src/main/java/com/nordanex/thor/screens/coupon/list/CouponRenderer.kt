/*
 * Draws one coupon row and sends taps on it to the list presenter.
 */
package com.nordanex.thor.screens.coupon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.model.coupons.Coupon
import javax.inject.Inject
import javax.inject.Provider

/**
 * A coupon's title and description.
 */
class CouponRenderer @Inject constructor(
    private val presenterProvider: Provider<CouponListPresenter>
) : ItemRenderer<Coupon> {

    override fun layoutRes() = R.layout.list_item_coupon

    /**
     * Inflates without attaching; the recycler attaches the row itself.
     */
    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: Coupon) {
        itemView.findViewById<TextView>(R.id.tv_coupon_name).text = item.title
        itemView.findViewById<TextView>(R.id.tv_coupon_desc).text = item.description
        // The presenter is taken from the Provider at tap time, not at construction, and it
        // decides between selecting the coupon and opening its details.
        itemView.setOnClickListener { presenterProvider.get().onCouponClicked(item) }
    }
}
