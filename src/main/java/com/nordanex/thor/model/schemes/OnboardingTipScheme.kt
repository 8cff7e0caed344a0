package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.OnboardingTip
import com.squareup.moshi.JsonClass

/** data class: OnboardingTipScheme
 * Backing Field names must match BE JSON keys imperatively
 */
@JsonClass(generateAdapter = true)
data class OnboardingTipScheme (
    val Id : Int,
    val Image : String,
    val Title : String,
    val Description : String,
    val Active : Boolean
) {
    /**
     * Copies the capitalised JSON fields to the model, renaming Image to imageUri and Description to content; no value is
     * checked or altered.
     */
    fun toModel(): OnboardingTip = OnboardingTip(
        id = this.Id,
        imageUri = this.Image,
        title = this.Title,
        content = this.Description,
        active = this.Active
    )
}
