/*
 * Runtime type that lets Gson deserialize a list of WhitelistInfo entries.
 */
package app.settings

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.redirectwhitelist.WhitelistInfo

class WhitelistInfoListTypeToken : TypeToken<ArrayList<WhitelistInfo>>()
