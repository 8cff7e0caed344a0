/*
 * Draws one tip row: inflates the tip layout and fills its title, text and image from the tip,
 * loading the image through Glide.
 */
package com.nordanex.thor.screens.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import javax.inject.Inject

class OnboardingTipRenderer @Inject constructor() : ItemRenderer<OnboardingTipItem> {

    override fun layoutRes(): Int = R.layout.list_item_onboarding_tip

    /**
     * Not attached to the parent here; the list attaches rows itself.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: OnboardingTipItem) {
        itemView.findViewById<TextView>(R.id.tv_title).text = item.tip.title
        itemView.findViewById<TextView>(R.id.tv_text).text = item.tip.content
        // Glide loads the image asynchronously from the tip's image URI into the row's image view.
        Glide.with(itemView.context).load(item.tip.imageUri).into(itemView.findViewById<ImageView>(R.id.iv))
    }
}
