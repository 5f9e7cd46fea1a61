/*
 * Tile that shows either an app icon or a built-in control glyph, chosen by the ItemControl passed
 * to setItemControl. With a package, the icon is taken from the control or looked up as a launcher
 * activity and loaded through Glide as a rounded 200 by 200 image; without one, the control's type
 * code picks a drawable.
 */
package app.controls;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.model.ItemIcon;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.LauncherUtils;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

public class ItemControlView extends BaseControlView {
    public final Context context;
    /**
     * Last control passed to setItemControl; it is stored even when no icon is found.
     */
    public ItemControl itemControl;

    public ItemControlView(Context context, int i) {
        super(context, i);
        this.context = context;
    }

    public ItemControl getItemControl() {
        return this.itemControl;
    }

    public void setItemControl(ItemControl itemControl) {
        // No context means the tile keeps its previous control and image.
        if (this.context == null) {
            return;
        }
        this.itemControl = itemControl;
        String str = itemControl.pkg;
        ImageView imageView = this.iconView;
        if (str != null) {
            // App icons get 2.4% of baseHeight as padding, e.g. 250 gives 6.
            int i = (int) ((baseHeight * 2.4f) / 100.0f);
            imageView.setPadding(i, i, i, i);
            ItemIcon itemIcon = itemControl.itemIcon;
            // A control without a cached icon falls back to a launcher activity lookup by package
            // and class name.
            if (itemIcon == null) {
                itemIcon = LauncherUtils.findLauncherActivity(getContext().getApplicationContext(), itemControl.pkg, itemControl.className);
            }
            RequestOptions imageOptions = (RequestOptions) ((RequestOptions) new RequestOptions().override(200, 200)).transform(new MultiTransformation(new Transformation[]{new CenterCrop(), new RoundedCorners(46)}));
            // With no icon at all the method returns before touching the image, leaving whatever
            // was shown before.
            if (itemIcon == null) {
                return;
            }
            if (itemIcon.icon != null) {
                try {
                    com.bumptech.glide.Glide.with(imageView).load(itemIcon.icon).apply(imageOptions).into(imageView);
                    return;
                } catch (Exception unused) {
                    Toast.makeText(getContext(), R.string.error, 0).show();
                    imageView.setImageResource(R.drawable.icon_removed);
                    return;
                }
            }
            // An icon entry without a drawable gets the same placeholder.
            imageView.setImageResource(R.drawable.icon_removed);
            return;
        }
        // Type codes 1 to 12 each map to one glyph; any other code leaves the image as it was.
        switch (itemControl.type) {
            case 1:
                imageView.setImageResource(R.drawable.ic_control_airplane);
                return;
            case 2:
                imageView.setImageResource(R.drawable.ic_control_rotate_off);
                return;
            case 3:
                imageView.setImageResource(R.drawable.ic_accessibility);
                return;
            case 4:
                imageView.setImageResource(R.drawable.ic_bluetooth);
                return;
            case 5:
                imageView.setImageResource(R.drawable.ic_video_camera);
                return;
            case 6:
                imageView.setImageResource(R.drawable.ic_control_camera);
                return;
            case 7:
                imageView.setImageResource(R.drawable.ic_control_battery);
                // The charge percentage is passed as the image level, which the drawable can use
                // to show its fill.
                imageView.setImageLevel(ControlCenterUtils.getBatteryInfo(getContext()).getPer());
                return;
            case 8:
                imageView.setImageResource(R.drawable.ic_control_flashligh_off);
                return;
            case 9:
                imageView.setImageResource(R.drawable.ic_control_earpiphone);
                return;
            case 10:
                imageView.setImageResource(R.drawable.ic_control_wifi);
                return;
            case 11:
                imageView.setImageResource(2131231166);
                return;
            case 12:
                imageView.setImageResource(R.drawable.ic_control_timer);
                return;
            default:
                return;
        }
    }
}
