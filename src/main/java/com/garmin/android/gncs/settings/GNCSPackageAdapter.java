/*
 * Renders GNCSPackageInfo items as rows of the package_info layout, showing each package's icon,
 * loaded through the package manager, and its display name. A textColor given to the constructor
 * recolors the name, while -1 leaves the layout's own color.
 */
package com.garmin.android.gncs.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.apps.gecko.R;

public class GNCSPackageAdapter extends ArrayAdapter<GNCSPackageInfo> {

	private Context context;

	private int textColor = -1;

	public GNCSPackageAdapter(final Context context) {
		super(context, R.layout.package_info);
		this.context = context;
	}

	public GNCSPackageAdapter(final Context context, final int textColor) {
		super(context, R.layout.package_info);
		this.context = context;
		this.textColor = textColor;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Recycled rows are reused as they are; new rows are inflated without a parent.
			convertView = LayoutInflater.from(context).inflate(R.layout.package_info, null);
		}
		final GNCSPackageInfo info = this.getItem(position);
		final PackageManager pm = context.getPackageManager();

		// If the icon resource can't be found, the exception is dropped and the image view keeps
		// whatever it showed before.
		try {
			ImageView iv = (ImageView) convertView.findViewById(R.id.icon);
			iv.setImageDrawable(info.packageInfo.applicationInfo.loadIcon(pm));
		} catch (Resources.NotFoundException e) {
		}

		final int id = R.id.text1;
		((TextView) convertView.findViewById(id)).setText(info.displayName);
		// textColor is passed to getColor, so it must be a color resource id, not a color value.
		if (textColor != -1) {
			((TextView) convertView.findViewById(id)).setTextColor(context.getResources().getColor(textColor));
		}
		return convertView;
	}
}
