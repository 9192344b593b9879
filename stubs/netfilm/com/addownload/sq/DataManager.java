// Stand-in for the ad SDK's DataManager, served by no registry: it only keeps the two screens that
// the app hands it as jump targets.
package netfilm.com.addownload.sq;

public class DataManager {
    public static Class<?> jumpActivity;
    public static Class<?> jumpActivity2;

    public static void setJumpActivity(Class<?> activity) {
        jumpActivity = activity;
    }

    public static void setJumpActivity2(Class<?> activity) {
        jumpActivity2 = activity;
    }
}
