/*
 * Inflates one-line language rows and stores a ViewBinder in each row's tag, so render only puts
 * new data onto views looked up once at creation. Each binder takes a presenter from the provider
 * and passes a tap to it with the item it last bound. The row for the current language gets a
 * dimmer text colour and a checkmark.
 */
package com.nordanex.thor.screens.language

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.kokaba.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class LanguageRenderer @Inject constructor(
    val presenterProvider: Provider<LanguagePresenter>
) : ItemRenderer<UiCultureRecyclerItem> {

    override fun createView(parent: ViewGroup): View {
        // Passing parent with false gives the row the parent's layout params without adding it to
        // parent.
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // render gets the binder back from the tag with a cast, so it needs a view that createView
        // made.
        view.tag = ViewBinder(view, presenterProvider.get())
        return view
    }

    override fun render(itemView: View, item: UiCultureRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    inner class ViewBinder(itemView: View, presenter: LanguagePresenter) {

        @BindView(R.id.text1) lateinit var text: TextView
        @BindView(R.id.iv_checkmark) lateinit var ivCheckmark: ImageView

        /**
         * Stays null until the first bind, so a tap before any item is bound does nothing.
         */
        private var culture: UiCultureRecyclerItem? = null

        private val defaultColors: ColorStateList

        init {
            ButterKnife.bind(this, itemView)
            // Read before any bind changes the colour, so it keeps the layout's own colours for
            // resetting recycled rows.
            defaultColors = text.textColors

            itemView.isClickable = true
            itemView.isFocusable = true
            itemView.setOnClickListener {
                culture?.let { presenter.onLanguageSelected(it) }
            }
        }

        fun bind(culture: UiCultureRecyclerItem) {
            this.culture = culture
            text.text = culture.languageName
            // Rows are recycled, so the colour and checkmark are reset first and changed again only
            // for the current language.
            text.setTextColor(defaultColors)
            ivCheckmark.visibility = View.GONE

            if (culture.isCurrentLanguage) {
                text.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(text.context, R.color.textLessImportant)))
                ivCheckmark.visibility = View.VISIBLE
            }
        }
    }
}
