/*
 * Reads corner display settings from the context's theme and the screen density once, when
 * constructed, into final fields.
 */
package app.display;

import app.ads2.ActivityUtils;

import android.content.Context;

import com.bumptech.glide.d_2;

public final class DisplayConfig {
	/**
	 * 5.1000000000000005 rounds to 5.
	 */
	public static final int DEFAULT_RADIUS = (int) Math.round(5.1000000000000005d);
	
	public final boolean enabled;
	
	public final float density;
	
	public final int margin;
	
	public final int padding;
	
	public final int radius;
	
	
	public DisplayConfig(Context context) {
		// The boolean falls back to false when the theme does not resolve it.
		boolean showCorners = com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, 2130969090, false);
		
		int radius = ActivityUtils.getThemeInt(context, 2130969089, 0);
		
		int margin = ActivityUtils.getThemeInt(context, 2130969088, 0);
		
		int padding = ActivityUtils.getThemeInt(context, 2130968931, 0);
		
		// The display scale factor, used to convert dp values to pixels.
		float density = context.getResources().getDisplayMetrics().density;
		
		this.enabled = showCorners;
		this.radius = radius;
		this.margin = margin;
		this.padding = padding;
		this.density = density;
	}
}
