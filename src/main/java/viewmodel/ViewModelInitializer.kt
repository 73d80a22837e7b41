/*
 * Pairs a view-model class with the lambda that builds it from creation extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel

internal class ViewModelInitializer<T : ViewModel>(
    val modelClass: Class<T>,
    val initializer: (CreationExtras) -> T
)
