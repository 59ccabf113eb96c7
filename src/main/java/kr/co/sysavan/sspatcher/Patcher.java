/*
 * Eagerly built singleton that only holds an enabled flag, false until setEnabled; every caller
 * shares the one instance.
 */
package kr.co.sysavan.sspatcher;

public class Patcher {
    private static final Patcher instance = new Patcher();
    private boolean enabled;

    public static Patcher getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
