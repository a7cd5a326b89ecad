/* Stand-in for the saved state of RecyclerView's StaggeredGridLayoutManager (its fields are package-private there). */
package lists;

import java.util.List;

public class ArrayState {
    public int id;
    public int version;
    public int firstCount;
    public int[] firstValues;
    public int secondCount;
    public int[] secondValues;
    public boolean checked;
    public boolean selected;
    public boolean hidden;
    public List items;
}
