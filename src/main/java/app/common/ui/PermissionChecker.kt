/*
 * Interface for checking whether every given runtime permission is already granted.
 */
package app.common.ui

interface PermissionChecker {
    fun hasPermissions(vararg permissions: String?): Boolean
}
