package ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration that puts a horizontal spacing on the left and right of each item and a
 * vertical spacing above it.
 *
 * @param horizontalSpacing The spacing in pixels used for the "left" and "right" offsets.
 * @param verticalSpacing The spacing in pixels used for the "top" offset.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int horizontalSpacing;
    public final int verticalSpacing;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, so two neighbours are twice horizontalSpacing apart,
        // and nothing is added below the last item.
        outRect.right = horizontalSpacing;
        outRect.left = horizontalSpacing;
        outRect.top = verticalSpacing;
    }

}
