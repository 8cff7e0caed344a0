/*
 * Lets a subclass build the view from its own binding instead of inflating a layout. Injection
 * runs on the first context that arrives and fills the lifecycle tasks and the context. Each view
 * creation assigns a fresh binding and hands its root to every task. Removing the view takes the
 * tasks out of scope, and destroying the screen destroys them.
 */
package com.nordanex.thor.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nordanex.thor.di.ScreenInjector
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import javax.inject.Inject

/**
 * Base for screens built through a view binding; binding is set once the view is created.
 */
abstract class BaseBindingController<ViewBindingType : ViewBinding> : BaseTranslationController {

    @Inject
    lateinit var screenLifecycleTasks: Set<@JvmSuppressWildcards ScreenLifecycleTask>

    @Inject
    lateinit var context: Context

    lateinit var binding: ViewBindingType

    private var injected = false

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    abstract fun getLayoutRes(): Int

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBindingType

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // The flag stops a context that arrives again from injecting the screen a second time.
        if (!injected) {
            ScreenInjector.inject(this)
            injected = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        binding = setupViewBinding(inflater, container)
        screenLifecycleTasks.forEach { it.onEnterScope(binding.root) }
        return binding.root
    }

    override fun onDestroyView(view: View) {
        screenLifecycleTasks.forEach { it.onExitScope() }
        super.onDestroyView(view)
    }

    override fun onDestroy() {
        // A screen destroyed before any context arrived was never injected, so its lateinit task
        // set is unset and must not be read.
        if (injected) {
            screenLifecycleTasks.forEach { it.onDestroy() }
        }
        super.onDestroy()
    }
}
