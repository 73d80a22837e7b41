/*
 * Keeps per-app notification settings in an in-memory map keyed by package name and persists that
 * map as one JSON string in the "gncs" shared preferences, next to an integer recording the last
 * upgrade version. reloadPackages either seeds the map from the inherited default map, when
 * nothing is stored yet, or parses the stored JSON and then runs one-time upgrade steps. Query
 * methods only read the map. save and remove change it, write the whole map back and broadcast an
 * enabled or disabled intent carrying the package name. A nested injection module binds one shared
 * instance.
 */
package com.garmin.android.gncs.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garmin.android.framework.util.inject.InjectionModule;
import com.garmin.android.framework.util.inject.Injector;
import com.garmin.android.gncs.GNCSApplicationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo;
import com.garmin.android.gncs.GNCSNotificationInfo.NotificationType;
import com.garmin.android.gncs.GNCSUtil;
import provider.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class GNCSSettingsOptIn extends GNCSSettings{	
	
	/**
	 * Preference key under which the toJSON output of the whole map is stored.
	 */
	protected static final String PREF_NOTIFICATIONS="notifications"; //$NON-NLS-1$
	
	/**
	 * A package counts as active only while it has an entry here; reloadPackages may replace the
	 * whole map object.
	 */
	protected Map<String,GNCSApplicationInfo> packageInfoMap = new HashMap<String,GNCSApplicationInfo>();
	
	protected GNCSSettingsOptIn(){

	}
	
	@Override
	public void enablePackage(Context context, String packageName,
			boolean enabled) {

	}

	@Override
	public NotificationType getDefaultNotificationType(String packageName) {
		// Packages missing from the inherited defaults fall back to OTHER.
		if(defaultPackageMap.containsKey(packageName))
			return defaultPackageMap.get(packageName);
		else
			return NotificationType.OTHER;
	}

	protected int getLastUpgradeVersion(Context context){
		// Returns 0 when the key was never written, so on first run every version threshold counts
		// as not yet passed.
		return context.getSharedPreferences("gncs",
				Context.MODE_PRIVATE).getInt("lastUpgrade", 0);		 //$NON-NLS-1$
	}
	
    @Override
    public long getLastUserNotified(Context context) {
        return 0;    
    }
    
	@Override
	public List<String> getLoadedPackages() {
		List<String>list=new ArrayList<String>();
		// Order follows HashMap iteration and is unspecified.
		for(GNCSApplicationInfo info:packageInfoMap.values()){
			list.add(info.packageName);
		}
		return list;
	}

	@Override
	public NotificationType getNotificationTypeForPackage(
			Context context, String packageName, String notificationType) {
		// Packages without an entry get OTHER; the notificationType argument is not consulted.
		if(!packageInfoMap.containsKey(packageName)){
			return NotificationType.OTHER;
		}
		return packageInfoMap.get(packageName).type;
	}

	@Override
	public List<GNCSApplicationInfo> getPackagesForNotificationType(
			GNCSNotificationInfo.NotificationType type) {
		List<GNCSApplicationInfo>output=new ArrayList<GNCSApplicationInfo>();
		for(GNCSApplicationInfo info:packageInfoMap.values()){
			if(info.type == type){
				// Built-in identifiers are left out, so only entries for real apps are returned.
				if(!isBuiltInPackage(info.packageName)){
					output.add(info);
				}
				
			}
		}
		// Sorted by the natural ordering of GNCSApplicationInfo.
		Collections.sort(output);
		return output;
	}
	
	@Override
	public List<GNCSApplicationInfo> getPackagesForNotificationTypes(List<NotificationType>types){
		List<GNCSApplicationInfo>output=new ArrayList<GNCSApplicationInfo>();
		for(NotificationType t:types){
			// Each type's block is sorted on its own and blocks follow the order of types, so the
			// combined list is not sorted as a whole.
			output.addAll(getPackagesForNotificationType(t));
		}
		return output;
	}

	@Override
	public boolean hasPackagesForNotificationType(NotificationType type) {
		// Same filter as getPackagesForNotificationType, but stops at the first match.
		for(GNCSApplicationInfo info:packageInfoMap.values()){
			if(info.type == type){
				if(!isBuiltInPackage(info.packageName)){
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public boolean isActive(String packageName) {
		return this.packageInfoMap.containsKey(packageName);
	}
	
	@Override
	public boolean isBuiltInPackage(String packageName){
		// Five fixed identifiers that are not installed apps; loadPackage builds them without a
		// PackageManager lookup. packageName must not be null.
		return packageName.equals("com.garmin.gncs.phone.incoming") ||
			   packageName.equals("com.garmin.gncs.phone.missed") ||
			   packageName.equals("com.garmin.gncs.voicemail") ||
			   packageName.equals("com.garmin.gncs.sms") ||
			   packageName.equals("com.garmin.gncs.calendar");
	}
	
	@Override
	public boolean isEnabled(String packageName) {
		if(this.packageInfoMap.containsKey(packageName)){
			return packageInfoMap.get(packageName).enabled;
		}
			
		return false;
	}

	protected void loadDefaultPackages(Context context){
		PackageManager pm = context.getPackageManager();
		// Only defaults for which loadPackage returns non-null are added. save runs even when none
		// were, so the stored JSON becomes non-null and the next reload takes the fromJSON path.
		for(String packageName:defaultPackageMap.keySet()){
			GNCSApplicationInfo info = loadPackage(context, packageName, pm);
			if(info!=null)
				packageInfoMap.put(packageName,info);
		}		
		save(context);
	}
	
	@Override
	protected GNCSApplicationInfo loadPackage(Context context,
			String packageName, PackageManager pm) {
		if(isBuiltInPackage(packageName)){
			// Built-ins are always created enabled with their default type.
			return new GNCSApplicationInfo(packageName, Injector.getInstance(GNCSUtil.class).getPackageDisplayName(context, packageName), defaultPackageMap.get(packageName), true);
		}
		try {
			// throws if the package is not installed
			pm.getPackageInfo(packageName,0);
			NotificationType type = GNCSSettings.defaultPackageMap.get(packageName);
			// Installed packages whose default type is SMS are not loaded.
			if(type == NotificationType.SMS){
				return null;
			}
			return new GNCSApplicationInfo(packageName, Injector.getInstance(GNCSUtil.class).getPackageDisplayName(context, packageName), type, true);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
	
	@Override
	public void performUpgrade(Context context) {
		
	}
	
	protected void performUpgrades(Context context){
		
		//Remove older SMS Packages
		List<String> packagesToRemove = new ArrayList<>();
		// Removals are collected first, because removing from the map while iterating its values
		// would throw ConcurrentModificationException.
		for(GNCSApplicationInfo info:packageInfoMap.values()){
			if(info.type == NotificationType.SMS){
				if(!info.packageName.equals("com.garmin.gncs.sms")){
					packagesToRemove.add(info.packageName);
				}
			}
		}
		
		for(String s:packagesToRemove){
			packageInfoMap.remove(s);
		}
		
		// Writes only when something was actually removed.
		if(packagesToRemove.size()>0){
			this.save(context);
		}
		
		@SuppressWarnings("deprecation")
		int currentVersion=0;
		// If the lookup of this app's own package fails, currentVersion stays 0.
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			currentVersion = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		 
		// Runs while the stored upgrade version is below the threshold; once setLastUpgradeVersion
		// records a version code at or above it, later reloads skip this step.
		if(getLastUpgradeVersion(context)<2259){
			PackageManager pm = context.getPackageManager();
			if(pm!=null){
				// loadPackage returns null when this calendar app is not installed, so nothing is
				// added in that case.
				GNCSApplicationInfo info  = loadPackage(context, "com.samsung.android.calendar", pm);
				if(info!=null){
					packageInfoMap.put("com.samsung.android.calendar",info);
					save(context);
				}
				
			}
			
		}
		setLastUpgradeVersion(context,currentVersion);		
	}
	
	@Override
	public void reloadPackages(Context context) {
		SharedPreferences values = context.getSharedPreferences("gncs",
				Context.MODE_MULTI_PROCESS);

		String pkgJSON = values.getString(PREF_NOTIFICATIONS, null);
		// null means nothing has been stored yet.
		if (pkgJSON == null){
			loadDefaultPackages(context);
		} else{
			// The parsed map replaces the current one before the upgrade steps run on it.
			this.packageInfoMap = fromJSON(context,pkgJSON);
			performUpgrades(context);
		}
	}

	@Override
	public void remove(Context context,GNCSApplicationInfo info){
		packageInfoMap.remove(info.packageName);
		save(context);
		// Removal is always announced as a disabled broadcast.
		Intent i = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED");
		i.putExtra("packageName", info.packageName);
		context.sendBroadcast(i);
	}
	
    @Override
	public void save(Context context, GNCSApplicationInfo info) {
		// put replaces any earlier entry for the same package; the broadcast action then follows
		// info.enabled.
		this.packageInfoMap.put(info.packageName, info);
		save(context);
		if(info.enabled){
			Intent i = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_ENABLED");
			i.putExtra("packageName", info.packageName);
			context.sendBroadcast(i);
		}else{
			Intent i = new Intent("com.garmin.android.gncs.NOTIFICATION_FOR_PACKAGE_DISABLED");
			i.putExtra("packageName", info.packageName);
			context.sendBroadcast(i);
		}
	}

	protected void setLastUpgradeVersion(Context context,int value){
		SharedPreferences.Editor e = context.getSharedPreferences("gncs",
				Context.MODE_PRIVATE).edit();
		e.putInt("lastUpgrade",value);			 //$NON-NLS-1$
		// commit writes synchronously before returning.
		e.commit();
	}
	
	@Override
	public void setLastUserNotified(Context context, long timestamp) {
		
	}

	@Override
	public boolean shouldSendToDevice(GNCSNotificationInfo info) {
		// Only packages with an enabled entry are forwarded; unknown packages are not.
		return isEnabled(info.packageName);
	}

	@Override
	public void updateApplicationState(GNCSApplicationInfo info) {
		
	}
	
	@Override
	public void save(Context context) {
		SharedPreferences.Editor e = context.getSharedPreferences("gncs",
				Context.MODE_MULTI_PROCESS).edit();
		// The whole map is serialized every time, overwriting the previous value.
		e.putString(PREF_NOTIFICATIONS, toJSON(packageInfoMap));
		e.commit();
	}

	public static class InjectorConfiguration extends InjectionModule {
		@Override
		public void configure() {
			// Every injection request for GNCSSettingsOptIn gets the same instance built by this
			// provider.
			bindSingleton(GNCSSettingsOptIn.class, new Provider<GNCSSettingsOptIn>() {
				@Override
				public GNCSSettingsOptIn create() {
					return new GNCSSettingsOptIn();
				}
			});
		}
	}
}
