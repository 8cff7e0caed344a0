/*
 * Dagger wiring for the typed-code page of the scan pager, one subcomponent per
 * ScannerFormController.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, ScannerFormModule::class])
interface ScannerFormComponent : ScreenComponent<ScannerFormController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ScannerFormController>()
}

@Module
object ScannerFormModule {

    /**
     * Hands the controller's form data to injection; the !! throws if the args hold nothing under
     * FORM_DATA_KEY.
     */
    @Provides
    fun formData(controller: ScannerFormController): ScannerFormData = controller.args.getParcelable(ScannerFormController.FORM_DATA_KEY)!!
}
