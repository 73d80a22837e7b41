/*
 * Shows the incident messaging contact list bound to IncidentMessagingViewModel and turns the view
 * model's LiveData signals into navigation, settings and contact-picking actions. A contact-picker
 * request checks READ_CONTACTS and asks for it if missing, then opens the system picker. The
 * picked contact URI is read through the content resolver into an IncidentMessagingContact with
 * its phone numbers and email addresses, which is passed back to the view model. The view model is
 * activated in onResume, deactivated in onPause and cleaned up in onCleanUp. The "is_root"
 * argument, written by create, is what handleBackPress returns.
 */
package com.garmin.android.apps.gecko.onboarding

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.garmin.android.apps.app.vm.IncidentMessagingContact
import com.garmin.android.apps.app.vm.IncidentMessagingEmailAddress
import com.garmin.android.apps.app.vm.IncidentMessagingPhoneNumber
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.BaseGeckoFragment
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.MainActivity
import com.garmin.android.lib.base.FragmentUtils
import com.garmin.android.lib.base.system.SystemLog
import app.databinding.IncidentMessagingBinding
import java.lang.ref.WeakReference
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import app.styling.ColorUtils

/**
 * Presents the UI with any configured emergency contacts.
 */
class IncidentContactSelectionFragment : BaseGeckoFragment(), BackPressHandler {
    /**
     * Scoped to this fragment by the viewModels() delegate, so it outlives the view and keeps its
     * state between onCreateView calls.
     */
    private val viewModel: IncidentMessagingViewModel by viewModels()
    /**
     * Stays false unless the "is_root" argument set by create says otherwise.
     */
    private var rootScreen: Boolean = false

