/*
 * Takes a list of layout templates and shows only the first entry as the login ad; an empty list
 * shows nothing.
 */
package app.login.view

import com.torlanix.data.model.layout.LayoutTemplateData

class LayoutTemplateHandler(private val presenter: LoginMainPresenter) :
    Function1<ArrayList<LayoutTemplateData>, Unit> {
    override fun invoke(layoutTemplateData: ArrayList<LayoutTemplateData>) {
        if (layoutTemplateData.isNotEmpty()) {
            val topLayoutData = layoutTemplateData[0]
            presenter.view.showLoginAd(topLayoutData)
        }
    }
}
