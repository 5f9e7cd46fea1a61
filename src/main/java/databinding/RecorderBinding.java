/*
 * Holds the recorder picker's back button, list, progress bar and banner container, each found
 * once under a root view that inflate creates without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elsanor.controlcenter.phone.ios.R;

/**
 * View binding of the screen-recorder app picker (layout activity_recorder).
 */
public final class RecorderBinding implements ViewBinding {
    public final View root;
    public final View llButtonBack;
    public final RecyclerView rcvList;
    public final ProgressBar progressBar;
    public final FrameLayout banner;

    /**
     * findViewById returns null for an id missing from the layout, leaving that field null.
     */
    public RecorderBinding(View root) {
        this.root = root;
        this.llButtonBack = root.findViewById(R.id.ll_button_back);
        this.rcvList = root.findViewById(R.id.rcvList);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.banner = root.findViewById(R.id.banner);
    }

    public static RecorderBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attach false returns the inflated root itself, not a
        // container.
        return new RecorderBinding(inflater.inflate(R.layout.activity_recorder, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
