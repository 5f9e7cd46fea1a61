/*
 * Recycles animation records for view holders through a fixed-size pool.
 */
package app.compat2;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * What the item animation knows about one view holder: which of its pre- and post-layout infos
 * are set (flags 4 and 8) and the infos themselves. Records are pooled, at most 20 are kept.
 */
public final class InfoRecord {
    /**
     * Once 20 records are held, further released records are not kept.
     */
    public static final Pools.SimplePool<InfoRecord> pool = new Pools.SimplePool<>(20);

    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
    public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

    public static InfoRecord obtain() {
        InfoRecord record = pool.acquire();
        // obtain does not reset flags or infos, so a reused record keeps whatever values it had
        // when it was released.
        return record == null ? new InfoRecord() : record;
    }
}
