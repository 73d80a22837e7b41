/*
 * Collects class-to-lambda pairs and turns them into a factory. Each addInitializer call appends,
 * so a class added twice keeps both entries and the factory uses the later one.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

@Suppress("unused")
class InitializerFactoryBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        this.initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        // The list is copied into a new array, so initializers added after build do not reach an
        // already built factory.
        return InitializerViewModelFactory(*this.initializers.toTypedArray())
    }
}
