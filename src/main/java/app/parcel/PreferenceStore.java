/*
 * Holds preference values with public defaults; the getters return enabled and level exactly as
 * currently stored.
 */
package app.parcel;

public class PreferenceStore {
    public boolean enabled = false;
    public int level = 1;
    public String title = "";
    public String summary = "";
    public String message = "";

    public void setEnabled(boolean enabled) {
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public int getLevel() {
        return this.level;
    }
}
