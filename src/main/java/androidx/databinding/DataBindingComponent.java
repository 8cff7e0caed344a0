/*
 * Gives generated bindings the power and translation binding adapters that their layouts call.
 */
package androidx.databinding;

public interface DataBindingComponent {
    com.nordanex.thor.views.binding_adapters.PowerBindingAdapter getPowerBindingAdapter();
    com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter getTranslationBindingAdapter();
}
