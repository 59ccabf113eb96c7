/*
 * Public mutable flag, true by default, read when SdkInitializer.init runs.
 */
package kr.co.sysavan.sspatcher;

public class PatcherConfig {
    public static boolean enabled = true;
}
