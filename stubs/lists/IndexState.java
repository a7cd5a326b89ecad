/* Stand-in for a full-span item of RecyclerView's StaggeredGridLayoutManager (its fields are package-private there). */
package lists;

public class IndexState {
    public int id;
    public int version;
    public boolean dirty;
    public int[] indexes;
}
