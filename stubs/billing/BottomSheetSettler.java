/* Stand-in for the Material library's settle step of BottomSheetBehavior (package-private there). */
package billing;

public final class BottomSheetSettler {
    public boolean posted;
    public int targetState;

    public void continueSettlingToState(int state) {
        targetState = state;
    }
}
