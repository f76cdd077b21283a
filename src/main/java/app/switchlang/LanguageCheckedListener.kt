/*
 * Reacts to a language radio choice by reading the language code from the checked button's tag. If
 * it differs from the stored language, it saves it and rebuilds the app context with that locale.
 * It then logs an analytics event, resets the left drawer's load state and opens the homepage.
 */
package app.switchlang

import android.widget.RadioButton
import android.widget.RadioGroup
import app.core.TorlaNixApp
import app.core.ResourceIds2
import app.analytics2.AnalyticsEvents
import app.store.DrawerActivity
import app.ui.helper.LocaleUtils
import app.navigation2.Navigator

class LanguageCheckedListener(
        private val fragment: SwitchLanguageFragment
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // RadioGroup reports -1 when the check is cleared, so nothing happens in that case.
        if (checkedId > -1) {
            val radioButton = group.findViewById<RadioButton>(checkedId)
            val newLang = radioButton.tag as String
            // Only a real change of language runs the steps below; re-selecting the stored one
            // does nothing.
            if (newLang != LocaleUtils.getSwitchLang(fragment.context)) {
                LocaleUtils.setSwitchLang(fragment.context, newLang)
                TorlaNixApp.appContext = LocaleUtils.applyLocale(TorlaNixApp.appContext.applicationContext)
                AnalyticsEvents.selectContent(
                    fragment.getString(ResourceIds2.fa_view_type_switch_language),
                    newLang,
                    LocaleUtils.getLangDisplayName(fragment.context),
                    fragment.getString(ResourceIds2.fa_view_type_switch_language), null, null
                )
                (fragment.context as? DrawerActivity)?.leftDrawerController?.resetLoadState()
                Navigator.openHomepage(fragment.context)
            }
        }
    }
}
