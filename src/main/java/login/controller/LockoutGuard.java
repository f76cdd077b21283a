package login.controller;

import app.loginstore.LoginTypeStore;
import app.settings.LoginType;

import app.login.LoginDataHandler;
import app.login.contract.LockoutSource;

/**
 * LockoutGuard
 *
 * Controller managing account lockout status.
 */
public class LockoutGuard {

    /**
     * Volatile for double-checked locking in getInstance.
     */
    public static volatile LockoutGuard instance;

    /**
     * Cast to LoginDataHandler on every check; while null, both checks report not locked.
     */
    public LockoutSource lockoutSource;

    public boolean locked = false;

    /** Set while the member's sign-in is a new registration, which is tracked as a sign-up. */
    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The way the member signs in on the open sign-in screen; None while no screen is open. */
    public LoginType getLoginType() {
        if (lockoutSource != null) {
            return new LoginTypeStore(((LoginDataHandler) lockoutSource).activity).getLoginType();
        }
        return LoginType.None;
    }

    public boolean isFacebookLogin() {
        return getLoginType() == LoginType.Facebook;
    }

    public boolean isNormalLogin() {
        return getLoginType() == LoginType.Torlanix;
    }

    public boolean isThirdPartyLogin() {
        return getLoginType() == LoginType.ThirdParty;
    }

    public static LockoutGuard getInstance() {
        if (instance == null) {
            synchronized (LockoutGuard.class) {
                if (instance == null) {
                    instance = new LockoutGuard();
                }
            }
        }
        return instance;
    }

    /**
     * Check if account is locked out
     *
     * @return true if locked out
     */
    public boolean isLockedOut() {
        // Reads the live state from the activity's lockout helper; the locked field is not
        // consulted here.
        if (lockoutSource != null) {
            return ((LoginDataHandler) lockoutSource).activity.lockoutHelper.isLockedOut();
        }
        return false;
    }

    /**
     * Check if in risk locked state
     *
     * @return true if in risk locked state
     */
    public boolean isRiskLocked() {
        if (lockoutSource != null) {
            return ((LoginDataHandler) lockoutSource).activity.lockoutHelper.isRiskLocked();
        }
        return false;
    }
}
