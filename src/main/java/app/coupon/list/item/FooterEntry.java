/*
 * List item whose type is always 4.
 */
package app.coupon.list.item;

public class FooterEntry
  implements ListItem
{
  @Override
  public int getType() {
    return 4;
  }
}
