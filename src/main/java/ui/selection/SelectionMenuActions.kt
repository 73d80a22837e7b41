/*
 * Bundles an optional action-mode destroy callback, a rectangle that defaults to
 * Rect.defaultRect(), and optional copy, paste, cut and select-all callbacks, each null unless
 * supplied.
 */
package ui.selection

import geometry.Rect

class SelectionMenuActions(
    private val onActionModeDestroy: (() -> Unit)? = null,
    private var rect: Rect = Rect.defaultRect(),
    private var onCopyRequested: (() -> Unit)? = null,
    private var onPasteRequested: (() -> Unit)? = null,
    private var onCutRequested: (() -> Unit)? = null,
    private var onSelectAllRequested: (() -> Unit)? = null
)
