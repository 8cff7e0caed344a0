/*
 * Wraps a tip as a list row; its render key selects the tip renderer.
 */
package com.nordanex.thor.screens.onboarding

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.OnboardingTip

data class OnboardingTipItem(val tip: OnboardingTip) : RecyclerItem {
    override fun getId(): Long = tip.id.toLong()

    override fun renderKey(): String = "OnboardingTipItem"
}
