package e.a.k4.rewardlist;

/**
 * Info row of type 1; the gift's barcode and barcode type are accepted but not stored.
 */
public class RewardPointInfoItem implements RewardPointItem {

    public String title;
    public String imageUrl;
    public int point;
    public boolean enabled;
    public Runnable clickAction;

    public RewardPointInfoItem(String title, String imageUrl, int point, boolean enabled, Runnable clickAction, String barCode, String barCodeType) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.point = point;
        this.enabled = enabled;
        this.clickAction = clickAction;
    }

    @Override
    public int getType() {
        return 1;
    }
}
