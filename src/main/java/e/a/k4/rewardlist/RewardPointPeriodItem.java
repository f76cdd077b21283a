/*
 * Header row model holding the formatted validity and exchange range strings; type 0 makes it span
 * the full grid row.
 */
package e.a.k4.rewardlist;

public class RewardPointPeriodItem implements RewardPointListItem {

    public String period;
    public String exchangePeriod;


    public RewardPointPeriodItem(String period, String exchangePeriod) {
        this.period = period;
        this.exchangePeriod = exchangePeriod;
    }

    @Override
    public int getType() {
        return 0;
    }
}
