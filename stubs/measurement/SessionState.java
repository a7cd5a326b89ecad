/* Stand-in for the measurement library's session state: whether the app may register triggers. */
package measurement;

public final class SessionState extends Component {
    public int eligibility;

    public int eligibilityStatus() {
        return eligibility;
    }
}
