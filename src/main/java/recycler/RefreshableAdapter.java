package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list adapter: rows are created for the RecyclerView that shows them.
 */
public abstract class RefreshableAdapter extends RecyclerView.Adapter<BaseHolder> {
    /**
     * Subclasses create rows through this version, which takes the list itself as parent.
     */
    public abstract BaseHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