    /**
     * Weak reference to the view binding, set while the view exists.
     */
    private var bindingRef = WeakReference<IncidentMessagingBinding?>(null)
    /**
     * Assigned only when the contact picker signal fires; being lateinit, it cannot be read before
     * that.
     */
    private lateinit var permissionsChecker: AndroidPermissionsChecker
    private lateinit var contactPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Both launchers are registered in onCreateView. The permission callback can call
     * launchContactPicker, which relies on this picker launcher.
     */
    private lateinit var contactPickLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing arguments bundle or a missing key leaves rootScreen false.
            rootScreen = it.getBoolean("is_root", false)
        }
    }

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View? {
        // BINDING SETUP
        val binding =
            IncidentMessagingBinding.inflate(aInflater, aContainer, false).apply {
                // Binds layout LiveData to the view's lifecycle, so bound expressions stop
                // updating once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@IncidentContactSelectionFragment.viewModel

                // The view model supplies the scrollbar colour, which ColorUtils converts to an
                // ARGB int for the scroll view.
                scrollView.setScrollbarColor(ColorUtils.toArgb(getViewModel().getAndroidScrollbarColor()))
                // Focus on the name input marks the start and end of name editing in the view
                // model. The keyboard listener below clears focus when the keyboard hides, which
                // also ends editing.
                messageInput.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        getViewModel().nameEditingStarted()
                    } else {
                        getViewModel().nameEditingFinished()
                    }
                }
            }.also { bindingRef = WeakReference(it) }

        // VIEWMODEL SETUP
        getViewModel().getBackButtonSignal().observe(viewLifecycleOwner) {
            // Pops the top entry of the activity's fragment back stack, not only this fragment's
            // own entry.
            popBackStack()
        }

        getViewModel().getContactItems().observe(viewLifecycleOwner) {
            // The view model supplies the adapter itself. If the weak binding reference is already
            // cleared, the update is skipped.
            bindingRef.get()?.messageList?.adapter = it
        }

        getViewModel().getShowContactViewSignal().observe(viewLifecycleOwner) {
            showContactEdit()
        }

        // Only a MainActivity host opens the UAC wizard; any other host ignores the signal.
        getViewModel().getGoToLteSignal().observe(viewLifecycleOwner) {
            (activity as? MainActivity)?.showUacWizard()
        }

        // Opens this app's own details page in system settings, where a denied contacts permission
        // can be granted by hand. Nothing happens if the fragment has no context.
        getViewModel().getGoToPhoneSettingsSignal().observe(viewLifecycleOwner) {
            context?.let {
                val intent =
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${it.packageName}")).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    // NEW_TASK starts the settings screen in its own task rather than on top of
                    // this activity's stack.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                startActivity(intent)

            }
        }

        contactPickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only a successful pick that returns a contact URI is read. A cancel, or a contact
            // that readContact cannot fully read, leaves the view model unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.data?.let {
                    readContact(it)?.let {
                        getViewModel().contactChosenFromPhone(it)
                    }
                }
            }
        }

        contactPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // On grant the picker opens right away, so the user does not have to ask again.
                launchContactPicker()
            } else {
                SystemLog.error("INCIDENT_DETECTION_CONFIGURATION_FRAGMENT", "Contact permission NOT granted")
                getViewModel().showPermissionsDenied()
            }
        }

        // A permission check decides the path: without READ_CONTACTS the request goes through
        // contactPermissionLauncher first, otherwise the picker opens directly.
        getViewModel().getContactPickerSignal().observe(viewLifecycleOwner) {
            permissionsChecker = (requireActivity().application as GeckoApplication).androidPermissionsChecker
            if (!permissionsChecker.hasContactsPermission()) {
                contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            } else {
                launchContactPicker()
            }
        }

        getViewModel().getCloseSignal().observe(viewLifecycleOwner) {
            val activity = requireActivity()
            val manager = activity.supportFragmentManager
            // Nothing is popped once the state is saved, because back-stack changes then throw
            // IllegalStateException.
            if (!manager.isStateSaved) {
                // If the start fragment is present, the back stack is popped up to and including
                // the entry named "INCIDENT_DETECTION_START_FRAGMENT". Otherwise a plain back
                // press goes through the activity's dispatcher.
                if (manager.findFragmentByTag("INCIDENT_DETECTION_START_FRAGMENT") != null) {
                    requireActivity().supportFragmentManager.popBackStack(
                        "INCIDENT_DETECTION_START_FRAGMENT",
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                } else {
                    activity.onBackPressedDispatcher
                        .onBackPressed()
                }
            }
        }

        activity?.let {
            // The listener is tied to viewLifecycleOwner and ends with the view. Its flag reports
            // whether the keyboard is visible, despite its name.
            KeyboardVisibilityEvent.setEventListener(it, viewLifecycleOwner) { hasFocus ->
                if (!hasFocus) {
                    binding.messageInput.clearFocus()
                }
            }
        }
        return binding.root
    }

    override fun handleBackPress(): Boolean {
        // Returns the is_root flag unchanged; no other state is consulted.
        return rootScreen
    }

    override fun onDestroyView() {
        // Clearing the adapter stops the destroyed list from holding the adapter the view model
        // handed out.
        super.onDestroyView()
        // Disconnect the adapter from the list view.
        bindingRef.get()?.messageList?.adapter = null
    }

    override fun onPause() {
        // The view model is deactivated before super.onPause, and onResume activates it before
        // super.onResume.
        getViewModel().deactivate()
        super.onPause()
    }

    override fun onResume() {
        getViewModel().activate()
        super.onResume()
    }

    override fun onCleanUp() {
        getViewModel().cleanUp()

    }

    @JvmName("requireViewModel")
    private fun getViewModel(): IncidentMessagingViewModel {
        return viewModel
    }

    private fun popBackStack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Adds the contact edit fragment into R.id.main_fragment with a tag so it can be found later.
     * Nothing happens without an activity.
     */
    private fun showContactEdit() {
        activity?.let {
            FragmentUtils.addFragmentFadeReverse(
                it.supportFragmentManager,
                R.id.main_fragment,
                IncidentMessagingContactEditFragment.newInstance(),
                true,
                "INCIDENT_MESSAGING_CONTACT_EDIT_FRAGMENT"
            )
        }
    }

    private fun launchContactPicker() {
        try {
            // ACTION_PICK with the Contacts content type asks for one whole contact, whose URI
            // comes back in the result.
            val intent = Intent(Intent.ACTION_PICK).apply {
                type = ContactsContract.Contacts.CONTENT_TYPE
            }
            contactPickLauncher.launch(intent)

        } catch (e: ActivityNotFoundException) {
            // With no app to handle the pick, only a log entry is written; the view model is not
            // told.
            SystemLog.error("INCIDENT_DETECTION_CONFIGURATION_FRAGMENT", "Contact picking activity not found")

        }

    }

    /**
     * Reads the ID, display name and has-phone flag from the first row of the picked URI, and
     * returns null unless all three are non-null. Phone numbers are queried only when the flag is
     * above zero; email addresses are always queried. For example, a contact with flag 0 and two
     * emails gives an empty phone list and two email entries.
     */
    private fun readContact(aContactUri: Uri) : IncidentMessagingContact? {
        var contactId: String? = null
        var contactName: String? = null
        var hasPhone: Int? = null

        activity?.let {
            val projection =
                arrayOf(
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                )

            val contactCursor =
                it.contentResolver.query(aContactUri, projection, null, null, null)
            contactCursor?.let {
                if (it.moveToFirst()) {
                    try {
                        val idColumn = it.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                        contactId = if (it.isNull(idColumn)) null else it.getString(idColumn)

                        val nameColumn =
                            it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)
                        contactName = if (it.isNull(nameColumn)) null else it.getString(nameColumn)

                        val phoneNumberColumn =
                            it.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                        hasPhone = if (it.isNull(phoneNumberColumn)) null else {
                            it.getInt(phoneNumberColumn)
                        }
                    } catch (e: IllegalArgumentException) {
                        // getColumnIndexOrThrow failed. Fields read before the failure keep their
                        // values, but the later ones stay null, so the method returns null.
                        SystemLog.error("INCIDENT_DETECTION_CONFIGURATION_FRAGMENT", "Error in determining contactCursor index")
                    }
                }
                // The contact cursor is closed before the phone and email queries open their own
                // cursors.
                it.close()
            }

            // The return inside these nested lets leaves readContact itself, so the final null is
            // reached only when a value is missing or there is no activity.
            contactId?.let { id ->
                contactName?.let { name ->
                    hasPhone?.let { hasPhone ->
                        return IncidentMessagingContact(
                            id, name,
                            if (hasPhone > 0) readPhoneNumbers(id) else arrayListOf(),
                            readEmailAddresses(id)
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * Home and work map to their own strings; any other type, custom labels included, falls back
     * to R.string.email. getString needs the fragment to be attached.
     */
    private fun toEmailLabel(label: Int): String {
        val resourceId =
            when (label) {
                ContactsContract.CommonDataKinds.Email.TYPE_HOME -> R.string.contact_label_home
                ContactsContract.CommonDataKinds.Email.TYPE_WORK -> R.string.contact_label_work
                else -> R.string.email
            }

        return getString(resourceId)
    }

    /**
     * Home, mobile and work map to their own strings; any other type falls back to
     * R.string.number_label.
     */
    private fun toPhoneLabel(label: Int): String {
        val resourceId =
            when (label) {
                ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> R.string.contact_label_home
                ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> R.string.contact_label_mobile
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> R.string.contact_label_work
                else -> R.string.number_label
            }

        return getString(resourceId)
    }

    /**
     * Collects every email row whose CONTACT_ID matches, in the provider's default order since no
     * sort is given. The list is empty when there is no activity, no cursor or no rows.
     */
    private fun readEmailAddresses(contactID: String): ArrayList<IncidentMessagingEmailAddress> {
        val emails = arrayListOf<IncidentMessagingEmailAddress>()
        activity?.let {
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Email.ADDRESS,
                ContactsContract.CommonDataKinds.Email.TYPE)
            val selection = ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?"
            val cursor =
                it.contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    projection,
                    selection,
                    arrayOf(contactID),
                    null
                )

            cursor?.let { emailCursor ->
                if (emailCursor.moveToFirst()) {
                    // moveToFirst guards an empty cursor. The loop then visits each row until the
                    // cursor is past the last one.
                    while (!emailCursor.isAfterLast) {
                        // The column index is looked up again on every row, and it is the same
                        // each time.
                        val addressIndex = emailCursor.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Email.ADDRESS
                        )
                        val address = emailCursor.getString(addressIndex)
                        val labelIndex = emailCursor.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Email.TYPE)
                        val label = emailCursor.getInt(labelIndex)
                        emails.add(
                            IncidentMessagingEmailAddress(toEmailLabel(label),address)
                        )
                        emailCursor.moveToNext()
                    }
                }
                emailCursor.close()
            }
        }
        return emails
    }

    /**
     * Same query pattern as readEmailAddresses, over the Phone table. Each number is paired with a
     * label from toPhoneLabel, and the last two constructor fields are left null.
     */
    private fun readPhoneNumbers(contactID: String): ArrayList<IncidentMessagingPhoneNumber> {
        val phoneNumbers = arrayListOf<IncidentMessagingPhoneNumber>()
        activity?.let {
            val projection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE)
            val selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?"
            val cursor =
                it.contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    selection,
                    arrayOf(contactID),
                    null
                )

            cursor?.let { phoneCursor ->
                if (phoneCursor.moveToFirst()) {
                    while (!phoneCursor.isAfterLast) {
                        val numberIndex = phoneCursor.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                        val number = phoneCursor.getString(numberIndex)
                        val labelIndex = phoneCursor.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Phone.TYPE)
                        val label = phoneCursor.getInt(labelIndex)
                        phoneNumbers.add(
                            IncidentMessagingPhoneNumber(
                                toPhoneLabel(label),
                                number,
                                null,
                                null
                            )
                        )

                        phoneCursor.moveToNext()

                    }
                }
                phoneCursor.close()
            }
        }

        return phoneNumbers
    }
    companion object {
        @JvmStatic
        fun create(isRoot: Boolean = false): IncidentContactSelectionFragment {
            val fragment =
                IncidentContactSelectionFragment().apply {
                    // Putting the flag in arguments lets onCreate read it back after the fragment
                    // is recreated. Bundle(1) sizes the bundle for its single entry.
                    arguments =
                        Bundle(1).apply {
                            putBoolean("is_root", isRoot)
                        }
                }
            return fragment
        }
    }
}
