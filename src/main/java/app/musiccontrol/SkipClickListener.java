/*
 * A click listener that casts the owner's holder to MultiTypeHolder and sends it a media command:
 * mode 0 sends "data_pre" and any other mode sends "data_nex".
 */
package app.musiccontrol;

import android.view.View;

import app.dispatch2.MultiTypeHolder;

public final class SkipClickListener implements View.OnClickListener {
    public final int mode;
    public final ControlOwner owner;

    public SkipClickListener(ControlOwner controlOwner, int mode) {
        this.mode = mode;
        this.owner = controlOwner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((MultiTypeHolder) owner.holder).handleMediaAction("data_pre");
                return;
            default:
                ((MultiTypeHolder) owner.holder).handleMediaAction("data_nex");
                return;
        }
    }
}
