/*
 * Inflates the empty-list row and sets its picture at once. Its text is set when the translation
 * arrives on the main thread, and the pending translation is kept as a tag on the text view.
 */
package com.nordanex.thor.views.generic_list_items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.recycler_items.EmptyListItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The row a list shows when it has no rows: a picture and its translated text.
 */
class EmptyListItemRenderer @Inject constructor(private val localisationService: LocalisationService) : ItemRenderer<EmptyListItem> {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: EmptyListItem) {
        itemView.findViewById<ImageView>(R.id.iv_empty).setImageResource(item.drawableId)
        val text = itemView.findViewById<TextView>(R.id.tv_empty)
        (text.getTag(R.id.tv_empty) as? Disposable)?.dispose()
        val disposable = localisationService.getTranslation(item.stringId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text.text = it }, { Timber.e(it) })
        // Stored under an id key so it does not clash with the view's plain tag.
        text.setTag(R.id.tv_empty, disposable)
    }

    override fun layoutRes(): Int = R.layout.list_item_empty
}
