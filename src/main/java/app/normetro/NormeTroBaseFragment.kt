package app.normetro

import androidx.fragment.app.Fragment

/**
 * Base of the product tour screens hosted in the main fragment container.
 */
abstract class NormeTroBaseFragment : Fragment()
