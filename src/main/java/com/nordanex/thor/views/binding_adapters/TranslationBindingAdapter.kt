/*
 * Data binding adapters that fill view text, hints, titles and tab labels from translation keys
 * through the localisation service. Each adapter hands the service a key and a callback, and the
 * callback writes the translated string into the matching part of the view. Some callbacks swallow
 * exceptions, so a failed view update leaves the previous text in place.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.TitleSummarySwitch
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class TranslationBindingAdapter @Inject constructor(private val localisationService: LocalisationService) {

    /**
     * With requireAll set to false, the layout may omit translationPostfix, and the postfix then
     * arrives as null.
     */
    @BindingAdapter(value = ["app:translate", "app:translationPostfix"], requireAll = false)
    fun translate(view: TextView, key: String, postfix: String?) {
        localisationService.bindTransaction(key) {
            try {
                // A null postfix appends nothing; for example, a translation "Speed" with postfix
                // ":" shows "Speed:".
                view.text = it + (postfix ?: "")
            } catch (e: Exception) {
                // Failures while updating the view are ignored
            }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: TabLayout, transKeys: List<Int>) {
        // Each resource id labels the tab at the same index, so the list order must follow the tab
        // order; a list longer than the tab count finds no tab and skips the extra labels.
        transKeys.forEachIndexed { pos, res ->
            localisationService.bindTranslation(res) {
                view.getTabAt(pos)?.text = it
            }
        }
    }

    @BindingAdapter("app:translate")
    fun translate(view: TextInputLayout, key: String) {
        localisationService.bindTransaction(key) {
            view.hint = it
        }
    }

    @BindingAdapter("app:translateTitle")
    fun translateTitle(view: TitleSummarySwitch, key: String) {
        localisationService.bindTransaction(key) {
            try {
                // The switch's title is the child with id tv_title, so a layout without that id
                // makes findViewById return null and the write fails into the catch.
                view.findViewById<TextView>(R.id.tv_title).text = it
            } catch (e: Exception) {
                // Failures while updating the view are ignored
            }
        }
    }

    @BindingAdapter("app:translateDesc")
    fun translateSummary(view: TitleSummarySwitch, key: String) {
        localisationService.bindTransaction(key) {
            try {
                // The summary child must be a ReadMoreTextView with id tv_summary.
                view.findViewById<ReadMoreTextView>(R.id.tv_summary).text = it
            } catch (e: Exception) {
                // Failures while updating the view are ignored
            }
        }
    }

    @BindingAdapter(value = ["app:translate"])
    fun translate(view: Toolbar, key: String?) {
        // A null key binds nothing and leaves the current title as it is; the hint adapter below
        // behaves the same way.
        if (key == null) return
        localisationService.bindTransaction(key) {
            view.title = it
        }
    }

    @BindingAdapter("app:translateHint")
    fun translate(view: TextInputEditText, key: String?) {
        if (key == null) return
        localisationService.bindTransaction(key) {
            view.hint = it
        }
    }

}
