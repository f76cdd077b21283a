/*
 * Display item wrapping one InfoModuleItemOfficial, which getValue returns. The cmsModelId
 * constructor argument is not stored.
 */
package app.shop.items;

import com.torlanix.data.model.infomodule.InfoModuleItemOfficial;

public class InfoModuleItemWrapper<T extends InfoModuleItemOfficial> implements DisplayItem {

    public InfoModuleItemOfficial item;

    public InfoModuleItemWrapper(T value, String cmsModelId) {
        this.item = value;
    }

    @Override
    public Object getValue() {
        return item;
    }
}
