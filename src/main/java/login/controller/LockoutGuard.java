package login.controller;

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
