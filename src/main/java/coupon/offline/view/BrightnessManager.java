/*
 * Interface for raising screen brightness and restoring it afterwards.
 */
package coupon.offline.view;

public interface BrightnessManager {

    void maximizeBrightness();

    void restoreBrightness();
}
