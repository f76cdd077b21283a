/*
 * List item whose type is always 0.
 */
package app.coupon.list.item;

public class HeaderEntry
  implements ListItem
{
  @Override
  public int getType() {
    return 0;
  }
}
