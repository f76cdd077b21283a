/*
 * Callback interface that receives the related work, as a CmsIxroRixItem, that a user clicked.
 */
package app.jalrirel

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

interface RelatedWorkListener {
    fun onRelatedWorkClick(relatedWork: CmsIxroRixItem)
}
