package e.a.k4.rewardlist;

/**
 * Info row of type 1; image URL and landing page are accepted but not stored.
 */
public class RewardPointInfoItem implements RewardPointItem {

    public String title;
    public String content;
    public int point;
    public boolean enabled;
    public Runnable clickAction;

    public RewardPointInfoItem(String title, String content, int point, boolean enabled, Runnable clickAction, String imgUrl, String landingPage) {
        this.title = title;
        this.content = content;
        this.point = point;
        this.enabled = enabled;
        this.clickAction = clickAction;
    }

    @Override
    public int getType() {
        return 1;
    }
}
