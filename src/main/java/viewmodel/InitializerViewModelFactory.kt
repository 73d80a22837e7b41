/*
 * Creates a view model by running the initializer whose class equals the requested one exactly; a
 * subclass or supertype of a registered class does not match.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var instance: ViewModel? = null
        // The loop does not stop at the first match, so when several initializers match the last
        // one wins. If none matches, an IllegalArgumentException naming the class is thrown.
        for (initializer in initializers) {
            if (initializer.modelClass == modelClass) {
                instance = initializer.initializer(extras) as? ViewModel
            }
        }
        instance ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
        return instance as T
    }
}
