package app.background;

import android.view.View;

import H2.n_2;

public final class ScaleTransformer implements n_2 {
    @Override
    public final void a(View view, float position) {

        // Scale runs from 0.99 at the centred page (position 0) down to 0.85 at a full page
        // offset.
        view.setScaleY((1 - Math.abs(position)) * 0.14f + 0.85f);
    }
}
