package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder every list of the app uses.
 */
public class BaseHolder extends RecyclerView.ViewHolder {
    /**
     * Only passes the row view on to RecyclerView.ViewHolder, which rejects a null view.
     */
    public BaseHolder(View itemView) {
        super(itemView);
    }
}
