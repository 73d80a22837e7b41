/*
 * Shows a list of friendly-name options in a RecyclerView. create wraps each FriendlyNameOption in
 * a FriendlyNameItemModel and hands the models to BinderRecyclerAdapter, which binds each one to
 * variable id 69 of the item layout. Each bind then adds a click handler and ties the row's
 * coordinator, background and text views to the model. The listener is held only through a
 * WeakReference, so clicks do nothing once it has been collected.
 */
package com.garmin.android.apps.gecko.onboarding

import adapter.BinderRecyclerAdapter
import adapter.BindingViewHolder
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.apps.gecko.R
import com.garmin.android.lib.userinterface.widget.ButtonTextComponent
import com.garmin.android.lib.userinterface.widget.ButtonViewComponent
import com.garmin.android.lib.userinterface.widget.ButtonBinder
import com.garmin.android.lib.userinterface.widget.ConstraintLayoutButtonCoordinator
import java.lang.ref.WeakReference

class FriendlyNameOptionAdapter private constructor(
   aCallbackIntf: FriendlyNameOptionListener,
   aItems: List<FriendlyNameItemModel>,
) : BinderRecyclerAdapter(69 /* binding variable id */, *aItems.toTypedArray()) {
   /**
    * Weak so the adapter does not keep the listener alive; the caller must hold its own strong
    * reference for clicks to keep arriving.
    */
   private var callback: WeakReference<FriendlyNameOptionListener> =
      WeakReference(
         aCallbackIntf,
      )

   override fun onBindViewHolder(
      aHolder: BindingViewHolder<*>,
      position: Int,
      items: List<Any>,
   ) {
      // The base class binds the model to the layout's binding variable first; the steps below
      // only add behaviour on top of that.
      super.onBindViewHolder(aHolder, position, items)

      // get relevant views and viewholders
      val itemView = aHolder.itemView
      itemView.tag = position
      // The cast holds because the constructor is private and create builds every item through
      // toBinders.
      val nameItemModel = getItem(position) as FriendlyNameItemModel

      // set onClick listener
      itemView.setOnClickListener { callback.get()?.onFriendlyNameOptionSelected(nameItemModel.option) }

      // get coordinator view and update background and text component
      val coordinatorView: ConstraintLayoutButtonCoordinator =
         itemView.findViewById(R.id.friendly_name_coordinator)
      // A new ButtonBinder is built on each bind, so a recycled row is rebound to the model at its
      // current position.
      val displayModeSwitchMap = ButtonBinder(coordinatorView, nameItemModel.getCoordinator())
      displayModeSwitchMap.bindView(
         itemView.findViewById<ButtonViewComponent>(R.id.friendly_name_background),
         nameItemModel.getBackground(),
      )
      displayModeSwitchMap.bindText(
         itemView.findViewById<ButtonTextComponent>(R.id.friendly_name_text_component),
         nameItemModel.getNameLabel(),
      )
   }

   override fun getItemLayoutId(aPosition: Int): Int = R.layout.friendly_name_option_item

   /**
    * Replaces the listener, also weakly held, without rebuilding the list.
    */
   fun setCallback(aCallbackIntf: FriendlyNameOptionListener) {
      callback = WeakReference(aCallbackIntf)
   }

   companion object {
      private fun toBinders(aItems: List<FriendlyNameOption>): List<FriendlyNameItemModel> =
         aItems.map { FriendlyNameItemModel(it) }

      /**
       * The only way to build the adapter, because the constructor is private.
       */
      fun create(
         aCallbackIntf: FriendlyNameOptionListener,
         aItems: List<FriendlyNameOption>,
      ): FriendlyNameOptionAdapter {
         return FriendlyNameOptionAdapter(aCallbackIntf, toBinders(aItems))
      }

      private val BINDER_CLASS_NAME = FriendlyNameItemModel::class.java.name
   }
}
