/*
 * Holds one immutable snapshot of root and ADB detection results.
 */
package app.security.root

data class RootState(
      val isSecure: Boolean,
      val isRooted: Boolean,
      val isAdbEnable: Boolean,
      val shouldIgnoreSecuritySetting: Boolean
)
