/*
 * Declares no methods; SettingFragment implements it and acts as the presenter's view.
 */
package app.debugmenu;

public interface SettingView {
}
