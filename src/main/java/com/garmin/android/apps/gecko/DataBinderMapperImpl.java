/*
 * Turns layout ids into data binding objects for the layouts this module owns. A static table maps
 * each layout id to a small local index, and getDataBinder switches on that index, checks the root
 * view's tag against the tag strings that layout accepts, and builds the matching binding. Some
 * bindings are built with a direct constructor call; others are named as strings and created by
 * reflection in newBinding. getLayoutId goes the other way, from a root tag back to a layout id,
 * and collectDependencies supplies the mappers that answer for layouts outside this table. The
 * table is filled once in the static initializer and is only read after that.
 */
package com.garmin.android.apps.gecko;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AmazonLoginCardBinding2;
import app.databinding.BrowserBinding;
import app.databinding.BumperListBinding;
import app.databinding.ButtonListBinding;
import app.databinding.CallerIdPermissionCardBinding2;
import app.databinding.CallingSetupCardBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.DashboardCardBinding;
import app.databinding.DashboardControlBinding;
import app.databinding.DashboardNotificationBinding;
import app.databinding.DashboardNotificationBinding3;
import app.databinding.DashboardTitleBinding;
import app.databinding.DestinationCardBinding2;
import app.databinding.DriveSelectionBinding;
import app.databinding.EnableAccessBinding;
import app.databinding.FinishDeviceSetupBinding2;
import app.databinding.FlyingJLoyaltyInfoCardBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.DashboardNotificationBinding2;
import com.garmin.android.apps.gecko.databinding.FragmentThingsToTryCardBindingImpl;
import app.databinding.BumperViewBinding;
import app.databinding.VaultControlBinding;
import app.databinding.OverlayViewBinding;
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditPlayerOverlayBindingLandImpl;
import com.garmin.android.apps.gecko.databinding.FragmentVideoEditViewportBindingImpl;
import com.garmin.android.apps.gecko.databinding.FragmentWhereToBindingImpl;
import app.databinding.NotificationCardContainerBinding;
import app.databinding.GpxFileSharingBinding2;
import com.garmin.android.apps.gecko.databinding.IncidentMessagingContactEditItemBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.MainFragmentBinding2;
import app.databinding.MainOverlayBinding;
import app.databinding.MediaInfoPermissionsCardBinding2;
import com.garmin.android.apps.gecko.databinding.MediaLibraryFootageItemBindingImpl;
import app.databinding.NavigationBarBinding3;
import app.databinding.NavigationConfirmationBinding;
import app.databinding.BluetoothPermissionCardBindingImpl;
import app.databinding.NotificationCardBinding3;
import app.databinding.OnboardingScreenBinding;
import app.databinding.OnboardingTroubleshooterBinding2;
import app.databinding.OptionsDialogBinding;
import app.databinding.OptionsDialogBinding2;
import app.databinding.PermissionsBinding2;
import app.databinding.PhotoEditBinding;
import app.databinding.NormeTroPhoneCallsBindingImpl;
import app.databinding.RelativeLayoutBinding3;
import app.databinding.RouteItemBindingImpl;
import app.databinding.SimpleLayoutBindingImpl;
import com.garmin.android.apps.gecko.databinding.ThingsToTryItemBindingImpl;
import app.databinding.TitleNavBarBinding;
import app.databinding.TroubleshooterItemBinding;
import app.databinding.TroubleshooterFragmentBinding;
import app.databinding.ItemButtonBinding;
import app.databinding.VehicleStatusCardsBinding;
import app.databinding.VerticalBumpersBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebPageBinding2;
import com.garmin.android.apps.gecko.databinding.WhereToRecentLocationItemBindingImpl;
import com.garmin.android.apps.gecko.databinding.WhereToSearchResultItemBindingImpl;
import com.garmin.android.apps.gecko.databinding.WhereToTitleItemBindingImpl;
import app.databinding.WifiItemBinding;

