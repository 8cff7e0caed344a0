/*
 * Reads the screen's init object from the controller's arguments and builds the page factory from
 * it.
 */
package com.nordanex.thor.screens.support.root

import com.nordanex.thor.base.pager.PageFactory
import dagger.Module
import dagger.Provides

@Module
object SupportRootModule {

    /**
     * The !! throws NullPointerException when the controller's args lack a parcelable under
     * SUPPORT_INIT_OBJ_KEY.
     */
    @Provides
    @JvmStatic
    fun initObj(controller: SupportRootController): SupportRootInitObj =
        controller.args.getParcelable(SupportRootController.SUPPORT_INIT_OBJ_KEY)!!

    @Provides
    @JvmStatic
    fun pageFactory(initObj: SupportRootInitObj): PageFactory = SupportRootPageFactory(initObj)
}
