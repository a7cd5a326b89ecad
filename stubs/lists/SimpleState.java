/* Stand-in for the saved state of RecyclerView's LinearLayoutManager (its fields are package-private there). */
package lists;

public class SimpleState {
    public int id;
    public int version;
    public boolean active;
}