/**
 * The framework passes getDataBinder a layout id after inflating a bound layout, and passes
 * getLayoutId a root tag when the tag is all it has. Both methods test membership through
 * INTERNAL_LAYOUT_ID_LOOKUP, so a layout counts as this module's in one method exactly when it
 * counts in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key that was never put.
   * getDataBinder, the array form and getLayoutId all read 0 as "not a layout of this module", so
   * no constant here may be 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYBUGREPORTER = 1;

  /**
   * These constants are small, dense local indices, not resource ids. Values must stay unique:
   * they are case labels in getDataBinder's switch, and Java rejects two equal labels in one
   * switch at compile time.
   */
  private static final int LAYOUT_ACTIVITYCONNECTIONTROUBLESHOOTER = 2;

  private static final int LAYOUT_ACTIVITYENABLESYSTEMACCESS = 3;

  private static final int LAYOUT_ACTIVITYEULA = 4;

  private static final int LAYOUT_ACTIVITYGETSMARTPHONELINK = 5;

  /**
   * Index 6 is activity_main. Its case returns MainOverlayBinding, so code that casts the binding
   * of activity_main must cast to that class or one of its supertypes, or the cast throws
   * ClassCastException.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYOAUTHLOGIN = 7;

  private static final int LAYOUT_ACTIVITYONBOARDINGTROUBLESHOOTER = 8;

  private static final int LAYOUT_ACTIVITYOPENSOURCE = 9;

  /**
   * activity_photo_edit accepts two root tags, one from the layout folder and one from
   * layout-land. Its case returns a different binding class for each, so a single index can yield
   * two unrelated types.
   */
  private static final int LAYOUT_ACTIVITYPHOTOEDIT = 10;

  private static final int LAYOUT_ACTIVITYREVIEWFOOTAGE = 11;

  private static final int LAYOUT_ACTIVITYSAVEDLOCATIONS = 12;

  private static final int LAYOUT_ACTIVITYTHINGSTOTRYWEBVIEW = 13;

  private static final int LAYOUT_ACTIVITYTROUBLESHOOTER = 14;

  private static final int LAYOUT_ACTIVITYTROUBLESHOOTERLAUNCHER = 15;

  /**
   * activity_video_edit is another layout with both a portrait and a layout-land variant. Both of
   * its binding classes are loaded by name.
   */
  private static final int LAYOUT_ACTIVITYVIDEOEDIT = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_CAMERACONNECTIONSTATUSLAYOUT = 18;

  private static final int LAYOUT_CAMERASELECTIONBUTTONLIST = 19;

  private static final int LAYOUT_CATEGORYLISTITEM = 20;

  private static final int LAYOUT_DEFAULTNAVBAR = 21;

  private static final int LAYOUT_DEFAULTNAVBARNORHS = 22;

  private static final int LAYOUT_DIALOGNAVIGATIONCONFIRMATION = 23;

  private static final int LAYOUT_DIALOGSERVICELISTOPTIONITEM = 24;

  private static final int LAYOUT_DISCLAIMERLAYOUT = 25;

  private static final int LAYOUT_EDITORLOCATIONITEM = 26;

  private static final int LAYOUT_FRAGMENTADDDEVICECARD = 27;

  private static final int LAYOUT_FRAGMENTADDVEHICLECARD = 28;

  private static final int LAYOUT_FRAGMENTALEXAAPPLAUNCHCARD = 29;

  private static final int LAYOUT_FRAGMENTAMAZONLOGIN = 30;

  private static final int LAYOUT_FRAGMENTAMAZONLOGINCARD = 31;

  private static final int LAYOUT_FRAGMENTAMAZONSETTINGS = 32;

  private static final int LAYOUT_FRAGMENTAPPREDIRECTION = 33;

  private static final int LAYOUT_FRAGMENTAPPREDIRECTIONCARD = 34;

  private static final int LAYOUT_FRAGMENTAUDIOCALIBRATIONCARD = 35;

  private static final int LAYOUT_FRAGMENTAUDIOOUTPUT = 36;

  private static final int LAYOUT_FRAGMENTAUDIOOUTPUTCARD = 37;

  private static final int LAYOUT_FRAGMENTBACKGROUNDLOCATIONPERMISSIONCARD = 38;

  private static final int LAYOUT_FRAGMENTBLEPAIRING = 39;

  private static final int LAYOUT_FRAGMENTBLUETOOTHPERMISSIONCARD = 40;

  private static final int LAYOUT_FRAGMENTBTCPAIRING = 41;

  private static final int LAYOUT_FRAGMENTCALLERIDPERMISSIONCARD = 42;

  private static final int LAYOUT_FRAGMENTCALLINGPERMISSIONSCARD = 43;

  private static final int LAYOUT_FRAGMENTCALLINGSETUPCARD = 44;

  private static final int LAYOUT_FRAGMENTCAMERASETUP = 45;

  private static final int LAYOUT_FRAGMENTCONSENTSETTINGS = 46;

  private static final int LAYOUT_FRAGMENTCONTACTSYNCNEEDEDCARD = 47;

  private static final int LAYOUT_FRAGMENTCTKDBTCPAIRING = 48;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 49;

  private static final int LAYOUT_FRAGMENTDASHCAMBLEPAIRING = 50;

  private static final int LAYOUT_FRAGMENTDASHCAMCARD = 51;

  private static final int LAYOUT_FRAGMENTDASHCAMPOSITION = 52;

  private static final int LAYOUT_FRAGMENTDESTINATIONCARD = 53;

  private static final int LAYOUT_FRAGMENTDEVICESELECTION = 54;

  private static final int LAYOUT_FRAGMENTDEVICESTATUS = 55;

  private static final int LAYOUT_FRAGMENTDEVICETRACKINGCONFIGURATION = 56;

  private static final int LAYOUT_FRAGMENTDIALOGSERVICEALERTITEMDIALOG = 57;

  private static final int LAYOUT_FRAGMENTDIALOGSERVICELISTOPTION = 58;

  private static final int LAYOUT_FRAGMENTDIALOGWHATSNEWCARD = 59;

  private static final int LAYOUT_FRAGMENTDRIVESELECTION = 60;

  private static final int LAYOUT_FRAGMENTDRIVESTATUSCARDS = 61;

  private static final int LAYOUT_FRAGMENTEULA = 62;

  private static final int LAYOUT_FRAGMENTFINISHDEVICESETUP = 63;

  private static final int LAYOUT_FRAGMENTFLYINGJLOYALTYINFOCARD = 64;

  private static final int LAYOUT_FRAGMENTFORGOTTENDEVICECARD = 65;

  private static final int LAYOUT_FRAGMENTGARMINEXPLORE = 66;

  private static final int LAYOUT_FRAGMENTGARMINLOGIN = 67;

  private static final int LAYOUT_FRAGMENTGDPRNOTICE = 68;

  private static final int LAYOUT_FRAGMENTGPXFILESHARING = 69;

  private static final int LAYOUT_FRAGMENTHEADSETPAIRING = 70;

  private static final int LAYOUT_FRAGMENTINCIDENTMESSAGINGCONFIGURATION = 71;

  private static final int LAYOUT_FRAGMENTINCIDENTMESSAGINGCONTACTEDIT = 72;

  private static final int LAYOUT_FRAGMENTINCIDENTMESSAGINGCOUNTRYCODE = 73;

  private static final int LAYOUT_FRAGMENTINCIDENTMESSAGINGSTART = 74;

  private static final int LAYOUT_FRAGMENTINCIDENTMESSAGINGTERMSOFUSE = 75;

  private static final int LAYOUT_FRAGMENTLEGACYBTCPAIRINGSETUP = 76;

  /**
   * fragment_live_feed also has a layout-land variant. Its case returns LivePreviewBinding for the
   * landscape tag and CameraLiveBinding for the portrait one.
   */
  private static final int LAYOUT_FRAGMENTLIVEFEED = 77;

  private static final int LAYOUT_FRAGMENTLOCATEVEHICLE = 78;

  private static final int LAYOUT_FRAGMENTLOCATIONEDITOR = 79;

  private static final int LAYOUT_FRAGMENTLOCATIONPERMISSIONCARD = 80;

  private static final int LAYOUT_FRAGMENTLOVESLOYALTYINFOCARD = 81;

  private static final int LAYOUT_FRAGMENTMAXBLOCKSIZE = 82;

  private static final int LAYOUT_FRAGMENTMEDIAINFOPERMISSIONSCARD = 83;

  private static final int LAYOUT_FRAGMENTMEDIALIBRARY = 84;

  private static final int LAYOUT_FRAGMENTMIGRATIONAPPLAUNCHCARD = 85;

  private static final int LAYOUT_FRAGMENTMYLOCATIONSCARD = 86;

  private static final int LAYOUT_FRAGMENTNOLTESUBSCRIPTIONCARD = 87;

  private static final int LAYOUT_FRAGMENTONBOARDINGTUTORIAL = 88;

  private static final int LAYOUT_FRAGMENTOPTIONSLISTDIALOG = 89;

  private static final int LAYOUT_FRAGMENTOPTIONSPANEL = 90;

  private static final int LAYOUT_FRAGMENTPERMISSIONS = 91;

  /**
   * In the case for fragment_photo_edit_export_progress, the portrait tag is tested first and the
   * landscape tag second. Because the two strings differ, the order of the tests never changes the
   * result.
   */
  private static final int LAYOUT_FRAGMENTPHOTOEDITEXPORTPROGRESS = 92;

  /**
   * fragment_photo_edit_photo_viewer has two variants. MediaBinding serves the layout-land tag and
   * MediaPlayerBindingImpl serves the layout tag, and both are loaded through newBinding.
   */
  private static final int LAYOUT_FRAGMENTPHOTOEDITPHOTOVIEWER = 93;

  private static final int LAYOUT_FRAGMENTPHOTOEDITSHARE = 94;

  private static final int LAYOUT_FRAGMENTPRODUCTTOURFLASHLIGHT = 95;

  private static final int LAYOUT_FRAGMENTPRODUCTTOURHEADSETCONTROLS = 96;

  private static final int LAYOUT_FRAGMENTPRODUCTTOURMAIN = 97;

  private static final int LAYOUT_FRAGMENTPRODUCTTOURNOISECANCELLATION = 98;

  private static final int LAYOUT_FRAGMENTPRODUCTTOURPHONECALLS = 99;

  private static final int LAYOUT_FRAGMENTPRODUCTTOURVOICEASSISTANT = 100;

  private static final int LAYOUT_FRAGMENTSAVEDLOCATIONS = 101;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 102;

  private static final int LAYOUT_FRAGMENTSETTINGS = 103;

  private static final int LAYOUT_FRAGMENTSMARTNOTIFICATIONSSETTINGS = 104;

  private static final int LAYOUT_FRAGMENTSTATUSCARD = 105;

  private static final int LAYOUT_FRAGMENTSTATUSCARDS = 106;

  private static final int LAYOUT_FRAGMENTSYSTEMALERTPERMISSIONCARD = 107;

  private static final int LAYOUT_FRAGMENTTHEFTALERTCARD = 108;

  private static final int LAYOUT_FRAGMENTTHINGSTOTRYCARD = 109;

  private static final int LAYOUT_FRAGMENTTHINGSTOTRYONBOARDING = 110;

  private static final int LAYOUT_FRAGMENTTHINGSTOTRYSETTINGS = 111;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERBLUETOOTH = 112;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERDYNAMICHEADERIMAGE = 113;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERINPUTATTACHMENT = 114;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERLAUNCHER = 115;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERPROGRESS = 116;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERRESTART = 117;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERSTATICHEADERIMAGE = 118;

  private static final int LAYOUT_FRAGMENTTROUBLESHOOTERZERO = 119;

  private static final int LAYOUT_FRAGMENTTRUCKPARKINGEUROPELOGIN = 120;

  private static final int LAYOUT_FRAGMENTTRUCKPARKINGEUROPEREGISTRATION = 121;

  private static final int LAYOUT_FRAGMENTTRUCKPARKINGEUROPESETTINGS = 122;

  private static final int LAYOUT_FRAGMENTTTSSETTINGS = 123;

  private static final int LAYOUT_FRAGMENTUACWIZARD = 124;

  private static final int LAYOUT_FRAGMENTUSERRATING = 125;

  private static final int LAYOUT_FRAGMENTUSERRATINGCARD = 126;

  private static final int LAYOUT_FRAGMENTVAULTENABLESUBSCRIPTION = 127;

  private static final int LAYOUT_FRAGMENTVAULTGALLERY = 128;

  private static final int LAYOUT_FRAGMENTVAULTOVERVIEW = 129;

  private static final int LAYOUT_FRAGMENTVAULTSETTINGS = 130;

  private static final int LAYOUT_FRAGMENTVAULTSETTINGSCONTROL = 131;

  private static final int LAYOUT_FRAGMENTVAULTSETUP = 132;

  /**
   * fragment_vault_share accepts the portrait tag, which returns WhereToDetailBinding, and the
   * landscape tag, which returns PlayerBinding. A tag from any other folder throws.
   */
  private static final int LAYOUT_FRAGMENTVAULTSHARE = 133;

  private static final int LAYOUT_FRAGMENTVAULTSUBSCRIPTIONSTATUS = 134;

  private static final int LAYOUT_FRAGMENTVEHICLESETUP = 135;

  private static final int LAYOUT_FRAGMENTVIDEOEDITCAMERASELECTION = 136;

  private static final int LAYOUT_FRAGMENTVIDEOEDITEXPORT = 137;

  /**
   * fragment_video_edit_player switches between VideoControlsBinding for the layout-land tag and
   * MediaControlsBinding for the layout tag.
   */
  private static final int LAYOUT_FRAGMENTVIDEOEDITPLAYER = 138;

  /**
   * fragment_video_edit_player_overlay is a two-variant layout whose binding classes are both
   * constructed directly: FragmentVideoEditPlayerOverlayBindingLandImpl and OverlayViewBinding.
   */
  private static final int LAYOUT_FRAGMENTVIDEOEDITPLAYEROVERLAY = 139;

  private static final int LAYOUT_FRAGMENTVIDEOEDITSHARE = 140;

  private static final int LAYOUT_FRAGMENTVIDEOEDITTRIM = 141;

  private static final int LAYOUT_FRAGMENTVIDEOEDITVIEWPORT = 142;

  private static final int LAYOUT_FRAGMENTVOICEDOWNLOADCARD = 143;

  private static final int LAYOUT_FRAGMENTWHATSNEWDISPLAYSECTION = 144;

  private static final int LAYOUT_FRAGMENTWHERETO = 145;

  private static final int LAYOUT_FRAGMENTWHERETOCARD = 146;

  private static final int LAYOUT_FRAGMENTWIFICONFIGURATIONNEEDEDCARD = 147;

  private static final int LAYOUT_FRAGMENTWIFICONNECTIONSADDNETWORK = 148;

  private static final int LAYOUT_FRAGMENTWIFICONNECTIONSCONNECTING = 149;

  private static final int LAYOUT_FRAGMENTWIFICONNECTIONSFINISHED = 150;

  private static final int LAYOUT_FRAGMENTWIFICONNECTIONSNETWORKS = 151;

  private static final int LAYOUT_FRAGMENTWIFICONNECTIONSPASSWORD = 152;

  private static final int LAYOUT_FRAGMENTWIFICONNECTIONSSETTINGS = 153;

  private static final int LAYOUT_FRAGMENTWIFIPERMISSIONCARD = 154;

  private static final int LAYOUT_FRIENDLYNAMEOPTIONITEM = 155;

  private static final int LAYOUT_INCIDENTMESSAGINGCONTACT = 156;

  private static final int LAYOUT_INCIDENTMESSAGINGCONTACTEDITITEM = 157;

  private static final int LAYOUT_LOCATEVEHICLEVEHICLEITEM = 158;

  private static final int LAYOUT_MEDIALIBRARYFOOTAGEITEM = 159;

  private static final int LAYOUT_NOTIFICATIONCARD = 160;

  private static final int LAYOUT_OPTIONSLISTDIALOGITEM = 161;

  private static final int LAYOUT_OPTIONSLISTITEM = 162;

  private static final int LAYOUT_ROUTELISTITEM = 163;

  private static final int LAYOUT_SAVEDLOCATIONITEM = 164;

  private static final int LAYOUT_THINGSTOTRYITEM = 165;

  private static final int LAYOUT_TROUBLESHOOTERDEVICEITEM = 166;

  private static final int LAYOUT_TROUBLESHOOTERLAUNCHERITEM = 167;

  private static final int LAYOUT_VAULTGALLERYMEDIAITEM = 168;

  /**
   * LAYOUT_VEHICLE maps the layout named just vehicle. Its only accepted root tag is
   * "layout/vehicle_0".
   */
  private static final int LAYOUT_VEHICLE = 169;

  private static final int LAYOUT_VEHICLECARD = 170;

  private static final int LAYOUT_VEHICLEDEVICEITEM = 171;

  private static final int LAYOUT_VEHICLESELECTIONBUTTONLIST = 172;

  private static final int LAYOUT_WHERETORECENTLOCATIONITEM = 173;

  private static final int LAYOUT_WHERETOSAVEDLOCATIONITEM = 174;

  private static final int LAYOUT_WHERETOSEARCHRESULTITEM = 175;

  private static final int LAYOUT_WHERETOTITLEITEM = 176;

  /**
   * Indices 1 to 177 follow the layout names in alphabetical order. Those from 178 are
   * alphabetical among themselves but come after, so an index says nothing about where a layout
   * sorts overall.
   */
  private static final int LAYOUT_WIFICONNECTIONSLISTITEM = 177;

  // Bound layouts that the list above lacked; they continue the numbering.
  private static final int LAYOUT_ACTIVITYFOURSQUARE = 178;

  /**
   * activity_live_feed gets its own index, separate from fragment_live_feed at 77. Both carry
   * layout-land variants, but each has its own tag strings and binding classes.
   */
  private static final int LAYOUT_ACTIVITYLIVEFEED = 179;

  private static final int LAYOUT_ACTIVITYSMARTNOTIFICATIONSSETTINGS = 180;

  private static final int LAYOUT_FRAGMENTBTCPAIRINGSETUP = 181;

  private static final int LAYOUT_FRAGMENTDASHCAMCONTROLS = 182;

  private static final int LAYOUT_FRAGMENTGARMINEXPLORETUTORIAL = 183;

  private static final int LAYOUT_NOTIFICATIONITEM = 184;

  private static final int LAYOUT_SETTINGSROWITEM = 185;

  private static final int LAYOUT_SETTINGSSECTIONITEM = 186;

  /**
   * 187 is the highest index in use. A new bound layout takes 188 and needs three things: a
   * constant, a put in the static block and a case in getDataBinder. Without the put, the lookup
   * yields 0 and the layout gets a null binding; without the case, the switch is left and null is
   * returned.
   */
  private static final int LAYOUT_SETTINGSSPACINGITEM = 187;

  // Maps layout resource ids to the local layout indices used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(177);

  static {
    // Each put ties one R.layout value to its local index. A layout absent from these puts is
    // unknown to getDataBinder, to the array form and to getLayoutId, even if it has a case in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug_reporter, LAYOUT_ACTIVITYBUGREPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_troubleshooter, LAYOUT_ACTIVITYCONNECTIONTROUBLESHOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_system_access, LAYOUT_ACTIVITYENABLESYSTEMACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_smartphone_link, LAYOUT_ACTIVITYGETSMARTPHONELINK);
    // If this put were dropped, binding activity_main would get 0 from the lookup. getDataBinder
    // would then return null for it with no exception from this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oauth_login, LAYOUT_ACTIVITYOAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_troubleshooter, LAYOUT_ACTIVITYONBOARDINGTROUBLESHOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_source, LAYOUT_ACTIVITYOPENSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_edit, LAYOUT_ACTIVITYPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_footage, LAYOUT_ACTIVITYREVIEWFOOTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_locations, LAYOUT_ACTIVITYSAVEDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_things_to_try_webview, LAYOUT_ACTIVITYTHINGSTOTRYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_troubleshooter, LAYOUT_ACTIVITYTROUBLESHOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_troubleshooter_launcher, LAYOUT_ACTIVITYTROUBLESHOOTERLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_edit, LAYOUT_ACTIVITYVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_connection_status_layout, LAYOUT_CAMERACONNECTIONSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_selection_button_list, LAYOUT_CAMERASELECTIONBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_nav_bar, LAYOUT_DEFAULTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_nav_bar_no_rhs, LAYOUT_DEFAULTNAVBARNORHS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_navigation_confirmation, LAYOUT_DIALOGNAVIGATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_list_option_item, LAYOUT_DIALOGSERVICELISTOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disclaimer_layout, LAYOUT_DISCLAIMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_location_item, LAYOUT_EDITORLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_device_card, LAYOUT_FRAGMENTADDDEVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vehicle_card, LAYOUT_FRAGMENTADDVEHICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alexa_app_launch_card, LAYOUT_FRAGMENTALEXAAPPLAUNCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amazon_login, LAYOUT_FRAGMENTAMAZONLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amazon_login_card, LAYOUT_FRAGMENTAMAZONLOGINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_amazon_settings, LAYOUT_FRAGMENTAMAZONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_redirection, LAYOUT_FRAGMENTAPPREDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_redirection_card, LAYOUT_FRAGMENTAPPREDIRECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_calibration_card, LAYOUT_FRAGMENTAUDIOCALIBRATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_output, LAYOUT_FRAGMENTAUDIOOUTPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_output_card, LAYOUT_FRAGMENTAUDIOOUTPUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_location_permission_card, LAYOUT_FRAGMENTBACKGROUNDLOCATIONPERMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ble_pairing, LAYOUT_FRAGMENTBLEPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bluetooth_permission_card, LAYOUT_FRAGMENTBLUETOOTHPERMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_btc_pairing, LAYOUT_FRAGMENTBTCPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_caller_id_permission_card, LAYOUT_FRAGMENTCALLERIDPERMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling_permissions_card, LAYOUT_FRAGMENTCALLINGPERMISSIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calling_setup_card, LAYOUT_FRAGMENTCALLINGSETUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_setup, LAYOUT_FRAGMENTCAMERASETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_settings, LAYOUT_FRAGMENTCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_sync_needed_card, LAYOUT_FRAGMENTCONTACTSYNCNEEDEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ctkd_btc_pairing, LAYOUT_FRAGMENTCTKDBTCPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashcam_ble_pairing, LAYOUT_FRAGMENTDASHCAMBLEPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashcam_card, LAYOUT_FRAGMENTDASHCAMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashcam_position, LAYOUT_FRAGMENTDASHCAMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_destination_card, LAYOUT_FRAGMENTDESTINATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_selection, LAYOUT_FRAGMENTDEVICESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_status, LAYOUT_FRAGMENTDEVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_tracking_configuration, LAYOUT_FRAGMENTDEVICETRACKINGCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_alert_item_dialog, LAYOUT_FRAGMENTDIALOGSERVICEALERTITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_service_list_option, LAYOUT_FRAGMENTDIALOGSERVICELISTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_whats_new_card, LAYOUT_FRAGMENTDIALOGWHATSNEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_selection, LAYOUT_FRAGMENTDRIVESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_status_cards, LAYOUT_FRAGMENTDRIVESTATUSCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula, LAYOUT_FRAGMENTEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_device_setup, LAYOUT_FRAGMENTFINISHDEVICESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flyingj_loyalty_info_card, LAYOUT_FRAGMENTFLYINGJLOYALTYINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotten_device_card, LAYOUT_FRAGMENTFORGOTTENDEVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_explore, LAYOUT_FRAGMENTGARMINEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_login, LAYOUT_FRAGMENTGARMINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr_notice, LAYOUT_FRAGMENTGDPRNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gpx_file_sharing, LAYOUT_FRAGMENTGPXFILESHARING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_headset_pairing, LAYOUT_FRAGMENTHEADSETPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_messaging_configuration, LAYOUT_FRAGMENTINCIDENTMESSAGINGCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_messaging_contact_edit, LAYOUT_FRAGMENTINCIDENTMESSAGINGCONTACTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_messaging_country_code, LAYOUT_FRAGMENTINCIDENTMESSAGINGCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_messaging_start, LAYOUT_FRAGMENTINCIDENTMESSAGINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_messaging_terms_of_use, LAYOUT_FRAGMENTINCIDENTMESSAGINGTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_btc_pairing_setup, LAYOUT_FRAGMENTLEGACYBTCPAIRINGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_feed, LAYOUT_FRAGMENTLIVEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locate_vehicle, LAYOUT_FRAGMENTLOCATEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_editor, LAYOUT_FRAGMENTLOCATIONEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_permission_card, LAYOUT_FRAGMENTLOCATIONPERMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loves_loyalty_info_card, LAYOUT_FRAGMENTLOVESLOYALTYINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_block_size, LAYOUT_FRAGMENTMAXBLOCKSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_info_permissions_card, LAYOUT_FRAGMENTMEDIAINFOPERMISSIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_library, LAYOUT_FRAGMENTMEDIALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_migration_app_launch_card, LAYOUT_FRAGMENTMIGRATIONAPPLAUNCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_locations_card, LAYOUT_FRAGMENTMYLOCATIONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_lte_subscription_card, LAYOUT_FRAGMENTNOLTESUBSCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_tutorial, LAYOUT_FRAGMENTONBOARDINGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options_list_dialog, LAYOUT_FRAGMENTOPTIONSLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options_panel, LAYOUT_FRAGMENTOPTIONSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_edit_export_progress, LAYOUT_FRAGMENTPHOTOEDITEXPORTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_edit_photo_viewer, LAYOUT_FRAGMENTPHOTOEDITPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_edit_share, LAYOUT_FRAGMENTPHOTOEDITSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tour_flashlight, LAYOUT_FRAGMENTPRODUCTTOURFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tour_headset_controls, LAYOUT_FRAGMENTPRODUCTTOURHEADSETCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tour_main, LAYOUT_FRAGMENTPRODUCTTOURMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tour_noise_cancellation, LAYOUT_FRAGMENTPRODUCTTOURNOISECANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tour_phone_calls, LAYOUT_FRAGMENTPRODUCTTOURPHONECALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_tour_voice_assistant, LAYOUT_FRAGMENTPRODUCTTOURVOICEASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_locations, LAYOUT_FRAGMENTSAVEDLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_code, LAYOUT_FRAGMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smart_notifications_settings, LAYOUT_FRAGMENTSMARTNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_card, LAYOUT_FRAGMENTSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_cards, LAYOUT_FRAGMENTSTATUSCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_alert_permission_card, LAYOUT_FRAGMENTSYSTEMALERTPERMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theft_alert_card, LAYOUT_FRAGMENTTHEFTALERTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_things_to_try_card, LAYOUT_FRAGMENTTHINGSTOTRYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_things_to_try_onboarding, LAYOUT_FRAGMENTTHINGSTOTRYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_things_to_try_settings, LAYOUT_FRAGMENTTHINGSTOTRYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_bluetooth, LAYOUT_FRAGMENTTROUBLESHOOTERBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_dynamic_header_image, LAYOUT_FRAGMENTTROUBLESHOOTERDYNAMICHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_input_attachment, LAYOUT_FRAGMENTTROUBLESHOOTERINPUTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_launcher, LAYOUT_FRAGMENTTROUBLESHOOTERLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_progress, LAYOUT_FRAGMENTTROUBLESHOOTERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_restart, LAYOUT_FRAGMENTTROUBLESHOOTERRESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_static_header_image, LAYOUT_FRAGMENTTROUBLESHOOTERSTATICHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubleshooter_zero, LAYOUT_FRAGMENTTROUBLESHOOTERZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_parking_europe_login, LAYOUT_FRAGMENTTRUCKPARKINGEUROPELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_parking_europe_registration, LAYOUT_FRAGMENTTRUCKPARKINGEUROPEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_truck_parking_europe_settings, LAYOUT_FRAGMENTTRUCKPARKINGEUROPESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tts_settings, LAYOUT_FRAGMENTTTSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uac_wizard, LAYOUT_FRAGMENTUACWIZARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_rating, LAYOUT_FRAGMENTUSERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_rating_card, LAYOUT_FRAGMENTUSERRATINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_enable_subscription, LAYOUT_FRAGMENTVAULTENABLESUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_gallery, LAYOUT_FRAGMENTVAULTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_overview, LAYOUT_FRAGMENTVAULTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_settings, LAYOUT_FRAGMENTVAULTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_settings_control, LAYOUT_FRAGMENTVAULTSETTINGSCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_setup, LAYOUT_FRAGMENTVAULTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_share, LAYOUT_FRAGMENTVAULTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault_subscription_status, LAYOUT_FRAGMENTVAULTSUBSCRIPTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_setup, LAYOUT_FRAGMENTVEHICLESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit_camera_selection, LAYOUT_FRAGMENTVIDEOEDITCAMERASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit_export, LAYOUT_FRAGMENTVIDEOEDITEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit_player, LAYOUT_FRAGMENTVIDEOEDITPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit_player_overlay, LAYOUT_FRAGMENTVIDEOEDITPLAYEROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit_share, LAYOUT_FRAGMENTVIDEOEDITSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit_trim, LAYOUT_FRAGMENTVIDEOEDITTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_edit_viewport, LAYOUT_FRAGMENTVIDEOEDITVIEWPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_download_card, LAYOUT_FRAGMENTVOICEDOWNLOADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new_display_section, LAYOUT_FRAGMENTWHATSNEWDISPLAYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_where_to, LAYOUT_FRAGMENTWHERETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_where_to_card, LAYOUT_FRAGMENTWHERETOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_configuration_needed_card, LAYOUT_FRAGMENTWIFICONFIGURATIONNEEDEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_connections_add_network, LAYOUT_FRAGMENTWIFICONNECTIONSADDNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_connections_connecting, LAYOUT_FRAGMENTWIFICONNECTIONSCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_connections_finished, LAYOUT_FRAGMENTWIFICONNECTIONSFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_connections_networks, LAYOUT_FRAGMENTWIFICONNECTIONSNETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_connections_password, LAYOUT_FRAGMENTWIFICONNECTIONSPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_connections_settings, LAYOUT_FRAGMENTWIFICONNECTIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_permission_card, LAYOUT_FRAGMENTWIFIPERMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friendly_name_option_item, LAYOUT_FRIENDLYNAMEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incident_messaging_contact, LAYOUT_INCIDENTMESSAGINGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incident_messaging_contact_edit_item, LAYOUT_INCIDENTMESSAGINGCONTACTEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locate_vehicle_vehicle_item, LAYOUT_LOCATEVEHICLEVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_library_footage_item, LAYOUT_MEDIALIBRARYFOOTAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card, LAYOUT_NOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_list_dialog_item, LAYOUT_OPTIONSLISTDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_list_item, LAYOUT_OPTIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_list_item, LAYOUT_ROUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_location_item, LAYOUT_SAVEDLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.things_to_try_item, LAYOUT_THINGSTOTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.troubleshooter_device_item, LAYOUT_TROUBLESHOOTERDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.troubleshooter_launcher_item, LAYOUT_TROUBLESHOOTERLAUNCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vault_gallery_media_item, LAYOUT_VAULTGALLERYMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle, LAYOUT_VEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_card, LAYOUT_VEHICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_device_item, LAYOUT_VEHICLEDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_selection_button_list, LAYOUT_VEHICLESELECTIONBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.where_to_recent_location_item, LAYOUT_WHERETORECENTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.where_to_saved_location_item, LAYOUT_WHERETOSAVEDLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.where_to_search_result_item, LAYOUT_WHERETOSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.where_to_title_item, LAYOUT_WHERETOTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_connections_list_item, LAYOUT_WIFICONNECTIONSLISTITEM);
    // These later layouts are put after the alphabetical run. The order of puts has no effect on
    // lookups, because SparseIntArray keeps its keys sorted and searches them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foursquare, LAYOUT_ACTIVITYFOURSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_feed, LAYOUT_ACTIVITYLIVEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smart_notifications_settings, LAYOUT_ACTIVITYSMARTNOTIFICATIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_btc_pairing_setup, LAYOUT_FRAGMENTBTCPAIRINGSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashcam_controls, LAYOUT_FRAGMENTDASHCAMCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garmin_explore_tutorial, LAYOUT_FRAGMENTGARMINEXPLORETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_row_item, LAYOUT_SETTINGSROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_section_item, LAYOUT_SETTINGSSECTIONITEM);
    // This is the last put. If a layout id were put twice, only the later index would remain,
    // because SparseIntArray.put replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_spacing_item, LAYOUT_SETTINGSSPACINGITEM);
  }

  /**
   * Returns mappers for library modules whose layouts are not in INTERNAL_LAYOUT_ID_LOOKUP. A
   * merged mapper that registers this one also registers these, and asks them for bindings and
   * layout ids that this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 6 matches the six adds below. Each call builds new mapper instances and a new
    // list, so nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The data binding library's base-adapters mapper is added first, by direct construction, in
    // the same way as the module mappers after it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garmin.android.lib.binding.DataBinderMapperImpl());
    result.add(new com.garmin.android.lib.blecam.DataBinderMapperImpl());
    result.add(new com.garmin.android.lib.bugreporter.DataBinderMapperImpl());
    result.add(new com.garmin.android.lib.userinterface.DataBinderMapperImpl());
    result.add(new com.github.tomeees.scrollpicker.DataBinderMapperImpl());
    // The caller gets a fresh ArrayList behind the List type, so changing it does not affect the
    // result of a later call.
    return result;
  }

  /**
   * Builds the binding for one inflated layout root. The layout id picks a case, and the root
   * view's tag picks among that layout's folder variants. A failed first step returns null, while
   * a failed second step throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put. For example,
    // R.layout.fragment_eula yields 62 (LAYOUT_FRAGMENTEULA), while a layout from a library module
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for known layouts. A view inflated from another module's layout is
    // never required to carry a tag here; it falls through to the final return null, which leaves
    // it to the other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read once. Each case compares it with equals against string literals, so a tag
      // of another type, or one with different characters, never matches.
      final Object tag = view.getTag();
      // A null tag on a layout this class owns throws RuntimeException before any case runs.
      // Because of this, the invalid-tag messages below never report null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends with a throw after its if blocks, so no case falls through to the next. An
      // index with no case leaves the switch and reaches return null.
      switch(localizedLayoutId) {
        // The accepted root tag is made of the folder, a slash, the layout name and the suffix _0.
        // The binding class is given as a string, so if no class of that name loads, the failure
        // appears here at run time as IllegalStateException instead of at build time.
        case  LAYOUT_ACTIVITYBUGREPORTER: {
          if ("layout/activity_bug_reporter_0".equals(tag)) {
            return newBinding("app.databinding.BugReporterBindingImpl", component, view);
          }
          // This throw is reached when a tag exists but differs, for example
          // "layout-land/activity_bug_reporter_0", because this layout accepts only the layout
          // folder. The message ends with the received tag text.
          throw new IllegalArgumentException("The tag for activity_bug_reporter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONTROUBLESHOOTER: {
          if ("layout/activity_connection_troubleshooter_0".equals(tag)) {
            // ConnectionTroubleshooterBindingImpl is given with its package, app.databinding.
            // Class.forName needs the full binary name because it does not consult this file's
            // imports.
            return newBinding("app.databinding.ConnectionTroubleshooterBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_troubleshooter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLESYSTEMACCESS: {
          if ("layout/activity_enable_system_access_0".equals(tag)) {
            // EnableAccessBinding is built with new, so its (DataBindingComponent, View)
            // constructor is checked when this class compiles, unlike the string-named classes.
            return new EnableAccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_system_access is invalid. Received: " + tag);
        }
        // activity_eula, index 4, is a separate layout from fragment_eula at index 62. Each has
        // its own tag string and binding class, so editing one case must leave the other
        // untouched.
        case  LAYOUT_ACTIVITYEULA: {
          if ("layout/activity_eula_0".equals(tag)) {
            return new RelativeLayoutBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSMARTPHONELINK: {
          if ("layout/activity_get_smartphone_link_0".equals(tag)) {
            return new OnboardingScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_smartphone_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Because this is a direct constructor call, MainOverlayBinding must be a
            // ViewDataBinding subtype for this line to compile. The classes given by name get that
            // check only when newBinding casts them.
            return new MainOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAUTHLOGIN: {
          if ("layout/activity_oauth_login_0".equals(tag)) {
            // getConstructor finds only a public constructor whose parameter types are exactly
            // DataBindingComponent and View, so ViewCommandBinding must declare one of that shape.
            return newBinding("app.databinding.ViewCommandBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDINGTROUBLESHOOTER: {
          if ("layout/activity_onboarding_troubleshooter_0".equals(tag)) {
            return new OnboardingTroubleshooterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding_troubleshooter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENSOURCE: {
          if ("layout/activity_open_source_0".equals(tag)) {
            // activity_open_source is bound by name to ScrollNavBinding. Only the portrait tag is
            // accepted.
            return newBinding("app.databinding.ScrollNavBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_source is invalid. Received: " + tag);
        }
        // For index 10, the tag "layout-land/activity_photo_edit_0" gets PhotoFragBinding by name,
        // and "layout/activity_photo_edit_0" gets PhotoEditBinding directly. Which one arrives
        // depends on the folder the view was inflated from.
        case  LAYOUT_ACTIVITYPHOTOEDIT: {
          if ("layout-land/activity_photo_edit_0".equals(tag)) {
            return newBinding("app.databinding.PhotoFragBinding", component, view);
          }
          // This second test runs only when the landscape string did not match. Since the two
          // strings are distinct, swapping the two if blocks would give the same results.
          if ("layout/activity_photo_edit_0".equals(tag)) {
            return new PhotoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWFOOTAGE: {
          if ("layout/activity_review_footage_0".equals(tag)) {
            // activity_review_footage gets "app.databinding.MainFragmentBinding" by name, while
            // activity_saved_locations gets MainFragmentBinding2 directly. The names differ only
            // by a suffix, so each case must keep pointing at its own class.
            return newBinding("app.databinding.MainFragmentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_footage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDLOCATIONS: {
          if ("layout/activity_saved_locations_0".equals(tag)) {
            return new MainFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHINGSTOTRYWEBVIEW: {
          if ("layout/activity_things_to_try_webview_0".equals(tag)) {
            // activity_things_to_try_webview and activity_webview at index 17 are distinct
            // layouts. They are bound to BrowserBinding and WebPageBinding respectively.
            return new BrowserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_things_to_try_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTROUBLESHOOTER: {
          if ("layout/activity_troubleshooter_0".equals(tag)) {
            // activity_troubleshooter is bound to TroubleshooterFragmentBinding, while
            // activity_troubleshooter_launcher at index 15 is bound to SimpleLayoutBindingImpl.
            // Both are constructed directly.
            return new TroubleshooterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_troubleshooter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTROUBLESHOOTERLAUNCHER: {
          if ("layout/activity_troubleshooter_launcher_0".equals(tag)) {
            return new SimpleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_troubleshooter_launcher is invalid. Received: " + tag);
        }
        // Like index 10, activity_video_edit has a layout-land variant. Here both branches go
        // through newBinding, so neither VideoPlayerOverlayBinding nor VideoEditBinding is checked
        // at build time.
        case  LAYOUT_ACTIVITYVIDEOEDIT: {
          if ("layout-land/activity_video_edit_0".equals(tag)) {
            return newBinding("app.databinding.VideoPlayerOverlayBinding", component, view);
          }
          if ("layout/activity_video_edit_0".equals(tag)) {
            return newBinding("app.databinding.VideoEditBinding", component, view);
          }
          // A tag from any third folder, such as "layout-sw600dp/activity_video_edit_0", is not
          // listed and ends here, even though the layout id matched.
          throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERACONNECTIONSTATUSLAYOUT: {
          if ("layout/camera_connection_status_layout_0".equals(tag)) {
            // camera_connection_status_layout uses ProgressCardBinding, loaded by name. The layout
            // and class names need not match; only the string here decides the class.
            return newBinding("app.databinding.ProgressCardBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for camera_connection_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERASELECTIONBUTTONLIST: {
          if ("layout/camera_selection_button_list_0".equals(tag)) {
            // camera_selection_button_list gets ButtonListBinding directly, while
            // vehicle_selection_button_list at index 172 gets ButtonListBinding2 by name. The
            // similar layouts do not share a case.
            return new ButtonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_selection_button_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTNAVBAR: {
          if ("layout/default_nav_bar_0".equals(tag)) {
            // default_nav_bar and default_nav_bar_no_rhs are separate entries, 21 and 22. They are
            // bound to TitleNavBarBinding and NavigationBarBinding3 respectively.
            return new TitleNavBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for default_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTNAVBARNORHS: {
          if ("layout/default_nav_bar_no_rhs_0".equals(tag)) {
            return new NavigationBarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for default_nav_bar_no_rhs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAVIGATIONCONFIRMATION: {
          if ("layout/dialog_navigation_confirmation_0".equals(tag)) {
            // dialog_navigation_confirmation uses the imported NavigationConfirmationBinding. A
            // tag carrying any other layout name throws even if the layout id matched.
            return new NavigationConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_navigation_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICELISTOPTIONITEM: {
          if ("layout/dialog_service_list_option_item_0".equals(tag)) {
            // dialog_service_list_option_item, index 24, has its own case.
            // fragment_dialog_service_list_option is a separate layout at index 58, bound to
            // OptionsDialogBinding.
            return newBinding("app.databinding.DeviceCardBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_list_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCLAIMERLAYOUT: {
          if ("layout/disclaimer_layout_0".equals(tag)) {
            // disclaimer_layout is bound by name to BumperLabelBinding. Its accepted tag is
            // "layout/disclaimer_layout_0".
            return newBinding("app.databinding.BumperLabelBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_layout is invalid. Received: " + tag);
        }
        // Index 26 builds its binding with a fully qualified new instead of an import. The effect
        // matches the imported direct constructors.
        case  LAYOUT_EDITORLOCATIONITEM: {
          if ("layout/editor_location_item_0".equals(tag)) {
            // The location editor's adapter sets this layout's item and callback under the ids
            // this binding reads, so it is built here.
            return new com.garmin.android.apps.gecko.databinding.EditorLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDEVICECARD: {
          if ("layout/fragment_add_device_card_0".equals(tag)) {
            // fragment_add_device_card is bound to ActionButtonBinding, while
            // fragment_my_locations_card at index 86 is bound to ActionButtonBinding3. Both are
            // loaded by name.
            return newBinding("app.databinding.ActionButtonBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_device_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVEHICLECARD: {
          if ("layout/fragment_add_vehicle_card_0".equals(tag)) {
            // fragment_add_vehicle_card is bound by name to DashboardBumperBinding. Any other tag
            // reaches the throw below.
            return newBinding("app.databinding.DashboardBumperBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vehicle_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALEXAAPPLAUNCHCARD: {
          if ("layout/fragment_alexa_app_launch_card_0".equals(tag)) {
            return newBinding("app.databinding.DashboardCardBinding4", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_app_launch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMAZONLOGIN: {
          if ("layout/fragment_amazon_login_0".equals(tag)) {
            return newBinding("app.databinding.OnboardingBinding7", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amazon_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMAZONLOGINCARD: {
          if ("layout/fragment_amazon_login_card_0".equals(tag)) {
            return new AmazonLoginCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amazon_login_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAMAZONSETTINGS: {
          if ("layout/fragment_amazon_settings_0".equals(tag)) {
            return newBinding("app.databinding.LoginSettingsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_amazon_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPREDIRECTION: {
          if ("layout/fragment_app_redirection_0".equals(tag)) {
            // fragment_app_redirection is loaded by name as AppRedirectionBinding2. Its card
            // layout at index 34 is a separate entry with a directly built
            // DashboardNotificationBinding3.
            return newBinding("app.databinding.AppRedirectionBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_redirection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPREDIRECTIONCARD: {
          if ("layout/fragment_app_redirection_card_0".equals(tag)) {
            return new DashboardNotificationBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_redirection_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOCALIBRATIONCARD: {
          if ("layout/fragment_audio_calibration_card_0".equals(tag)) {
            // fragment_audio_calibration_card is bound by name to DashboardButtonsBinding. Only
            // the portrait tag is accepted.
            return newBinding("app.databinding.DashboardButtonsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_calibration_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOOUTPUT: {
          if ("layout/fragment_audio_output_0".equals(tag)) {
            // fragment_audio_output gets BumperListBinding directly, while its card at index 37
            // gets AudioOutputCardBinding2 by name.
            return new BumperListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_output is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOOUTPUTCARD: {
          if ("layout/fragment_audio_output_card_0".equals(tag)) {
            return newBinding("app.databinding.AudioOutputCardBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_output_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUNDLOCATIONPERMISSIONCARD: {
          if ("layout/fragment_background_location_permission_card_0".equals(tag)) {
            // The background location card here and the location permission card at index 80 use
            // DashboardCardBinding and DashboardNotificationBinding, both constructed directly.
            return new DashboardCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background_location_permission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLEPAIRING: {
          if ("layout/fragment_ble_pairing_0".equals(tag)) {
            // fragment_ble_pairing uses OnboardingBinding3, while fragment_dashcam_ble_pairing at
            // index 50 uses OnboardingBinding10. These numbered classes are distinct, and each
            // must stay with its own layout.
            return newBinding("app.databinding.OnboardingBinding3", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ble_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUETOOTHPERMISSIONCARD: {
          if ("layout/fragment_bluetooth_permission_card_0".equals(tag)) {
            // BluetoothPermissionCardBindingImpl is imported from app.databinding and built
            // directly, although other classes named with an Impl suffix in this file are loaded
            // by name.
            return new BluetoothPermissionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bluetooth_permission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBTCPAIRING: {
          if ("layout/fragment_btc_pairing_0".equals(tag)) {
            // The BTC pairing layouts each have their own index and class: fragment_btc_pairing at
            // 41, fragment_ctkd_btc_pairing at 48, fragment_legacy_btc_pairing_setup at 76 and
            // fragment_btc_pairing_setup at 181.
            return newBinding("app.databinding.BtcPairingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_btc_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLERIDPERMISSIONCARD: {
          if ("layout/fragment_caller_id_permission_card_0".equals(tag)) {
            // Of the three call-related cards, caller id (42) and calling setup (44) are built
            // directly, while calling permissions (43) is loaded by name.
            return new CallerIdPermissionCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_caller_id_permission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLINGPERMISSIONSCARD: {
          if ("layout/fragment_calling_permissions_card_0".equals(tag)) {
            return newBinding("app.databinding.CallingPermissionsCardBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calling_permissions_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLINGSETUPCARD: {
          if ("layout/fragment_calling_setup_card_0".equals(tag)) {
            return new CallingSetupCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calling_setup_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERASETUP: {
          if ("layout/fragment_camera_setup_0".equals(tag)) {
            // fragment_camera_setup is bound by name to OnboardingFragmentBinding.
            // fragment_incident_messaging_contact_edit at index 72 uses the different class
            // OnboardingFragmentBinding2.
            return newBinding("app.databinding.OnboardingFragmentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTSETTINGS: {
          if ("layout/fragment_consent_settings_0".equals(tag)) {
            // fragment_consent_settings is loaded by name as ConsentSettingsBinding2. Only the
            // portrait tag is accepted.
            return newBinding("app.databinding.ConsentSettingsBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSYNCNEEDEDCARD: {
          if ("layout/fragment_contact_sync_needed_card_0".equals(tag)) {
            // fragment_contact_sync_needed_card uses DashboardTitleBinding, constructed directly.
            return new DashboardTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_sync_needed_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCTKDBTCPAIRING: {
          if ("layout/fragment_ctkd_btc_pairing_0".equals(tag)) {
            // fragment_ctkd_btc_pairing loads CtkdBtcPairingBinding by name. If that class cannot
            // be found, binding fails with IllegalStateException carrying the class name.
            return newBinding("app.databinding.CtkdBtcPairingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ctkd_btc_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            // fragment_dashboard is bound by name to DashboardBinding3. Card layouts such as
            // fragment_dashcam_card at index 51 have their own indices and are resolved in
            // separate calls, one for each inflated card.
            return newBinding("app.databinding.DashboardBinding3", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHCAMBLEPAIRING: {
          if ("layout/fragment_dashcam_ble_pairing_0".equals(tag)) {
            return newBinding("app.databinding.OnboardingBinding10", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashcam_ble_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHCAMCARD: {
          if ("layout/fragment_dashcam_card_0".equals(tag)) {
            // fragment_dashcam_card is bound by name to DashCamCardBinding.
            // fragment_dashcam_controls at index 182 and fragment_dashcam_position at index 52 are
            // separate cases.
            return newBinding("app.databinding.DashCamCardBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashcam_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHCAMPOSITION: {
          if ("layout/fragment_dashcam_position_0".equals(tag)) {
            // fragment_dashcam_position uses PositionSettingsBinding, loaded by name.
            return newBinding("app.databinding.PositionSettingsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashcam_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESTINATIONCARD: {
          if ("layout/fragment_destination_card_0".equals(tag)) {
            // fragment_destination_card is built directly as DestinationCardBinding2.
            return new DestinationCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destination_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESELECTION: {
          if ("layout/fragment_device_selection_0".equals(tag)) {
            // fragment_device_selection and fragment_device_status, indices 54 and 55, both go
            // through newBinding, with DeviceSelectionBinding and DeviceStatusBinding.
            return newBinding("app.databinding.DeviceSelectionBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESTATUS: {
          if ("layout/fragment_device_status_0".equals(tag)) {
            return newBinding("app.databinding.DeviceStatusBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICETRACKINGCONFIGURATION: {
          if ("layout/fragment_device_tracking_configuration_0".equals(tag)) {
            // fragment_device_tracking_configuration uses ScrollOnboardingBinding by name.
            return newBinding("app.databinding.ScrollOnboardingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_tracking_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSERVICEALERTITEMDIALOG: {
          if ("layout/fragment_dialog_service_alert_item_dialog_0".equals(tag)) {
            // fragment_dialog_service_alert_item_dialog is constructed directly as
            // VerticalBumpersBinding.
            return new VerticalBumpersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_service_alert_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSERVICELISTOPTION: {
          if ("layout/fragment_dialog_service_list_option_0".equals(tag)) {
            // The service list option dialog gets OptionsDialogBinding, and
            // fragment_options_list_dialog at index 89 gets OptionsDialogBinding2. Both are built
            // directly.
            return new OptionsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_service_list_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGWHATSNEWCARD: {
          if ("layout/fragment_dialog_whats_new_card_0".equals(tag)) {
            // fragment_dialog_whats_new_card uses WhatsNewBinding, while
            // fragment_whats_new_display_section at index 144 uses FeatureBinding.
            return newBinding("app.databinding.WhatsNewBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_whats_new_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVESELECTION: {
          if ("layout/fragment_drive_selection_0".equals(tag)) {
            // fragment_drive_selection and fragment_drive_status_cards, indices 60 and 61, are
            // built directly as DriveSelectionBinding and VehicleStatusCardsBinding.
            return new DriveSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVESTATUSCARDS: {
          if ("layout/fragment_drive_status_cards_0".equals(tag)) {
            return new VehicleStatusCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_status_cards is invalid. Received: " + tag);
        }
        // Worked case: layout id R.layout.fragment_eula gives index 62, so this case runs. The tag
        // "layout/fragment_eula_0" returns an EulaBinding, and "layout-land/fragment_eula_0"
        // throws with that string in the message.
        case  LAYOUT_FRAGMENTEULA: {
          if ("layout/fragment_eula_0".equals(tag)) {
            return newBinding("app.databinding.EulaBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHDEVICESETUP: {
          if ("layout/fragment_finish_device_setup_0".equals(tag)) {
            // fragment_finish_device_setup is constructed directly as FinishDeviceSetupBinding2.
            return new FinishDeviceSetupBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_device_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLYINGJLOYALTYINFOCARD: {
          if ("layout/fragment_flyingj_loyalty_info_card_0".equals(tag)) {
            return new FlyingJLoyaltyInfoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flyingj_loyalty_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTTENDEVICECARD: {
          if ("layout/fragment_forgotten_device_card_0".equals(tag)) {
            // fragment_forgotten_device_card is loaded by name as ForgottenDeviceCardBinding2.
            return newBinding("app.databinding.ForgottenDeviceCardBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgotten_device_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGARMINEXPLORE: {
          if ("layout/fragment_garmin_explore_0".equals(tag)) {
            return newBinding("app.databinding.OnboardingBinding5", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garmin_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGARMINLOGIN: {
          if ("layout/fragment_garmin_login_0".equals(tag)) {
            return newBinding("app.databinding.SsoEnvironmentBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garmin_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPRNOTICE: {
          if ("layout/fragment_gdpr_notice_0".equals(tag)) {
            return newBinding("app.databinding.GdprNoticeBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGPXFILESHARING: {
          if ("layout/fragment_gpx_file_sharing_0".equals(tag)) {
            // fragment_gpx_file_sharing uses GpxFileSharingBinding2, constructed directly.
            return new GpxFileSharingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gpx_file_sharing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETPAIRING: {
          if ("layout/fragment_headset_pairing_0".equals(tag)) {
            // fragment_headset_pairing loads OnboardingAnimationBinding2 by name.
            return newBinding("app.databinding.OnboardingAnimationBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTMESSAGINGCONFIGURATION: {
          if ("layout/fragment_incident_messaging_configuration_0".equals(tag)) {
            // The incident messaging screens have five indices, 71 to 75. Four of them load
            // classes by name, and the terms-of-use screen builds WebPageBinding2 directly.
            return newBinding("app.databinding.OnboardingBinding8", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_messaging_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTMESSAGINGCONTACTEDIT: {
          if ("layout/fragment_incident_messaging_contact_edit_0".equals(tag)) {
            // The contact edit screen uses OnboardingFragmentBinding2. Its list row,
            // incident_messaging_contact_edit_item at index 157, is a separate case with
            // IncidentMessagingContactEditItemBinding.
            return newBinding("app.databinding.OnboardingFragmentBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_messaging_contact_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTMESSAGINGCOUNTRYCODE: {
          if ("layout/fragment_incident_messaging_country_code_0".equals(tag)) {
            return newBinding("app.databinding.OnboardingBinding9", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_messaging_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTMESSAGINGSTART: {
          if ("layout/fragment_incident_messaging_start_0".equals(tag)) {
            // fragment_incident_messaging_start is bound by name to NavBarNoRhsBinding.
            return newBinding("app.databinding.NavBarNoRhsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_messaging_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTMESSAGINGTERMSOFUSE: {
          if ("layout/fragment_incident_messaging_terms_of_use_0".equals(tag)) {
            // WebPageBinding2 is distinct from the WebPageBinding used by activity_webview. The
            // two classes must not be exchanged between the cases.
            return new WebPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_messaging_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGACYBTCPAIRINGSETUP: {
          if ("layout/fragment_legacy_btc_pairing_setup_0".equals(tag)) {
            // fragment_legacy_btc_pairing_setup uses LegacyBtcPairingBinding2 by name.
            return newBinding("app.databinding.LegacyBtcPairingBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legacy_btc_pairing_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEFEED: {
          // For fragment_live_feed, the landscape tag is tested first. A view from the layout-land
          // file gets LivePreviewBinding.
          if ("layout-land/fragment_live_feed_0".equals(tag)) {
            return newBinding("app.databinding.LivePreviewBinding", component, view);
          }
          if ("layout/fragment_live_feed_0".equals(tag)) {
            // The portrait tag gets CameraLiveBinding. Both branches are resolved through
            // newBinding at run time.
            return newBinding("app.databinding.CameraLiveBinding", component, view);
          }
          // A tag with the right folder but a different layout name, for example
          // "layout/activity_live_feed_0", also throws here, because each case compares whole
          // strings.
          throw new IllegalArgumentException("The tag for fragment_live_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATEVEHICLE: {
          if ("layout/fragment_locate_vehicle_0".equals(tag)) {
            // fragment_locate_vehicle uses VehicleSelectionBinding by name. Its list row,
            // locate_vehicle_vehicle_item at index 158, gets SingleButtonBinding directly.
            return newBinding("app.databinding.VehicleSelectionBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locate_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONEDITOR: {
          if ("layout/fragment_location_editor_0".equals(tag)) {
            // fragment_location_editor is built directly as FragmentSearchBinding. Its item row,
            // editor_location_item, has its own case at index 26.
            return new FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONPERMISSIONCARD: {
          if ("layout/fragment_location_permission_card_0".equals(tag)) {
            return new DashboardNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_permission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOVESLOYALTYINFOCARD: {
          if ("layout/fragment_loves_loyalty_info_card_0".equals(tag)) {
            return newBinding("app.databinding.LovesLoyaltyInfoCardBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loves_loyalty_info_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAXBLOCKSIZE: {
          if ("layout/fragment_max_block_size_0".equals(tag)) {
            // fragment_max_block_size loads NavBarDataBinding by name.
            return newBinding("app.databinding.NavBarDataBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_max_block_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAINFOPERMISSIONSCARD: {
          if ("layout/fragment_media_info_permissions_card_0".equals(tag)) {
            // fragment_media_info_permissions_card is constructed directly as
            // MediaInfoPermissionsCardBinding2.
            return new MediaInfoPermissionsCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_info_permissions_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIALIBRARY: {
          if ("layout/fragment_media_library_0".equals(tag)) {
            // fragment_media_library uses MediaLibraryBinding by name. Its footage row at index
            // 159 is built directly as MediaLibraryFootageItemBindingImpl.
            return newBinding("app.databinding.MediaLibraryBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMIGRATIONAPPLAUNCHCARD: {
          if ("layout/fragment_migration_app_launch_card_0".equals(tag)) {
            // fragment_migration_app_launch_card is loaded by name as AppMigrationCardBinding2.
            return newBinding("app.databinding.AppMigrationCardBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_migration_app_launch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLOCATIONSCARD: {
          if ("layout/fragment_my_locations_card_0".equals(tag)) {
            return newBinding("app.databinding.ActionButtonBinding3", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_locations_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOLTESUBSCRIPTIONCARD: {
          if ("layout/fragment_no_lte_subscription_card_0".equals(tag)) {
            // fragment_no_lte_subscription_card is built directly as DashboardControlBinding.
            return new DashboardControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_lte_subscription_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGTUTORIAL: {
          if ("layout/fragment_onboarding_tutorial_0".equals(tag)) {
            // fragment_onboarding_tutorial uses TutorialBinding, loaded by name.
            return newBinding("app.databinding.TutorialBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONSLISTDIALOG: {
          if ("layout/fragment_options_list_dialog_0".equals(tag)) {
            return new OptionsDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_options_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONSPANEL: {
          if ("layout/fragment_options_panel_0".equals(tag)) {
            // fragment_options_panel is bound by name to ImageListItemBinding.
            return newBinding("app.databinding.ImageListItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_options_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONS: {
          if ("layout/fragment_permissions_0".equals(tag)) {
            // fragment_permissions is constructed directly as PermissionsBinding2.
            return new PermissionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOEDITEXPORTPROGRESS: {
          if ("layout/fragment_photo_edit_export_progress_0".equals(tag)) {
            // Unlike most two-variant cases, this one tests the portrait tag first, which gives
            // FragmentStatusBinding. The result is the same whichever order the exact-match tests
            // take.
            return newBinding("app.databinding.FragmentStatusBinding", component, view);
          }
          if ("layout-land/fragment_photo_edit_export_progress_0".equals(tag)) {
            // The landscape tag gets ItemStatusBinding, a different class from the portrait one,
            // so code using this layout's binding must handle both types.
            return newBinding("app.databinding.ItemStatusBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_edit_export_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOEDITPHOTOVIEWER: {
          if ("layout-land/fragment_photo_edit_photo_viewer_0".equals(tag)) {
            // The photo viewer's landscape tag gets MediaBinding, and the portrait tag below gets
            // MediaPlayerBindingImpl.
            return newBinding("app.databinding.MediaBinding", component, view);
          }
          if ("layout/fragment_photo_edit_photo_viewer_0".equals(tag)) {
            return newBinding("app.databinding.MediaPlayerBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_edit_photo_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOEDITSHARE: {
          if ("layout/fragment_photo_edit_share_0".equals(tag)) {
            // fragment_photo_edit_share is bound by name to BumperDataBinding.
            return newBinding("app.databinding.BumperDataBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_edit_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTOURFLASHLIGHT: {
          if ("layout/fragment_product_tour_flashlight_0".equals(tag)) {
            // The product tour layouts, indices 95 to 100, each load their own NormeTro class by
            // name, except phone calls, which is built directly.
            return newBinding("app.databinding.NormeTroFlashlightBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_tour_flashlight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTOURHEADSETCONTROLS: {
          if ("layout/fragment_product_tour_headset_controls_0".equals(tag)) {
            return newBinding("app.databinding.NormeTroHeadsetControlsBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_tour_headset_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTOURMAIN: {
          if ("layout/fragment_product_tour_main_0".equals(tag)) {
            return newBinding("app.databinding.NormeTroMainBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_tour_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTOURNOISECANCELLATION: {
          if ("layout/fragment_product_tour_noise_cancellation_0".equals(tag)) {
            return newBinding("app.databinding.NormeTroBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_tour_noise_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTOURPHONECALLS: {
          if ("layout/fragment_product_tour_phone_calls_0".equals(tag)) {
            // NormeTroPhoneCallsBindingImpl is imported and built with new, the only product tour
            // binding in this file checked at build time.
            return new NormeTroPhoneCallsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_tour_phone_calls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTTOURVOICEASSISTANT: {
          if ("layout/fragment_product_tour_voice_assistant_0".equals(tag)) {
            return newBinding("app.databinding.NormeTroVoiceAssistantBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_tour_voice_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDLOCATIONS: {
          if ("layout/fragment_saved_locations_0".equals(tag)) {
            // app/savedlocations/SavedLocationsFragment (the screen in use) binds this layout
            return new app.databinding.SavedLocationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANQRCODE: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            // fragment_scan_qr_code uses ScanQrCodeBinding2 by name.
            return newBinding("app.databinding.ScanQrCodeBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            // fragment_settings gets SettingsListBindingImpl, while
            // fragment_wifi_connections_settings at index 153 gets SettingsListBinding. The two
            // class names differ only by the Impl suffix.
            return newBinding("app.databinding.SettingsListBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTNOTIFICATIONSSETTINGS: {
          if ("layout/fragment_smart_notifications_settings_0".equals(tag)) {
            // fragment_smart_notifications_settings loads FragmentNotifSettingsBinding. The
            // activity of similar name at index 180 is a separate case with its own class.
            return newBinding("app.databinding.FragmentNotifSettingsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_notifications_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSCARD: {
          if ("layout/fragment_status_card_0".equals(tag)) {
            // fragment_status_card uses DeviceListBinding, while fragment_status_cards at index
            // 106 uses a different class.
            return newBinding("app.databinding.DeviceListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSCARDS: {
          if ("layout/fragment_status_cards_0".equals(tag)) {
            // This class is named in this module's own databinding package, yet it is still
            // resolved through newBinding, so a rename of that class breaks only when this layout
            // is bound.
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentStatusCardsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMALERTPERMISSIONCARD: {
          if ("layout/fragment_system_alert_permission_card_0".equals(tag)) {
            // fragment_system_alert_permission_card is loaded by name as
            // SystemAlertPermissionCardBinding2.
            return newBinding("app.databinding.SystemAlertPermissionCardBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_alert_permission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEFTALERTCARD: {
          if ("layout/fragment_theft_alert_card_0".equals(tag)) {
            // fragment_theft_alert_card is built directly as DashboardNotificationBinding2.
            return new DashboardNotificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theft_alert_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHINGSTOTRYCARD: {
          if ("layout/fragment_things_to_try_card_0".equals(tag)) {
            // fragment_things_to_try_card is constructed directly, while the onboarding and
            // settings layouts at indices 110 and 111 are loaded by name.
            return new FragmentThingsToTryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_things_to_try_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHINGSTOTRYONBOARDING: {
          if ("layout/fragment_things_to_try_onboarding_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentThingsToTryOnboardingBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_things_to_try_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHINGSTOTRYSETTINGS: {
          if ("layout/fragment_things_to_try_settings_0".equals(tag)) {
            // fragment_things_to_try_settings uses AmazonSettingsBinding2, given by name.
            return newBinding("app.databinding.AmazonSettingsBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_things_to_try_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERBLUETOOTH: {
          if ("layout/fragment_troubleshooter_bluetooth_0".equals(tag)) {
            // The troubleshooter fragments, indices 112 to 119, are all loaded through newBinding.
            // Four come from this module's databinding package and four from app.databinding.
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterBluetoothBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERDYNAMICHEADERIMAGE: {
          if ("layout/fragment_troubleshooter_dynamic_header_image_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterDynamicHeaderImageBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_dynamic_header_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERINPUTATTACHMENT: {
          if ("layout/fragment_troubleshooter_input_attachment_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterInputAttachmentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_input_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERLAUNCHER: {
          if ("layout/fragment_troubleshooter_launcher_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterLauncherBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERPROGRESS: {
          if ("layout/fragment_troubleshooter_progress_0".equals(tag)) {
            // fragment_troubleshooter_progress uses TroubleshooterProgressBindingImpl by name.
            return newBinding("app.databinding.TroubleshooterProgressBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERRESTART: {
          if ("layout/fragment_troubleshooter_restart_0".equals(tag)) {
            // fragment_troubleshooter_restart uses TroubleshooterBinding4, and
            // fragment_troubleshooter_zero at index 119 uses TroubleshooterBinding6.
            return newBinding("app.databinding.TroubleshooterBinding4", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_restart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERSTATICHEADERIMAGE: {
          if ("layout/fragment_troubleshooter_static_header_image_0".equals(tag)) {
            // fragment_troubleshooter_static_header_image uses ImageCardBinding, while the dynamic
            // header image layout at index 113 uses its own class.
            return newBinding("app.databinding.ImageCardBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_static_header_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTROUBLESHOOTERZERO: {
          if ("layout/fragment_troubleshooter_zero_0".equals(tag)) {
            return newBinding("app.databinding.TroubleshooterBinding6", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubleshooter_zero is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUCKPARKINGEUROPELOGIN: {
          if ("layout/fragment_truck_parking_europe_login_0".equals(tag)) {
            // The login screen in use casts this layout's binding to
            // app.databinding.PelreTorEuropeLoginBinding.
            return newBinding("app.databinding.PelreTorEuropeLoginBinding2", component, view);
          }
          // This is the same invalid-tag path as the other cases. A null tag never reaches it,
          // because getDataBinder throws earlier.
          throw new IllegalArgumentException("The tag for fragment_truck_parking_europe_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUCKPARKINGEUROPEREGISTRATION: {
          if ("layout/fragment_truck_parking_europe_registration_0".equals(tag)) {
            // The registration screen in use casts this layout's binding to
            // app.databinding.PelreTorEuropeRegistrationBinding.
            return newBinding("app.databinding.PelreTorEuropeRegistrationBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_truck_parking_europe_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUCKPARKINGEUROPESETTINGS: {
          if ("layout/fragment_truck_parking_europe_settings_0".equals(tag)) {
            // The settings screen in use casts this layout's binding to
            // app.databinding.PelreTorEuropeSettingsBinding.
            return newBinding("app.databinding.PelreTorEuropeSettingsBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_truck_parking_europe_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTTSSETTINGS: {
          if ("layout/fragment_tts_settings_0".equals(tag)) {
            // fragment_tts_settings loads EnginesSelectionBinding by name.
            return newBinding("app.databinding.EnginesSelectionBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tts_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUACWIZARD: {
          if ("layout/fragment_uac_wizard_0".equals(tag)) {
            // fragment_uac_wizard uses UacWizardBinding2 by name.
            return newBinding("app.databinding.UacWizardBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uac_wizard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRATING: {
          if ("layout/fragment_user_rating_0".equals(tag)) {
            // fragment_user_rating uses ActionButtonsBindingImpl, and its card at index 126 uses
            // PlaybackControlsBinding. Both are loaded by name.
            return newBinding("app.databinding.ActionButtonsBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRATINGCARD: {
          if ("layout/fragment_user_rating_card_0".equals(tag)) {
            return newBinding("app.databinding.PlaybackControlsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_rating_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTENABLESUBSCRIPTION: {
          if ("layout/fragment_vault_enable_subscription_0".equals(tag)) {
            // fragment_vault_enable_subscription is constructed directly as BumperViewBinding.
            return new BumperViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_enable_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTGALLERY: {
          if ("layout/fragment_vault_gallery_0".equals(tag)) {
            // The vault screens, indices 127 to 134, mix direct construction (127 and 131) with
            // run-time loading for the rest.
            return newBinding("app.databinding.GalleryCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTOVERVIEW: {
          if ("layout/fragment_vault_overview_0".equals(tag)) {
            return newBinding("app.databinding.VaultContentBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTSETTINGS: {
          if ("layout/fragment_vault_settings_0".equals(tag)) {
            // fragment_vault_settings uses VaultSettingsBinding2 by name, while its control layout
            // at index 131 builds VaultControlBinding directly.
            return newBinding("app.databinding.VaultSettingsBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTSETTINGSCONTROL: {
          if ("layout/fragment_vault_settings_control_0".equals(tag)) {
            return new VaultControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_settings_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTSETUP: {
          if ("layout/fragment_vault_setup_0".equals(tag)) {
            // fragment_vault_setup loads VaultSetupBinding by name.
            return newBinding("app.databinding.VaultSetupBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTSHARE: {
          if ("layout/fragment_vault_share_0".equals(tag)) {
            // For fragment_vault_share, the portrait tag is tested first and returns
            // WhereToDetailBinding.
            return newBinding("app.databinding.WhereToDetailBinding", component, view);
          }
          if ("layout-land/fragment_vault_share_0".equals(tag)) {
            // The landscape tag returns PlayerBinding, so the binding type for this layout depends
            // on the folder the view came from.
            return newBinding("app.databinding.PlayerBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVAULTSUBSCRIPTIONSTATUS: {
          if ("layout/fragment_vault_subscription_status_0".equals(tag)) {
            // fragment_vault_subscription_status uses VaultSubscriptionStatusBinding by name.
            return newBinding("app.databinding.VaultSubscriptionStatusBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vault_subscription_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESETUP: {
          if ("layout/fragment_vehicle_setup_0".equals(tag)) {
            // fragment_vehicle_setup loads VehicleListBinding by name.
            return newBinding("app.databinding.VehicleListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEDITCAMERASELECTION: {
          if ("layout/fragment_video_edit_camera_selection_0".equals(tag)) {
            // The video edit fragments, indices 136 to 142, mostly load their classes by name; the
            // overlay and viewport cases construct theirs directly.
            return newBinding("app.databinding.CameraSelectionBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit_camera_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEDITEXPORT: {
          if ("layout/fragment_video_edit_export_0".equals(tag)) {
            // fragment_video_edit_export uses SpacedStatusBinding by name.
            return newBinding("app.databinding.SpacedStatusBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit_export is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEDITPLAYER: {
          if ("layout-land/fragment_video_edit_player_0".equals(tag)) {
            // The landscape player tag yields VideoControlsBinding, and the portrait tag below
            // yields MediaControlsBinding.
            return newBinding("app.databinding.VideoControlsBinding", component, view);
          }
          if ("layout/fragment_video_edit_player_0".equals(tag)) {
            return newBinding("app.databinding.MediaControlsBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEDITPLAYEROVERLAY: {
          if ("layout-land/fragment_video_edit_player_overlay_0".equals(tag)) {
            // Both overlay variants are constructed directly. A tag from either folder produces a
            // binding without reflection.
            return new FragmentVideoEditPlayerOverlayBindingLandImpl(component, view);
          }
          if ("layout/fragment_video_edit_player_overlay_0".equals(tag)) {
            return new OverlayViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit_player_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEDITSHARE: {
          if ("layout/fragment_video_edit_share_0".equals(tag)) {
            // fragment_video_edit_share uses BumperPanelBinding, given by name.
            return newBinding("app.databinding.BumperPanelBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEDITTRIM: {
          if ("layout/fragment_video_edit_trim_0".equals(tag)) {
            // fragment_video_edit_trim uses ControllerOverlayBinding, given by name.
            return newBinding("app.databinding.ControllerOverlayBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOEDITVIEWPORT: {
          if ("layout/fragment_video_edit_viewport_0".equals(tag)) {
            // fragment_video_edit_viewport is imported and constructed as
            // FragmentVideoEditViewportBindingImpl.
            return new FragmentVideoEditViewportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_edit_viewport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEDOWNLOADCARD: {
          if ("layout/fragment_voice_download_card_0".equals(tag)) {
            // fragment_voice_download_card is loaded by name from this module's databinding
            // package.
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentVoiceDownloadCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_download_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSNEWDISPLAYSECTION: {
          if ("layout/fragment_whats_new_display_section_0".equals(tag)) {
            // fragment_whats_new_display_section uses FeatureBinding, which is unrelated to the
            // WhatsNewBinding of index 59.
            return newBinding("app.databinding.FeatureBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whats_new_display_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHERETO: {
          if ("layout/fragment_where_to_0".equals(tag)) {
            // fragment_where_to is built directly, while its card at index 146 is loaded by name.
            return new FragmentWhereToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHERETOCARD: {
          if ("layout/fragment_where_to_card_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentWhereToCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_to_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFICONFIGURATIONNEEDEDCARD: {
          if ("layout/fragment_wifi_configuration_needed_card_0".equals(tag)) {
            // fragment_wifi_configuration_needed_card loads a class from this module's databinding
            // package by name.
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentWifiConfigurationNeededCardBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_configuration_needed_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFICONNECTIONSADDNETWORK: {
          if ("layout/fragment_wifi_connections_add_network_0".equals(tag)) {
            // The Wi-Fi connection screens, indices 148 to 153, are all bound through newBinding,
            // each to a different class.
            return newBinding("app.databinding.BumperSecurityBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_connections_add_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFICONNECTIONSCONNECTING: {
          if ("layout/fragment_wifi_connections_connecting_0".equals(tag)) {
            // fragment_wifi_connections_connecting is named with a class whose name repeats the
            // layout's. It is still looked up at run time.
            return newBinding("app.databinding.FragmentWifiConnectionsConnectingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_connections_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFICONNECTIONSFINISHED: {
          if ("layout/fragment_wifi_connections_finished_0".equals(tag)) {
            // fragment_wifi_connections_finished uses OnboardingStepBindingImpl by name.
            return newBinding("app.databinding.OnboardingStepBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_connections_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFICONNECTIONSNETWORKS: {
          if ("layout/fragment_wifi_connections_networks_0".equals(tag)) {
            // fragment_wifi_connections_networks uses NetworksListBinding by name. Its row,
            // wifi_connections_list_item at index 177, gets WifiItemBinding directly.
            return newBinding("app.databinding.NetworksListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_connections_networks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFICONNECTIONSPASSWORD: {
          if ("layout/fragment_wifi_connections_password_0".equals(tag)) {
            // fragment_wifi_connections_password uses the unnumbered OnboardingBinding, distinct
            // from the numbered Onboarding classes elsewhere.
            return newBinding("app.databinding.OnboardingBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_connections_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFICONNECTIONSSETTINGS: {
          if ("layout/fragment_wifi_connections_settings_0".equals(tag)) {
            return newBinding("app.databinding.SettingsListBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_connections_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIPERMISSIONCARD: {
          if ("layout/fragment_wifi_permission_card_0".equals(tag)) {
            // fragment_wifi_permission_card is constructed directly as
            // NotificationCardContainerBinding.
            return new NotificationCardContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_permission_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDLYNAMEOPTIONITEM: {
          if ("layout/friendly_name_option_item_0".equals(tag)) {
            // friendly_name_option_item is loaded by name from this module's databinding package.
            return newBinding("com.garmin.android.apps.gecko.databinding.FriendlyNameOptionItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for friendly_name_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTMESSAGINGCONTACT: {
          if ("layout/incident_messaging_contact_0".equals(tag)) {
            // incident_messaging_contact uses OnboardingPageBinding2 by name, while its edit row
            // at index 157 is built directly.
            return newBinding("app.databinding.OnboardingPageBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for incident_messaging_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_INCIDENTMESSAGINGCONTACTEDITITEM: {
          if ("layout/incident_messaging_contact_edit_item_0".equals(tag)) {
            return new IncidentMessagingContactEditItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for incident_messaging_contact_edit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATEVEHICLEVEHICLEITEM: {
          if ("layout/locate_vehicle_vehicle_item_0".equals(tag)) {
            // locate_vehicle_vehicle_item is constructed directly as SingleButtonBinding.
            return new SingleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for locate_vehicle_vehicle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALIBRARYFOOTAGEITEM: {
          if ("layout/media_library_footage_item_0".equals(tag)) {
            // media_library_footage_item is imported and built directly as
            // MediaLibraryFootageItemBindingImpl.
            return new MediaLibraryFootageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_library_footage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCARD: {
          if ("layout/notification_card_0".equals(tag)) {
            // notification_card gets NotificationCardBinding3, while notification_item at index
            // 184 gets a separate class from this module's package.
            return new NotificationCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_card is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSLISTDIALOGITEM: {
          if ("layout/options_list_dialog_item_0".equals(tag)) {
            // options_list_dialog_item uses StartToggleBinding, and options_list_item at index 162
            // uses OptionsListItemBinding. Both are loaded by name.
            return newBinding("app.databinding.StartToggleBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for options_list_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPTIONSLISTITEM: {
          if ("layout/options_list_item_0".equals(tag)) {
            return newBinding("app.databinding.OptionsListItemBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for options_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTELISTITEM: {
          if ("layout/route_list_item_0".equals(tag)) {
            // route_list_item is built directly as RouteItemBindingImpl.
            return new RouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDLOCATIONITEM: {
          if ("layout/saved_location_item_0".equals(tag)) {
            // saved_location_item and where_to_saved_location_item at index 174 are separate
            // layouts. Both load classes from this module's databinding package by name.
            return newBinding("com.garmin.android.apps.gecko.databinding.SavedLocationItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for saved_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_THINGSTOTRYITEM: {
          if ("layout/things_to_try_item_0".equals(tag)) {
            // things_to_try_item is imported and built directly as ThingsToTryItemBindingImpl.
            return new ThingsToTryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for things_to_try_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TROUBLESHOOTERDEVICEITEM: {
          if ("layout/troubleshooter_device_item_0".equals(tag)) {
            // troubleshooter_device_item gets TroubleshooterItemBinding, and
            // troubleshooter_launcher_item at index 167 gets ItemButtonBinding. Both are built
            // directly.
            return new TroubleshooterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for troubleshooter_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TROUBLESHOOTERLAUNCHERITEM: {
          if ("layout/troubleshooter_launcher_item_0".equals(tag)) {
            return new ItemButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for troubleshooter_launcher_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VAULTGALLERYMEDIAITEM: {
          if ("layout/vault_gallery_media_item_0".equals(tag)) {
            // vault_gallery_media_item uses DashboardCardBinding3 by name, which is a different
            // class from the DashboardCardBinding imported for index 38.
            return newBinding("app.databinding.DashboardCardBinding3", component, view);
          }
          throw new IllegalArgumentException("The tag for vault_gallery_media_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLE: {
          if ("layout/vehicle_0".equals(tag)) {
            // The layout named vehicle uses VehicleDeviceBinding, and vehicle_device_item at index
            // 171 uses PanelBindingImpl. Both are loaded by name.
            return newBinding("app.databinding.VehicleDeviceBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLECARD: {
          if ("layout/vehicle_card_0".equals(tag)) {
            // vehicle_card loads VehicleCardBinding by name.
            return newBinding("app.databinding.VehicleCardBinding", component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEDEVICEITEM: {
          if ("layout/vehicle_device_item_0".equals(tag)) {
            return newBinding("app.databinding.PanelBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLESELECTIONBUTTONLIST: {
          if ("layout/vehicle_selection_button_list_0".equals(tag)) {
            // vehicle_selection_button_list loads ButtonListBinding2 by name, unlike the camera
            // selection list at index 19.
            return newBinding("app.databinding.ButtonListBinding2", component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_selection_button_list is invalid. Received: " + tag);
        }
        case  LAYOUT_WHERETORECENTLOCATIONITEM: {
          if ("layout/where_to_recent_location_item_0".equals(tag)) {
            // Three of the four where-to item layouts are built directly; the saved-location item
            // at index 174 is the one loaded by name.
            return new WhereToRecentLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for where_to_recent_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WHERETOSAVEDLOCATIONITEM: {
          if ("layout/where_to_saved_location_item_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.WhereToSavedLocationItemBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for where_to_saved_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WHERETOSEARCHRESULTITEM: {
          if ("layout/where_to_search_result_item_0".equals(tag)) {
            return new WhereToSearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for where_to_search_result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WHERETOTITLEITEM: {
          if ("layout/where_to_title_item_0".equals(tag)) {
            return new WhereToTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for where_to_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFICONNECTIONSLISTITEM: {
          if ("layout/wifi_connections_list_item_0".equals(tag)) {
            // wifi_connections_list_item is constructed directly as WifiItemBinding.
            return new WifiItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wifi_connections_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOURSQUARE: {
          if ("layout/activity_foursquare_0".equals(tag)) {
            // Index 178 constructs its binding with a fully qualified new, with no import.
            return new com.garmin.android.apps.gecko.databinding.ActivityFoursquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foursquare is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEFEED: {
          // For activity_live_feed, the landscape tag loads ActivityLiveFeedBindingLandImpl and
          // the portrait tag loads ActivityLiveFeedBindingImpl. Both are resolved at run time.
          if ("layout-land/activity_live_feed_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.ActivityLiveFeedBindingLandImpl", component, view);
          }
          if ("layout/activity_live_feed_0".equals(tag)) {
            return newBinding("com.garmin.android.apps.gecko.databinding.ActivityLiveFeedBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTNOTIFICATIONSSETTINGS: {
          if ("layout/activity_smart_notifications_settings_0".equals(tag)) {
            // activity_smart_notifications_settings is built directly with a fully qualified class
            // name.
            return new com.garmin.android.apps.gecko.databinding.ActivitySmartNotificationsSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_notifications_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBTCPAIRINGSETUP: {
          if ("layout/fragment_btc_pairing_setup_0".equals(tag)) {
            // fragment_btc_pairing_setup is loaded by name, separately from fragment_btc_pairing
            // at index 41.
            return newBinding("com.garmin.android.apps.gecko.databinding.FragmentBtcPairingSetupBindingImpl", component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_btc_pairing_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHCAMCONTROLS: {
          if ("layout/fragment_dashcam_controls_0".equals(tag)) {
            // fragment_dashcam_controls is built directly with a fully qualified name.
            return new com.garmin.android.apps.gecko.databinding.FragmentDashcamControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashcam_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGARMINEXPLORETUTORIAL: {
          if ("layout/fragment_garmin_explore_tutorial_0".equals(tag)) {
            return new com.garmin.android.apps.gecko.databinding.FragmentGarminExploreTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garmin_explore_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            // notification_item is built directly with a fully qualified name.
            return new com.garmin.android.apps.gecko.databinding.NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSROWITEM: {
          if ("layout/settings_row_item_0".equals(tag)) {
            // app/table/TableRowAdapter (the settings tables in use) binds its rows through this one
            return new app.binding2.SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSECTIONITEM: {
          if ("layout/settings_section_item_0".equals(tag)) {
            // The settings section and spacing rows, indices 186 and 187, use classes from the
            // app.binding2 package rather than app.databinding.
            return new app.binding2.SectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSPACINGITEM: {
          if ("layout/settings_spacing_item_0".equals(tag)) {
            return new app.binding2.SpacingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_spacing_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for layout ids this module does not map, and for a known index with no case.
    // A null result lets the merged mapper try the dependency mappers.
    return null;
  }

  /**
   * This form takes several root views. It returns null when the array is null or empty, and
   * throws when the first view of a known layout has no tag. In every other case it returns null,
   * so this method creates no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This test comes before any indexing, so views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup gate as the single-view form applies. Only a known layout is required to
    // carry a tag, and only the first view's tag is checked.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The call also returns null for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Maps a root tag back to its layout id. It returns 0 for anything this module does not own,
   * which is the same value the lookup table uses for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag reads "<folder>/<layout name>_0"; the layout name leads to its R.layout id.
    if (tag == null || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
      // Tags that are null, have no slash, or do not end in "_0" give 0. For example,
      // "fragment_eula_0" and "layout/fragment_eula_1" both return 0.
      return 0;
    }
    // The name runs from just after the first slash up to the "_0". For
    // "layout-land/activity_live_feed_0", the slash is at index 11, so the substring covers 12 up
    // to length minus 2, giving "activity_live_feed". The start never passes the end, because the
    // last two characters are "_0" and not a slash.
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    try {
      // getField finds the public field with that name on R.layout, and getInt(null) reads its
      // static int value. "fragment_eula" yields R.layout.fragment_eula.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A name that matches an R.layout field but was never put in the table, such as a layout
      // without bindings, still gives 0. This keeps getLayoutId in step with getDataBinder.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A name with no matching field throws NoSuchFieldException, and a field that cannot be read
      // throws IllegalAccessException. Both are ReflectiveOperationException and map to 0.
      return 0;
    }
  }

  /**
   * Gives the name of a binding variable id. Only BR._all yields a name, "_all", and every other
   * id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Builds a binding whose class is looked up by name: the classes named this way are not yet in
   * the build, so they are found at run time, like the module mappers MergedDataBinderMapper loads.
   */
  private static ViewDataBinding newBinding(String className, DataBindingComponent component, View view) {
    // Class.forName loads and initializes the named class. getConstructor then looks up its public
    // (DataBindingComponent, View) constructor, and newInstance calls it with the given component
    // and view.
    try {
      // The cast is outside the reflective exceptions caught below. A class that loads but is not
      // a ViewDataBinding therefore throws ClassCastException to the caller instead of
      // IllegalStateException.
      return (ViewDataBinding) Class.forName(className)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
    } catch (ReflectiveOperationException e) {
      // An exception thrown inside the binding's constructor arrives as InvocationTargetException,
      // which is a ReflectiveOperationException. It is wrapped here too, so that failure is found
      // in the cause chain and the message gives the class name.
      throw new IllegalStateException("No binding class " + className, e);
    }
  }
}
