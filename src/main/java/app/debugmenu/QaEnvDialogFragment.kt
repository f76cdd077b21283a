/*
 * Provides a debug dialog that shows the QA environment segment of the current server URL and lets
 * the user type a new one. On confirm, QaEnvClickListener calls findEnvironment and then
 * applyEnvironment. findEnvironment picks a named entry from AppConfig.environments, or builds one
 * from the "default" entry by substituting the typed name. applyEnvironment writes every host into
 * AppConfig's shared static fields, may rebuild the app's network config, and then toasts the
 * resulting QA segments.
 */
package app.debugmenu

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.core.TorlaNixApp
import app.core.R
import app.settings.AppConfig
import app.config.model.ServerConfig
import app.resources.ResourceProvider
import com.torlanix.data.Builder

class QaEnvDialogFragment : DialogFragment() {

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let { activity ->
            val builder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater

            val dialogView = inflater.inflate(R.layout.setting_qa_env_dialog, null)
            val messageTv = dialogView.findViewById<TextView>(R.id.qa_env_message)
            val editEt = dialogView.findViewById<EditText>(R.id.qa_env_edit)

            // The segment comes from splitting on dots, for example "api.qa3.host" gives "qa3". If
            // no segment, or more than one, starts with "qa", single throws and the field is left
            // empty.
            val currentQaEnv = try {
                AppConfig.serverUrl.split(".").single { it.startsWith("qa") }
            } catch (e: Exception) {
                ""
            }
            // Prefilling means that confirming without edits re-applies the environment shown.
            editEt.setText(currentQaEnv)
            messageTv.text = "您現在在$currentQaEnv"

            // The listener keeps this fragment so the companion functions can reach
            // replaceQaPlaceholder and a context.
            builder.setView(dialogView)
                .setTitle("您想設定的qa環境為")
                .setPositiveButton(R.string.ok, QaEnvClickListener(editEt, this))

            return builder.create() ?: throw IllegalStateException("activity can not be null")
        }
        // This point is reached only when the fragment has no attached activity.
        throw IllegalStateException("activity can not be null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Substitutes the "qa{n}" placeholder with the given environment name.
    fun replaceQaPlaceholder(origin: String, qaEnv: String): String {
        return if (!origin.contains("qa{n}")) {
            origin
        } else {
            // For example, "qa{n}.host" with "qa7" becomes "qa7.host".
            origin.replace("qa{n}", qaEnv)
        }
    }

    companion object {

        /**
         * Returns the domain of the single environment whose envName equals envName exactly. If
         * there are no matches, more than one, or the domain is null, the catch falls back to the
         * first "default" entry. Failures still escape from the catch: an IllegalStateException
         * when there is no default entry, or a null-pointer exception when its domain is null. The
         * listener turns either into a toast.
         */
        @JvmStatic
        fun findEnvironment(fragment: QaEnvDialogFragment, envName: String): ServerConfig {
            return try {
                AppConfig.environments.single { env ->
                    env.envName == envName
                }.domain!!
            } catch (e: Exception) {
                val defaultEnvs = AppConfig.environments.filter { env ->
                    env.envName == "default"
                }
                if (defaultEnvs.isEmpty()) {
                    throw IllegalStateException()
                }
                val defaultConfig = defaultEnvs[0].domain!!

                // The arguments are positional, so their order must match ServerConfig's
                // constructor parameters. A field without "qa{n}" is copied unchanged.
                ServerConfig(
                    fragment.replaceQaPlaceholder(defaultConfig.api2Server, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.apiServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.appCdnServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.appServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.cdnServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.cmsServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.cyteRoServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.graphQLServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.trackServer, envName),
                    fragment.replaceQaPlaceholder(defaultConfig.webServer, envName)
                )
            }
        }

        /**
         * Writes the ten hosts into AppConfig first, so later readers of AppConfig see the new
         * environment even if the network rebuild below is skipped.
         */
        @JvmStatic
        fun applyEnvironment(fragment: QaEnvDialogFragment, qaEnv: ServerConfig) {
            AppConfig.serverConfig = qaEnv

            AppConfig.serverName = qaEnv.apiServer
            AppConfig.domain = qaEnv.appServer
            AppConfig.webSiteDomain = qaEnv.webServer
            AppConfig.cdnDomain = qaEnv.cdnServer
            AppConfig.api2Domain = qaEnv.api2Server
            AppConfig.cyteRoDomain = qaEnv.cyteRoServer
            AppConfig.cmsDomain = qaEnv.cmsServer
            AppConfig.trackDomain = qaEnv.trackServer
            AppConfig.graphQLDomain = qaEnv.graphQLServer
            AppConfig.appCdnDomain = qaEnv.appCdnServer

            // Non-host settings such as shop id, cipher, logger, version and flags are carried
            // over from the current config. Only the hosts come from qaEnv.
            val appConfig = ResourceProvider.getInstance().apiConfig

            val appBuildConfig = Builder(appConfig.shopId)
                .webApiServer(qaEnv.webServer)
                .appDomainServer(qaEnv.appServer)
                .api2Server(qaEnv.api2Server)
                .cdnServer(qaEnv.cdnServer)
                .cyteroServer(qaEnv.cyteRoServer)
                .websiteDomain(qaEnv.webServer)
                .trackDomain(qaEnv.trackServer)
                .aesCipher(appConfig.aesCipher)
                .logger(appConfig.logger)
                .appVer(appConfig.appVer)
                .enableDataDroidLog(appConfig.loggable)
                .enableSSL(appConfig.sslEnabled)
                .isOverrideHostNameVerify(appConfig.overrideHostNameVerify)
                .isDebug(appConfig.debug)
                .cmsServerHostName(qaEnv.cmsServer)
                .appCdnServer(qaEnv.appCdnServer)
                .graphQLHostName(qaEnv.graphQLServer)
                .build()

            TorlaNixApp.getInstance().apply {
                // The new config is installed and network services are reinitialised only when
                // isWebViewEnabled is true. Otherwise only AppConfig changes.
                if (AppConfig.isWebViewEnabled) {
                    apiConfig = appBuildConfig
                    initNetworkServices()
                }
            }

            // This confirms the switch by taking the first "qa" segment from AppConfig.serverUrl
            // and from the built cytero host name.
            val currentQaEnvs = AppConfig.serverUrl.split(".").filter { it.startsWith("qa") }

            val parsedQaEnvs = appBuildConfig.cyteroServerHostName.split(".").filter { it.startsWith("qa") }

            // No toast appears unless both hosts contain such a segment.
            if (currentQaEnvs.isNotEmpty() && parsedQaEnvs.isNotEmpty()) {
                // context!! throws if the fragment is no longer attached.
                Toast.makeText(fragment.context!!.applicationContext, "您已將環境設為${currentQaEnvs[0]}/${parsedQaEnvs[0]}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
