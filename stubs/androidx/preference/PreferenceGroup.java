// Stand-in for AndroidX's PreferenceGroup: a group of preferences shown in a preference list.
package androidx.preference;

public class PreferenceGroup {
    /** Detaches the group from its list; this stand-in holds no preferences to detach. */
    public void onDetached() {
    }
}
