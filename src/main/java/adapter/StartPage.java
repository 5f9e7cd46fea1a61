/*
 * Marks the ad page; its shared instance has view type 2.
 */
package adapter;

public final class StartPage implements IntroItem {
    public static final StartPage instance = new StartPage();
    
    @Override
    public final int getType() {
        return 2;
    }
}
