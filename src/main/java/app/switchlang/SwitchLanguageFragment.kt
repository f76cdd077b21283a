/*
 * Shows the available languages as radio buttons and lets the user pick one. onCreateView inflates
 * the root. onViewCreated fills radioGroup from LocaleUtils.getLangMap and checks the stored
 * language, and only then attaches LanguageCheckedListener. onActivityCreated sets the title and
 * puts a close icon on the activity's toolbar, whose click goes to BackClickListener. onResume
 * logs a screen view each time the fragment comes back to the foreground.
 */
package app.switchlang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import app.ColorRes2
import app.LayoutRes
import app.core.ResourceIds
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import app.ui.helper.LocaleUtils
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ui.BaseFragment

class SwitchLanguageFragment : BaseFragment() {

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    internal lateinit var rootView: ViewGroup
    private lateinit var radioGroup: RadioGroup

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(getString(ResourceIds2.actionbar_title_switch_lang))
        // toolbar is null when the fragment has no activity or the layout has no toolbar, and then
        // the icon, listener and tint steps are skipped.
        val toolbar = activity?.findViewById<Toolbar>(ResourceIds.toolbar)
        // The close icon is colored with the theme manager's sub-theme color for navigation icons.
        val backIcon = UiHelper.createTextIconStateDrawable(
                context,
                null,
                ResourceIds2.icon_common_close,
                null,
                null,
                0,
                ThemeColorManager.getInstance().getSubThemeColor(ColorResources.getNaviIconColor(), ColorRes2.default_sub_theme_color),
                0)
        toolbar?.navigationIcon = backIcon
        toolbar?.setNavigationOnClickListener(BackClickListener(this))
        tintOverflowIcon(toolbar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(LayoutRes.switch_lang_fragment, container, false) as ViewGroup
        return rootView
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.trackScreenView(
                this.getString(ResourceIds2.fa_view_type_switch_language),
                this.getString(ResourceIds2.actionbar_title_switch_lang),
                null,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        radioGroup = this.rootView.findViewById(ResourceIds.switch_lang_radio_group)
        val langMap: Map<String, Map<String, String>> = LocaleUtils.getLangMap(context)
        for (entry in langMap) {
            // 新增語言選項

            val radioButton = LayoutInflater.from(context).inflate(
                    LayoutRes.switch_lang_radio_option,
                    rootView,
                    false
            ) as RadioButton
            radioButton.text = entry.value["display"]
            // The tag holds the language key that LanguageCheckedListener reads back as the new
            // language.
            radioButton.tag = entry.key
            radioGroup.addView(radioButton)

            // 設定預設選項
            if (entry.key == LocaleUtils.getSwitchLang(context)) {
                // This check runs before the listener is attached, so the preselection never
                // triggers a language switch.
                radioGroup.check(radioButton.id)
            }
        }
        radioGroup.setOnCheckedChangeListener(LanguageCheckedListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
