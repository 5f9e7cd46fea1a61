package app.controlcenter;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * Handler callback whose fixed mode decides its action; the message contents are never read. Mode
 * 2 clears the background image and hides it. Mode 1 applies the owner's wallpaperBitmap as the
 * control center background. Any other mode does nothing. Every mode returns true, marking the
 * message as handled.
 */
public final class PanelMessageCallback implements Handler.Callback {
    public final int mode;
    public final MainViewController owner;

    public PanelMessageCallback(MainViewController mainViewController, int i) {
        this.mode = i;
        this.owner = mainViewController;
    }

    @Override
    public final boolean handleMessage(Message message) {
        MainViewController mainViewController = this.owner;
        int i = this.mode;
        if (i == 2) {
            ImageView imageView = mainViewController.controlCenterView.bgView.backgroundImage;
            imageView.setImageResource(0);
            // The value 8 is View.GONE, so the hidden image also takes no layout space.
            imageView.setVisibility(8);
            return true;
        }
        if (i != 1) {
            mainViewController.getClass();
            return true;
        }
        Bitmap bitmap = mainViewController.wallpaperBitmap;
        // A null bitmap, for example after a failed decode, leaves the current background in
        // place.
        if (bitmap == null) return true;
        mainViewController.controlCenterView.setBackground(bitmap);
        return true;
    }
}
