package com.nordanex.thor.main

import androidx.databinding.DataBindingComponent
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter
import javax.inject.Inject

/**
 * The binding adapters that the data-binding layouts call through their component; the activity
 * sets it as the default one.
 */
class AppBindingComponent @Inject constructor(
    private val powerBindingAdapter: PowerBindingAdapter,
    private val translationBindingAdapter: TranslationBindingAdapter
) : DataBindingComponent {

    override fun getPowerBindingAdapter() = powerBindingAdapter

    override fun getTranslationBindingAdapter() = translationBindingAdapter
}
